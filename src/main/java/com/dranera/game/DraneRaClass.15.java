package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import mk.gdx.firebase.GdxFIRAnalytics;

class DraneRaClass extends ApplicationAdapter {

	private AssetManager assetManager;

	private Preferences gamePrefs;

	private Stage stage1;
	private SpriteBatch batch1;
	private I18NBundle i18Bundle;

	private Sprite logoScreen;
	private Sprite playButton;
	private Sprite logo;
	private Sprite playScreen;
	private Sprite logo2;

	private ProgressBar loadingBar;

	private Texture cloudwall;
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
	private Texture satelliteAstronaut;

	private Texture background4;
	private Texture background4b;
	private Texture background4c;

	private Texture transparentCloud1;
	private Texture transparentCloud2;
	private Texture transparentCloud3;
	private Texture transparentCloud4;
	private Texture transparentCloud5;
	private Texture transparentCloud6;
	private Texture transparentCloud7;
	private Texture transparentCloud8;

	private Music music4a;
	private Music music4b;
	private Music music4c;

	private Sound buttonClick;
	private Sound breakingDisk;
	private Sound achievementSound;

	private float deviceWidth, deviceHeight;

	private float verticalObstacleMovementPosition1;
	private float verticalObstacleMovementPosition2;
	private float horizontalObstacleMovementPosition1;
	private float horizontalObstacleMovementPosition2;
	private float horizontalObstacleMovementPosition3;
	private float horizontalObstacleMovementPosition4;
	private float horizontalObstacleMovementPosition5;
	private float horizontalObstacleMovementPosition6;

	private float verticalAsteroidPosition2a = 250;
	private float verticalAsteroidPosition2b = 795;
	private float verticalAsteroidPosition2c = 940;
	private float verticalAsteroidPosition2d = 480;
	private float verticalAsteroidPosition2e = 650;
	private float verticalAsteroidPosition2f = 250;
	private float verticalAsteroidPosition2g = 795;
	private float verticalAsteroidPosition2h = 940;
	private float verticalAsteroidPosition2i = 480;
	private float verticalAsteroidPosition2j = 650;

    private float playScreenAlpha;
    private float logo2Alpha;
	private float font2Alpha = 0;
	private float playButtonScale = 1;
	private float horizontalDiskPosition = 120;
	private float verticalBackgroundMovementPosition;
	private float horizontalBackgroundMovementPosition;
	private float loadingProgress;
	private float verticalDiskPosition;

	private int gameState = -1;
	private int level = 1;
	private int nextGameState;
	private int introSoundControl = 0;
	private int introAnimationDelay = 0;
	private int bonusClicks;

	private boolean levelStarted;
	private boolean gamePlayable = false;
	private boolean clickTrigger;
	private boolean touchable;
	private boolean gotStoryLevels;

	private Boolean mainScreenExit;
	private Boolean creditsScreenExit;
	private Boolean initialScreenExit;

	private Random randomVerticalAsteroidPosition2a;
	private Random randomVerticalAsteroidPosition2b;
	private Random randomVerticalAsteroidPosition2c;
	private Random randomVerticalAsteroidPosition2d;
	private Random randomVerticalAsteroidPosition2e;
	private Random randomVerticalAsteroidPosition2f;
	private Random randomVerticalAsteroidPosition2g;
	private Random randomVerticalAsteroidPosition2h;
	private Random randomVerticalAsteroidPosition2i;
	private Random randomVerticalAsteroidPosition2j;

	private Vector3 touchPoint;

	private Sound intro1;

	private BitmapFont creditsButtonFont;
	private BitmapFont hintFont;
	private BitmapFont titlesFont;

	private String logoHint;

