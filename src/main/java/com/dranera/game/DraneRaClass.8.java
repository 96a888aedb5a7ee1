package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.utils.I18NBundle;

/**
 * Application entry that holds loaded assets, sprites, sounds and progress saved in preferences.
 */
class DraneRaClass extends ApplicationAdapter {

	private AssetManager assetManager;

	/**
	 * These textures are kept as fields, while most others live only as locals while the sprites
	 * are built.
	 */
	private Texture gameOver, blackScreent, glowingDiskScreent;

	private Preferences gamePrefs;

	/**
	 * Each flag mirrors the preferences key of the same name and is refreshed when loading
	 * completes.
	 */
	private boolean level1Conquered, level2Conquered, level3Conquered, level4aConquered, level4bConquered;

	private int level1Count, level2Count, level3Count, level4aCount, level4bCount,
			level1HighScore, level2HighScore, level3HighScore, level4aHighScore, level4bHighScore, gameBeatenCount,
			deathCount, lifeCount, achievementGlowHorizontalPosition;

	private float deviceWidth, deviceHeight;

	private I18NBundle i18Bundle;

	private String selectedDiskString, endGameString;

	private Sound hit, buttonClick, playSound, pauseSound, copperDiskFly, iceDiskFly,
			electricDiskFly, fireDiskFly, diskFly, achievementSound;

	/**
	 * These are long because libGDX identifies each playing Sound instance by the long id that
	 * play() returns.
	 */
	private long buttonClickID, playSoundID, pauseSoundID, diskFlyID, fireDiskFlyID, electricDiskFlyID,
			iceDiskFlyID, copperDiskFlyID, achievementSoundID;

	private Music menuMusic;

	private ParticleEffect achievementsEffect, bronzeStarEffect1, goldStarEffect1, bronzeStarEffect2,
			goldStarEffect2, bronzeStarEffect3, goldStarEffect3, bronzeStarEffect4a,
			goldStarEffect4a, bronzeStarEffect4b, goldStarEffect4b, fireEffect,
			bubbleEffect, iceEffect, electricEffect, bigElectricEffect, lightningEffect;

	private Sprite circleEffect1, circleEffect2, circleEffect3, circleEffect4, circleEffect5, achievementStripe, achievementGlow,
			creditsTitle, musicOff, musicOn, pauseScreen, pauseButton, backButton, homeButton,
			configScreen, configButton, electricGlow, iceGlow, fireGlow, creditsScreen,
			level1bronzeStar, level1silverStar, level1goldStar,
			level2bronzeStar, level2silverStar, level2goldStar, level3bronzeStar, level3silverStar, level3goldStar,
			level4abronzeStar, level4asilverStar, level4agoldStar, level4bbronzeStar, level4bsilverStar, level4bgoldStar,
			forwardButton, gameModeScreen, gameModeArcade, gameModeStory, arcadeModeLevel1,
			arcadeModeLevel2, arcadeModeLevel3, arcadeModeLevel4a, arcadeModeLevel4b, arcadeModeScreen, achievementsScreen,
			achievementsButton, protectionToken, secondChanceIndicator, secondChanceShield, blackScreen, customizationScreen,
			customizationButton, okButton, redDisk, blueDisk, greenDisk, cyanDisk, purpleDisk, blackDisk,
			copperDisk, glowingDisk4, bonusDisk, fireDisk, iceDisk, electricDisk,
			iceCube1, iceCube2, iceCube3, iceCube4, iceCube5, iceCube6, iceCube7, iceCube8, glowingDiskScreen,
			meteorScreen;

