package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Each gameplay method calls SpriteBatch.draw, so it must run between batch1.begin() and
 * batch1.end(). Level 2 can only be entered from level 1's portal, and level 3 from level 2's.
 */
class DraneRaClass extends ApplicationAdapter {
	private int gameState = -1;
	private int level = 1;
	private int points = 0;
	private float fallSpeed = 0.0f;
	private float deltaTime;
	private SpriteBatch batch1;

	private Sprite selectedDisk;

	private float deviceWidth;
	private float deviceHeight;
	private Music music2;
	private Sound portalSound;
	private int introSoundControl = 0;
	private int portalSoundControl = 0;

	private float randomObstacleHeight;
	private Texture background2;
	private Texture background3;
	private Sprite topObstacle1, bottomObstacle1, topObstacle1b, bottomObstacle1b;
	private Sprite topObstacle1Bonus, bottomObstacle1Bonus;
	private Preferences gamePrefs;
	private boolean level1Cleared;
	private boolean level1Clearedb;
	private boolean level2Cleared;
	private boolean level2Clearedb;
	private boolean level2Conquered;
	private boolean level3Conquered;
	private boolean levelStarted;
	private float horizontalDiskPosition = 120.0f;
	private float horizontalObstacleMovementPosition1;
	private float horizontalObstacleMovementPosition2;
	private float horizontalObstacleMovementPosition5;
	private float horizontalObstacleMovementPosition6;
	private float verticalObstacleMovementPosition1;
	private float verticalObstacleMovementPosition2;
	private float verticalObstacleMovementPosition3;
	private float verticalObstacleMovementPosition4;
	private float verticalObstacleMovementPosition5;
	private float verticalObstacleMovementPosition6;

	private float spaceBetweenObstacles;
	private float randomObstacleHeightb;
	private float spaceBetweenObstaclesb;
	private float horizontalBackgroundMovementPosition;
	private float verticalDiskPosition;
	private float jellyfishStateTime;
	private float portalStateTime;
	private float portalScreenStateTime;
	private Texture jellyfishSheet;
	private Texture palmTreeLeaves;
	private Texture palmTreeLeavesb;
	private Texture palmTreeTrunk;
	private Texture palmTreeTrunkb;

	private Texture coconut;
	private Texture coconutb;

	private Texture coconutBonus;
	private Texture coconut2;
	private Texture coconut2b;
	private Texture coconutc;
	private Texture coconut3c;

	private Sprite bird;
	private Sprite birdb;

	private Animation<TextureRegion> jellyfishAnimation;
	private Animation<TextureRegion> portalAnimation;
	private Animation<TextureRegion> portalScreenAnimation;
	private TextureRegion currentPortal;
	private TextureRegion currentPortalScreen;


	private void jellyfishAnimation(){
		jellyfishSheet = new Texture(Gdx.files.internal("JellyfishSheet.png"));
		// The sheet is a 9-column by 7-row grid. Integer division drops any leftover edge pixels.
		TextureRegion[][] tmpFrames = TextureRegion.split(jellyfishSheet, jellyfishSheet.getWidth()/9, jellyfishSheet.getHeight()/7);
		int numberOfFrames = 63;

		TextureRegion[] jellyfishFrames = new TextureRegion[numberOfFrames];
		int jellyfishIndex = 0;
		// Frames are read row by row. At 0.1 s each, the 63 frames last 6.3 s.
		for(int i=0; i<7; i++) for(int j=0; j<9; j++) jellyfishFrames[jellyfishIndex++] = tmpFrames[i][j];

		jellyfishAnimation = new Animation<>(0.1f, jellyfishFrames);
		jellyfishStateTime = 0f;
	}