	/**
	 * Binds the level 4 fields to already loaded assets, so it must run only after loading has
	 * finished.
	 */
	private void getLevel4() {
		music4a = assetManager.get("Music4a.mp3", Music.class);
		music4b = assetManager.get("Music4b.mp3", Music.class);
		music4c = assetManager.get("Music4c.mp3", Music.class);
		breakingDisk = assetManager.get("BreakingDisk.mp3", Sound.class);
		background4 = assetManager.get("EarthBG.png", Texture.class);
		background4b = assetManager.get("SkyBG.png", Texture.class);
		background4c = assetManager.get("SkyBG2b.png", Texture.class);
		cloudwall = assetManager.get("CloudWall.png", Texture.class);
		transparentCloud1 = assetManager.get("CloudTransparent-01.png", Texture.class);
		transparentCloud2 = assetManager.get("CloudTransparent-02.png", Texture.class);
		transparentCloud3 = assetManager.get("CloudTransparent-03.png", Texture.class);
		transparentCloud4 = assetManager.get("CloudTransparent-04.png", Texture.class);
		// The second four clouds and asteroids f to j reuse the same files as earlier fields, so
		// AssetManager hands back the same Texture objects. Ownership stays with the manager, so
		// none of these fields should be disposed on its own.
		transparentCloud5 = assetManager.get("CloudTransparent-01.png", Texture.class);
		transparentCloud6 = assetManager.get("CloudTransparent-02.png", Texture.class);
		transparentCloud7 = assetManager.get("CloudTransparent-03.png", Texture.class);
		transparentCloud8 = assetManager.get("CloudTransparent-04.png", Texture.class);
		satelliteAstronaut = assetManager.get("SatelliteAstronaut.png", Texture.class);
		asteroid1 = assetManager.get("Asteroid1.png", Texture.class);
		asteroid2a = assetManager.get("Asteroid2a.png", Texture.class);
		asteroid2b = assetManager.get("Asteroid2b.png", Texture.class);
		asteroid2c = assetManager.get("Asteroid2c.png", Texture.class);
		asteroid2d = assetManager.get("Asteroid2d.png", Texture.class);
		asteroid2e = assetManager.get("Asteroid2e.png", Texture.class);
		asteroid2f = assetManager.get("Asteroid2c.png", Texture.class);
		asteroid2g = assetManager.get("Asteroid2d.png", Texture.class);
		asteroid2h = assetManager.get("Asteroid2a.png", Texture.class);
		asteroid2i = assetManager.get("Asteroid2e.png", Texture.class);
		asteroid2j = assetManager.get("Asteroid2b.png", Texture.class);
		ground = assetManager.get("Ground.png", Texture.class);
	}

	private void getLevel4aArcade() {
		horizontalObstacleMovementPosition1 = -700;
		verticalObstacleMovementPosition1 = -200;
		horizontalObstacleMovementPosition2 = 150;
		verticalObstacleMovementPosition2 = 300;
		// nextInt(1500) - 300 gives a range of -300 to 1199. Each asteroid draws from its own
		// Random, which must be created before this is called.
		verticalAsteroidPosition2a = randomVerticalAsteroidPosition2a.nextInt(1500) - 300;
		verticalAsteroidPosition2b = randomVerticalAsteroidPosition2b.nextInt(1500) - 300;
		verticalAsteroidPosition2c = randomVerticalAsteroidPosition2c.nextInt(1500) - 300;
		verticalAsteroidPosition2d = randomVerticalAsteroidPosition2d.nextInt(1500) - 300;
		verticalAsteroidPosition2e = randomVerticalAsteroidPosition2e.nextInt(1500) - 300;
		verticalAsteroidPosition2f = randomVerticalAsteroidPosition2f.nextInt(1500) - 300;
		verticalAsteroidPosition2g = randomVerticalAsteroidPosition2g.nextInt(1500) - 300;
		verticalAsteroidPosition2h = randomVerticalAsteroidPosition2h.nextInt(1500) - 300;
		verticalAsteroidPosition2i = randomVerticalAsteroidPosition2i.nextInt(1500) - 300;
		verticalAsteroidPosition2j = randomVerticalAsteroidPosition2j.nextInt(1500) - 300;

		// The disk starts at the screen centre.
		horizontalDiskPosition = deviceWidth/2;
		verticalDiskPosition = deviceHeight/2;
	}

	private void getLevel4bArcade() {
		// Starting offset of the background for this arcade level.
		verticalBackgroundMovementPosition = -280;
		horizontalBackgroundMovementPosition = -850;
		horizontalDiskPosition = deviceWidth/2;
		verticalDiskPosition = deviceHeight/2;
	}

