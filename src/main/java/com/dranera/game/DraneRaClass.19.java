package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import java.util.Random;

class DraneRaClass extends ApplicationAdapter {
    private int gameBeatenCount;
    private Preferences gamePrefs;
	private Texture satelliteAstronaut;
	private Texture ground;
	private Texture asteroid1;
	private Texture asteroid2a;
	private Texture asteroid2b;
	private Texture asteroid2c;
	private Texture asteroid2d;
	private Texture asteroid2e;
	private Texture asteroid2f;
	private Texture asteroid2g;
	private Texture asteroid2h;
	private Texture asteroid2i;
	private Texture asteroid2j;
	private Texture transparentCloud1;
	private Texture transparentCloud2;
	private Texture transparentCloud3;
	private Texture transparentCloud4;
	private Texture transparentCloud5;
	private Texture transparentCloud6;
	private Texture transparentCloud7;
	private Texture transparentCloud8;
	private float horizontalObstacleMovementPosition1;
	private float verticalObstacleMovementPosition1;
	private float horizontalObstacleMovementPosition2;
	private float verticalObstacleMovementPosition2;
	private float horizontalBackgroundMovementPosition;
	private float verticalBackgroundMovementPosition;
	private float verticalDiskPosition;
	private float deviceHeight;
	private float horizontalTransparentCloudPosition1;
	private float horizontalTransparentCloudPosition2;
	private float horizontalTransparentCloudPosition3;
	private float horizontalTransparentCloudPosition4;
	private float horizontalTransparentCloudPosition5;
	private float horizontalTransparentCloudPosition6;
	private float horizontalTransparentCloudPosition7;
	private float horizontalTransparentCloudPosition8;
	private SpriteBatch batch1;
	private float horizontalAsteroidPosition2a = -310f;
	private float horizontalAsteroidPosition2b = -625f;
	private float horizontalAsteroidPosition2c = -348f;
	private float horizontalAsteroidPosition2d = -800f;
	private float horizontalAsteroidPosition2e = -430f;
	private int asteroidShower = 0;
	private BitmapFont titlesFont;
	private boolean enableSounds;
	private float deltaTime;
	private Random randomTransparentCloudPositionNumber1;
	private Random randomTransparentCloudPositionNumber2;
	private Random randomTransparentCloudPositionNumber3;
	private Random randomTransparentCloudPositionNumber4;
	private Random randomTransparentCloudPositionNumber5;
	private Random randomTransparentCloudPositionNumber6;
	private Random randomTransparentCloudPositionNumber7;
	private Random randomTransparentCloudPositionNumber8;
	private Random randomMeteorPositionNumber1;
	private float horizontalMeteorPosition1;
	private Random randomMeteorPositionNumber2;
	private float horizontalMeteorPosition2;
	private Random randomMeteorPositionNumber3;
	private float horizontalMeteorPosition3;
	private Random randomMeteorPositionNumber4;
	private float horizontalMeteorPosition4;
	private Random randomMeteorPositionNumber5;
	private float horizontalMeteorPosition5;
	private Random randomMeteorPositionNumber6;
	private float horizontalMeteorPosition6;
	private Random randomMeteorPositionNumber7;
	private float horizontalMeteorPosition7;
	private Random randomMeteorPositionNumber8;
	private float horizontalMeteorPosition8;
	private Random randomMeteorPositionNumber9;
	private float horizontalMeteorPosition9;
	private Random randomMeteorPositionNumber10;
	private float horizontalMeteorPosition10;
	private Random randomMeteorPositionNumber11;
	private float horizontalMeteorPosition11;
	private TextureRegion currentMeteor;
	private TextureRegion currentMeteor2;
	private TextureRegion currentMeteor3;
	private TextureRegion currentMeteor4;
	private TextureRegion currentMeteor5;
	private TextureRegion currentMeteor6;
	private TextureRegion currentMeteor7;
	private TextureRegion currentMeteor8;
	private TextureRegion currentMeteor9;
	private TextureRegion currentMeteor10;
	private TextureRegion currentMeteor11;
	private float meteorStateTime;
	private float meteor2StateTime;
	private float meteor3StateTime;
	private float meteor4StateTime;
	private float meteor5StateTime;
	private float meteor6StateTime;
	private float meteor7StateTime;
	private float meteor8StateTime;
	private float meteor9StateTime;
	private float meteor10StateTime;
	private float meteor11StateTime;
	private Animation<TextureRegion> meteorAnimation;
	private Animation<TextureRegion> meteor2Animation;
	private Animation<TextureRegion> meteor3Animation;
	private Animation<TextureRegion> meteor4Animation;
	private Animation<TextureRegion> meteor5Animation;
	private Animation<TextureRegion> meteor6Animation;
	private Animation<TextureRegion> meteor7Animation;
	private Animation<TextureRegion> meteor8Animation;
	private Animation<TextureRegion> meteor9Animation;
	private Animation<TextureRegion> meteor10Animation;
	private Animation<TextureRegion> meteor11Animation;
	private Sprite meteorScreen;
	private boolean level4bConquered;
	private Music music4b;
	private Sound breakingDisk;