	/**
	 * The arcade variant draws both pairs every frame while the level runs. It has no clearing
	 * condition and no portal.
	 */
	private void level1ArcadeGameplay(){
		// Disk gameplay
		// Position and states disk.
		if (verticalDiskPosition <= 0f && gameState == 1) {
			fallSpeed=0;
			verticalDiskPosition = 0;
			if (Gdx.input.justTouched()) fallSpeed=-18.0f;
		} else if(verticalDiskPosition >= deviceHeight - selectedDisk.getHeight() && levelStarted == false){
			verticalDiskPosition = deviceHeight - selectedDisk.getHeight();
			fallSpeed=0;
		}

		// Obstacles gameplay
		if (levelStarted == true){
			// The opening between a pair is not spaceBetweenObstacles. The top sprite's lower edge
			// is at h/2 + gap/2 + r and the bottom sprite's upper edge is at h - 673 - gap/2 + r,
			// so the opening is gap + 673 - h/2. For h = 1920 that is gap - 287. Both sprites are
			// w/4.5 wide, e.g. 240 for w = 1080.
			topObstacle1.setBounds(horizontalObstacleMovementPosition1, (deviceHeight /2) + spaceBetweenObstacles/2 + randomObstacleHeight, (deviceWidth /4.5f), (deviceHeight /2));
			// Unlike the arcade variant, these pairs are drawn whether or not levelStarted is
			// true.
			bottomObstacle1.setBounds(horizontalObstacleMovementPosition1, (deviceHeight /2) - 673f - spaceBetweenObstacles/2 + randomObstacleHeight, (deviceWidth /4.5f), (deviceHeight /2));
			topObstacle1.draw(batch1);
			bottomObstacle1.draw(batch1);

			topObstacle1b.setBounds(horizontalObstacleMovementPosition2, (deviceHeight /2) + spaceBetweenObstaclesb/2 + randomObstacleHeightb, (deviceWidth /4.5f), (deviceHeight /2));
			bottomObstacle1b.setBounds(horizontalObstacleMovementPosition2, (deviceHeight /2) - 673f - spaceBetweenObstaclesb/2 + randomObstacleHeightb, (deviceWidth /4.5f), (deviceHeight /2));
			topObstacle1b.draw(batch1);
			bottomObstacle1b.draw(batch1);

			tokens();
		}
	}

