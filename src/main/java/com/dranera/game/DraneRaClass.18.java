package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

class DraneRaClass extends ApplicationAdapter {

	private Preferences gamePrefs;

	private boolean level4aConquered;

	private SpriteBatch batch1;
	private Texture background4;

	private Texture bubble1;
	private Texture bubble2;
	private Texture bubble3;
	private Texture bubble4;
	private float bubblevariation = 0;

	// Texture Fish

	private float fish1aStateTime;
	private Animation<TextureRegion> fish1aAnimation;
	private TextureRegion currentFish1a;

	private Animation<TextureRegion> fish1bAnimation;
	private TextureRegion currentFish1b;
	private float fish1bStateTime;
	private boolean level3Clearedb;

	private Animation<TextureRegion> fish1cAnimation;
	private TextureRegion currentFish1c;
	private float fish1cStateTime;

	private Texture algae2;
	private Texture algae2b;
	private Texture algae2c;
	private Texture algae2d;

	private Animation<TextureRegion> fish2aAnimation;
	private TextureRegion currentFish2a;
	private float fish2aStateTime;

	private Animation<TextureRegion> fish2bAnimation;
	private TextureRegion currentFish2b;
	private float fish2bStateTime;

	private Animation<TextureRegion> fish2cAnimation;
	private TextureRegion currentFish2c;
	private float fish2cStateTime;
	private boolean level3Cleared;


	private Animation<TextureRegion> fish3Animation;
	private TextureRegion currentFish3;
	private float fish3StateTime;
	private boolean level3Clearedc;

	// Texture Jellyfish

	private Animation<TextureRegion> jellyfishAnimation;
	private TextureRegion currentJellyfish;
	private float jellyfishStateTime;
	private boolean level3Clearedd;

	private Sprite selectedDisk;
	private Sprite iceCube1;
	private Sprite iceCube2;
	private Sprite iceCube3;
	private Sprite iceCube4;
	private Sprite iceCube5;
	private Sprite iceCube6;
	private Sprite iceCube7;
	private Sprite iceCube8;
	//****************************************************************************
	// ASTRONAUTA ***********************************************

	private Texture satelliteAstronaut;

	// CONFIGURACAO PORTAL


	private float verticalPortalPosition;
	private Sound portalSound;
	private float portalStateTime;
	private float portalRiseSpeed = 0;

	private Animation<TextureRegion> portalAnimation;
	private TextureRegion currentPortal;

	private Animation<TextureRegion> portalScreenAnimation;
	private TextureRegion currentPortalScreen;
	private float portalScreenStateTime;

	//**************************************************

	private float deltaTime;


	private float fallSpeed = 0;

	private int gameState = -1;

	private float deviceWidth, deviceHeight;

	private float verticalBackgroundMovementPosition;
	private float horizontalBackgroundMovementPosition;

	// CONFIGURACAO BORBULHAS

	private float horizontalBubblePosition1 = 120;
	private float verticalBubblePosition1;
	private float horizontalBubblePosition2 = 120;
	private float verticalBubblePosition2;
	private float horizontalBubblePosition3 = 120;
	private float verticalBubblePosition3;
	private float horizontalBubblePosition4 = 120;
	private float verticalBubblePosition4;

	private float randomFish1aHeight;
	private float randomFish1bHeight;
	private float randomFish1cHeight;

	private float randomFish2aHeight;
	private float randomFish2bHeight;
	private float randomFish2cHeight;

	private float randomFish3Height;

	private float randomJellyfishHeight;

	private float horizontalObstacleMovementPosition1;

	private float horizontalObstacleMovementPosition2;
	private float verticalObstacleMovementPosition2;

	private float horizontalObstacleMovementPosition3;

	private float horizontalObstacleMovementPosition4;

	private float horizontalObstacleMovementPosition5;
	private float horizontalObstacleMovementPosition6;
	private float horizontalAlgae2Position;
	private int level = 1;


	private int points = 0;

	private int introSoundControl = 0;

	private int portalSoundControl = 0;
	private boolean levelStarted;
	private float verticalDiskPosition;
	private float horizontalDiskPosition = 120;

