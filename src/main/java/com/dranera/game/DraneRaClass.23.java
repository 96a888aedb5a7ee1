package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.I18NBundle;
import java.util.Locale;

class DraneRaClass extends ApplicationAdapter {

	private AssetManager assetManager;
	private MyInputProcessor inputProcessor;
	private I18NBundle i18Bundle;
	private Vector3 touchPoint;
	private Locale locale;
    private BitmapFont buttonsFontB;

    private float spaceBetweenObstacles;
    private float randomObstacleHeight;
    private float horizontalObstacleMovementPosition1;

    private float spaceBetweenObstaclesb;
    private float randomObstacleHeightb;
    private float horizontalObstacleMovementPosition2;

	private Texture coconutc;
	private Texture coconut3c;

	private Sound buttonClick;

	private Preferences gamePrefs;

	private SpriteBatch batch1;

	private Sprite playScreen;
	private Sprite gameModeScreen;
	private Sprite achievementsButton;
	private Sprite customizationButton;
	private Sprite gameModeArcade;
	private Sprite gameModeStory;

	private Sprite yellowDisk;
	private Sprite redDisk;
	private Sprite blueDisk;
	private Sprite greenDisk;
	private Sprite purpleDisk;
	private Sprite cyanDisk;
	private Sprite blackDisk;
	private Sprite whiteDisk;
	private Sprite stoneDisk;
	private Sprite copperDisk;
	private Sprite woodenDisk;
    private Sprite glowingDisk4;
    private Sprite glowingDiskScreen;
	private Sprite bonusDisk;
    private Sprite skullDisk;
    private Sprite fireDisk;
    private Sprite iceDisk;
    private Sprite electricDisk;
	private Sprite selectedDisk;
	private String selectedDiskString;

	private Sprite yellowDiskBorder;
	private Sprite redDiskBorder;
	private Sprite blueDiskBorder;
	private Sprite greenDiskBorder;
	private Sprite purpleDiskBorder;
	private Sprite cyanDiskBorder;
	private Sprite blackDiskBorder;
	private Sprite whiteDiskBorder;
	private Sprite stoneDiskBorder;
	private Sprite copperDiskBorder;
	private Sprite woodenDiskBorder;
    private Sprite glowingDisk4Border;
	private Sprite bonusDiskBorder;
    private Sprite skullDiskBorder;
    private Sprite fireDiskBorder;
    private Sprite iceDiskBorder;
    private Sprite electricDiskBorder;

	private Sprite customizationScreen;
	private Sprite blackScreen;

	private Sprite arcadeModeLevel1;
	private Sprite arcadeModeLevel2;
	private Sprite arcadeModeLevel3;
	private Sprite arcadeModeLevel4a;
	private Sprite arcadeModeLevel4b;

	private Texture algae1;
	private Texture algae1b;
    private Texture satelliteAstronaut;
	private Texture coconut;
	private Texture coconutb;
	private Texture coconut2;
	private Texture coconut2b;
	private Texture coconutBonus;
	private Texture bottomObstacle1t;
	private Texture bottomObstacle1bt;
	private Texture bottomObstacle1Bonust;
	private Texture topObstacle1t;
	private Texture topObstacle1bt;
	private Texture topObstacle1Bonust;
    private Texture glowingDiskScreent;

	private Sprite bottomObstacle1;
	private Sprite bottomObstacle1Bonus;
    private Sprite topObstacle1;
    private Sprite topObstacle1Bonus;

	private Sprite bottomObstacle1b;
	private Sprite topObstacle1b;

	private float customizationButtonScale = 1f;
	private float achievementsButtonScale = 1f;
	private float gameModeArcadeScale = 1f;
	private float gameModeStoryScale = 1f;

	private float gameModeScreenAlpha = 0f;
	private float arcadeModeScreenAlpha = 0f;
	private float blackScreenAlpha = 0f;
	private float customizationScreenAlpha = 0f;
	private float diskOpacityAlpha = 1f;

	private boolean blackScreenAlphaControl = false;
	private boolean arcadeMode = false;
	private boolean storyMode = false;

	private int gameState = -1;
	private int level = 1;
	private int lastStoryLevel = 1;

	private boolean clickTrigger, touchable;
	private float deviceWidth, deviceHeight;

    private boolean level1Conquered;
    private boolean level2Conquered;
    private boolean level3Conquered;
    private boolean level4aConquered;
	private boolean level4bConquered;

	private Boolean initialScreenExit, mainScreenExit, arcadeScreenExit, customizationScreenExit, achievementsScreenExit;
	private int nextGameState;