	private void level1Gameplay(){
		// Disk gameplay
		// Disk is moved down all the time.

		// Position disk.
		if (verticalDiskPosition <= 0f && gameState == 1) {
			fallSpeed=0;
			verticalDiskPosition = 0;
			// Movement disk
			if (Gdx.input.justTouched()) fallSpeed=-17.0f;
		} else if(verticalDiskPosition >= deviceHeight - selectedDisk.getHeight() && levelStarted == false){
			verticalDiskPosition = deviceHeight - selectedDisk.getHeight();
			fallSpeed=0;

		}

		// Obstacles gameplay (first obstacle pair)
		if (((points >= 47 & horizontalObstacleMovementPosition1 > 120f) || level1Cleared)) {
			// Show portal to next level.
			level1Cleared = true;
		} else {
			topObstacle1.setBounds(horizontalObstacleMovementPosition1, (deviceHeight /2) + spaceBetweenObstacles/2 + randomObstacleHeight, (deviceWidth /4.5f), (deviceHeight /2));
			bottomObstacle1.setBounds(horizontalObstacleMovementPosition1, (deviceHeight /2) - 673f - spaceBetweenObstacles/2 + randomObstacleHeight, (deviceWidth /4.5f), (deviceHeight /2));
			topObstacle1.draw(batch1);
			bottomObstacle1.draw(batch1);

		}

		// Obstacles gameplay (second obstacle pair, with bonus variant)
		Sprite bonusSubject;

		// This needs points to be exactly 48 on the same frame that the float position equals
		// deviceWidth exactly. Once set, level1Clearedb stays true and keeps this pair hidden.
		if ((points == 48 & horizontalObstacleMovementPosition2 == deviceWidth)|| level1Clearedb) {
			// Show portal to next level.
			level1Clearedb = true;
		} else {
			// The bonus pair appears only while points is 27 or 28. bonusSubject is set in both
			// branches before it is drawn.
			if (points == 27 || points == 28){
				topObstacle1Bonus.setBounds(horizontalObstacleMovementPosition2, (deviceHeight /2) + spaceBetweenObstaclesb/2 + randomObstacleHeightb, (deviceWidth /4.5f), (deviceHeight /2));
				bottomObstacle1Bonus.setBounds(horizontalObstacleMovementPosition2, (deviceHeight /2) - 673f - spaceBetweenObstaclesb/2 + randomObstacleHeightb, (deviceWidth /4.5f), (deviceHeight /2));

				topObstacle1Bonus.draw(batch1);
				bonusSubject = bottomObstacle1Bonus;
			} else {
				topObstacle1b.setBounds(horizontalObstacleMovementPosition2, (deviceHeight /2) + spaceBetweenObstaclesb/2 + randomObstacleHeightb, (deviceWidth /4.5f), (deviceHeight /2));
				bottomObstacle1b.setBounds(horizontalObstacleMovementPosition2, (deviceHeight /2) - 673f - spaceBetweenObstaclesb/2 + randomObstacleHeightb, (deviceWidth /4.5f), (deviceHeight /2));

				topObstacle1b.draw(batch1);
				bonusSubject = bottomObstacle1b;
			}
			bonusSubject.draw(batch1);
		}

		// Portal to level 2
		if (level1Cleared && level1Clearedb) {
			// The portal reuses horizontalObstacleMovementPosition1 as its x and moves left 200
			// units per second, only while gameState is 1. At 60 fps that is about 3.3 units a
			// frame.
			if (gameState == 1) horizontalObstacleMovementPosition1 -= deltaTime * 200f;

			// This uses the frame delta directly, so the portal keeps animating whatever gameState
			// is.
			portalStateTime += Gdx.graphics.getDeltaTime();

			// Obtener el frame actual del portal
			currentPortal = portalAnimation.getKeyFrame(portalStateTime, true);

			// Dibujar el frame actual del portal
			batch1.draw(currentPortal, horizontalObstacleMovementPosition1, 0, (float) currentPortal.getRegionWidth(), deviceHeight);

			// When the portal passes x = 120, background2 is drawn over everything drawn so far
			// this frame. The portal-screen animation then covers the whole screen.
			if (horizontalObstacleMovementPosition1 < 120f){
				horizontalBackgroundMovementPosition = 0f;
				batch1.draw(background2, horizontalBackgroundMovementPosition, 0, 1862f, deviceHeight);

				portalScreenStateTime += Gdx.graphics.getDeltaTime();
				// Obtener el frame actual del portal
				currentPortalScreen = portalScreenAnimation.getKeyFrame(portalScreenStateTime, false);
				// Dibujar el frame actual del portal
				batch1.draw(currentPortalScreen, 0, 0, deviceWidth, deviceHeight);
				// This latch plays the portal sound once per transition. It is cleared again when
				// the level changes.
				if (portalSoundControl == 0){
					portalSound.play();
					portalSoundControl = 1;
				}
			}

			// The transition ends once the portal has moved left of the screen by the obstacle
			// width set in the last setBounds call.
			if (horizontalObstacleMovementPosition1 <= -topObstacle1.getWidth()){
				levelStarted = false;

				// Persist progress
				gamePrefs.putBoolean("level2Conquered", true);
				// Flush writes the preference to storage before it is read back into
				// level2Conquered.
				gamePrefs.flush();
				level2Conquered = gamePrefs.getBoolean("level2Conquered", false);

				//Level increase
				level = 2;

				//Reset for the new level starts.
				introSoundControl = 0;
				portalSoundControl = 0;
				// Resetting this makes the next portal-screen animation start from its first
				// frame.
				portalScreenStateTime = 0f;


			}
		}
	}

