package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import java.util.Random;

/**
 * Game loop state for both story and arcade modes. Positions are in the same units as deviceWidth
 * and deviceHeight, and each scrolling element has its own Random.
 */
class DraneRaClass extends ApplicationAdapter {

	private boolean arcadeMode = false;
	private boolean storyMode = false;

	private int deathCount = 0, level = 1, hitSoundControl = 0;

	private float deviceWidth, deviceHeight;
	private float horizontalBackgroundMovementPosition, verticalBackgroundMovementPosition, horizontalObstacleMovementPosition1, horizontalObstacleMovementPosition2, horizontalObstacleMovementPosition3, horizontalObstacleMovementPosition4, spaceBetweenObstacles, spaceBetweenObstaclesb;
	private float verticalBubblePosition1, verticalBubblePosition2, verticalBubblePosition3, verticalBubblePosition4, horizontalAlgae1Position, horizontalAlgae1bPosition, horizontalAlgae2Position;
	private float horizontalMeteorPosition1, horizontalMeteorPosition2, horizontalMeteorPosition3, horizontalMeteorPosition4, horizontalMeteorPosition5, horizontalMeteorPosition6, horizontalMeteorPosition7, horizontalMeteorPosition8, horizontalMeteorPosition9, horizontalMeteorPosition10, horizontalMeteorPosition11;
	private float horizontalTransparentCloudPosition1, horizontalTransparentCloudPosition2, horizontalTransparentCloudPosition3, horizontalTransparentCloudPosition4, horizontalTransparentCloudPosition5, horizontalTransparentCloudPosition6, horizontalTransparentCloudPosition7, horizontalTransparentCloudPosition8;
	private float randomFish1aHeight, randomFish1bHeight, randomFish1cHeight, randomFish2aHeight, randomFish2bHeight, randomFish2cHeight, randomFish3Height, randomJellyfishHeight;
	private float randomAlgae1Height, randomAlgae1bHeight;

	private float randomObstacleFallDistance, randomObstacleFallDistanceb, screenStateTime;
	private float randomObstacleFallDistance2, randomObstacleFallDistance2b;
	private float randomObstacleFallDistance3, randomObstacleFallDistance3b;
	private Random arcadeMusicRandomNumber, randomObstacleHeightNumber, randomCoconutNumber1b, randomCoconutNumber2b, randomCoconutNumber3b;
	private Random randomCoconutNumber1, randomCoconutNumber2, randomCoconutNumber3;
	private Random randomVerticalAsteroidPosition2a, randomVerticalAsteroidPosition2b, randomVerticalAsteroidPosition2c, randomVerticalAsteroidPosition2d, randomVerticalAsteroidPosition2e, randomVerticalAsteroidPosition2f, randomVerticalAsteroidPosition2g, randomVerticalAsteroidPosition2h, randomVerticalAsteroidPosition2i, randomVerticalAsteroidPosition2j;
	private Random randomTransparentCloudPositionNumber1, randomTransparentCloudPositionNumber2, randomTransparentCloudPositionNumber3, randomTransparentCloudPositionNumber4, randomTransparentCloudPositionNumber5, randomTransparentCloudPositionNumber6, randomTransparentCloudPositionNumber7, randomTransparentCloudPositionNumber8;
	private Random randomMeteorPositionNumber1, randomMeteorPositionNumber2, randomMeteorPositionNumber3, randomMeteorPositionNumber4, randomMeteorPositionNumber5, randomMeteorPositionNumber6, randomMeteorPositionNumber7, randomMeteorPositionNumber8, randomMeteorPositionNumber9, randomMeteorPositionNumber10, randomMeteorPositionNumber11;
	private Random randomFish1aHeightNumber, randomFish1bHeightNumber, randomFish1cHeightNumber, randomFish2aHeightNumber, randomFish2bHeightNumber, randomFish2cHeightNumber, randomFish3HeightNumber, randomJellyfishHeightNumber;
	private Random randomAlgae1HeightNumber, randomAlgae1bHeightNumber;

	private TextureRegion currentScreen;

	private Sound hit, achievementSound;
	private Music arcadeMusic;

	private Animation<TextureRegion> screenAnimation;

	private SpriteBatch batch1;

	private AssetManager assetManager;
	private Preferences gamePrefs;

