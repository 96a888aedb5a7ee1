package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import java.util.Random;

class DraneRaClass extends ApplicationAdapter {

	/*
		Textures of obstacles. Random numbers. Delta time.
	*/
	private Texture algae1, algae1b, algae2, portalScreenSheet;
	private float horizontalObstacleMovementPosition1, horizontalObstacleMovementPosition2, horizontalObstacleMovementPosition3, horizontalObstacleMovementPosition4, horizontalObstacleMovementPosition5, horizontalObstacleMovementPosition6, horizontalAlgae1Position, horizontalAlgae1bPosition, horizontalAlgae2Position;
	private float randomObstacleHeight, randomObstacleHeightb, randomAlgae1Height, randomAlgae1bHeight, randomJellyfishHeight, randomFish1aHeight, randomFish1bHeight, randomFish1cHeight, randomFish2aHeight, randomFish2bHeight, randomFish2cHeight, randomFish3Height;
	private float randomObstacleFallDistance, randomObstacleFallDistance2, randomObstacleFallDistance3, verticalObstacleMovementPosition1, verticalObstacleMovementPosition2, verticalObstacleMovementPosition3, randomObstacleFallDistanceb, randomObstacleFallDistance2b, randomObstacleFallDistance3b, verticalObstacleMovementPosition4, verticalObstacleMovementPosition5, verticalObstacleMovementPosition6;
	private Random randomObstacleHeightNumber, randomCoconutNumber1, randomCoconutNumber1b, randomCoconutNumber2, randomCoconutNumber2b, randomCoconutNumber3, randomCoconutNumber3b, randomAlgae1HeightNumber, randomAlgae1bHeightNumber, randomJellyfishHeightNumber, randomFish1aHeightNumber, randomFish1bHeightNumber, randomFish1cHeightNumber, randomFish2aHeightNumber, randomFish2bHeightNumber, randomFish2cHeightNumber, randomFish3HeightNumber;
	private float deltaTime;
	private float deviceHeight, deviceWidth;
	private float horizontalDiskPosition = 120.0F;
	private int points = 0;
	private boolean scored;
	/*
		Level control. Check if levels have been cleared.
	*/
	private int level = 1;
	private boolean level1Cleared;
	private boolean level1Clearedb;
	private boolean level2Cleared;
	private boolean level2Clearedb;
	private boolean level3Cleared;
	private boolean level3Clearedb;
	private boolean level3Clearedc;
	private boolean level3Clearedd;
	private boolean levelStarted;
	/*
		Sprites, animations, Jellyfish voltage tracker.
	*/
	private TextureRegion currentJellyfish, currentFish1a, currentFish1b, currentFish1c, currentFish2a, currentFish3;
	private Animation<TextureRegion> portalAnimation, portalScreenAnimation;
	private Texture portalSheet;
	private float portalStateTime, portalScreenStateTime;
	private int jellyfishSoundControl = 0;
	private int jellyfishShockDelay = 0;