	private void level2ArcadeGameplay(){
		// Disk gameplay
		// While the disk rests at the top of the screen it drifts to the left; once it moves down again, it catches up.

		// Higher of the disk.
		if (levelStarted == true){
			if (verticalDiskPosition <= 0f && gameState == 1) {
				fallSpeed=0;
				verticalDiskPosition = 0;
				// Move disk to the left.
				horizontalDiskPosition -= 1f;
				// Movement disk
				if (Gdx.input.justTouched()) fallSpeed=-14.0f;
			} else if(verticalDiskPosition > 0 && horizontalDiskPosition < 120f){
				// Catch up
				horizontalDiskPosition += 1f;
			}
		}

		// Position disk.
		if(verticalDiskPosition >= deviceHeight - selectedDisk.getHeight() && levelStarted == false){
			verticalDiskPosition = deviceHeight - selectedDisk.getHeight();
			fallSpeed=0;
		}

		// Obstacles gameplay (first palm tree)
		if (levelStarted == true){
			// getWidth() is an int, so * 9 / 10 truncates, e.g. 105 becomes 94. The trunk starts
			// 10 units below the screen and is 0.9 of the screen height tall.
			batch1.draw(palmTreeTrunk, horizontalObstacleMovementPosition1 + (palmTreeTrunk.getWidth() * 9 / 10), -10, deviceWidth / 6, (deviceHeight * 9 / 10));

			// First coconut
			batch1.draw(coconut, horizontalObstacleMovementPosition1 + (palmTreeTrunk.getWidth()) - 25, verticalObstacleMovementPosition1, 80, 80);

			// Second coconut
			batch1.draw(coconut2, horizontalObstacleMovementPosition1 + (palmTreeTrunk.getWidth()) + 20, verticalObstacleMovementPosition2, 80, 80);

			// Third coconut
			batch1.draw(coconutc, horizontalObstacleMovementPosition1 + (palmTreeTrunk.getWidth()) + 40, verticalObstacleMovementPosition3, 80, 80);

			// Bird obstacle
			bird.setBounds(horizontalObstacleMovementPosition1 + 180f, 1150f, 143f, 187f);
			bird.draw(batch1);


			// Palmtrees Leaves l.1
			batch1.draw(palmTreeLeaves, horizontalObstacleMovementPosition1, deviceHeight * 6 / 10, deviceWidth * 6 / 7, deviceHeight / 2);

			// Obstacles (second palm tree)
			batch1.draw(palmTreeTrunkb, horizontalObstacleMovementPosition2 + (palmTreeTrunkb.getWidth() * 9 / 10), -10, deviceWidth / 6, (deviceHeight * 9 / 10));

			// First coconut
			batch1.draw(coconutb, horizontalObstacleMovementPosition2 + (palmTreeTrunkb.getWidth()) - 25, verticalObstacleMovementPosition4, 80, 80);

			// Second coconut
			batch1.draw(coconut2b, horizontalObstacleMovementPosition2 + (palmTreeTrunkb.getWidth()) + 20, verticalObstacleMovementPosition5, 80, 80);

			// Third coconut
			batch1.draw(coconut3c, horizontalObstacleMovementPosition2 + (palmTreeTrunkb.getWidth()) + 40, verticalObstacleMovementPosition6, 80, 80);

			// Bird obstacle
			birdb.setBounds(horizontalObstacleMovementPosition2 + 180f, 1150f, 143f, 187f);
			birdb.draw(batch1);


			// Palmtrees Leaves l.2
			batch1.draw(palmTreeLeavesb, horizontalObstacleMovementPosition2, deviceHeight * 6 / 10, deviceWidth * 6 / 7, deviceHeight / 2);

			tokens();
		}
	}