	/**
	 * Handles a defeat frame by frame. The sound, the death count and the save run only while
	 * hitSoundControl is 0. Music and the defeat screen run on every call.
	 */
	private void secondChanceDefeat() {
		if (hitSoundControl==0) {
			// Sound Effect
			if (gamePrefs.getBoolean("enableSounds", true)) {
				hit.play();
			}
			// The count is written to preferences first and then read back, so the check below
			// sees the saved value.
			deathCount++;
			gamePrefs.putInteger("deathCount", deathCount);
			// This is an exact match, so the achievement and its sound fire only on the call that
			// makes the count 200, not on later deaths.
			if (gamePrefs.getInteger("deathCount",0)==200) {
				gamePrefs.putBoolean("skullDiskConquered", true);
				if (gamePrefs.getBoolean("enableSounds", true)) {
					achievementSound.play();
				}
			}
			// One flush persists both the count and the achievement flag.
			gamePrefs.flush();
			// Later calls skip the block above until hitSoundControl is set back to 0.
			hitSoundControl = 1;
		}

		// Music
		if (storyMode) {
			musicControl();
		}
		else if (arcadeMode) {
			arcadeMusicControl();
		}

		// Render Screen
		screenStateTime += Gdx.graphics.getDeltaTime();
		currentScreen = screenAnimation.getKeyFrame(screenStateTime, false);
		// The frame is stretched over the whole device area. batch1 must already be between
		// begin() and end().
		batch1.draw(currentScreen, 0, 0, deviceWidth, deviceHeight);
	}

	/**
	 * Sets arcadeMusic to a track drawn from nextInt(6) + 1, which gives 1 to 6 with equal chance.
	 * Every file named here must already be loaded in assetManager.
	 */
	private void selectArcadeMusic() {
		if (level==5) {
			switch(arcadeMusicRandomNumber.nextInt(6) + 1) {
				case 1:
					arcadeMusic = assetManager.get("arcadeMusic1.mp3", Music.class);
					break;
				case 2:
					arcadeMusic = assetManager.get("arcadeMusic7.aac", Music.class);
					break;
				case 3:
					arcadeMusic = assetManager.get("arcadeMusic3.mp3", Music.class);
					break;
				case 4:
					arcadeMusic = assetManager.get("arcadeMusic4.mp3", Music.class);
					break;
				// At level 5, cases 5 and 6 share one track, so it plays with a chance of 2 in 6.
				case 5:
				case 6:
					arcadeMusic = assetManager.get("arcadeMusic8.aac", Music.class);
					break;
				case 7:
					if (gamePrefs.getBoolean("glowingSong",false)) {
						arcadeMusic = assetManager.get("arcadeMusic9.mp3", Music.class);
					}
					else {
						arcadeMusic = assetManager.get("arcadeMusic8.aac", Music.class);
					}
					break;
			}
		}
		else {
			switch(arcadeMusicRandomNumber.nextInt(6) + 1) {
				case 1:
					arcadeMusic = assetManager.get("arcadeMusic1.mp3", Music.class);
					break;
				case 2:
					arcadeMusic = assetManager.get("arcadeMusic2.mp3", Music.class);
					break;
				case 3:
					arcadeMusic = assetManager.get("arcadeMusic3.mp3", Music.class);
					break;
				case 4:
					arcadeMusic = assetManager.get("arcadeMusic4.mp3", Music.class);
					break;
				case 5:
					arcadeMusic = assetManager.get("arcadeMusic5.mp3", Music.class);
					break;
				case 6:
					arcadeMusic = assetManager.get("arcadeMusic6.mp3", Music.class);
					break;
				case 7:
					if (gamePrefs.getBoolean("glowingSong",false)) {
						arcadeMusic = assetManager.get("arcadeMusic9.mp3", Music.class);
					}
					else {
						arcadeMusic = assetManager.get("arcadeMusic6.mp3", Music.class);
					}
					break;
			}
		}
	}