	/**
	 * Draws and advances level 4 for one frame. Everything is drawn through batch1, so it must
	 * already be begun. Stage A is the asteroid field, with neither level4BackgroundB nor
	 * level4BackgroundC set. Stage B follows the first cloud wall. Stage C has clouds and meteors
	 * and ends with the disk gliding to the centre and the ground rising.
	 */
	private void level4Gameplay() {
		// The satellite is drawn on every call, even before levelStarted, but drifts (25 px/s
		// right, 15 px/s up) only while gameState is 1.
		batch1.draw(satelliteAstronaut, horizontalObstacleMovementPosition2, verticalObstacleMovementPosition2);

		if (gameState == 1) {
			horizontalObstacleMovementPosition2 += deltaTime * 25f;
			verticalObstacleMovementPosition2 += deltaTime * 15f;
		}

		if (levelStarted) {

			if (!level4BackgroundB && !level4BackgroundC) {
				batch1.draw(asteroid1, horizontalObstacleMovementPosition1, verticalObstacleMovementPosition1);
				batch1.draw(asteroid2a, horizontalAsteroidPosition2a, verticalAsteroidPosition2a, 300, 300);
				batch1.draw(asteroid2b, horizontalAsteroidPosition2b, verticalAsteroidPosition2b, 300, 300);
				batch1.draw(asteroid2c, horizontalAsteroidPosition2c, verticalAsteroidPosition2c, 300, 300);
				batch1.draw(asteroid2d, horizontalAsteroidPosition2d, verticalAsteroidPosition2d, 300, 300);
				batch1.draw(asteroid2e, horizontalAsteroidPosition2e, verticalAsteroidPosition2e, 300, 300);
				batch1.draw(asteroid2f, horizontalAsteroidPosition2f, verticalAsteroidPosition2f, 300, 300);
				batch1.draw(asteroid2g, horizontalAsteroidPosition2g, verticalAsteroidPosition2g, 300, 300);
				batch1.draw(asteroid2h, horizontalAsteroidPosition2h, verticalAsteroidPosition2h, 300, 300);
				batch1.draw(asteroid2i, horizontalAsteroidPosition2i, verticalAsteroidPosition2i, 300, 300);
				batch1.draw(asteroid2j, horizontalAsteroidPosition2j, verticalAsteroidPosition2j, 300, 300);
			}

			// asteroidShower is recomputed from positions every frame, and the checks run in
			// order, so the last matching one wins. For example, with asteroid1 past x 0 and 2a
			// past 700, the value is written as 1 and then 2 in the same frame.
			if (gameState == 1 && !level4BackgroundB && !level4BackgroundC) {
				horizontalObstacleMovementPosition1 += deltaTime * 30f;
				verticalObstacleMovementPosition1 += deltaTime * 30f;
				// asteroid1 drifting past x 0 is what starts the shower.
				if (horizontalObstacleMovementPosition1 > 0) {
					asteroidShower = 1;
				}
				if (horizontalAsteroidPosition2a > 700) {
					asteroidShower = 2;
				}
				if (horizontalAsteroidPosition2f > 800) {
					asteroidShower = 3;

					// asteroidControl makes this reset of 2a to 2e happen once. Without it, that
					// group would snap back to the left every frame while 2f stays beyond 800.
					if (!asteroidControl) {
						horizontalAsteroidPosition2a = -310f;
						horizontalAsteroidPosition2b = -625f;
						horizontalAsteroidPosition2c = -348f;
						horizontalAsteroidPosition2d = -700f;
						horizontalAsteroidPosition2e = -430f;
						verticalAsteroidPosition2a = 250;
						verticalAsteroidPosition2b = 395f;
						verticalAsteroidPosition2c = 940f;
						verticalAsteroidPosition2d = 480f;
						verticalAsteroidPosition2e = 650f;
						asteroidControl = true;
					}
				}
				// The 2f to 2j reset waits until 2a to 2e have been sent round again
				// (asteroidControl) and 2f is ahead of 2b. Moving 2f back to -410 ends the 2f >
				// 800 condition, so phase 3 is no longer selected from the next frame.
				if (horizontalAsteroidPosition2b > 600 && asteroidControl) {
					if (horizontalAsteroidPosition2f > horizontalAsteroidPosition2b) {
						horizontalAsteroidPosition2f = -410f;
						horizontalAsteroidPosition2g = -325f;
						horizontalAsteroidPosition2h = -448f;
						horizontalAsteroidPosition2i = -400f;
						horizontalAsteroidPosition2j = -330f;
						verticalAsteroidPosition2f = 1050f;
						verticalAsteroidPosition2g = 895f;
						verticalAsteroidPosition2h = 540f;
						verticalAsteroidPosition2i = 380f;
						verticalAsteroidPosition2j = 150f;
						asteroidShower = 4;
					}
				}

				// Phase 1 moves only 2a to 2e, and phase 2 adds 2f to 2j. Phases 3 and 4 move both
				// groups at new rates, with 2a and 2c now drifting upward. Phase 0 leaves all ten
				// asteroids still. Phases 3 and 4 differ only in the speed of 2h.
				switch (asteroidShower) {

					case 1: {
						horizontalAsteroidPosition2a += deltaTime * 50f;
						horizontalAsteroidPosition2b += deltaTime * 75f;
						horizontalAsteroidPosition2c += deltaTime * 55f;
						horizontalAsteroidPosition2d += deltaTime * 45f;
						horizontalAsteroidPosition2e += deltaTime * 50f;
						verticalAsteroidPosition2a -= deltaTime * 10f;
						verticalAsteroidPosition2b -= deltaTime * 15f;
						verticalAsteroidPosition2c -= deltaTime * 10f;
						verticalAsteroidPosition2d -= deltaTime * 20f;
						verticalAsteroidPosition2e -= deltaTime * 10f;
					}
					break;

					case 2: {
						horizontalAsteroidPosition2a += deltaTime * 50f;
						horizontalAsteroidPosition2b += deltaTime * 75f;
						horizontalAsteroidPosition2c += deltaTime * 55f;
						horizontalAsteroidPosition2d += deltaTime * 45f;
						horizontalAsteroidPosition2e += deltaTime * 50f;
						verticalAsteroidPosition2a -= deltaTime * 10f;
						verticalAsteroidPosition2b -= deltaTime * 15f;
						verticalAsteroidPosition2c -= deltaTime * 10f;
						verticalAsteroidPosition2d -= deltaTime * 20f;
						verticalAsteroidPosition2e -= deltaTime * 10f;
						horizontalAsteroidPosition2f += deltaTime * 80f;
						horizontalAsteroidPosition2g += deltaTime * 60f;
						horizontalAsteroidPosition2h += deltaTime * 45f;
						horizontalAsteroidPosition2i += deltaTime * 75f;
						horizontalAsteroidPosition2j += deltaTime * 60f;
						verticalAsteroidPosition2f -= deltaTime * 10f;
						verticalAsteroidPosition2g -= deltaTime * 15f;
						verticalAsteroidPosition2h -= deltaTime * 10f;
						verticalAsteroidPosition2i -= deltaTime * 20f;
						verticalAsteroidPosition2j += deltaTime * 3f;
					}
					break;

					case 3: {
						horizontalAsteroidPosition2f += deltaTime * 80f;
						horizontalAsteroidPosition2g += deltaTime * 60f;
						horizontalAsteroidPosition2h += deltaTime * 45f;
						horizontalAsteroidPosition2i += deltaTime * 75f;
						horizontalAsteroidPosition2j += deltaTime * 60f;
						verticalAsteroidPosition2f -= deltaTime * 10f;
						verticalAsteroidPosition2g -= deltaTime * 15f;
						verticalAsteroidPosition2h -= deltaTime * 10f;
						verticalAsteroidPosition2i -= deltaTime * 20f;
						verticalAsteroidPosition2j += deltaTime * 3f;
						horizontalAsteroidPosition2a += deltaTime * 90f;
						horizontalAsteroidPosition2b += deltaTime * 75f;
						horizontalAsteroidPosition2c += deltaTime * 45f;
						horizontalAsteroidPosition2d += deltaTime * 60f;
						horizontalAsteroidPosition2e += deltaTime * 50f;
						verticalAsteroidPosition2a += deltaTime * 10f;
						verticalAsteroidPosition2b -= deltaTime * 20f;
						verticalAsteroidPosition2c += deltaTime * 5f;
						verticalAsteroidPosition2d -= deltaTime * 15f;
						verticalAsteroidPosition2e -= deltaTime * 10f;
					}
					break;

					case 4: {
						horizontalAsteroidPosition2a += deltaTime * 90f;
						horizontalAsteroidPosition2b += deltaTime * 75f;
						horizontalAsteroidPosition2c += deltaTime * 45f;
						horizontalAsteroidPosition2d += deltaTime * 60f;
						horizontalAsteroidPosition2e += deltaTime * 50f;
						verticalAsteroidPosition2a += deltaTime * 10f;
						verticalAsteroidPosition2b -= deltaTime * 20f;
						verticalAsteroidPosition2c += deltaTime * 5f;
						verticalAsteroidPosition2d -= deltaTime * 15f;
						verticalAsteroidPosition2e -= deltaTime * 10f;
						horizontalAsteroidPosition2f += deltaTime * 80f;
						horizontalAsteroidPosition2g += deltaTime * 60f;
						horizontalAsteroidPosition2h += deltaTime * 50f;
						horizontalAsteroidPosition2i += deltaTime * 75f;
						horizontalAsteroidPosition2j += deltaTime * 60f;
						verticalAsteroidPosition2f -= deltaTime * 10f;
						verticalAsteroidPosition2g -= deltaTime * 15f;
						verticalAsteroidPosition2h -= deltaTime * 10f;
						verticalAsteroidPosition2i -= deltaTime * 20f;
						verticalAsteroidPosition2j += deltaTime * 3f;
					}
				}
			}

			// cloudBarrier and the lower music volume are applied once, on the first frame the
			// background climbs to -460.
			if (verticalBackgroundMovementPosition >= -460f && !level4BackgroundB && !level4BackgroundC) {
				if (!cloudBarrier) {
					cloudBarrier = true;
					music4b.setVolume(0.7f);
				}
			}

			// Reaching the cloud wall in stage A switches to background B. The background jumps to
			// (-850, -350), level 4b is saved as conquered at once, and 2f to 2j are put back at
			// the left. No asteroids are drawn or moved while B or C is active.
			if (verticalCloudwallPosition > -50f && !level4BackgroundB && !level4BackgroundC) {
				verticalBackgroundMovementPosition = -350;
				horizontalBackgroundMovementPosition = -850;
                gamePrefs.putBoolean("level4bConquered", true); // Tells the game that the player got through level4b successfully
                gamePrefs.flush();
                level4bConquered = gamePrefs.getBoolean("level4bConquered", false); // Reads back the setting that was just saved

				level4BackgroundB = true;
				horizontalAsteroidPosition2f = -310f;
				horizontalAsteroidPosition2g = -625f;
				horizontalAsteroidPosition2h = -348f;
				horizontalAsteroidPosition2i = -800f;
				horizontalAsteroidPosition2j = -430f;
				verticalAsteroidPosition2f = 250;
				verticalAsteroidPosition2g = 795f;
				verticalAsteroidPosition2h = 940f;
				verticalAsteroidPosition2i = 480f;
				verticalAsteroidPosition2j = 650f;
			}

			// Once the wall's bottom reaches the top of the screen, it is parked at -1920 and
			// cloudBarrier is cleared. This is also what arms the B-to-C switch below.
			if (verticalCloudwallPosition >= deviceHeight) {
				cloudBarrier = false;
				verticalCloudwallPosition = -1920;
				level4BackgroundChangeControl = true;
			}

			// In stage B, the barrier comes back once the background reaches -330.
			if (verticalBackgroundMovementPosition >= -330f && level4BackgroundB) {
				cloudBarrier = true;
			}

			// level4BackgroundChangeControl is set only after the cloud wall has passed
			// deviceHeight and been parked at -1920. This stops the wall that just switched in
			// background B from also switching in C on the next frames. It has to make a full new
			// pass up to -20 first.
			if (verticalCloudwallPosition > -20f && level4BackgroundB && level4BackgroundChangeControl) {
				verticalBackgroundMovementPosition = -280;
				horizontalBackgroundMovementPosition = -850;
				level4BackgroundB = false;
				// Switching to C moves the background to (-850, -280) and the disk to y 400.
				level4BackgroundC = true;
				verticalDiskPosition = 400;
			}

			if (gameState == 1) {
				// Stage C, with its clouds, meteors, overlay and ending, is drawn and advanced
				// only while gameState is 1. In any other state, none of it is drawn that frame.
				if (level4BackgroundC) {

					batch1.draw(transparentCloud1, horizontalTransparentCloudPosition1, verticalTransparentCloudPosition1, 150, 150);
					batch1.draw(transparentCloud2, horizontalTransparentCloudPosition2, verticalTransparentCloudPosition2, 150, 150);
					batch1.draw(transparentCloud3, horizontalTransparentCloudPosition3, verticalTransparentCloudPosition3, 150, 150);
					batch1.draw(transparentCloud4, horizontalTransparentCloudPosition4, verticalTransparentCloudPosition4, 150, 150);
					batch1.draw(transparentCloud5, horizontalTransparentCloudPosition5, verticalTransparentCloudPosition5, 500, 300);
					batch1.draw(transparentCloud6, horizontalTransparentCloudPosition6, verticalTransparentCloudPosition6, 500, 300);
					batch1.draw(transparentCloud7, horizontalTransparentCloudPosition7, verticalTransparentCloudPosition7, 400, 400);
					batch1.draw(transparentCloud8, horizontalTransparentCloudPosition8, verticalTransparentCloudPosition8, 300, 400);
					verticalTransparentCloudPosition1 += deltaTime * 2500f;
					verticalTransparentCloudPosition2 += deltaTime * 2500f;
					verticalTransparentCloudPosition3 += deltaTime * 2500f;
					verticalTransparentCloudPosition4 += deltaTime * 2500f;
					verticalTransparentCloudPosition5 += deltaTime * 2200f;
					verticalTransparentCloudPosition6 += deltaTime * 2400f;
					verticalTransparentCloudPosition7 += deltaTime * 2200f;
					verticalTransparentCloudPosition8 += deltaTime * 2300f;
					// Clouds respawn only while cloudsAllowed is set. It is cleared at the ending,
					// so the remaining clouds rise off the top and are not replaced.
					if (cloudsAllowed) {
						// A cloud goes back below the screen by its own drawn height (150, 300 or
						// 400) once it reaches deviceHeight. nextInt(375) - 50 gives x -50..324,
						// used for clouds 1, 2, 5 and 6 on the left. nextInt(375) + 375 gives
						// 375..749, used for clouds 3, 4, 7 and 8 on the right.
						if (verticalTransparentCloudPosition1 >= deviceHeight) {
							verticalTransparentCloudPosition1 = -150;
							horizontalTransparentCloudPosition1 = randomTransparentCloudPositionNumber1.nextInt(375) - 50;
						}
						if (verticalTransparentCloudPosition2 >= deviceHeight) {
							verticalTransparentCloudPosition2 = -150;
							horizontalTransparentCloudPosition2 = randomTransparentCloudPositionNumber2.nextInt(375) - 50;
						}
						if (verticalTransparentCloudPosition3 >= deviceHeight) {
							verticalTransparentCloudPosition3 = -150;
							horizontalTransparentCloudPosition3 = randomTransparentCloudPositionNumber3.nextInt(375) + 375;
						}
						if (verticalTransparentCloudPosition4 >= deviceHeight) {
							verticalTransparentCloudPosition4 = -150;
							horizontalTransparentCloudPosition4 = randomTransparentCloudPositionNumber4.nextInt(375) + 375;
						}
						if (verticalTransparentCloudPosition5 >= deviceHeight) {
							verticalTransparentCloudPosition5 = -300;
							horizontalTransparentCloudPosition5 = randomTransparentCloudPositionNumber5.nextInt(375) - 50;
						}
						if (verticalTransparentCloudPosition6 >= deviceHeight) {
							verticalTransparentCloudPosition6 = -300;
							horizontalTransparentCloudPosition6 = randomTransparentCloudPositionNumber6.nextInt(375) - 50;
						}
						if (verticalTransparentCloudPosition7 >= deviceHeight) {
							verticalTransparentCloudPosition7 = -400;
							horizontalTransparentCloudPosition7 = randomTransparentCloudPositionNumber7.nextInt(375) + 375;
						}
						if (verticalTransparentCloudPosition8 >= deviceHeight) {
							verticalTransparentCloudPosition8 = -400;
							horizontalTransparentCloudPosition8 = randomTransparentCloudPositionNumber8.nextInt(375) + 375;
						}
					}
					// Animation time advances with Gdx.graphics.getDeltaTime(), while positions
					// use the deltaTime field. Passing true makes each animation loop.
					meteorStateTime += Gdx.graphics.getDeltaTime();
					currentMeteor = meteorAnimation.getKeyFrame(meteorStateTime, true);
					batch1.draw(currentMeteor, horizontalMeteorPosition1, verticalMeteorPosition1, 200, 200);
					meteor2StateTime += Gdx.graphics.getDeltaTime();
					currentMeteor2 = meteor2Animation.getKeyFrame(meteor2StateTime, true);
					batch1.draw(currentMeteor2, horizontalMeteorPosition2, verticalMeteorPosition2, 200, 200);
					meteor3StateTime += Gdx.graphics.getDeltaTime();
					currentMeteor3 = meteor3Animation.getKeyFrame(meteor3StateTime, true);
					batch1.draw(currentMeteor3, horizontalMeteorPosition3, verticalMeteorPosition3, 200, 200);
					meteor4StateTime += Gdx.graphics.getDeltaTime();
					currentMeteor4 = meteor4Animation.getKeyFrame(meteor4StateTime, true);
					batch1.draw(currentMeteor4, horizontalMeteorPosition4, verticalMeteorPosition4, 400, 400);
					meteor5StateTime += Gdx.graphics.getDeltaTime();
					currentMeteor5 = meteor5Animation.getKeyFrame(meteor5StateTime, true);
					batch1.draw(currentMeteor5, horizontalMeteorPosition5, verticalMeteorPosition5, 200, 200);
					meteor6StateTime += Gdx.graphics.getDeltaTime();
					currentMeteor6 = meteor6Animation.getKeyFrame(meteor6StateTime, true);
					batch1.draw(currentMeteor6, horizontalMeteorPosition6, verticalMeteorPosition6, 200, 200);
					meteor7StateTime += Gdx.graphics.getDeltaTime();
					currentMeteor7 = meteor7Animation.getKeyFrame(meteor7StateTime, true);
					batch1.draw(currentMeteor7, horizontalMeteorPosition7, verticalMeteorPosition7, 200, 200);
					meteor8StateTime += Gdx.graphics.getDeltaTime();
					currentMeteor8 = meteor8Animation.getKeyFrame(meteor8StateTime, true);
					batch1.draw(currentMeteor8, horizontalMeteorPosition8, verticalMeteorPosition8, 350, 350);
					meteor9StateTime += Gdx.graphics.getDeltaTime();
					currentMeteor9 = meteor9Animation.getKeyFrame(meteor9StateTime, true);
					batch1.draw(currentMeteor9, horizontalMeteorPosition9, verticalMeteorPosition9, 80, 80);
					meteor10StateTime += Gdx.graphics.getDeltaTime();
					currentMeteor10 = meteor10Animation.getKeyFrame(meteor10StateTime, true);
					batch1.draw(currentMeteor10, horizontalMeteorPosition10, verticalMeteorPosition10, 80, 80);
					meteor11StateTime += Gdx.graphics.getDeltaTime();
					currentMeteor11 = meteor11Animation.getKeyFrame(meteor11StateTime, true);
					batch1.draw(currentMeteor11, horizontalMeteorPosition11, verticalMeteorPosition11, 80, 80);

					// The overlay alpha pulses by 0.02 per frame between about 0.02 and 0.98,
					// roughly 48 frames each way, so the pulse speed follows the frame rate. The
					// >= and <= tests, rather than equality, keep float rounding from stalling the
					// flip.
					if (meteorScreenAlphaIncrease) {
						if (meteorScreenAlpha < 0.98f) {
							meteorScreenAlpha += 0.02f;
							meteorScreen.setAlpha(meteorScreenAlpha);
						}
						if (meteorScreenAlpha >= 0.98f) {
							meteorScreenAlphaIncrease = false;
						}
					} else {
						if (meteorScreenAlpha > 0.02f) {
							meteorScreenAlpha -= 0.02f;
							meteorScreen.setAlpha(meteorScreenAlpha);
						}
						if (meteorScreenAlpha <= 0.02f) {
							meteorScreenAlphaIncrease = true;
						}
					}

					meteorScreen.draw(batch1);

					// Meteors 1 to 4 and 9 move down-left, and 5 to 8, 10 and 11 move down-right.
					// Each has equal x and y speed, so they travel at 45 degrees.
					horizontalMeteorPosition1 -= deltaTime * 150f;
					verticalMeteorPosition1 -= deltaTime * 150f;
					horizontalMeteorPosition2 -= deltaTime * 150f;
					verticalMeteorPosition2 -= deltaTime * 150f;
					horizontalMeteorPosition3 -= deltaTime * 150f;
					verticalMeteorPosition3 -= deltaTime * 150f;
					horizontalMeteorPosition4 -= deltaTime * 70f;
					verticalMeteorPosition4 -= deltaTime * 70f;
					horizontalMeteorPosition5 += deltaTime * 150f;
					verticalMeteorPosition5 -= deltaTime * 150f;
					horizontalMeteorPosition6 += deltaTime * 150f;
					verticalMeteorPosition6 -= deltaTime * 150f;
					horizontalMeteorPosition7 += deltaTime * 150f;
					verticalMeteorPosition7 -= deltaTime * 150f;
					horizontalMeteorPosition8 += deltaTime * 70f;
					verticalMeteorPosition8 -= deltaTime * 70f;
					horizontalMeteorPosition9 -= deltaTime * 220f;
					verticalMeteorPosition9 -= deltaTime * 220f;
					horizontalMeteorPosition10 += deltaTime * 220f;
					verticalMeteorPosition10 -= deltaTime * 220f;
					horizontalMeteorPosition11 += deltaTime * 220f;
					verticalMeteorPosition11 -= deltaTime * 220f;

					// Meteors are sent back to the top only while the background is below -100.
					// After that they fly off and stay gone, so the sky is empty when the ending
					// begins at -75.
					if (verticalBackgroundMovementPosition < -100) {

						// Each meteor respawns at y 1400 once it is fully off-screen, and the
						// limit matches its drawn size: -200 for the 200 px ones, -400 for meteor
						// 4, -350 vertically for meteor 8 and -80 for the 80 px ones. Left-moving
						// meteors come back at x 375..2174, so they start above or to the right of
						// the screen.
						if (horizontalMeteorPosition1 < -200) {
							horizontalMeteorPosition1 = randomMeteorPositionNumber1.nextInt(1800) + 375;
							verticalMeteorPosition1 = 1400;
						}
						if (verticalMeteorPosition1 < -200) {
							horizontalMeteorPosition1 = randomMeteorPositionNumber1.nextInt(1800) + 375;
							verticalMeteorPosition1 = 1400;
						}
						if (horizontalMeteorPosition2 < -200) {
							horizontalMeteorPosition2 = randomMeteorPositionNumber2.nextInt(1800) + 375;
							verticalMeteorPosition2 = 1400;
						}
						if (verticalMeteorPosition2 < -200) {
							horizontalMeteorPosition2 = randomMeteorPositionNumber2.nextInt(1800) + 375;
							verticalMeteorPosition2 = 1400;
						}
						if (horizontalMeteorPosition3 < -200) {
							horizontalMeteorPosition3 = randomMeteorPositionNumber3.nextInt(1800) + 375;
							verticalMeteorPosition3 = 1400;
						}
						if (verticalMeteorPosition3 < -200) {
							horizontalMeteorPosition3 = randomMeteorPositionNumber3.nextInt(1800) + 375;
							verticalMeteorPosition3 = 1400;
						}
						if (horizontalMeteorPosition4 < -400) {
							horizontalMeteorPosition4 = randomMeteorPositionNumber4.nextInt(1800) + 375;
							verticalMeteorPosition4 = 1400;
						}
						if (verticalMeteorPosition4 < -400) {
							horizontalMeteorPosition4 = randomMeteorPositionNumber4.nextInt(1800) + 375;
							verticalMeteorPosition4 = 1400;
						}
						// Right-moving meteors come back at x -1425..374 and are recycled once x
						// passes 750, whatever their drawn size.
						if (horizontalMeteorPosition5 > 750) {
							horizontalMeteorPosition5 = randomMeteorPositionNumber5.nextInt(1800) - 1425;
							verticalMeteorPosition5 = 1400;
						}
						if (verticalMeteorPosition5 < -200) {
							horizontalMeteorPosition5 = randomMeteorPositionNumber5.nextInt(1800) - 1425;
							verticalMeteorPosition5 = 1400;
						}
						if (horizontalMeteorPosition6 > 750) {
							horizontalMeteorPosition6 = randomMeteorPositionNumber6.nextInt(1800) - 1425;
							verticalMeteorPosition6 = 1400;
						}
						if (verticalMeteorPosition6 < -200) {
							horizontalMeteorPosition6 = randomMeteorPositionNumber6.nextInt(1800) - 1425;
							verticalMeteorPosition6 = 1400;
						}
						if (horizontalMeteorPosition7 > 750) {
							horizontalMeteorPosition7 = randomMeteorPositionNumber7.nextInt(1800) - 1425;
							verticalMeteorPosition7 = 1400;
						}
						if (verticalMeteorPosition7 < -200) {
							horizontalMeteorPosition7 = randomMeteorPositionNumber7.nextInt(1800) - 1425;
							verticalMeteorPosition7 = 1400;
						}
						if (horizontalMeteorPosition8 > 750) {
							horizontalMeteorPosition8 = randomMeteorPositionNumber8.nextInt(1800) - 1425;
							verticalMeteorPosition8 = 1400;
						}
						if (verticalMeteorPosition8 < -350) {
							horizontalMeteorPosition8 = randomMeteorPositionNumber8.nextInt(1800) - 1425;
							verticalMeteorPosition8 = 1400;
						}
						if (horizontalMeteorPosition9 < -80) {
							horizontalMeteorPosition9 = randomMeteorPositionNumber9.nextInt(1800) + 375;
							verticalMeteorPosition9 = 1400;
						}
						if (verticalMeteorPosition9 < -80) {
							horizontalMeteorPosition9 = randomMeteorPositionNumber9.nextInt(1800) + 375;
							verticalMeteorPosition9 = 1400;
						}
						if (horizontalMeteorPosition10 > 750) {
							horizontalMeteorPosition10 = randomMeteorPositionNumber10.nextInt(1800) - 1425;
							verticalMeteorPosition10 = 1400;
						}
						if (verticalMeteorPosition10 < -80) {
							horizontalMeteorPosition10 = randomMeteorPositionNumber10.nextInt(1800) - 1425;
							verticalMeteorPosition10 = 1400;
						}
						if (horizontalMeteorPosition11 > 750) {
							horizontalMeteorPosition11 = randomMeteorPositionNumber11.nextInt(1800) - 1425;
							verticalMeteorPosition11 = 1400;
						}
						if (verticalMeteorPosition11 < -80) {
							horizontalMeteorPosition11 = randomMeteorPositionNumber11.nextInt(1800) - 1425;
							verticalMeteorPosition11 = 1400;
						}
					}

					// Once the background reaches -75, the level counts as cleared. Disk control
					// and speeds are zeroed every frame, and the disk is steered toward (375,
					// 700).
					if (verticalBackgroundMovementPosition >= -75f) {
						level4Cleared = true;
						cloudsAllowed = false;
						diskInactive = true;
						fallSpeed = 0;
						verticalDiskSpeed = 0;
						horizontalDiskSpeed = 0;
						if (horizontalDiskPosition < 375) {
							horizontalDiskPosition += deltaTime * 60f;
						}
						if (horizontalDiskPosition > 375) {
							horizontalDiskPosition -= deltaTime * 60f;
						}
						if (verticalDiskPosition < 700) {
							verticalDiskPosition += deltaTime * 60f;
						}
						if (verticalDiskPosition > 700) {
							verticalDiskPosition -= deltaTime * 60f;
						}
						// The disk steps 60 * deltaTime per axis and is never snapped to (375,
						// 700), so it can hover either side of the target. The window of 5 px each
						// way catches it as long as one step stays under 10 px, that is deltaTime
						// below 1/6 s. At 60 fps a step is 1 px.
						if (horizontalDiskPosition > 370 && horizontalDiskPosition < 380 && verticalDiskPosition > 695 && verticalDiskPosition < 705) {
							batch1.draw(ground, -300, verticalGroundPosition);
							// The ground rises at 800 px/s, and passing -29 starts the end
							// sequence.
							verticalGroundPosition += deltaTime * 800f;
							if (verticalGroundPosition > -29) {
								// This flag is put again on every frame from here on. It reaches
								// storage through the flush below, which runs on the first such
								// frame because it comes after this put.
								gamePrefs.putBoolean("glowingDisk4Conquered", true); // Tells the game that the player beat this level successfully
                                endGame = true;
								// breakingDiskSoundControl makes the sound, the win count
								// increment and the flush happen once. It stays 1 here and nothing
								// in this method sets it back.
								if (breakingDiskSoundControl == 0) {
									if (enableSounds) {
										breakingDisk.play();
									}
                                    gameBeatenCount += 1;
                                    gamePrefs.putInteger("gameBeatenCount", gameBeatenCount);
                                    gamePrefs.flush();
                                    breakingDiskSoundControl = 1;
								}
								// endGameDelay counts frames, not seconds: 120 frames is about 2 s
								// at 60 fps before a touch is accepted.
								if (endGameDelay == 120) {
									if (Gdx.input.justTouched()) {
										endGameAlphaTrigger = true;
									}
									if (endGameAlphaTrigger) {
										// The title text fades by 0.05 per frame, so starting from
										// 1.0 the fade takes about 20 frames after the touch.
										if (endGameAlpha > 0) {
											endGameAlpha -= 0.05f;
											titlesFont.setColor(1, 1, 1, endGameAlpha);
										}
									}
									// When the fade is done, the end flags are cleared, reset()
									// runs, the game moves to state 7 and the method returns at
									// once.
									if (endGameAlpha <= 0) {
										endGame = false;
										endGameAlphaTrigger = false;
										reset();
										gameState = 7;
										return;
									}
								} else {
									endGameDelay += 1;
								}
							}
						}
					}
				}
			}
		}
	}

}