	/**
	 * Does nothing until AssetManager.update() reports that every queued asset has finished
	 * loading, so it must be called repeatedly (for example once per frame) until then. update()
	 * keeps returning true after loading ends, so every call after that runs the whole body again:
	 * sprites are rebuilt, preferences are reread and effects are started again.
	 */
	private void assetManagerUpdate2(){
		// Fetch the assets once loading has finished
		if (assetManager.update()) {
			Texture creditsScreent = assetManager.get("creditsScreen.png", Texture.class);

			Texture creditsTitlet = assetManager.get("creditsTitle.png", Texture.class);

			creditsTitle = new Sprite(creditsTitlet);
			creditsTitle.setBounds(255, 1200, 239, 81);

			creditsScreen = new Sprite(creditsScreent);
			creditsScreen.setBounds(0, 0, 750, 1334);
			creditsScreen.setAlpha(creditsScreenAlpha);

			Texture lifeCountt = assetManager.get("lifeCount.png", Texture.class);
			Sprite lifeCountIcon = new Sprite(lifeCountt);
			lifeCountIcon.setBounds(deviceWidth - 140, 40, 65, 65);

			buttonClick = assetManager.get("buttonClick.ogg", Sound.class);
			// Sound.setLooping acts on one instance id, not on the Sound as a whole.
			buttonClick.setLooping(buttonClickID, false);

			hit = assetManager.get("hit.mp3", Sound.class);

			diskFly = assetManager.get("diskFly.wav", Sound.class);
			diskFly.setLooping(diskFlyID, false);

			skullDiskFly = assetManager.get("skullDiskFly.mp3", Sound.class);
			skullDiskFly.setLooping(skullDiskFlyID, false);

			fireDiskFly = assetManager.get("fireDiskFly.wav", Sound.class);
			fireDiskFly.setLooping(fireDiskFlyID, false);

			electricDiskFly = assetManager.get("electricDiskFly.ogg", Sound.class);
			electricDiskFly.setLooping(electricDiskFlyID, false);

			iceDiskFly = assetManager.get("iceDiskFly.ogg", Sound.class);
			iceDiskFly.setLooping(iceDiskFlyID, false);

			stoneDiskFly = assetManager.get("stoneDiskFly.ogg", Sound.class);
			stoneDiskFly.setLooping(stoneDiskFlyID, false);

			woodenDiskFly = assetManager.get("woodenDiskFly.ogg", Sound.class);
			woodenDiskFly.setLooping(woodenDiskFlyID, false);

			copperDiskFly = assetManager.get("copperDiskFly.ogg", Sound.class);
			copperDiskFly.setLooping(copperDiskFlyID, false);

			Texture fireGlowt = assetManager.get("disks/fireGlow.png", Texture.class);
			fireGlow = new Sprite(fireGlowt);
			fireGlow.setAlpha(0.7f);

			Texture iceGlowt = assetManager.get("disks/iceGlow.png", Texture.class);
			iceGlow = new Sprite(iceGlowt);
			iceGlow.setAlpha(0.7f);

			Texture electricGlowt = assetManager.get("disks/electricGlow.png", Texture.class);
			electricGlow = new Sprite(electricGlowt);
			electricGlow.setAlpha(0.7f);

			playSound = assetManager.get("playSound.wav", Sound.class);
			playSound.setLooping(playSoundID, false);

			pauseSound = assetManager.get("pauseSound.wav", Sound.class);
			pauseSound.setLooping(pauseSoundID, false);

			blackScreent = assetManager.get("BlackScreen.png", Texture.class);
			blackScreen = new Sprite(blackScreent);
			// Sized to the device dimensions, unlike creditsScreen and meteorScreen, which use a
			// fixed 750 × 1334.
			blackScreen.setBounds(0, 0, deviceWidth, deviceHeight);

			Texture mainScreent = assetManager.get("GameModeScreen.png", Texture.class);
			Texture mainModeGamet = assetManager.get("GameModeButtonArcade.png", Texture.class);
			Texture mainModeStoryt = assetManager.get("GameModeButtonStory.png", Texture.class);

			gameModeScreen = new Sprite(mainScreent);
			gameModeScreen.setBounds(60, 209, 638, 917);
			// The mode screen and both of its buttons take the same alpha, so they fade as one
			// group.
			gameModeScreen.setAlpha(gameModeScreenAlpha);

			gameModeArcade = new Sprite(mainModeGamet);
			// The arcade and story buttons share x and size and are 220 apart vertically (400 and
			// 620).
			gameModeArcade.setBounds(79, 400, 592, 179);
			gameModeArcade.setAlpha(gameModeScreenAlpha);

			gameModeStory = new Sprite(mainModeStoryt);
			gameModeStory.setBounds(79, 620, 592, 179);
			gameModeStory.setAlpha(gameModeScreenAlpha);

			Texture arcadeModeScreent = assetManager.get("ArcadeModeScreen.png", Texture.class);
			arcadeModeScreen = new Sprite(arcadeModeScreent);
			arcadeModeScreen.setBounds(10,0,750,1239);
			arcadeModeScreen.setAlpha(arcadeModeScreenAlpha);

			Texture achievementsScreent = assetManager.get("AchievementScreen.png", Texture.class);
			Texture achievementsButtont= assetManager.get("AchievementsButton.png", Texture.class);

			achievementsButton = new Sprite(achievementsButtont);
			// The achievements and customization buttons are the same 197 square on the same row
			// (y 125), at x 180 and 396.
			achievementsButton.setBounds(180, 125, 197, 197);

			achievementsScreen = new Sprite(achievementsScreent);
			achievementsScreen.setBounds(35, 72, 699, 1179);
			achievementsScreen.setAlpha(achievementsScreenAlpha);

			Texture customizationScreent = assetManager.get("customizationScreen.png", Texture.class);
			Texture customizationButtont= assetManager.get("CustomizationButton.png", Texture.class);

			customizationScreen = new Sprite(customizationScreent);
			customizationScreen.setBounds(71, 150, 608, 1036);

			customizationButton = new Sprite(customizationButtont);
			customizationButton.setBounds(396, 125, 197, 197);

			Texture okButtont= assetManager.get("okButton.png", Texture.class);

			okButton = new Sprite(okButtont);
			okButton.setBounds(257, 200, 236, 116);

			// Progress must be read from preferences before the level buttons below pick their
			// textures, or they would reflect the field defaults instead of saved progress.
			lastStoryLevel = gamePrefs.getInteger("lastStoryLevel", 1);
			lastStoryPoints = gamePrefs.getInteger("lastStoryPoints", 0);

			// Level 1 defaults to true and every other level to false, so a fresh install starts
			// with only the first arcade level shown as active.
			level1Conquered = gamePrefs.getBoolean("level1Conquered", true);
			level2Conquered = gamePrefs.getBoolean("level2Conquered", false);
			level3Conquered = gamePrefs.getBoolean("level3Conquered", false);
			level4aConquered = gamePrefs.getBoolean("level4aConquered", false);
			level4bConquered = gamePrefs.getBoolean("level4bConquered", false);

			level1Count = gamePrefs.getInteger("level1Count", 0);
			level2Count = gamePrefs.getInteger("level2Count", 0);
			level3Count = gamePrefs.getInteger("level3Count", 0);
			level4aCount = gamePrefs.getInteger("level4aCount", 0);
			level4bCount = gamePrefs.getInteger("level4bCount", 0);

			level1HighScore = gamePrefs.getInteger("level1HighScore", 0);
			level2HighScore = gamePrefs.getInteger("level2HighScore", 0);
			level3HighScore = gamePrefs.getInteger("level3HighScore", 0);
			level4aHighScore = gamePrefs.getInteger("level4aHighScore", 0);
			level4bHighScore = gamePrefs.getInteger("level4bHighScore", 0);

			gameBeatenCount = gamePrefs.getInteger("gameBeatenCount", 0);
			deathCount = gamePrefs.getInteger("deathCount", 0);
			// A player with no saved value starts with 10 lives; all other counters and high
			// scores start at 0.
			lifeCount = gamePrefs.getInteger("lifeCount", 10);

			Texture darkBGt = assetManager.get("DarkBG.png", Texture.class);
			Sprite darkBG = new Sprite(darkBGt);
			darkBG.setBounds(0, 0, deviceWidth, deviceHeight);

			Texture moreLivesScreent = assetManager.get("MoreLivesScreen.png", Texture.class);
			Sprite moreLivesScreen = new Sprite(moreLivesScreent);
			moreLivesScreen.setBounds(24, 282, 702, 770);
			moreLivesScreen.setAlpha(0.0f);

			Texture moreLivest = assetManager.get("MoreLives.png", Texture.class);
			Sprite moreLives = new Sprite(moreLivest);
			moreLives.setBounds(217, 491, 317, 109);
			moreLives.setAlpha(0.0f);

			Texture buyFullVersiont = assetManager.get("BuyFullVersion.png", Texture.class);
			Sprite buyFullVersion = new Sprite(buyFullVersiont);
			buyFullVersion.setBounds(217, 342, 317, 109);
			buyFullVersion.setAlpha(0.0f);

			// The end-of-game text comes from the localisation bundle under this key, so it
			// follows the device language.
			endGameString = i18Bundle.get("toBeContinuedString");

			Texture cityBG, beachBG, oceanBG, earthBG, skyBG;

			// Active or inactive artwork is chosen once per call from the conquered flags, so a
			// level conquered later keeps its inactive button until this method runs again.
			if (level1Conquered) {
				cityBG = assetManager.get("CityBGButton.png", Texture.class);
			} else {
				cityBG = assetManager.get("CityBGButtonInactive.png", Texture.class);
			}

			if (level2Conquered) {
				beachBG = assetManager.get("BeachBGButton.png", Texture.class);
			} else {
				beachBG = assetManager.get("BeachBGButtonInactive.png", Texture.class);
			}

			if (level3Conquered) {
				oceanBG = assetManager.get("OceanBGButton.png", Texture.class);
			} else {
				oceanBG = assetManager.get("OceanBGButtonInactive.png", Texture.class);
			}

			if (level4aConquered) {
				earthBG = assetManager.get("EarthBGButton.png", Texture.class);
			} else {
				earthBG = assetManager.get("EarthBGButtonInactive.png", Texture.class);
			}

			if (level4bConquered) {
				skyBG = assetManager.get("SkyBG2Button.png", Texture.class);
			} else {
				skyBG = assetManager.get("SkyBG2ButtonInactive.png", Texture.class);
			}

			// Level buttons form a two-column grid of 300 squares: columns at x 75 and 382, rows
			// at y 720, 412 and 104, 308 apart. Level 4b spans both columns with its 608 width.
			arcadeModeLevel1 = new Sprite(cityBG);
			arcadeModeLevel1.setBounds(75, 720, 300, 300);
			arcadeModeLevel1.setAlpha(arcadeModeScreenAlpha);

			arcadeModeLevel2 = new Sprite(beachBG);
			arcadeModeLevel2.setBounds(382, 720, 300, 300);
			arcadeModeLevel2.setAlpha(arcadeModeScreenAlpha);

			arcadeModeLevel3 = new Sprite(oceanBG);
			arcadeModeLevel3.setBounds(75, 412, 300, 300);
			arcadeModeLevel3.setAlpha(arcadeModeScreenAlpha);

			arcadeModeLevel4a = new Sprite(earthBG);
			arcadeModeLevel4a.setBounds(382, 412, 300, 300);
			arcadeModeLevel4a.setAlpha(arcadeModeScreenAlpha);

			arcadeModeLevel4b = new Sprite(skyBG);
			arcadeModeLevel4b.setBounds(75, 104, 608, 300);
			arcadeModeLevel4b.setAlpha(arcadeModeScreenAlpha);

			// Each Texture is shared by the five sprites of its tier, and the AssetManager owns
			// it; sprites only reference it and do not own it.
			Texture bronzeStart = assetManager.get("bronzeStar.png", Texture.class);
			Texture silverStart = assetManager.get("silverStar.png", Texture.class);
			Texture goldStart = assetManager.get("goldStar.png", Texture.class);
			Texture starsBackgroundt = assetManager.get("starsBackground.png", Texture.class);

			level1bronzeStar = new Sprite(bronzeStart);
			level1silverStar = new Sprite(silverStart);
			level1goldStar = new Sprite(goldStart);

			level2bronzeStar = new Sprite(bronzeStart);
			level2silverStar = new Sprite(silverStart);
			level2goldStar = new Sprite(goldStart);

			level3bronzeStar = new Sprite(bronzeStart);
			level3silverStar = new Sprite(silverStart);
			level3goldStar = new Sprite(goldStart);

			level4abronzeStar = new Sprite(bronzeStart);
			level4asilverStar = new Sprite(silverStart);
			level4agoldStar = new Sprite(goldStart);

			level4bbronzeStar = new Sprite(bronzeStart);
			level4bsilverStar = new Sprite(silverStart);
			level4bgoldStar = new Sprite(goldStart);

			starsBackground1 = new Sprite(starsBackgroundt);
			starsBackground2 = new Sprite(starsBackgroundt);
			starsBackground3 = new Sprite(starsBackgroundt);
			starsBackground4a = new Sprite(starsBackgroundt);
			starsBackground4b = new Sprite(starsBackgroundt);

			// Each stars strip sits flush with the right edge of its level button and 20 units
			// above its bottom, so the buttons must have their bounds before this. Level 1: x = 75
			// + 300 - 156 = 219, y = 720 + 20 = 740. Level 4b: x = 75 + 608 - 156 = 527, y = 124.
			starsBackground1.setBounds(arcadeModeLevel1.getX() + arcadeModeLevel1.getWidth() - 156, arcadeModeLevel1.getY() + 20, 156, 47);
			starsBackground2.setBounds(arcadeModeLevel2.getX() + arcadeModeLevel2.getWidth() - 156, arcadeModeLevel2.getY() + 20, 156, 47);
			starsBackground3.setBounds(arcadeModeLevel3.getX() + arcadeModeLevel3.getWidth() - 156, arcadeModeLevel3.getY() + 20, 156, 47);
			starsBackground4a.setBounds(arcadeModeLevel4a.getX() + arcadeModeLevel4a.getWidth() - 156, arcadeModeLevel4a.getY() + 20, 156, 47);
			starsBackground4b.setBounds(arcadeModeLevel4b.getX() + arcadeModeLevel4b.getWidth() - 156, arcadeModeLevel4b.getY() + 20, 156, 47);

			// Stars sit at offsets 21, 62 and 103 inside the strip (41 apart) and 7 up, which
			// roughly centres a 35-high star in the 47-high strip. Level 1 bronze lands at (240,
			// 747).
			level1bronzeStar.setBounds(starsBackground1.getX()+21, starsBackground1.getY()+7, 35, 35);
			level1silverStar.setBounds(starsBackground1.getX()+62, starsBackground1.getY()+7, 35, 35);
			level1goldStar.setBounds(starsBackground1.getX()+103, starsBackground1.getY()+7, 35, 35);

			level2bronzeStar.setBounds(starsBackground2.getX()+21, starsBackground2.getY()+7, 35, 35);
			level2silverStar.setBounds(starsBackground2.getX()+62, starsBackground2.getY()+7, 35, 35);
			level2goldStar.setBounds(starsBackground2.getX()+103, starsBackground2.getY()+7, 35, 35);

			level3bronzeStar.setBounds(starsBackground3.getX()+21, starsBackground3.getY()+7, 35, 35);
			level3silverStar.setBounds(starsBackground3.getX()+62, starsBackground3.getY()+7, 35, 35);
			level3goldStar.setBounds(starsBackground3.getX()+103, starsBackground3.getY()+7, 35, 35);

			level4abronzeStar.setBounds(starsBackground4a.getX()+21, starsBackground4a.getY()+7, 35, 35);
			level4asilverStar.setBounds(starsBackground4a.getX()+62, starsBackground4a.getY()+7, 35, 35);
			level4agoldStar.setBounds(starsBackground4a.getX()+103, starsBackground4a.getY()+7, 35, 35);

			level4bbronzeStar.setBounds(starsBackground4b.getX()+21, starsBackground4b.getY()+7, 35, 35);
			level4bsilverStar.setBounds(starsBackground4b.getX()+62, starsBackground4b.getY()+7, 35, 35);
			level4bgoldStar.setBounds(starsBackground4b.getX()+103, starsBackground4b.getY()+7, 35, 35);

			gameOver = assetManager.get("GameOver.png", Texture.class);

			Texture pauseButtont = assetManager.get("PauseButton.png", Texture.class);
			Texture configButtont = assetManager.get("ConfigButton.png", Texture.class);
			Texture configScreent = assetManager.get("BGScreen.png", Texture.class);
			Texture musicOnt = assetManager.get("MusicOn.png", Texture.class);
			Texture soundsOnt = assetManager.get("SoundsOn.png", Texture.class);
			Texture musicOfft = assetManager.get("MusicOff.png", Texture.class);
			Texture soundsOfft = assetManager.get("SoundsOff.png", Texture.class);
			Texture pauseScreent = assetManager.get("PauseScreen.png", Texture.class);
			Texture backButtont = assetManager.get("BackButton.png", Texture.class);
			Texture homeButtont = assetManager.get("HomeButton.png", Texture.class);

			pauseScreen = new Sprite(pauseScreent);
			pauseScreen.setBounds(0, 0, deviceWidth, deviceHeight);
			pauseScreen.setAlpha(pauseScreenAlpha);

			pauseButton = new Sprite(pauseButtont);
			pauseButton.setBounds(30, deviceHeight - 100, 100, 100);

			configButton = new Sprite(configButtont);
			// The x position shrinks with the device width. At width 750: 750 - 57.7 - 40 = 652.3.
			// The y is always 90 below the top.
			configButton.setBounds(deviceWidth - (deviceWidth / 13) - 40, deviceHeight - 90, 80, 80);
			configButton.setAlpha(pauseScreenAlpha);

			configScreen = new Sprite(configScreent);
			// With a 750 × 1334 device this gives x = 75 and y = 458. The 418-high panel is
			// vertically centred, because 209 is half its height.
			configScreen.setBounds((deviceWidth / 2) - 300, (deviceHeight / 2) - 209, 638, 418);

			// Each on/off pair shares the same bounds, so the on and off states occupy the same
			// spot. These must come after configScreen gets its bounds because they read its
			// position.
			musicOn = new Sprite(musicOnt);
			musicOn.setBounds(configScreen.getX() + 325, configScreen.getY() + 185, 164, 147);

			soundsOn = new Sprite(soundsOnt);
			soundsOn.setBounds(configScreen.getX() + 125, configScreen.getY() + 185, 164, 147);

			musicOff = new Sprite(musicOfft);
			musicOff.setBounds(configScreen.getX() + 325, configScreen.getY() + 185, 164, 147);

			soundsOff = new Sprite(soundsOfft);
			soundsOff.setBounds(configScreen.getX() + 125, configScreen.getY() + 185, 164, 147);

			backButton = new Sprite(backButtont);
			backButton.setBounds(configScreen.getX() + 40, configScreen.getY() + 40, 60, 60);

			Sprite backButton2 = new Sprite(backButtont);
			backButton2.setBounds(moreLivesScreen.getX() + 40, moreLivesScreen.getY() + 55, 60, 60);

			homeButton = new Sprite(homeButtont);
			// The right margin is 110 = 70 (button width) + 40, which mirrors the 40 left margin
			// of the back button.
			homeButton.setBounds(configScreen.getX() + configScreen.getWidth() - 110, configScreen.getY() + 40, 70, 70);

			Texture forwardButtont = assetManager.get("MusicForward.png", Texture.class);

			forwardButton = new Sprite(forwardButtont);
			// The y used here is read before the enableMusic check below, so a value that check
			// assigns is not applied to the sprite by this call.
			forwardButton.setBounds(musicOn.getX(), forwardButtonVerticalPosition, 164, 127);
			forwardButton.setAlpha(forwardButtonAlpha);

			// The preference defaults to true, so the position is only moved to the music button's
			// row when music has been explicitly switched off.
			if(!gamePrefs.getBoolean("enableMusic",true)){
				forwardButtonVerticalPosition = musicOn.getY();
			}

			// all the disk resources as Textures
			Texture yellowDiskTexture = assetManager.get("disks/yellowDisk.png", Texture.class);
			Texture redDiskTexture = assetManager.get("disks/redDisk.png", Texture.class);
			Texture blueDiskTexture = assetManager.get("disks/blueDisk.png", Texture.class);
			Texture greenDiskTexture = assetManager.get("disks/greenDisk.png", Texture.class);
			Texture cyanDiskTexture = assetManager.get("disks/cyanDisk.png", Texture.class);
			Texture purpleDiskTexture = assetManager.get("disks/purpleDisk.png", Texture.class);
			Texture blackDiskTexture = assetManager.get("disks/blackDisk.png", Texture.class);
			Texture whiteDiskTexture = assetManager.get("disks/whiteDisk.png", Texture.class);
			Texture stoneDiskTexture = assetManager.get("disks/stoneDisk.png", Texture.class);
			Texture copperDiskTexture = assetManager.get("disks/copperDisk.png", Texture.class);
			Texture woodenDiskTexture = assetManager.get("disks/woodenDisk.png", Texture.class);
			Texture glowingDisk4Texture = assetManager.get("disks/glowingDisk4.png", Texture.class);
			Texture bonusDiskTexture = assetManager.get("disks/bonusDisk.png", Texture.class);
			Texture skullDiskTexture = assetManager.get("disks/skullDisk.png", Texture.class);
			Texture fireDiskTexture = assetManager.get("disks/fireDisk.png", Texture.class);
			Texture iceDiskTexture = assetManager.get("disks/iceDisk.png", Texture.class);
			Texture electricDiskTexture = assetManager.get("disks/electricDisk.png", Texture.class);

			// all the disk resources as Sprites
			yellowDisk = new Sprite(yellowDiskTexture);
			redDisk = new Sprite(redDiskTexture);
			blueDisk = new Sprite(blueDiskTexture);
			greenDisk = new Sprite(greenDiskTexture);
			cyanDisk = new Sprite(cyanDiskTexture);
			purpleDisk = new Sprite(purpleDiskTexture);
			blackDisk = new Sprite(blackDiskTexture);
			whiteDisk = new Sprite(whiteDiskTexture);
			stoneDisk = new Sprite(stoneDiskTexture);
			copperDisk = new Sprite(copperDiskTexture);
			woodenDisk = new Sprite(woodenDiskTexture);
			glowingDisk4 = new Sprite(glowingDisk4Texture);
			bonusDisk = new Sprite(bonusDiskTexture);
			skullDisk = new Sprite(skullDiskTexture);
			fireDisk = new Sprite(fireDiskTexture);
			iceDisk = new Sprite(iceDiskTexture);
			electricDisk = new Sprite(electricDiskTexture);

			// setting disk screen bounds
			yellowDisk.setBounds(113, 880, 120, 120);
			redDisk.setBounds(243, 880, 120, 120);
			blueDisk.setBounds(373, 880, 120, 120);
			greenDisk.setBounds(503, 880, 120, 120);
			cyanDisk.setBounds(113, 750, 120, 120);
			purpleDisk.setBounds(243, 750, 120, 120);
			blackDisk.setBounds(373, 750, 120, 120);
			whiteDisk.setBounds(503, 750, 120, 120);
			stoneDisk.setBounds(113, 620, 120, 120);
			copperDisk.setBounds(243, 620, 120, 120);
			woodenDisk.setBounds(373, 620, 120, 120);
			glowingDisk4.setBounds(503, 620, 120, 120);
			bonusDisk.setBounds(113, 490, 120, 120);
			skullDisk.setBounds(243, 490, 120, 120);
			fireDisk.setBounds(373, 490, 120, 120);
			iceDisk.setBounds(503, 490, 120, 120);
			electricDisk.setBounds(113, 360, 120, 120);

			Texture iceCubet = assetManager.get("iceCube.png", Texture.class);
			iceCube1 = new Sprite(iceCubet);
			iceCube2 = new Sprite(iceCubet);
			iceCube3 = new Sprite(iceCubet);
			iceCube4 = new Sprite(iceCubet);
			iceCube5 = new Sprite(iceCubet);
			iceCube6 = new Sprite(iceCubet);
			iceCube7 = new Sprite(iceCubet);
			iceCube8 = new Sprite(iceCubet);
			// All eight cubes share one texture and are drawn half transparent. No bounds are set
			// here.
			iceCube1.setAlpha(0.5f);
			iceCube2.setAlpha(0.5f);
			iceCube3.setAlpha(0.5f);
			iceCube4.setAlpha(0.5f);
			iceCube5.setAlpha(0.5f);
			iceCube6.setAlpha(0.5f);
			iceCube7.setAlpha(0.5f);
			iceCube8.setAlpha(0.5f);

			glowingDiskScreent = assetManager.get("disks/glowingDisk4Screen.png", Texture.class);
			glowingDiskScreen = new Sprite(glowingDiskScreent);

			Texture meteorScreent = assetManager.get("meteorScreen.png", Texture.class);
			meteorScreen = new Sprite(meteorScreent);
			meteorScreen.setBounds(0, 0, 750, 1334);
			meteorScreen.setAlpha(meteorScreenAlpha);

			// Falls back to "yellow" when nothing has been saved. resetDisks() is called only
			// after the selection is read and every disk sprite above exists.
			selectedDiskString = gamePrefs.getString("selectedDiskString", "yellow");
			resetDisks();

			achievementsEffect = assetManager.get("particles/achievementsEffect.pe", ParticleEffect.class);
			achievementsEffect.start();

			bronzeStarEffect1 = assetManager.get("particles/bronzeEffect.pe", ParticleEffect.class);
			silverStarEffect1 = assetManager.get("particles/silverEffect.pe", ParticleEffect.class);
			goldStarEffect1 = assetManager.get("particles/goldEffect.pe", ParticleEffect.class);
			bronzeStarEffect2 = assetManager.get("particles/bronzeEffect2.pe", ParticleEffect.class);
			silverStarEffect2 = assetManager.get("particles/silverEffect2.pe", ParticleEffect.class);
			goldStarEffect2 = assetManager.get("particles/goldEffect2.pe", ParticleEffect.class);
			bronzeStarEffect3 = assetManager.get("particles/bronzeEffect3.pe", ParticleEffect.class);
			silverStarEffect3 = assetManager.get("particles/silverEffect3.pe", ParticleEffect.class);
			goldStarEffect3 = assetManager.get("particles/goldEffect3.pe", ParticleEffect.class);
			bronzeStarEffect4a = assetManager.get("particles/bronzeEffect4a.pe", ParticleEffect.class);
			silverStarEffect4a = assetManager.get("particles/silverEffect4a.pe", ParticleEffect.class);
			goldStarEffect4a = assetManager.get("particles/goldEffect4a.pe", ParticleEffect.class);
			bronzeStarEffect4b = assetManager.get("particles/bronzeEffect4b.pe", ParticleEffect.class);
			silverStarEffect4b = assetManager.get("particles/silverEffect4b.pe", ParticleEffect.class);
			goldStarEffect4b = assetManager.get("particles/goldEffect4b.pe", ParticleEffect.class);
			fireEffect = assetManager.get("particles/fireEffect.pe", ParticleEffect.class);
			bubbleEffect = assetManager.get("particles/bubbleEffect.pe", ParticleEffect.class);
			smokeEffect = assetManager.get("particles/smokeEffect.pe", ParticleEffect.class);
			iceEffect = assetManager.get("particles/iceEffect.pe", ParticleEffect.class);
			snowEffect = assetManager.get("particles/snowEffect.pe", ParticleEffect.class);
			electricEffect = assetManager.get("particles/electricEffect.pe", ParticleEffect.class);
			bigElectricEffect = assetManager.get("particles/bigElectricEffect.pe", ParticleEffect.class);
			lightningEffect = assetManager.get("particles/lightningEffect.pe", ParticleEffect.class);

			tokenEffect = assetManager.get("particles/tokenEffect.pe", ParticleEffect.class);
			tokenEffect.allowCompletion(); // stops the effect from repeating
			tokenEffect2 = assetManager.get("particles/tokenEffect2.pe", ParticleEffect.class);

			sparkEffect = assetManager.get("particles/sparkEffect.pe", ParticleEffect.class);
			sparkEffect.allowCompletion(); // stops the effect from repeating
			sparkEffect2 = assetManager.get("particles/sparkEffect2.pe", ParticleEffect.class);
			sparkEffect2.allowCompletion(); // stops the effect from repeating

			bronzeStarEffect1.start();
			silverStarEffect1.start();
			goldStarEffect1.start();
			bronzeStarEffect2.start();
			silverStarEffect2.start();
			goldStarEffect2.start();
			bronzeStarEffect3.start();
			silverStarEffect3.start();
			goldStarEffect3.start();
			bronzeStarEffect4a.start();
			silverStarEffect4a.start();
			goldStarEffect4a.start();
			bronzeStarEffect4b.start();
			silverStarEffect4b.start();
			goldStarEffect4b.start();
			fireEffect.start();
			bubbleEffect.start();
			smokeEffect.start();
			iceEffect.start();
			snowEffect.start();
			electricEffect.start();
			lightningEffect.start();
			// This is the only effect given a position in this method.
			lightningEffect.setPosition(350, 1000);
			bigElectricEffect.start();
			tokenEffect.start();
			tokenEffect2.start();
			sparkEffect.start();
			sparkEffect2.start();

			Texture circleEffectTexture = assetManager.get("circleEffect.png", Texture.class);

			circleEffect1 = new Sprite(circleEffectTexture);
			circleEffect2 = new Sprite(circleEffectTexture);
			circleEffect3 = new Sprite(circleEffectTexture);
			circleEffect4 = new Sprite(circleEffectTexture);
			circleEffect5 = new Sprite(circleEffectTexture);

			menuMusic = assetManager.get("menuMusic.mp3", Music.class);
			// Music is streamed rather than held in memory like Sound, and it loops until it is
			// stopped.
			menuMusic.setLooping(true);

			achievementSound = assetManager.get("achievementSound.mp3", Sound.class);
			achievementSound.setLooping(achievementSoundID, false);

			Texture achievementStripeTexture = assetManager.get("achievementStripe.png", Texture.class);

			achievementStripe = new Sprite(achievementStripeTexture);
			achievementStripe.setBounds(65, 50, 619, 170);
			achievementStripe.setAlpha(achievementAlpha);

			// The glow starts at the stripe's own left edge (65).
			achievementGlowHorizontalPosition = 65;

			Texture achievementStripeGlowTexture = assetManager.get("achievementStripeGlow.png", Texture.class);

			achievementGlow = new Sprite(achievementStripeGlowTexture);
			// y = 50 + 15 = 65, so the 140-high glow leaves a 15 margin above and below inside the
			// 170-high stripe.
			achievementGlow.setBounds(achievementGlowHorizontalPosition, achievementStripe.getY() + 15, 78, 140);
			achievementGlow.setAlpha(achievementGlowAlpha);

			Texture whiteSphereTexture = assetManager.get("whiteSphere.png", Texture.class);
			secondChanceShield = new Sprite(whiteSphereTexture);
			secondChanceShield.setAlpha(secondChanceShieldAlpha);

			Texture secondChanceIndicatortexture = assetManager.get("secondChanceIndicator.png", Texture.class);
			secondChanceIndicator = new Sprite(secondChanceIndicatortexture);
			secondChanceIndicator.setBounds(30, 30, 76, 86);

			Texture protectionTokentexture = assetManager.get("protectionToken.png", Texture.class);
			protectionToken = new Sprite(protectionTokentexture);
		}
	}
}