	/**
	 * Creates each Random with a default seed and places every element. deviceWidth must be at
	 * least 1 and deviceHeight above 411, because nextInt needs a positive bound.
	 */
	private void setValues() {

		arcadeMusicRandomNumber = new Random();

		// Height
		randomObstacleHeightNumber = new Random();
		randomCoconutNumber1 = new Random();
		randomCoconutNumber2 = new Random();
		randomCoconutNumber3 = new Random();
		randomCoconutNumber1b = new Random();
		randomCoconutNumber2b = new Random();
		randomCoconutNumber3b = new Random();
		// Each fall distance is in [0, deviceWidth). For example, a width of 480 gives 0 to 479.
		randomObstacleFallDistance = randomCoconutNumber1.nextInt((int)deviceWidth);
		randomObstacleFallDistance2 = randomCoconutNumber2.nextInt((int)deviceWidth);
		randomObstacleFallDistance3 = randomCoconutNumber1b.nextInt((int)deviceWidth);
		randomObstacleFallDistanceb = randomCoconutNumber3.nextInt((int)deviceWidth);
		randomObstacleFallDistance2b = randomCoconutNumber1b.nextInt((int)deviceWidth);
		randomObstacleFallDistance3b = randomCoconutNumber1b.nextInt((int)deviceWidth);

		randomFish1aHeightNumber = new Random();
		randomFish1bHeightNumber = new Random();
		randomFish1cHeightNumber = new Random();
		randomFish2aHeightNumber = new Random();
		randomFish2bHeightNumber = new Random();
		randomFish2cHeightNumber = new Random();
		randomFish3HeightNumber = new Random();
		randomJellyfishHeightNumber = new Random();
		randomAlgae1HeightNumber = new Random();
		randomAlgae1bHeightNumber = new Random();

		randomFish1aHeight = randomFish1aHeightNumber.nextInt((int)deviceHeight);
		randomFish1bHeight = randomFish1bHeightNumber.nextInt((int)deviceHeight);
		randomFish1cHeight = randomFish1cHeightNumber.nextInt((int)deviceHeight);
		randomFish2aHeight = randomFish1aHeightNumber.nextInt((int)deviceHeight);
		// Unlike the other fish, these two use fixed ranges: 0 to 89 and 0 to 69.
		randomFish2bHeight = randomFish2bHeightNumber.nextInt(90);
		randomFish2cHeight = randomFish2cHeightNumber.nextInt(70);
		randomFish3Height = randomFish1aHeightNumber.nextInt((int)deviceHeight);
		// This stays 411 below the top. With a height of 800 the bound is 389, giving 0 to 388.
		randomJellyfishHeight = randomJellyfishHeightNumber.nextInt((int)deviceHeight-411);
		randomAlgae1Height = randomAlgae1HeightNumber.nextInt(150);
		randomAlgae1bHeight = randomAlgae1bHeightNumber.nextInt(150);

		randomVerticalAsteroidPosition2a = new Random();
		randomVerticalAsteroidPosition2b = new Random();
		randomVerticalAsteroidPosition2c = new Random();
		randomVerticalAsteroidPosition2d = new Random();
		randomVerticalAsteroidPosition2e = new Random();
		randomVerticalAsteroidPosition2f = new Random();
		randomVerticalAsteroidPosition2g = new Random();
		randomVerticalAsteroidPosition2h = new Random();
		randomVerticalAsteroidPosition2i = new Random();
		randomVerticalAsteroidPosition2j = new Random();
		randomTransparentCloudPositionNumber1 = new Random();
		randomTransparentCloudPositionNumber2 = new Random();
		randomTransparentCloudPositionNumber3 = new Random();
		randomTransparentCloudPositionNumber4 = new Random();
		randomTransparentCloudPositionNumber5 = new Random();
		randomTransparentCloudPositionNumber6 = new Random();
		randomTransparentCloudPositionNumber7 = new Random();
		randomTransparentCloudPositionNumber8 = new Random();
		// Clouds start in two bands. An offset of -50 gives -50 to 324, and +375 gives 375 to 749.
		horizontalTransparentCloudPosition1 = (randomTransparentCloudPositionNumber1.nextInt(375))-50;
		horizontalTransparentCloudPosition2 = (randomTransparentCloudPositionNumber2.nextInt(375))-50;
		horizontalTransparentCloudPosition3 = (randomTransparentCloudPositionNumber3.nextInt(375))+375;
		horizontalTransparentCloudPosition4 = (randomTransparentCloudPositionNumber4.nextInt(375))+375;
		horizontalTransparentCloudPosition5 = (randomTransparentCloudPositionNumber5.nextInt(375))-50;
		horizontalTransparentCloudPosition6 = (randomTransparentCloudPositionNumber6.nextInt(375))-50;
		horizontalTransparentCloudPosition7 = (randomTransparentCloudPositionNumber7.nextInt(375))+375;
		horizontalTransparentCloudPosition8 = (randomTransparentCloudPositionNumber8.nextInt(375))+375;
		randomMeteorPositionNumber1 = new Random();
		randomMeteorPositionNumber2 = new Random();
		randomMeteorPositionNumber3 = new Random();
		randomMeteorPositionNumber4 = new Random();
		randomMeteorPositionNumber5 = new Random();
		randomMeteorPositionNumber6 = new Random();
		randomMeteorPositionNumber7 = new Random();
		randomMeteorPositionNumber8 = new Random();
		randomMeteorPositionNumber9 = new Random();
		randomMeteorPositionNumber10 = new Random();
		randomMeteorPositionNumber11 = new Random();
		// Meteors start in two adjacent bands. +375 gives 375 to 2174 and -1425 gives -1425 to
		// 374, so together they cover -1425 to 2174 without overlap.
		horizontalMeteorPosition1 = (randomMeteorPositionNumber1.nextInt(1800))+375;
		horizontalMeteorPosition2 = (randomMeteorPositionNumber2.nextInt(1800))+375;
		horizontalMeteorPosition3 = (randomMeteorPositionNumber3.nextInt(1800))+375;
		horizontalMeteorPosition5 = (randomMeteorPositionNumber5.nextInt(1800))-1425;
		horizontalMeteorPosition6 = (randomMeteorPositionNumber6.nextInt(1800))-1425;
		horizontalMeteorPosition7 = (randomMeteorPositionNumber7.nextInt(1800))-1425;
		horizontalMeteorPosition4 = (randomMeteorPositionNumber4.nextInt(1800))+375;
		horizontalMeteorPosition8 = (randomMeteorPositionNumber8.nextInt(1800))-1425;
		horizontalMeteorPosition9 = (randomMeteorPositionNumber9.nextInt(1800))+375;
		horizontalMeteorPosition10 = (randomMeteorPositionNumber10.nextInt(1800))-1425;
		horizontalMeteorPosition11 = (randomMeteorPositionNumber11.nextInt(1800))-1425;

		// Common
		verticalDiskPosition = (deviceHeight/2)-10;
		// Obstacles are staggered at 1, 1.7, -0.5 and 2.4 screen widths so they do not arrive
		// together. A width of 480 gives 480, 816, -240 and 1152.
		horizontalObstacleMovementPosition1 = deviceWidth;
		horizontalObstacleMovementPosition2 = 1.7f*deviceWidth;
		horizontalObstacleMovementPosition3 = -deviceWidth/2;
		horizontalObstacleMovementPosition4 = 2.4f*deviceWidth;
		horizontalBackgroundMovementPosition = 0;
		verticalBackgroundMovementPosition = -750;
		// All six obstacles start at the same height, 80% of the screen minus 85. A height of 800
		// gives 555.
		verticalObstacleMovementPosition1 = 8*deviceHeight/10-85;
		verticalObstacleMovementPosition2 = 8*deviceHeight/10-85;
		verticalObstacleMovementPosition3 = 8*deviceHeight/10-85;
		verticalObstacleMovementPosition4 = 8*deviceHeight/10-85;
		verticalObstacleMovementPosition5 = 8*deviceHeight/10-85;
		verticalObstacleMovementPosition6 = 8*deviceHeight/10-85;
		verticalBubblePosition1 = deviceHeight;
		verticalBubblePosition2 = deviceHeight;
		verticalBubblePosition3 = deviceHeight;
		verticalBubblePosition4 = deviceHeight;
		horizontalAlgae1Position = deviceWidth;
		horizontalAlgae1bPosition = 1.5f*deviceWidth;
		horizontalAlgae2Position = 1.8f*deviceWidth;
		verticalPortalPosition = 0;
		// The gap is a quarter of the screen height. A height of 800 gives 200.
		spaceBetweenObstacles = deviceHeight/4;
		spaceBetweenObstaclesb = deviceHeight/4;
	}
}