	/**
	 * Frame step for the mode menu. It does nothing unless gameState is 7. It opens and closes
	 * batch1 itself, so the caller must not have the batch already begun. The Boolean exit flags
	 * are unboxed here and must be non-null before state 7 runs.
	 */
	private void mainScreen() {

		if (gameState == 7){
			batch1.begin();

			if(!mainScreenExit){
				// Fade-in: 0.05 per frame reaches full opacity in about 20 frames. The font colour
				// follows so the labels fade with the buttons.
				if (gameModeScreenAlpha < 1f) {
					gameModeScreenAlpha += 0.05f;
					gameModeScreen.setAlpha(gameModeScreenAlpha);
					gameModeArcade.setAlpha(gameModeScreenAlpha);
					gameModeStory.setAlpha(gameModeScreenAlpha);
					achievementsButton.setAlpha(gameModeScreenAlpha);
					customizationButton.setAlpha(gameModeScreenAlpha);
					buttonsFontB.setColor(1f,1f,1f,gameModeScreenAlpha);
				}

				playScreen.draw(batch1);

				gameModeScreen.draw(batch1);

                gameModeArcade.draw(batch1);
				gameModeStory.draw(batch1);

				// Swedish, Chinese and English use a wider label box for story mode and a lower
				// vertical offset than other languages. This layout is repeated in the exit
				// branch, and both copies must change together.
				if(locale.getLanguage().equals("sv") || locale.getLanguage().equals("zh") || locale.getLanguage().equals("en")) {
					buttonsFontB.draw(batch1, i18Bundle.get("storyModeString"), gameModeStory.getX() + gameModeStory.getWidth() / 2f - 70, gameModeStory.getY() + gameModeStory.getHeight() / 2f + 17, gameModeStory.getWidth() / 5f * 3f, 1, true);
					buttonsFontB.draw(batch1, i18Bundle.get("arcadeModeString"), gameModeArcade.getX() + gameModeArcade.getWidth() / 2f - 40, gameModeArcade.getY() + gameModeArcade.getHeight() / 2f + 17, gameModeArcade.getWidth() / 5f * 2f, 1, true);
				}else{
					buttonsFontB.draw(batch1, i18Bundle.get("storyModeString"), gameModeStory.getX() + gameModeStory.getWidth() / 2f - 40, gameModeStory.getY() + gameModeStory.getHeight() / 2f + 35, gameModeStory.getWidth() / 5f * 2f, 1, true);
					buttonsFontB.draw(batch1, i18Bundle.get("arcadeModeString"), gameModeArcade.getX() + gameModeArcade.getWidth() / 2f - 40, gameModeArcade.getY() + gameModeArcade.getHeight() / 2f + 35, gameModeArcade.getWidth() / 5f * 2f, 1, true);
				}

				achievementsButton.draw(batch1);

				customizationButton.draw(batch1);

			}

			// Hit areas are rebuilt each frame from the sprite's unscaled position and size, so
			// the hover scale never enlarges the touch area. touchPoint is only read here and is
			// not updated in this method.
			Rectangle rectGameModeArcade = new Rectangle(gameModeArcade.getX(), gameModeArcade.getY(), gameModeArcade.getWidth(), gameModeArcade.getHeight());
			Rectangle rectGameModeStory = new Rectangle(gameModeStory.getX(), gameModeStory.getY(), gameModeStory.getWidth(), gameModeStory.getHeight());

			// The circle's centre y and its radius both come from the width, so the hit circle
			// matches the image only while the button is square.
			Circle rectAchievementsButton = new Circle(achievementsButton.getX() + achievementsButton.getWidth() / 2f, achievementsButton.getY() + achievementsButton.getWidth() / 2f, achievementsButton.getWidth() / 2f );
			Circle rectCustomizationButton = new Circle(customizationButton.getX() + customizationButton.getWidth() / 2f, customizationButton.getY() + customizationButton.getWidth() / 2f, customizationButton.getWidth() / 2f );

			// Buttons fire on release, not on press. While the screen is held, clickTrigger is set
			// each frame and touchable latches it. On the first frame after release, clickTrigger
			// is false and touchable is still true, so the hit tests below run once against the
			// last touchPoint. Touches are ignored while the customization overlay is still more
			// than faintly visible.
			if (Gdx.input.isTouched() && customizationScreenAlpha < 0.1f) {
				clickTrigger = true;
			}

			if (clickTrigger) {
				touchable = true;
			}

			if (touchable) {

				// Release branch: a button hit here starts its transition and clears touchable, so
				// one release triggers at most one pass. A button that was not hit eases back from
				// its hover scale by 0.01 per frame.
				if (!clickTrigger) {

					if (rectGameModeArcade.contains(touchPoint.x, touchPoint.y)) {
						// The click sound plays unless the player turned sounds off. It is on by
						// default.
						if (gamePrefs.getBoolean("enableSounds", true)) {
							buttonClick.play();
						}
						// Arcade tap: the overlay alphas are zeroed so the next screen fades in
						// from transparent. The scale goes back to 1 so the button is normal size
						// when the menu returns.
						nextGameState = 8;
						mainScreenExit = true;
						arcadeScreenExit = false;
						blackScreenAlpha = 0f;
						arcadeModeScreenAlpha = 0f;
						touchable = false;
						gameModeArcadeScale = 1f;
						gameModeArcade.setScale(gameModeArcadeScale, gameModeArcadeScale);
					} else {
						// The origin is set to the centre before scaling so the button grows and
						// shrinks about its middle.
						gameModeArcade.setOriginCenter();
						gameModeArcade.setScale(gameModeArcadeScale, gameModeArcadeScale);
						if (gameModeArcadeScale > 1f) {
							gameModeArcadeScale -= 0.01f;
						}
					}

					if (rectGameModeStory.contains(touchPoint.x, touchPoint.y)) {
						if (gamePrefs.getBoolean("enableSounds", true)) {
							buttonClick.play();
						}
						// Story mode resumes at the last story level reached. It is driven by the
						// black-screen fade rather than by nextGameState.
						level = lastStoryLevel;
						blackScreenAlphaControl = true;
						touchable = false;
						gameModeStoryScale = 1f;
						gameModeStory.setScale(gameModeStoryScale, gameModeStoryScale);
					} else {
						gameModeStory.setOriginCenter();
						gameModeStory.setScale(gameModeStoryScale, gameModeStoryScale);
						if (gameModeStoryScale > 1f) {
							gameModeStoryScale -= 0.01f;
						}
					}

					if (rectAchievementsButton.contains(touchPoint.x, touchPoint.y)) {
						if (gamePrefs.getBoolean("enableSounds", true)) {
							buttonClick.play();
						}
						nextGameState = 11;
						// mainScreenExit starts the shared fade-out. The target screen's own exit
						// flag is cleared so that screen fades in.
						mainScreenExit = true;
						achievementsScreenExit = false;
						touchable = false;
						achievementsButtonScale = 1f;
						achievementsButton.setScale(achievementsButtonScale, achievementsButtonScale);
					} else {
						achievementsButton.setOriginCenter();
						achievementsButton.setScale(achievementsButtonScale, achievementsButtonScale);
						if (achievementsButtonScale > 1f) {
							achievementsButtonScale -= 0.01f;
						}
					}

					if (rectCustomizationButton.contains(touchPoint.x, touchPoint.y)) {
						if (gamePrefs.getBoolean("enableSounds", true)) {
							buttonClick.play();
						}
						// The disk opacity is restored to full before the customization screen
						// opens.
						diskOpacityAlpha = 1f;
						nextGameState = 12;
						customizationScreenExit = false;
						mainScreenExit = true;
						touchable = false;
						customizationButtonScale = 1f;
						customizationButton.setScale(customizationButtonScale, customizationButtonScale);
					} else {
						customizationButton.setOriginCenter();
						customizationButton.setScale(customizationButtonScale, customizationButtonScale);
						if (customizationButtonScale > 1f) {
							customizationButtonScale -= 0.01f;
						}
					}

				} else {

					if (rectGameModeArcade.contains(touchPoint.x, touchPoint.y)) {
						gameModeArcade.setOriginCenter();
						gameModeArcade.setScale(gameModeArcadeScale, gameModeArcadeScale);
						if (gameModeArcadeScale < 1.1f) {
							gameModeArcadeScale += 0.01f;
						}
					} else {
						gameModeArcade.setOriginCenter();
						gameModeArcade.setScale(gameModeArcadeScale, gameModeArcadeScale);
						if (gameModeArcadeScale > 1f) {
							gameModeArcadeScale -= 0.01f;
						}
					}

					if (rectGameModeStory.contains(touchPoint.x, touchPoint.y)) {
						gameModeStory.setOriginCenter();
						gameModeStory.setScale(gameModeStoryScale, gameModeStoryScale);
						if (gameModeStoryScale < 1.1f) {
							gameModeStoryScale += 0.01f;
						}
					} else {
						gameModeStory.setOriginCenter();
						gameModeStory.setScale(gameModeStoryScale, gameModeStoryScale);
						if (gameModeStoryScale > 1f) {
							gameModeStoryScale -= 0.01f;
						}
					}

					if (rectAchievementsButton.contains(touchPoint.x, touchPoint.y)) {
						achievementsButton.setOriginCenter();
						achievementsButton.setScale(achievementsButtonScale, achievementsButtonScale);
						if (achievementsButtonScale < 1.1f) {
							achievementsButtonScale += 0.01f;
						}
					} else {
						achievementsButton.setOriginCenter();
						achievementsButton.setScale(achievementsButtonScale, achievementsButtonScale);
						if (achievementsButtonScale > 1f) {
							achievementsButtonScale -= 0.01f;
						}
					}

					if (rectCustomizationButton.contains(touchPoint.x, touchPoint.y)) {
						customizationButton.setOriginCenter();
						customizationButton.setScale(customizationButtonScale, customizationButtonScale);
						if (customizationButtonScale < 1.1f) {
							customizationButtonScale += 0.01f;
						}
					} else {
						customizationButton.setOriginCenter();
						customizationButton.setScale(customizationButtonScale, customizationButtonScale);
						if (customizationButtonScale > 1f) {
							customizationButtonScale -= 0.01f;
						}
					}

				}

			}

			// Clearing the trigger every frame is what lets the release branch run on the next
			// frame. If this line is removed or moved above the hit tests, no button would ever
			// fire.
			clickTrigger = false;

			// Back returns to state 5 through the same fade-out. initialScreenExit is cleared so
			// that screen fades in rather than out.
			if (inputProcessor.keyDown(Input.Keys.BACK)) {
				if (gamePrefs.getBoolean("enableSounds", true)) {
					buttonClick.play();
				}
				initialScreenExit = false;
				mainScreenExit = true;
				nextGameState = 5;
			}

			// Exit fade: 0.05 per frame takes about 20 frames to go from 1 to 0. Only after that
			// does gameState switch. Only 8, 11, 12 and 5 are honoured; any other nextGameState
			// leaves the menu running with mainScreenExit still true.
			if(mainScreenExit){
				if (gameModeScreenAlpha > 0f) {
					gameModeScreenAlpha -= 0.05f;
					gameModeScreen.setAlpha(gameModeScreenAlpha);
					gameModeArcade.setAlpha(gameModeScreenAlpha);
					gameModeStory.setAlpha(gameModeScreenAlpha);
					achievementsButton.setAlpha(gameModeScreenAlpha);
					customizationButton.setAlpha(gameModeScreenAlpha);
					buttonsFontB.setColor(1f,1f,1f,gameModeScreenAlpha);
				}

				if(gameModeScreenAlpha <= 0f){
					switch(nextGameState){
						case 8: gameState = 8; break;
						case 11: gameState = 11; break;
						case 12: gameState = 12; break;
						case 5: gameState = 5; break;
						default: break;
					}
				}

				playScreen.draw(batch1);

				gameModeScreen.draw(batch1);

				gameModeArcade.draw(batch1);
				gameModeStory.draw(batch1);

				if(locale.getLanguage().equals("sv") || locale.getLanguage().equals("zh") || locale.getLanguage().equals("en")) {
					buttonsFontB.draw(batch1, i18Bundle.get("storyModeString"), gameModeStory.getX() + gameModeStory.getWidth() / 2f - 70, gameModeStory.getY() + gameModeStory.getHeight() / 2f + 17, gameModeStory.getWidth() / 5f * 3f, 1, true);
					buttonsFontB.draw(batch1, i18Bundle.get("arcadeModeString"), gameModeArcade.getX() + gameModeArcade.getWidth() / 2f - 40, gameModeArcade.getY() + gameModeArcade.getHeight() / 2f + 17, gameModeArcade.getWidth() / 5f * 2f, 1, true);
				}else{
					buttonsFontB.draw(batch1, i18Bundle.get("storyModeString"), gameModeStory.getX() + gameModeStory.getWidth() / 2f - 40, gameModeStory.getY() + gameModeStory.getHeight() / 2f + 35, gameModeStory.getWidth() / 5f * 2f, 1, true);
					buttonsFontB.draw(batch1, i18Bundle.get("arcadeModeString"), gameModeArcade.getX() + gameModeArcade.getWidth() / 2f - 40, gameModeArcade.getY() + gameModeArcade.getHeight() / 2f + 35, gameModeArcade.getWidth() / 5f * 2f, 1, true);
				}

				achievementsButton.draw(batch1);

				customizationButton.draw(batch1);

			}

			// The story path does not set mainScreenExit. The menu keeps drawing while the black
			// overlay fades in on top of it.
			if (blackScreenAlphaControl) {
				if (blackScreenAlpha < 1f) {
					blackScreenAlpha += 0.05f;
					blackScreen.setAlpha(blackScreenAlpha);
				}

				blackScreen.draw(batch1);

				// arcadeMode is cleared before reset() runs, and storyMode is set only after it
				// returns, so state 0 always starts with storyMode true.
				if (blackScreenAlpha >= 1f) {
					arcadeMode = false;
					reset();
					storyMode = true;
					gameState = 0;
				}
			} else {
				if (blackScreenAlpha > 0f) {
					blackScreenAlpha -= 0.05f;
					blackScreen.setAlpha(blackScreenAlpha);
				}
			}

			int selectedDiskInt = -1;

			// A switch on a String throws NullPointerException, so selectedDiskString must never
			// be null. An unknown name leaves selectedDiskInt at -1 and keeps the previous
			// selectedDisk.
			switch (selectedDiskString) {
				case "yellow": selectedDiskInt = 0; break;
				case "red": selectedDiskInt = 1; break;
				case "green": selectedDiskInt = 2; break;
				case "blue": selectedDiskInt = 3; break;
				case "purple": selectedDiskInt = 4; break;
				case "cyan": selectedDiskInt = 5; break;
				case "black": selectedDiskInt = 6; break;
				case "white": selectedDiskInt = 7; break;
				case "stone": selectedDiskInt = 8; break;
				case "copper": selectedDiskInt = 9; break;
				case "wooden": selectedDiskInt = 10; break;
				case "glowing4": selectedDiskInt = 11; break;
				case "bonus": selectedDiskInt = 12; break;
				case "skull": selectedDiskInt = 13; break;
				case "fire": selectedDiskInt = 14; break;
				case "ice": selectedDiskInt = 15; break;
				case "electric": selectedDiskInt = 16; break;
				default: break;
			}

			// The selected disk sprite is rebuilt every frame from assetManager. Every path used
			// here and below must already be loaded, because AssetManager.get throws for an asset
			// that is not loaded.
			switch (selectedDiskInt) {
				case 0:	selectedDisk = new Sprite(assetManager.get("disks/yellowDisk.png", Texture.class)); break;
				case 1:	selectedDisk = new Sprite(assetManager.get("disks/redDisk.png", Texture.class)); break;
				case 2:	selectedDisk = new Sprite(assetManager.get("disks/greenDisk.png", Texture.class)); break;
				case 3:	selectedDisk = new Sprite(assetManager.get("disks/blueDisk.png", Texture.class)); break;
				case 4:	selectedDisk = new Sprite(assetManager.get("disks/purpleDisk.png", Texture.class));	break;
				case 5:	selectedDisk = new Sprite(assetManager.get("disks/cyanDisk.png", Texture.class)); break;
				case 6:	selectedDisk = new Sprite(assetManager.get("disks/blackDisk.png", Texture.class)); break;
				case 7:	selectedDisk = new Sprite(assetManager.get("disks/whiteDisk.png", Texture.class)); break;
				case 8:	selectedDisk = new Sprite(assetManager.get("disks/stoneDisk.png", Texture.class)); break;
				case 9:	selectedDisk = new Sprite(assetManager.get("disks/copperDisk.png", Texture.class)); break;
				case 10: selectedDisk = new Sprite(assetManager.get("disks/woodenDisk.png", Texture.class)); break;
				// Only the glowing4 disk also needs its full-screen overlay sprite.
				case 11: selectedDisk = new Sprite(assetManager.get("disks/glowingDisk4.png", Texture.class)); glowingDiskScreent = assetManager.get("disks/glowingDisk4Screen.png", Texture.class); glowingDiskScreen = new Sprite(glowingDiskScreent); break;
				case 12: selectedDisk = new Sprite(assetManager.get("disks/bonusDisk.png", Texture.class)); break;
				case 13: selectedDisk = new Sprite(assetManager.get("disks/skullDisk.png", Texture.class)); break;
				case 14: selectedDisk = new Sprite(assetManager.get("disks/fireDisk.png", Texture.class)); break;
				case 15: selectedDisk = new Sprite(assetManager.get("disks/iceDisk.png", Texture.class)); break;
				case 16: selectedDisk = new Sprite(assetManager.get("disks/electricDisk.png", Texture.class)); break;
				default: break;
			}

			// Obstacle textures are themed by the selected disk. skull replaces every obstacle,
			// bonus and scenery texture. electric swaps only the obstacle pairs and keeps the
			// normal bonus textures. It does not reassign the coconuts, algae or satellite, so
			// those keep whatever was assigned last.
			switch (selectedDiskString) {

				case "skull":
					bottomObstacle1t = assetManager.get("TrafficLights1Skull.png", Texture.class);
					topObstacle1t = assetManager.get("TrafficLights1TopSkull.png", Texture.class);

					bottomObstacle1bt = assetManager.get("TrafficLights1Skull.png", Texture.class);
					topObstacle1bt = assetManager.get("TrafficLights1TopSkull.png", Texture.class);

					topObstacle1Bonust = assetManager.get("TrafficLights1TopBonusSkull.png", Texture.class);
					bottomObstacle1Bonust = assetManager.get("TrafficLights1BonusSkull.png", Texture.class);

					bottomObstacle1 = new Sprite(bottomObstacle1t);
					topObstacle1 = new Sprite(topObstacle1t);

					bottomObstacle1b = new Sprite(bottomObstacle1bt);
					topObstacle1b = new Sprite(topObstacle1bt);

					topObstacle1Bonus = new Sprite(topObstacle1Bonust);
					bottomObstacle1Bonus = new Sprite(bottomObstacle1Bonust);

					// The top obstacle sits half a gap above mid-screen and the bottom one sits
					// 673 below that mirror point, both shifted by the same random offset. For
					// example, with deviceHeight 1280, a gap of 400 and an offset of 0, top y is
					// 640 + 200 = 840 and bottom y is 640 - 673 - 200 = -233. Each obstacle is
					// deviceWidth / 4.5 wide, which is 240 for a width of 1080, and half the
					// screen tall.
					topObstacle1.setBounds(horizontalObstacleMovementPosition1, deviceHeight / 2f + spaceBetweenObstacles / 2f + randomObstacleHeight, deviceWidth / 4.5f, deviceHeight / 2f);
					bottomObstacle1.setBounds(horizontalObstacleMovementPosition1, deviceHeight / 2f - 673f - spaceBetweenObstacles / 2f + randomObstacleHeight, deviceWidth / 4.5f, deviceHeight / 2f);

					topObstacle1b.setBounds(horizontalObstacleMovementPosition2, deviceHeight / 2f + spaceBetweenObstaclesb / 2f + randomObstacleHeightb, deviceWidth / 4.5f, deviceHeight / 2f);
					bottomObstacle1b.setBounds(horizontalObstacleMovementPosition2, deviceHeight / 2f - 673f - spaceBetweenObstaclesb / 2f + randomObstacleHeightb, deviceWidth / 4.5f, deviceHeight / 2f);

					// The bonus pair uses exactly the second pair's bounds, so either can be drawn
					// in that slot.
					topObstacle1Bonus.setBounds(horizontalObstacleMovementPosition2, deviceHeight / 2f + spaceBetweenObstaclesb / 2f + randomObstacleHeightb, deviceWidth / 4.5f, deviceHeight / 2f);
					bottomObstacle1Bonus.setBounds(horizontalObstacleMovementPosition2, deviceHeight / 2f - 673f - spaceBetweenObstaclesb / 2f + randomObstacleHeightb, deviceWidth / 4.5f, deviceHeight / 2f);

					coconut = assetManager.get("CoconutSkull.png", Texture.class);
					coconut2 = assetManager.get("CoconutSkull.png", Texture.class);
					coconutb = assetManager.get("CoconutSkull.png", Texture.class);
					coconut2b = assetManager.get("CoconutSkull.png", Texture.class);
					coconutc = assetManager.get("CoconutSkull.png", Texture.class);
					coconut3c = assetManager.get("CoconutSkull.png", Texture.class);
					coconutBonus = assetManager.get("GoldenCoconutSkull.png", Texture.class);
					algae1 = assetManager.get("Algae1Skull.png", Texture.class);
					algae1b = assetManager.get("Algae1Skull.png", Texture.class);
					satelliteAstronaut = assetManager.get("SatelliteAstronautSkull.png", Texture.class);

					break;

				case "electric":
					bottomObstacle1t = assetManager.get("TrafficLightsBurned.png", Texture.class);
					topObstacle1t = assetManager.get("TrafficLightsTopBurned.png", Texture.class);

					bottomObstacle1bt = assetManager.get("TrafficLightsBurned.png", Texture.class);
					topObstacle1bt = assetManager.get("TrafficLightsTopBurned.png", Texture.class);

					topObstacle1Bonust = assetManager.get("TrafficLights1TopBonus.png", Texture.class);
					bottomObstacle1Bonust = assetManager.get("TrafficLights1Bonus.png", Texture.class);

					bottomObstacle1 = new Sprite(bottomObstacle1t);
					topObstacle1 = new Sprite(topObstacle1t);

					bottomObstacle1b = new Sprite(bottomObstacle1bt);
					topObstacle1b = new Sprite(topObstacle1bt);

					topObstacle1Bonus = new Sprite(topObstacle1Bonust);
					bottomObstacle1Bonus = new Sprite(bottomObstacle1Bonust);

					topObstacle1.setBounds(horizontalObstacleMovementPosition1, deviceHeight / 2f + spaceBetweenObstacles / 2f + randomObstacleHeight, deviceWidth / 4.5f, deviceHeight / 2f);
					bottomObstacle1.setBounds(horizontalObstacleMovementPosition1, deviceHeight / 2f - 673f - spaceBetweenObstacles / 2f + randomObstacleHeight, deviceWidth / 4.5f, deviceHeight / 2f);

					topObstacle1b.setBounds(horizontalObstacleMovementPosition2, deviceHeight / 2f + spaceBetweenObstaclesb / 2f + randomObstacleHeightb, deviceWidth / 4.5f, deviceHeight / 2f);
					bottomObstacle1b.setBounds(horizontalObstacleMovementPosition2, deviceHeight / 2f - 673f - spaceBetweenObstaclesb / 2f + randomObstacleHeightb, deviceWidth / 4.5f, deviceHeight / 2f);

					topObstacle1Bonus.setBounds(horizontalObstacleMovementPosition2, deviceHeight / 2f + spaceBetweenObstaclesb / 2f + randomObstacleHeightb, deviceWidth / 4.5f, deviceHeight / 2f);
					bottomObstacle1Bonus.setBounds(horizontalObstacleMovementPosition2, deviceHeight / 2f - 673f - spaceBetweenObstaclesb / 2f + randomObstacleHeightb, deviceWidth / 4.5f, deviceHeight / 2f);

					break;

				default:
					bottomObstacle1t = assetManager.get("TrafficLights1.png", Texture.class);
					topObstacle1t = assetManager.get("TrafficLights1Top.png", Texture.class);

					bottomObstacle1bt = assetManager.get("TrafficLights1.png", Texture.class);
					topObstacle1bt = assetManager.get("TrafficLights1Top.png", Texture.class);

					topObstacle1Bonust = assetManager.get("TrafficLights1TopBonus.png", Texture.class);
					bottomObstacle1Bonust = assetManager.get("TrafficLights1Bonus.png", Texture.class);

					bottomObstacle1 = new Sprite(bottomObstacle1t);
					topObstacle1 = new Sprite(topObstacle1t);

					bottomObstacle1b = new Sprite(bottomObstacle1bt);
					topObstacle1b = new Sprite(topObstacle1bt);

					topObstacle1Bonus = new Sprite(topObstacle1Bonust);
					bottomObstacle1Bonus = new Sprite(bottomObstacle1Bonust);

					topObstacle1.setBounds(horizontalObstacleMovementPosition1, deviceHeight / 2f + spaceBetweenObstacles / 2f + randomObstacleHeight, deviceWidth / 4.5f, deviceHeight / 2f);
					bottomObstacle1.setBounds(horizontalObstacleMovementPosition1, deviceHeight / 2f - 673f - spaceBetweenObstacles / 2f + randomObstacleHeight, deviceWidth / 4.5f, deviceHeight / 2f);

					topObstacle1b.setBounds(horizontalObstacleMovementPosition2, deviceHeight / 2f + spaceBetweenObstaclesb / 2f + randomObstacleHeightb, deviceWidth / 4.5f, deviceHeight / 2f);
					bottomObstacle1b.setBounds(horizontalObstacleMovementPosition2, deviceHeight / 2f - 673f - spaceBetweenObstaclesb / 2f + randomObstacleHeightb, deviceWidth / 4.5f, deviceHeight / 2f);

					topObstacle1Bonus.setBounds(horizontalObstacleMovementPosition2, deviceHeight / 2f + spaceBetweenObstaclesb / 2f + randomObstacleHeightb, deviceWidth / 4.5f, deviceHeight / 2f);
					bottomObstacle1Bonus.setBounds(horizontalObstacleMovementPosition2, deviceHeight / 2f - 673f - spaceBetweenObstaclesb / 2f + randomObstacleHeightb, deviceWidth / 4.5f, deviceHeight / 2f);

					coconut = assetManager.get("Coconut.png", Texture.class);
					coconut2 = assetManager.get("Coconut2.png", Texture.class);
					coconutb = assetManager.get("Coconutb.png", Texture.class);
					coconut2b = assetManager.get("Coconut2b.png", Texture.class);
					coconutc = assetManager.get("Coconut2.png", Texture.class);
					coconut3c = assetManager.get("Coconutb.png", Texture.class);
					coconutBonus = assetManager.get("GoldenCoconut.png", Texture.class);
					algae1 = assetManager.get("Algae1.png", Texture.class);
					algae1b = assetManager.get("Algae1.png", Texture.class);
					satelliteAstronaut = assetManager.get("SatelliteAstronaut.png", Texture.class);

					break;

			}

			// After the customization screen, its overlay fades out here at 0.05 per frame, drawn
			// over the menu. Locked disks and their borders appear only once their "Conquered"
			// preference is true. Borders are drawn first so each disk sits on top of its border.
			if (customizationScreenAlpha > 0f) {
				customizationScreenAlpha -= 0.05f;
				customizationScreen.setAlpha(customizationScreenAlpha);
				yellowDisk.setAlpha(customizationScreenAlpha);
				redDisk.setAlpha(customizationScreenAlpha);
				blueDisk.setAlpha(customizationScreenAlpha);
				greenDisk.setAlpha(customizationScreenAlpha);
				cyanDisk.setAlpha(customizationScreenAlpha);
				purpleDisk.setAlpha(customizationScreenAlpha);
				blackDisk.setAlpha(customizationScreenAlpha);
				whiteDisk.setAlpha(customizationScreenAlpha);
				stoneDisk.setAlpha(customizationScreenAlpha);
				copperDisk.setAlpha(customizationScreenAlpha);
				woodenDisk.setAlpha(customizationScreenAlpha);
                glowingDisk4.setAlpha(customizationScreenAlpha);
				bonusDisk.setAlpha(customizationScreenAlpha);
                skullDisk.setAlpha(customizationScreenAlpha);
				fireDisk.setAlpha(customizationScreenAlpha);
				iceDisk.setAlpha(customizationScreenAlpha);
                electricDisk.setAlpha(customizationScreenAlpha);

				yellowDiskBorder.setAlpha(customizationScreenAlpha);
				redDiskBorder.setAlpha(customizationScreenAlpha);
				blueDiskBorder.setAlpha(customizationScreenAlpha);
				greenDiskBorder.setAlpha(customizationScreenAlpha);
				purpleDiskBorder.setAlpha(customizationScreenAlpha);
				cyanDiskBorder.setAlpha(customizationScreenAlpha);
				blackDiskBorder.setAlpha(customizationScreenAlpha);
				whiteDiskBorder.setAlpha(customizationScreenAlpha);
				stoneDiskBorder.setAlpha(customizationScreenAlpha);
				copperDiskBorder.setAlpha(customizationScreenAlpha);
				woodenDiskBorder.setAlpha(customizationScreenAlpha);
                glowingDisk4Border.setAlpha(customizationScreenAlpha);
                bonusDiskBorder.setAlpha(customizationScreenAlpha);
                skullDiskBorder.setAlpha(customizationScreenAlpha);
				fireDiskBorder.setAlpha(customizationScreenAlpha);
				iceDiskBorder.setAlpha(customizationScreenAlpha);
                electricDiskBorder.setAlpha(customizationScreenAlpha);

				customizationScreen.draw(batch1);

				yellowDiskBorder.draw(batch1);
				redDiskBorder.draw(batch1);
				blueDiskBorder.draw(batch1);
				greenDiskBorder.draw(batch1);
				purpleDiskBorder.draw(batch1);
				cyanDiskBorder.draw(batch1);
				blackDiskBorder.draw(batch1);
				whiteDiskBorder.draw(batch1);
				stoneDiskBorder.draw(batch1);
				copperDiskBorder.draw(batch1);
				woodenDiskBorder.draw(batch1);
                glowingDisk4Border.draw(batch1);
                if(gamePrefs.getBoolean("bonusDiskConquered",false)) bonusDiskBorder.draw(batch1);
                if(gamePrefs.getBoolean("skullDiskConquered",false)) skullDiskBorder.draw(batch1);
				if(gamePrefs.getBoolean("fireDiskConquered",false)) fireDiskBorder.draw(batch1);
				if(gamePrefs.getBoolean("iceDiskConquered",false)) iceDiskBorder.draw(batch1);
                if(gamePrefs.getBoolean("electricDiskConquered",false)) electricDiskBorder.draw(batch1);

				yellowDisk.draw(batch1);
				redDisk.draw(batch1);
				blueDisk.draw(batch1);
				greenDisk.draw(batch1);
				cyanDisk.draw(batch1);
				purpleDisk.draw(batch1);
				blackDisk.draw(batch1);
				whiteDisk.draw(batch1);
				stoneDisk.draw(batch1);
				copperDisk.draw(batch1);
				woodenDisk.draw(batch1);
                glowingDisk4.draw(batch1);
                if(gamePrefs.getBoolean("bonusDiskConquered",false)) bonusDisk.draw(batch1);
                if(gamePrefs.getBoolean("skullDiskConquered",false)) skullDisk.draw(batch1);
				if(gamePrefs.getBoolean("fireDiskConquered",false)) fireDisk.draw(batch1);
				if(gamePrefs.getBoolean("iceDiskConquered",false)) iceDisk.draw(batch1);
                if(gamePrefs.getBoolean("electricDiskConquered",false)) electricDisk.draw(batch1);

			}

			batch1.end();

			// The arcade level buttons are rebuilt near the end of the menu fade-out. They are
			// ready by the time state 8 begins. Each one starts at arcadeModeScreenAlpha, which an
			// arcade tap resets to 0.
			if(gameModeScreenAlpha < 0.2f){

				// A conquered level uses its normal image. Otherwise it uses the inactive variant.
				Texture arcadeModeLevel1Texture;
				if(level1Conquered){ arcadeModeLevel1Texture = assetManager.get("CityBGButton.png", Texture.class); }else{ arcadeModeLevel1Texture = assetManager.get("CityBGButtonInactive.png", Texture.class); }
				Texture arcadeModeLevel2Texture;
				if(level2Conquered){ arcadeModeLevel2Texture = assetManager.get("BeachBGButton.png", Texture.class); }else{ arcadeModeLevel2Texture = assetManager.get("BeachBGButtonInactive.png", Texture.class); }
				Texture arcadeModeLevel3Texture;
				if(level3Conquered){ arcadeModeLevel3Texture = assetManager.get("OceanBGButton.png", Texture.class); }else{ arcadeModeLevel3Texture = assetManager.get("OceanBGButtonInactive.png", Texture.class); }
				Texture arcadeModeLevel4aTexture;
				if(level4aConquered){ arcadeModeLevel4aTexture = assetManager.get("EarthBGButton.png", Texture.class); }else{ arcadeModeLevel4aTexture = assetManager.get("EarthBGButtonInactive.png", Texture.class); }
				Texture arcadeModeLevel4bTexture;
				if(level4bConquered){ arcadeModeLevel4bTexture = assetManager.get("SkyBG2Button.png", Texture.class); }else{ arcadeModeLevel4bTexture = assetManager.get("SkyBG2ButtonInactive.png", Texture.class); }

				arcadeModeLevel1 = new Sprite(arcadeModeLevel1Texture);
				// The layout is a 2x2 grid of 300-pixel tiles at x 75 and 382 and y 720 and 412,
				// with gaps of 7 and 8. Below it is one wide tile, 608 across, spanning both
				// columns: 75 + 608 = 683, close to 382 + 300 = 682.
				arcadeModeLevel1.setBounds(75, 720, 300, 300);
				arcadeModeLevel1.setAlpha(arcadeModeScreenAlpha);
				arcadeModeLevel2 = new Sprite(arcadeModeLevel2Texture);
				arcadeModeLevel2.setBounds(382, 720, 300, 300);
				arcadeModeLevel2.setAlpha(arcadeModeScreenAlpha);
				arcadeModeLevel3 = new Sprite(arcadeModeLevel3Texture);
				arcadeModeLevel3.setBounds(75, 412, 300, 300);
				arcadeModeLevel3.setAlpha(arcadeModeScreenAlpha);
				arcadeModeLevel4a = new Sprite(arcadeModeLevel4aTexture);
				arcadeModeLevel4a.setBounds(382, 412, 300, 300);
				arcadeModeLevel4a.setAlpha(arcadeModeScreenAlpha);
				arcadeModeLevel4b = new Sprite(arcadeModeLevel4bTexture);
				arcadeModeLevel4b.setBounds(75, 104, 608, 300);
				arcadeModeLevel4b.setAlpha(arcadeModeScreenAlpha);
			}
		}
	}
}