	/**
	 * Moves every obstacle by deltaTime × speed, so speeds are in pixels per second and
	 * independent of frame rate. Nothing moves until levelStarted is true, and each obstacle stops
	 * once its cleared flag is set.
	 */
	private void obstaclesAndPoints(){
		if(level == 1){
			if(!level1Cleared && levelStarted){
				horizontalObstacleMovementPosition1 += (deltaTime * -200);
				if (horizontalObstacleMovementPosition1 < -340) {
					horizontalObstacleMovementPosition1 = deviceWidth;
					// nextInt(320) - 160 yields -160..159.
					randomObstacleHeight = randomObstacleHeightNumber.nextInt(320) - 160;
					// The scored flag is shared by both level 1 obstacles, so a respawn of either
					// one re-arms scoring.
					scored = false;
				}
				// Scores once per pass when the obstacle's x drops below 120, the disk's starting
				// x.
				if(horizontalObstacleMovementPosition1 < 120 && !scored){
					scored = true;
					points++;
				}
			}
			if(!level1Clearedb && levelStarted){
				horizontalObstacleMovementPosition2 += (deltaTime * -200);
				if (horizontalObstacleMovementPosition2 < -340) {
					horizontalObstacleMovementPosition2 = deviceWidth;
					randomObstacleHeightb = randomObstacleHeightNumber.nextInt(320) - 160;
					scored = false;
				}
				if(horizontalObstacleMovementPosition2 < 120 && !scored){
					scored = true;
					points++;
				}
			}
		}else if(level == 2){
			if(!level2Cleared && levelStarted){
				horizontalObstacleMovementPosition1 += (deltaTime * -200);
				// The row wraps after travelling six sevenths of the width off screen; with width
				// 700 that is x < -600.
				if (horizontalObstacleMovementPosition1 < -(deviceWidth * 6 / 7)) {
					horizontalObstacleMovementPosition1 = deviceWidth;
					// Gives a value from -140 to deviceWidth - 141; with width 800 that is
					// -140..659. The coconut starts falling once the row's x reaches it. nextInt
					// throws if deviceWidth is below 1.
					randomObstacleFallDistance = randomCoconutNumber1.nextInt((int)deviceWidth) - 140;
					randomObstacleFallDistance2 = randomCoconutNumber2.nextInt((int)deviceWidth) - 140;
					randomObstacleFallDistance3 = randomCoconutNumber3.nextInt((int)deviceWidth) - 140;
					// Coconuts restart at 80% of the height minus 85; with height 1000 that is y =
					// 715.
					verticalObstacleMovementPosition1 = (deviceHeight * 8 / 10) - 85;
					verticalObstacleMovementPosition2 = (deviceHeight * 8 / 10) - 85;
					verticalObstacleMovementPosition3 = (deviceHeight * 8 / 10) - 85;
					scored = false;
				}
				if(horizontalObstacleMovementPosition1 < horizontalDiskPosition - 140 && !scored){
					scored = true;
					points++;
				}
				if(horizontalObstacleMovementPosition1 <= randomObstacleFallDistance){
					verticalObstacleMovementPosition1 -= deltaTime * 300;
				}
				if(horizontalObstacleMovementPosition1 <= randomObstacleFallDistance2){
					verticalObstacleMovementPosition2 -= deltaTime * 300;
				}
				if(horizontalObstacleMovementPosition1 <= randomObstacleFallDistance3){
					verticalObstacleMovementPosition3 -= deltaTime * 300;
				}
			}
			if(!level2Clearedb && levelStarted){
				horizontalObstacleMovementPosition2 += (deltaTime * -200);
				if (horizontalObstacleMovementPosition2 < -(deviceWidth * 6 / 7)) {
					horizontalObstacleMovementPosition2 = deviceWidth;
					randomObstacleFallDistanceb = randomCoconutNumber1b.nextInt((int)deviceWidth) - 200;
					randomObstacleFallDistance2b = randomCoconutNumber2b.nextInt((int)deviceWidth) - 200;
					randomObstacleFallDistance3b = randomCoconutNumber3b.nextInt((int)deviceWidth) - 200;
					verticalObstacleMovementPosition4 = (deviceHeight * 8 / 10) - 85;
					verticalObstacleMovementPosition5 = (deviceHeight * 8 / 10) - 85;
					verticalObstacleMovementPosition6 = (deviceHeight * 8 / 10) - 85;
					scored = false;
				}
				if(horizontalObstacleMovementPosition2 < horizontalDiskPosition && !scored){
					scored = true;
					points++;
				}
				if(horizontalObstacleMovementPosition2 <= randomObstacleFallDistanceb){
					verticalObstacleMovementPosition4 -= deltaTime * 300;
				}
				if(horizontalObstacleMovementPosition2 <= randomObstacleFallDistance2b){
					verticalObstacleMovementPosition5 -= deltaTime * 300;
				}
				if(horizontalObstacleMovementPosition2 <= randomObstacleFallDistance3b){
					verticalObstacleMovementPosition6 -= deltaTime * 300;
				}
			}
		}else if(level == 3){
			if(!level3Cleared && levelStarted){
				horizontalObstacleMovementPosition1 += (deltaTime * -150);
				// Integer division, so odd region widths round down.
				if (horizontalObstacleMovementPosition1 < -currentFish1a.getRegionWidth()/2) {
					horizontalObstacleMovementPosition1 = deviceWidth;
					randomFish1aHeight = randomFish1aHeightNumber.nextInt((int)deviceHeight);
					scored = false;
				}
				if(horizontalObstacleMovementPosition1 < horizontalDiskPosition && !scored){
					scored = true;
					points++;
				}
			}
			// Fish 1b keeps cycling until it sits at or past the right edge with at least 120
			// points; since it respawns at 1.2 × deviceWidth, it parks there for good once the
			// score is reached.
			if(!(horizontalObstacleMovementPosition5 >= deviceWidth && points >= 120) && levelStarted){
				horizontalObstacleMovementPosition5 += (deltaTime * -150);
				if (horizontalObstacleMovementPosition5 < -currentFish1b.getRegionWidth()/2) {
					horizontalObstacleMovementPosition5 = deviceWidth * 1.2f;
					randomFish1bHeight = randomFish1bHeightNumber.nextInt((int)deviceHeight);
				}
			}
			if(!(horizontalObstacleMovementPosition6 >= deviceWidth && points >= 120) && levelStarted){
				horizontalObstacleMovementPosition6 += (deltaTime * -150);
				if (horizontalObstacleMovementPosition6 < -currentFish1c.getRegionWidth()/2) {
					horizontalObstacleMovementPosition6 = deviceWidth * 2;
					randomFish1cHeight = randomFish1cHeightNumber.nextInt((int)deviceHeight);
				}
			}
			if(!level3Clearedb && levelStarted){
				horizontalObstacleMovementPosition2 += (deltaTime * -100);
				if (horizontalObstacleMovementPosition2 < -currentFish2a.getRegionWidth()/2) {
					horizontalObstacleMovementPosition2 = deviceWidth + 100;
					randomFish2aHeight = randomFish2aHeightNumber.nextInt((int)deviceHeight);
					randomFish2bHeight = randomFish2bHeightNumber.nextInt(90);
					randomFish2cHeight = randomFish2cHeightNumber.nextInt(70);
				}
			}
			if(!level3Clearedc && levelStarted){
				// This fish swims rightwards, so it wraps on the right edge and restarts half a
				// screen off the left.
				horizontalObstacleMovementPosition3 += (deltaTime * 100);
				if (horizontalObstacleMovementPosition3 > deviceWidth + currentFish3.getRegionWidth()/2) {
					horizontalObstacleMovementPosition3 = -deviceWidth/2;
					randomFish3Height = randomFish3HeightNumber.nextInt((int)deviceHeight);
				}
			}
			if(!level3Clearedd && levelStarted){
				horizontalObstacleMovementPosition4 += (deltaTime * -50);
				if (horizontalObstacleMovementPosition4 < -currentJellyfish.getRegionWidth()) {
					horizontalObstacleMovementPosition4 = deviceWidth * 1.15f;
					// The bound leaves room for the whole sprite, so the jellyfish never spawns
					// partly above the screen. nextInt throws unless deviceHeight is greater than
					// the region height.
					randomJellyfishHeight = randomJellyfishHeightNumber.nextInt((int)deviceHeight - currentJellyfish.getRegionHeight());
					// Reset per pass so the sound and shock logic can fire again on the
					// jellyfish's next crossing.
					jellyfishSoundControl = 0;
					jellyfishShockDelay = 0;
				}
			}
			if(levelStarted){
				horizontalAlgae1Position += (deltaTime * -60);
				horizontalAlgae1bPosition += (deltaTime * -60);
				if(points < 118 && horizontalAlgae2Position < deviceWidth){
					horizontalAlgae2Position += (deltaTime * -60);
				}
				if(horizontalAlgae1Position < -algae1.getWidth()){
					// nextInt(150) yields 0..149.
					randomAlgae1Height = randomAlgae1HeightNumber.nextInt(100 + 50);
					horizontalAlgae1Position = deviceWidth;
				}
				if(horizontalAlgae1bPosition < -algae1b.getWidth()){
					randomAlgae1bHeight = randomAlgae1bHeightNumber.nextInt(100 + 50);
					horizontalAlgae1bPosition = deviceWidth;
				}
				if(horizontalAlgae2Position < -algae2.getWidth()/2){
					horizontalAlgae2Position =  deviceWidth * 1.8f;
				}
			}
		}
	}