	private void level2Gameplay(){
		// Disk gameplay
		// While the disk rests at the top of the screen it drifts to the left; once it moves down again, it catches up.

		// Position disk.
		if (levelStarted == true){
			// Higher of the disk.
			if (verticalDiskPosition <= 0f && gameState == 1) {
				fallSpeed=0;
				verticalDiskPosition = 0;
				// Move disk to the left.
				horizontalDiskPosition -= 1f;
				// Movement disk
				if (Gdx.input.justTouched()) fallSpeed=-14.0f;
			} else if(verticalDiskPosition > 0 && horizontalDiskPosition < 120f){
				// Catch up
				horizontalDiskPosition += 1f;
			}
		}
		if(verticalDiskPosition >= deviceHeight - selectedDisk.getHeight() && levelStarted == false){
			verticalDiskPosition = deviceHeight - selectedDisk.getHeight();
			fallSpeed=0;
		}

		// Obstacles gameplay (first palm tree)
		if (((points == 98 & horizontalObstacleMovementPosition1 == deviceWidth) || level2Cleared)) {
			// Show portal to next level.
			level2Cleared = true;
		} else {
			if (levelStarted == true){
				batch1.draw(palmTreeTrunk, horizontalObstacleMovementPosition1 + (palmTreeTrunk.getWidth() * 9 / 10), -10, deviceWidth / 6, (deviceHeight * 9 / 10));

				// First coconut
				batch1.draw(coconut, horizontalObstacleMovementPosition1 + (palmTreeTrunk.getWidth()) - 25, verticalObstacleMovementPosition1, 80, 80);

				// Second coconut
				batch1.draw(coconut2, horizontalObstacleMovementPosition1 + (palmTreeTrunk.getWidth()) + 20, verticalObstacleMovementPosition2, 80, 80);

				// Third coconut
				batch1.draw(coconutc, horizontalObstacleMovementPosition1 + (palmTreeTrunk.getWidth()) + 40, verticalObstacleMovementPosition3, 80, 80);

				// Bird obstacle
				bird.setBounds(horizontalObstacleMovementPosition1 + 180f, 1150f, 143f, 187f);
				bird.draw(batch1);

				// Palmtrees Leaves l.1
				batch1.draw(palmTreeLeaves, horizontalObstacleMovementPosition1, deviceHeight * 6 / 10, deviceWidth * 6 / 7, deviceHeight / 2);
			}
		}

		// Obstacles (second palm tree, with bonus coconut)
		if ((points == 98 & horizontalObstacleMovementPosition2 == deviceWidth) || level2Clearedb) {
			// Show portal to next level.
			level2Clearedb = true;
		} else {
			if (levelStarted == true){
				batch1.draw(palmTreeTrunkb, horizontalObstacleMovementPosition2 + (palmTreeTrunkb.getWidth() * 9 / 10), -10, deviceWidth / 6, (deviceHeight * 9 / 10));

				// Bonus coconut replaces the second coconut
				if (points == 71 || points == 72) batch1.draw(coconutBonus, horizontalObstacleMovementPosition2 + (palmTreeTrunkb.getWidth()) + 20, verticalObstacleMovementPosition5, 80, 80);

				// First coconut
				batch1.draw(coconutb, horizontalObstacleMovementPosition2 + (palmTreeTrunkb.getWidth()) - 25, verticalObstacleMovementPosition4, 80, 80);

				// Second coconut
				if (points != 71 && points != 72)batch1.draw(coconut2b, horizontalObstacleMovementPosition2 + (palmTreeTrunkb.getWidth()) + 20, verticalObstacleMovementPosition5, 80, 80);

				// Third coconut
				batch1.draw(coconut3c, horizontalObstacleMovementPosition2 + (palmTreeTrunkb.getWidth()) + 40, verticalObstacleMovementPosition6, 80, 80);

				// Bird obstacle
				birdb.setBounds(horizontalObstacleMovementPosition2 + 180f, 1150f, 143f, 187f);
				birdb.draw(batch1);

				// Palmtrees Leaves l.2
				batch1.draw(palmTreeLeavesb, horizontalObstacleMovementPosition2, deviceHeight * 6 / 10, deviceWidth * 6 / 7, deviceHeight / 2);
			}
		}

		// Portal to level 3
		if (level2Cleared && level2Clearedb) {
			if (gameState == 1) horizontalObstacleMovementPosition1 -= deltaTime * 200f;
			portalStateTime += Gdx.graphics.getDeltaTime();

			// Obtener el frame actual del portal
			currentPortal = portalAnimation.getKeyFrame(portalStateTime, true);

			// Dibujar el frame actual del portal
			batch1.draw(currentPortal, horizontalObstacleMovementPosition1, 0, (float) currentPortal.getRegionWidth(), deviceHeight);
			// Fade out the level music
			if (music2.getVolume() >= 0.02f) music2.setVolume(music2.getVolume() - 0.02f);

			if (music2.getVolume() < 0.02f) music2.stop();

			if (horizontalObstacleMovementPosition1 < 120f){
				horizontalBackgroundMovementPosition = 0f;
				// These are set on every frame while the portal is left of x = 120. For w = 1080
				// they are 1296 and 2160, so the two later obstacles start staggered off-screen.
				horizontalObstacleMovementPosition5 = deviceWidth * 1.2f;
				horizontalObstacleMovementPosition6 = deviceWidth * 2.0f;

				batch1.draw(background3, horizontalBackgroundMovementPosition, 0, 1862f, deviceHeight);

				portalScreenStateTime += Gdx.graphics.getDeltaTime();
				// Obtener el frame actual del portal
				currentPortalScreen = portalScreenAnimation.getKeyFrame(portalScreenStateTime, false);
				// Dibujar el frame actual del portal
				batch1.draw(currentPortalScreen, 0, 0, deviceWidth, deviceHeight);
				if (portalSoundControl == 0){
					portalSound.play();
					// The disk is stopped once, on the first frame of the portal screen.
					fallSpeed = 0;
					portalSoundControl = 1;
				}
			}

			// The end threshold is the coconut texture width, not the palm tree width.
			if (horizontalObstacleMovementPosition1 <= -coconut.getWidth()){
				levelStarted = false;

				// Persist progress
				gamePrefs.putBoolean("level3Conquered", true);
				gamePrefs.flush();

				level3Conquered = gamePrefs.getBoolean("level3Conquered", false);

				//Level increase
				level = 3;

				//Reset for the new level starts.
				introSoundControl = 0;
				portalSoundControl = 0;
				portalScreenStateTime = 0f;
			}
		}
	}

}