	private void initialScreen() {

		if (gameState == 5) {

			assetManagerUpdate();

			loadLevel1();

			loadLevel2();

			loadLevel3();

			loadLevel4();

			loadParticleEffects();

			loadArcadeMusic();

			loadOtherAssets();

			assetManagerUpdate2();

			batch1.begin();

			logoScreen.draw(batch1);
			logo.draw(batch1);

			batch1.end();

			// The screen becomes playable only when the manager has finished and the smoothed bar
			// has caught up, so the bar visibly reaches full before the title screen appears.
			if (assetManager.update() && loadingProgress > 0.999f) {
				gamePlayable = true;
			}

			if (!gamePlayable) {

				// Moves the bar 5% of the remaining gap each frame. Starting from 0 with loading
				// already done, it passes 0.999 after about 135 frames, since 0.95^135 is just
				// under 0.001.
				loadingProgress = Interpolation.linear.apply(loadingProgress, assetManager.getProgress(), 0.05f);
				loadingBar.setValue(loadingProgress);
				stage1.draw();
				stage1.act();

				batch1.begin();
				hintFont.draw(batch1, logoHint, 75f, 200f, 600f, Align.center, true);
				batch1.end();

				return;
			}

			// Fetches the story assets once, and only after loading completes, because
			// AssetManager.get throws for an asset that is not loaded yet.
			if (!gotStoryLevels) {
				getLevel1();
				getLevel2();
				getLevel3();
				getLevel4();
				gotStoryLevels = true;
            }

			batch1.begin();

			// initialScreenExit is a Boolean, so it must be assigned before this screen runs,
			// because unboxing null throws.
			if (!initialScreenExit) {
				// The background fades in at 0.05 per frame, taking about 20 frames. The logo,
				// play button and credits text start their own fade only after it is fully opaque.
				if (playScreenAlpha < 1) {
					playScreenAlpha += 0.05f;
					playScreen.setAlpha(playScreenAlpha);
				}

				playScreen.draw(batch1);

				logo2.draw(batch1);
				playButton.draw(batch1);

				if (playScreenAlpha >= 1) {

					if (logo2Alpha < 1) {
						logo2Alpha += 0.05f;
						logo2.setAlpha(logo2Alpha);
						playButton.setAlpha(logo2Alpha);
						creditsButtonFont.setColor(1, 1, 1, logo2Alpha);
					}

				}
			}

			Rectangle playArea = new Rectangle(playButton.getX(), playButton.getY(), playButton.getWidth(), playButton.getHeight());

			creditsButtonFont.draw(batch1, i18Bundle.get("creditsButtonString"), 280, 80, 200, Align.center, false);
			creditsButtonFont.draw(batch1, i18Bundle.get("privacyButtonString"), 280, 1284, 200, Align.center, false);
			Rectangle creditsArea = new Rectangle(275, 10, 200, 150);
			Rectangle privacyArea = new Rectangle(275, 1200, 200, 150);

			batch1.end();

			if (Gdx.input.isTouched()) {
				clickTrigger = true;
			}

			if (clickTrigger) {
				touchable = true;
			}

			// Buttons act on release. touchable latches when a press is seen, and the hit tests
			// run on the first frame with no touch, using the last touchPoint.
			if (touchable) {

				if (!clickTrigger) {

					if (playArea.contains(touchPoint.x, touchPoint.y)) {

						if (gamePrefs.getBoolean("enableSounds", true)) { buttonClick.play(); }

						// Play does not wait for the fade-in. State 7 is applied only after the
						// fade-out below.
						nextGameState = 7;
						initialScreenExit = true;
						mainScreenExit = false;
						touchable = false;
						playButtonScale = 1;
						playButton.setScale(playButtonScale,playButtonScale);
					}

					if (creditsArea.contains(touchPoint.x, touchPoint.y)) {

						// Credits and privacy ignore taps until the buttons are at least 0.8
						// opaque, about 16 frames into their fade. The tap is still consumed
						// below.
						if (logo2Alpha >= 0.8f) {

							if (gamePrefs.getBoolean("enableSounds", true)) { buttonClick.play(); }

							nextGameState = 10;
							initialScreenExit = true;
							creditsScreenExit = false;

							//Send Firebase analytics event
                            Map<String, String> params = new HashMap<>();
                            params.put("content_type", "BUTTON");
                            params.put("item_id", "Credits");

                            GdxFIRAnalytics.instance().logEvent("select_content", params);

						}

						// Cleared whether or not the tap was accepted, so a release over this area
						// is not tested again on later frames.
						touchable = false;
					}

					if (privacyArea.contains(touchPoint.x, touchPoint.y)) {

						if (logo2Alpha >= 0.8f) {

							if (gamePrefs.getBoolean("enableSounds", true)) { buttonClick.play(); }

							// Privacy only opens the link and logs the event; the screen state is
							// unchanged.
							Gdx.net.openURI("https://dranera-privacy.example/website");

							//Send Firebase analytics event
                            Map<String, String> params = new HashMap<>();
                            params.put("content_type", "BUTTON");
                            params.put("item_id", "Privacy policy");

                            GdxFIRAnalytics.instance().logEvent("select_content", params);

						}

						touchable = false;
					}


				} else {
					// While the screen is held, the play button grows by 0.01 per frame up to
					// about 1.1 if the touch is over it. Otherwise it shrinks back toward 1.
					if (playArea.contains(touchPoint.x, touchPoint.y)) {
                        playButton.setOriginCenter();
						playButton.setScale(playButtonScale,playButtonScale);
						if (playButtonScale < 1.1f) {
							playButtonScale += 0.01f;
						}
					} else {
                        playButton.setOriginCenter();
						playButton.setScale(playButtonScale,playButtonScale);
						if (playButtonScale > 1f) {
							playButtonScale -= 0.01f;
						}
					}
				}

			}

			// Reset every frame so that the next frame's value reflects only whether the screen is
			// touched then.
			clickTrigger = false;

			if (initialScreenExit) {

				// The alpha is applied before it is lowered, so the sprites lag one 0.05 step
				// behind logo2Alpha. The state switch happens on the first frame it is at or below
				// zero, about 20 frames after exit starts.
				if (logo2Alpha > 0) {
					logo2.setAlpha(logo2Alpha);
					playButton.setAlpha(logo2Alpha);
					logo2Alpha -= 0.05f;
					creditsButtonFont.setColor(1,1,1, logo2Alpha);
				}

				if (logo2Alpha <= 0) {

					switch (nextGameState) {

						case 7: {
							gameState = 7;
							break;
						}

						case 10: {
							gameState = 10;
							break;
						}

					}
				}

				batch1.begin();

				playScreen.draw(batch1);

				logo2.draw(batch1);
				playButton.draw(batch1);
                creditsButtonFont.draw(batch1, i18Bundle.get("creditsButtonString"), 280, 80, 200, Align.center, false);
                creditsButtonFont.draw(batch1, i18Bundle.get("privacyButtonString"), 280, 1284, 200, Align.center, false);

				batch1.end();
			}

			Rectangle screenArea = new Rectangle(0, 0, deviceWidth, deviceHeight);

			// Taps made during loading are not counted, because that branch returns early.
			// justTouched counts each press once.
			if (Gdx.input.justTouched() && screenArea.contains(touchPoint.x, touchPoint.y)) {
				bonusClicks++;
			}

			// The unlock happens when the count equals 50. Both flags are written together and
			// flushed so they persist.
			if (bonusClicks == 50) {

				if (gamePrefs.getBoolean("enableSounds", true)) { achievementSound.play(); }
				gamePrefs.putBoolean("bonusDisk", true);
				gamePrefs.putBoolean("bonusDiskConquered", true);
				gamePrefs.flush();
				}
			}

		}