	/**
	 * Draws the third level's bubbles, fish, jellyfish and the exit portal, and advances their
	 * timers. Every call goes through batch1, so it must run between batch1.begin() and
	 * batch1.end().
	 */
	private void level3Gameplay() {
		//BOLHAS NA FASE3---------------------------------------------------------------------------------------------------------------------------------
		if (levelStarted) {
			// Grows by 2 per second while the level runs and stops growing once past 35. Bubble n
			// first shows at 5n, so the bubbles appear 2.5, 5, 7.5 and 10 seconds in.
			if (bubblevariation <= 35) {
				bubblevariation = bubblevariation + (deltaTime * 2);
			}

			// At the floor the disk is pinned and stopped; a touch there gives fallSpeed a
			// non-zero value so the disk can leave the floor.
			if (verticalDiskPosition <= 0 && gameState == 1) {

				fallSpeed = 0;
				verticalDiskPosition = 0;
				if (Gdx.input.justTouched() || Gdx.input.isTouched()) {
					fallSpeed = -1;
				}
			}
			// Clamps the disk so its top edge never goes above the screen.
			if (verticalDiskPosition >= deviceHeight - selectedDisk.getHeight() && gameState == 1) {

				fallSpeed = 0;
				verticalDiskPosition = deviceHeight - selectedDisk.getHeight();
			}
		}

		// Until a bubble appears, it keeps following the disk height, so it starts at the disk
		// when it shows.
		if (bubblevariation < 5) {
			verticalBubblePosition1 = verticalDiskPosition;
		}
		if (bubblevariation < 10) {
			verticalBubblePosition2 = verticalDiskPosition;
		}
		if (bubblevariation < 15) {
			verticalBubblePosition3 = verticalDiskPosition;
		}
		if (bubblevariation < 20) {
			verticalBubblePosition4 = verticalDiskPosition;
		}

		if (bubblevariation >= 5) {

			// Texture sizes are ints, so the division truncates: a 150-pixel texture over 20 draws
			// 7 wide.
			batch1.draw(bubble1, horizontalBubblePosition1, verticalBubblePosition1, bubble1.getWidth() / 20, bubble1.getHeight() / 20);
			// Drifting 15 px/s left from x = 120, a bubble takes 10 s to pass -30 before it
			// respawns at the disk.
			if (horizontalBubblePosition1 < -30) {
				verticalBubblePosition1 = verticalDiskPosition;
				horizontalBubblePosition1 = horizontalDiskPosition;
			} else {
				verticalBubblePosition1 = verticalBubblePosition1 + deltaTime * 100;
				horizontalBubblePosition1 = horizontalBubblePosition1 - deltaTime * 15;

			}
		}
		if (bubblevariation >= 10) {

			batch1.draw(bubble2, horizontalBubblePosition2, verticalBubblePosition2, bubble2.getWidth() / 10, bubble2.getHeight() / 10);
			if (horizontalBubblePosition2 < -30) {
				verticalBubblePosition2 = verticalDiskPosition;
				horizontalBubblePosition2 = horizontalDiskPosition;
			} else {
				verticalBubblePosition2 = verticalBubblePosition2 + deltaTime * 100;
				horizontalBubblePosition2 = horizontalBubblePosition2 - deltaTime * 15;
			}
		}

		if (bubblevariation >= 15) {

			batch1.draw(bubble3, horizontalBubblePosition3, verticalBubblePosition3, bubble3.getWidth() / 10, bubble3.getHeight() / 10);
			if (horizontalBubblePosition3 < -30) {
				verticalBubblePosition3 = verticalDiskPosition;
				horizontalBubblePosition3 = horizontalDiskPosition;
			} else {
				verticalBubblePosition3 = verticalBubblePosition3 + deltaTime * 100;
				horizontalBubblePosition3 = horizontalBubblePosition3 - deltaTime * 15;
			}
		}

		if (bubblevariation >= 20) {

			batch1.draw(bubble4, horizontalBubblePosition4, verticalBubblePosition4, bubble4.getWidth() / 10, bubble4.getHeight() / 10);
			if (horizontalBubblePosition4 < -30) {
				verticalBubblePosition4 = verticalDiskPosition;
				horizontalBubblePosition4 = horizontalDiskPosition;
			} else {
				verticalBubblePosition4 = verticalBubblePosition4 + deltaTime * 100;
				horizontalBubblePosition4 = horizontalBubblePosition4 - deltaTime * 15;
			}
		}

		// Once set, each cleared flag stays true and its fish is never drawn again. All four flags
		// together start the portal.
		if ((points == 123 && horizontalObstacleMovementPosition1 == deviceWidth) || level3Cleared) {
			level3Cleared = true;

		} else {
			if (levelStarted) {
				fish1aStateTime += Gdx.graphics.getDeltaTime();
				currentFish1a = fish1aAnimation.getKeyFrame(fish1aStateTime, true);

				// Fish are drawn at half their frame size, with int division. The ice overlay
				// below reuses the same bounds so it covers the fish.
				batch1.draw(currentFish1a, horizontalObstacleMovementPosition1, randomFish1aHeight, ((currentFish1a.getRegionWidth() / 2)), (currentFish1a.getRegionHeight() / 2));


				if (gamePrefs.getString("selectedDiskString").equals("ice")) {
					iceCube1.setBounds(horizontalObstacleMovementPosition1, randomFish1aHeight, currentFish1a.getRegionWidth() / 2, currentFish1a.getRegionHeight() / 2);
					iceCube1.draw(batch1);
				}
			}
		}

		// The empty branch hides this fish only when it is off the right edge and points are at
		// least 120. It is not gated by levelStarted and never latches.
		if ((horizontalObstacleMovementPosition5 >= deviceWidth) && (points >= 120)) {

		} else {
			fish1bStateTime += Gdx.graphics.getDeltaTime();
			currentFish1b = fish1bAnimation.getKeyFrame(fish1bStateTime, true);

			batch1.draw(currentFish1b, horizontalObstacleMovementPosition5, randomFish1bHeight, ((currentFish1b.getRegionWidth() / 2)), (currentFish1b.getRegionHeight() / 2));


			if (gamePrefs.getString("selectedDiskString").equals("ice")) {
				iceCube2.setBounds(horizontalObstacleMovementPosition5, randomFish1bHeight, currentFish1b.getRegionWidth() / 2, currentFish1b.getRegionHeight() / 2);
				iceCube2.draw(batch1);
			}
		}

		if ((horizontalObstacleMovementPosition6 >= deviceWidth) && (points >= 120)) {

		} else {
			fish1cStateTime += Gdx.graphics.getDeltaTime();
			currentFish1c = fish1cAnimation.getKeyFrame(fish1cStateTime, true);

			batch1.draw(currentFish1c, horizontalObstacleMovementPosition6, randomFish1cHeight, ((currentFish1c.getRegionWidth() / 2)), (currentFish1c.getRegionHeight() / 2));


			if (gamePrefs.getString("selectedDiskString").equals("ice")) {
				iceCube3.setBounds(horizontalObstacleMovementPosition6, randomFish1cHeight, currentFish1c.getRegionWidth() / 2, currentFish1c.getRegionHeight() / 2);
				iceCube3.draw(batch1);
			}
		}

		if ((points == 123 && horizontalObstacleMovementPosition2 >= deviceWidth) || level3Clearedb) {
			level3Clearedb = true;

		} else {
			if (levelStarted) {
				fish2aStateTime += Gdx.graphics.getDeltaTime();
				currentFish2a = fish2aAnimation.getKeyFrame(fish2aStateTime, true);

				batch1.draw(currentFish2a, horizontalObstacleMovementPosition2, randomFish2aHeight, ((currentFish2a.getRegionWidth() / 2)), (currentFish2a.getRegionHeight() / 2));

				if (gamePrefs.getString("selectedDiskString").equals("ice")) {
					iceCube4.setBounds(horizontalObstacleMovementPosition2, randomFish2aHeight, currentFish2a.getRegionWidth() / 2, currentFish2a.getRegionHeight() / 2);
					iceCube4.draw(batch1);
				}

				fish2bStateTime += Gdx.graphics.getDeltaTime();
				currentFish2b = fish2bAnimation.getKeyFrame(fish2bStateTime, true);
				// Fish 2b and 2c are placed relative to 2a: 80 and 100 px behind it, and above or
				// below it by its half height plus their own random offset.
				batch1.draw(currentFish2b, horizontalObstacleMovementPosition2 - 80, randomFish2aHeight + randomFish2bHeight + (currentFish2a.getRegionHeight() / 2), ((currentFish2b.getRegionWidth() / 2)), (currentFish2b.getRegionHeight() / 2));

				if (gamePrefs.getString("selectedDiskString").equals("ice")) {
					iceCube5.setBounds(horizontalObstacleMovementPosition2 - 80, randomFish2aHeight + randomFish2bHeight + (currentFish2a.getRegionHeight() / 2), currentFish2b.getRegionWidth() / 2, currentFish2b.getRegionHeight() / 2);
					iceCube5.draw(batch1);
				}


				fish2cStateTime += Gdx.graphics.getDeltaTime();
				currentFish2c = fish2cAnimation.getKeyFrame(fish2cStateTime, true);
				batch1.draw(currentFish2c, horizontalObstacleMovementPosition2 - 100, (randomFish2aHeight - randomFish2cHeight) - (currentFish2a.getRegionHeight() / 2), ((currentFish2c.getRegionWidth() / 2)), (currentFish2c.getRegionHeight() / 2));

				if (gamePrefs.getString("selectedDiskString").equals("ice")) {
					iceCube6.setBounds(horizontalObstacleMovementPosition2 - 100, (randomFish2aHeight - randomFish2cHeight) - (currentFish2a.getRegionHeight() / 2), currentFish2c.getRegionWidth() / 2, currentFish2c.getRegionHeight() / 2);
					iceCube6.draw(batch1);
				}
				// Algae is drawn only below 118 points and only while its x is left of the right
				// edge.
				if (points < 118 ) {
					if (horizontalAlgae2Position < deviceWidth) {
						batch1.draw(algae2, horizontalAlgae2Position, -10, algae2.getWidth() / 3, algae2.getHeight() / 3);
						batch1.draw(algae2b, horizontalAlgae2Position - 80, -10, algae2b.getWidth() / 7, algae2b.getHeight() / 7);
						batch1.draw(algae2c, horizontalAlgae2Position + algae2.getWidth() / 3 - 30, -10, algae2c.getWidth() / 5, algae2c.getHeight() / 5);
						batch1.draw(algae2d, horizontalAlgae2Position - 50, -10, algae2d.getWidth() / 6, algae2d.getHeight() / 6);
					}
				}
			}
		}
		// && binds tighter than ||, so this reads (points >= 122 && x < 0) || already cleared.
		if ((points >= 122) && horizontalObstacleMovementPosition3 < 0 || level3Clearedc) {
			level3Clearedc = true;

		} else {
			if (levelStarted) {
				fish3StateTime += Gdx.graphics.getDeltaTime();
				currentFish3 = fish3Animation.getKeyFrame(fish3StateTime, true);
				batch1.draw(currentFish3, horizontalObstacleMovementPosition3, randomFish3Height, ((currentFish3.getRegionWidth() / 2)), (currentFish3.getRegionHeight() / 2));

				if (gamePrefs.getString("selectedDiskString").equals("ice")) {
					iceCube7.setBounds(horizontalObstacleMovementPosition3, randomFish3Height, currentFish3.getRegionWidth() / 2, currentFish3.getRegionHeight() / 2);
					iceCube7.draw(batch1);
				}
			}
		}

		if ((points >= 120 && horizontalObstacleMovementPosition4 >= deviceWidth) || level3Clearedd) {
			level3Clearedd = true;

		} else {
			if (levelStarted) {

				jellyfishStateTime += Gdx.graphics.getDeltaTime();
				currentJellyfish = jellyfishAnimation.getKeyFrame(jellyfishStateTime, true);

				// The jellyfish is drawn at its frame's natural size, and its ice overlay uses a
				// fixed 311 by 411 size rather than the frame size.
				batch1.draw(currentJellyfish, horizontalObstacleMovementPosition4, randomJellyfishHeight);

				if (gamePrefs.getString("selectedDiskString").equals("ice")) {
					iceCube8.setBounds(horizontalObstacleMovementPosition4, randomJellyfishHeight, 311, 411);
					iceCube8.draw(batch1);
				}
			}
		}


		// Once all four groups are cleared, horizontalObstacleMovementPosition1 becomes the
		// portal's x. It moves 200 px/s left, and only while gameState is 1.
		if (level3Cleared && level3Clearedb && level3Clearedc && level3Clearedd) {
			if (gameState == 1) {
// FAZER PORTAL APARECER DA DIREITA PARA ESQUERDA
				horizontalObstacleMovementPosition1 -= deltaTime * 200;
			}

			portalStateTime += Gdx.graphics.getDeltaTime();
			currentPortal = portalAnimation.getKeyFrame(portalStateTime, true);

			batch1.draw(currentPortal, horizontalObstacleMovementPosition1, verticalPortalPosition, currentPortal.getRegionWidth(), deviceHeight);

			// Runs every frame after the portal passes the disk x. The disk is held at two thirds
			// of the screen height.
			if (horizontalObstacleMovementPosition1 < horizontalDiskPosition) {
				// POSICIONAR O DISCO NA FRENTE DO PORTAL
				verticalDiskPosition = 2 * deviceHeight / 3;
				horizontalBackgroundMovementPosition = -850;
				verticalPortalPosition = verticalPortalPosition + portalRiseSpeed;
				// The rise speed gains 10 per second but is added once per frame, so the portal
				// accelerates upward.
				portalRiseSpeed = portalRiseSpeed + (deltaTime * 10);

				// Drawn after the fish, so this background hides them. The portal screen below is
				// drawn last, full screen, over everything.
				batch1.draw(background4, horizontalBackgroundMovementPosition, verticalBackgroundMovementPosition);

				// horizontalObstacleMovementPosition2 is reused here as the astronaut's x,
				// drifting 25 px/s right and 15 px/s up.
				batch1.draw(satelliteAstronaut, horizontalObstacleMovementPosition2, verticalObstacleMovementPosition2);
				horizontalObstacleMovementPosition2 = horizontalObstacleMovementPosition2 + (deltaTime * 25);
				verticalObstacleMovementPosition2 = verticalObstacleMovementPosition2 + (deltaTime * 15);

				portalScreenStateTime += Gdx.graphics.getDeltaTime();
				// Non-looping, so the screen animation holds its last frame until
				// portalScreenStateTime is reset.
				currentPortalScreen = portalScreenAnimation.getKeyFrame(portalScreenStateTime, false);

				batch1.draw(currentPortalScreen, 0, 0, deviceWidth, deviceHeight);

				// portalSoundControl makes the sound play once per portal pass; it is set back to
				// 0 when the level ends.
				if (portalSoundControl == 0) {
					portalSound.play();
					portalSoundControl = 1;
				}
			}


			// Ends the level once the portal is fully off the left edge.
			if (horizontalObstacleMovementPosition1 <= -currentPortal.getRegionWidth()) {

				levelStarted = false;

				// Flushes so the conquered flag is written to storage, then re-reads it into the
				// field.
				gamePrefs.putBoolean("level4aConquered",true);
				gamePrefs.flush();
				level4aConquered = gamePrefs.getBoolean("level4aConquered",false);

				verticalPortalPosition = 0;


				level = 4;

				introSoundControl = 0;
				portalSoundControl = 0;


				portalScreenStateTime = 0;
				// Puts the astronaut back at its starting spot for the next pass.
				horizontalObstacleMovementPosition2 = 150;

				verticalObstacleMovementPosition2 = 300;

			}
		}
	}
}