	private void portalAnimation(){
		// Each call loads a new GPU texture, which stays allocated until disposed.
		portalSheet = new Texture(Gdx.files.internal("PortalSheet.png"));
		// The sheet is one row of 19 equal frames; integer division drops leftover pixels at the
		// right edge.
		TextureRegion[][] tmp = TextureRegion.split(portalSheet,portalSheet.getWidth()/19, portalSheet.getHeight()/1);
		TextureRegion[] portalAnimationFrame = new TextureRegion[19 * 1];
		int index = 0;
		for(int i = 0; i <= 0; i++){
			for(int j = 0; j <= 18; j++){
				portalAnimationFrame[index++] = tmp[i][j];
			}
		}
		//Initialize animation with TextureRegion Array and time between frames.
		portalAnimation = new Animation<TextureRegion>(0.05f, portalAnimationFrame);
		// State time restarts so the animation plays from its first frame.
		portalStateTime = 0f;
	}

	private void portalScreenAnimation(){
		portalScreenSheet = new Texture(Gdx.files.internal("PortalScreenSheet.png"));
		// The sheet is 5 columns by 6 rows, copied row by row so frames play left to right, top to
		// bottom.
		TextureRegion[][] tmp = TextureRegion.split(portalScreenSheet,portalScreenSheet.getWidth()/5, portalScreenSheet.getHeight()/6);
		TextureRegion[] portalScreenAnimationFrame = new TextureRegion[5 * 6];
		int index = 0;
		for(int i = 0; i <= 5; i++){
			for(int j = 0; j <= 4; j++){
				portalScreenAnimationFrame[index++] = tmp[i][j];
			}
		}

		//Initialize animation with TextureRegion Array and time between frames.
		portalScreenAnimation = new Animation<TextureRegion>(0.035f, portalScreenAnimationFrame);
		portalScreenStateTime = 0f;
	}

}