	private void introductions() {

		if (!levelStarted && gameState == 1) {

			// The four level blocks differ only in title key and obstacle start positions. Each
			// fades the title in, holds it, fades it out, then starts the level.
			if (level == 1) {

				titlesFont.draw(batch1, i18Bundle.get("cityTitleString"), deviceWidth/2 - titlesFont.getRegion().getRegionWidth()/4, 1100, 500, Align.center, false);

				// Fade-in runs only until the hold has finished. During the fade-out alpha drops
				// below 0.95 again, and the introAnimationDelay check is what stops it from fading
				// back in.
				if(!(font2Alpha > 0.95f) && introAnimationDelay != 150) {
					font2Alpha += 0.05f;
					titlesFont.setColor(1,1,1, font2Alpha);
				} else {

					// Holds at full alpha for 150 frames, about 2.5 seconds at 60 frames per
					// second.
					if (introAnimationDelay != 150) {
						introAnimationDelay++;
					} else {
						if (font2Alpha <= 0) {
							levelStarted = true;
							// Obstacles start off the right edge, with the second 0.7 screen
							// widths behind the first.
							horizontalObstacleMovementPosition1 = deviceWidth;
							horizontalObstacleMovementPosition2 = deviceWidth * 1.7f;
							introAnimationDelay = 0;
							// Reset so the next level's title fades in from transparent and its
							// hold counts from zero.
							font2Alpha = 0;
						} else {
							font2Alpha -= 0.05f;
							titlesFont.setColor(1,1,1, font2Alpha);
						}
					}
				}

				// The intro sound plays only while introSoundControl is 0; this method only ever
				// sets it to 1.
				if (introSoundControl == 0) {
					if (gamePrefs.getBoolean("enableSounds", true)) { intro1.play(); }
					introSoundControl = 1;
				}

			}

			if (level == 2) {

				titlesFont.draw(batch1, i18Bundle.get("beachTitleString"), deviceWidth/2 - titlesFont.getRegion().getRegionWidth()/4, 1100, 500, Align.center, false);

				if(!(font2Alpha > 0.95f) && introAnimationDelay != 150) {
					font2Alpha += 0.05f;
					titlesFont.setColor(1,1,1, font2Alpha);
				} else {

					if (introAnimationDelay != 150) {
						introAnimationDelay++;
					} else {
						if (font2Alpha <= 0) {
							levelStarted = true;
							horizontalObstacleMovementPosition1 = deviceWidth;
							horizontalObstacleMovementPosition2 = deviceWidth * 1.7f;
							introAnimationDelay = 0;
							font2Alpha = 0;
						} else {
							font2Alpha -= 0.05f;
							titlesFont.setColor(1,1,1, font2Alpha);
						}
					}
				}

				if (introSoundControl == 0) {
					if (gamePrefs.getBoolean("enableSounds", true)) { intro1.play(); }
					introSoundControl = 1;
				}

			}

			if (level == 3) {

				titlesFont.draw(batch1, i18Bundle.get("oceanTitleString"), deviceWidth/2 - titlesFont.getRegion().getRegionWidth()/4, 1100, 500, Align.center, false);

				if(!(font2Alpha > 0.95f) && introAnimationDelay != 150) {
					font2Alpha += 0.05f;
					titlesFont.setColor(1,1,1, font2Alpha);
				} else {

					if (introAnimationDelay != 150) {
						introAnimationDelay++;
					} else {
						if (font2Alpha <= 0) {
							levelStarted = true;
							horizontalObstacleMovementPosition1 = deviceWidth;
							horizontalObstacleMovementPosition2 = deviceWidth * 1.7f;
							// Six obstacles are staggered. With deviceWidth 800 they start at 800,
							// 1360, -400, 1920, 960 and 1600.
							horizontalObstacleMovementPosition3 = - deviceWidth/2;
							horizontalObstacleMovementPosition4 = deviceWidth * 2.4f;
							horizontalObstacleMovementPosition5 = deviceWidth * 1.2f;
							horizontalObstacleMovementPosition6 = deviceWidth * 2f;
							introAnimationDelay = 0;
							font2Alpha = 0;
						} else {
							font2Alpha -= 0.05f;
							titlesFont.setColor(1,1,1, font2Alpha);
						}
					}
				}

				if (introSoundControl == 0) {
					if (gamePrefs.getBoolean("enableSounds", true)) { intro1.play(); }
					introSoundControl = 1;
				}

			}

			if (level == 4) {

				titlesFont.draw(batch1, i18Bundle.get("spaceTitleString"), deviceWidth/2 - titlesFont.getRegion().getRegionWidth()/4, 1100, 500, Align.center, false);

				if(!(font2Alpha > 0.95f) && introAnimationDelay != 150) {
					font2Alpha += 0.05f;
					titlesFont.setColor(1,1,1, font2Alpha);
				} else {

					if (introAnimationDelay != 150) {
						introAnimationDelay++;
					} else {
						if (font2Alpha <= 0) {
							levelStarted = true;
							// Same start point as obstacle 1 in getLevel4aArcade.
							horizontalObstacleMovementPosition1 = - 700;
							verticalObstacleMovementPosition1 = - 200;
							introAnimationDelay = 0;
							font2Alpha = 0;
						} else {
							font2Alpha -= 0.05f;
							titlesFont.setColor(1,1,1, font2Alpha);
						}
					}
				}

				if (introSoundControl == 0) {
					if (gamePrefs.getBoolean("enableSounds", true)) { intro1.play(); }
					introSoundControl = 1;
				}

			}

		}

	}

}
