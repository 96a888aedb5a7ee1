package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import java.util.HashMap;
import java.util.Map;
import mk.gdx.firebase.GdxFIRAnalytics;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import java.util.Random;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar.ProgressBarStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.assets.loaders.ParticleEffectLoader;
import java.util.Locale;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.utils.viewport.FitViewport;
import mk.gdx.firebase.GdxFIRApp;
import com.badlogic.gdx.graphics.GL20;

class DraneRaClass extends ApplicationAdapter {

    private Sound achievementSound;
    private ParticleEffect achievementsEffect;
    private SpriteBatch batch1;
    private float deltaTime;
    private float deviceWidth;
    private Preferences gamePrefs;
    private int level = 1;
    private int points = 0;
    private boolean achievementsEffectControl;
    private int achievementsEffectAux;

	private float verticalDiskPosition, horizontalObstacleMovementPosition1, horizontalObstacleMovementPosition2,
			horizontalObstacleMovementPosition3, horizontalObstacleMovementPosition4, horizontalObstacleMovementPosition5, horizontalObstacleMovementPosition6,
            verticalObstacleMovementPosition1, verticalObstacleMovementPosition2, verticalObstacleMovementPosition3, verticalObstacleMovementPosition4, verticalObstacleMovementPosition5,
			verticalObstacleMovementPosition6, randomFish1aHeight, randomFish2aHeight, randomFish3Height, randomJellyfishHeight, randomFish1bHeight, randomFish1cHeight,
			randomFish2bHeight, randomFish2cHeight, horizontalAlgae2Position;

    /**
     * Starting coordinates for asteroids 2a to 2e. The negative x values place them left of the
     * screen origin.
     */
    private float verticalAsteroidPosition2a = 250.0F, verticalAsteroidPosition2b = 795.0F, verticalAsteroidPosition2c = 940.0F,
            verticalAsteroidPosition2d = 480.0F, verticalAsteroidPosition2e = 650.0F, horizontalAsteroidPosition2a = -310.0F,
            horizontalAsteroidPosition2b = -625.0F, horizontalAsteroidPosition2c = -348.0F, horizontalAsteroidPosition2d = -800.0F,
            horizontalAsteroidPosition2e = -430.0F, horizontalMeteorPosition1, horizontalMeteorPosition2,
			horizontalMeteorPosition3, horizontalMeteorPosition4, horizontalMeteorPosition5, horizontalMeteorPosition6,
			horizontalMeteorPosition7, horizontalMeteorPosition8, horizontalMeteorPosition9,
			horizontalMeteorPosition10, horizontalMeteorPosition11;

	private Rectangle algae2cRectangle, algae2Rectangle, algae2dRectangle, algae2bRectangle, backButtonRectangle,
            pauseRectangle, forwardButtonRectangle, topObstacleRectangle, bottomObstacleRectangle,
            topObstacleRectangleb, bottomObstacleRectangleb, birdRectangle, birdRectangleb, fish1aRectangle, fish1bRectangle,
            fish1aRectangleb, fish3Rectangleb, fish3Rectangle, fish1bRectangleb, fish1cRectangle, fish1cRectangleb,
            fish2aRectangle, fish2bRectangle, fish2cRectangle, musicRectangle, soundsRectangle,
            homeButtonRectangle, configScreenRectangle, configRectangle, jellyfishRectangle;

    private Circle asteroid2aCircle, asteroid2bCircle, asteroid2cCircle, asteroid2dCircle, asteroid2eCircle,
            asteroid2fCircle, asteroid2gCircle, asteroid2hCircle, asteroid2iCircle, asteroid2jCircle, coconutCircle, coconutCircle2,
            coconutCircle3, coconutCircleb, coconutCircle2b, coconutCircle3b, diskCircle, asteroid1Circle, protectionTokenCircle,
            meteor1Circle, meteor2Circle, meteor3Circle, meteor4Circle, meteor5Circle, meteor6Circle, meteor7Circle, meteor8Circle,
            meteor9Circle, meteor10Circle, meteor11Circle;

	private Texture palmTreeTrunk, palmTreeTrunkb;

    private Sprite pauseButton, bottomObstacle1, topObstacle1, bottomObstacle1b, topObstacle1b, bird, birdb, backButton,
			soundsOn, musicOn, forwardButton, homeButton, configButton, configScreen;


    // Assets
    private Texture background1;
    private Texture background3;
    private Texture background2;
    private Sprite selectedDisk, fireGlow, iceGlow, electricGlow, musicOff, soundsOff, secondChanceIndicator, secondChanceShield;
    private Texture background4;
    private Texture algae1;
    private Texture algae1b;
    private Sprite pauseScreen;
    private Sprite glowingDiskScreen;
    private Texture background4c;
    private Texture gameOver;
    private float forwardButtonVerticalPosition = 575f;
    private float forwardButtonAlpha = 1.0f;
    private float pauseScreenAlpha = 0;
    private float configScreenAlpha = 0;
    private boolean pauseScreenAlphaControl = true;
    private boolean configScreenAlphaControl = false;
    private int gameState = -1;

    // Game variables
    private float horizontalDiskPosition = 120;
    private OrthographicCamera camera1;
    private float deviceHeight;
    private boolean levelStarted;
    private boolean diskInactive;
    private float horizontalBackgroundMovementPosition;
    private float verticalBackgroundMovementPosition;
    private float randomObstacleHeight;
    private float spaceBetweenObstacles;
    private float horizontalAlgae1Position;
    private float horizontalAlgae1bPosition;
    private float randomAlgae1Height;
    private float randomAlgae1bHeight;

    // Preferences
    private String selectedDiskString;

    // Particle Effects
    private ParticleEffect fireEffect, smokeEffect, bubbleEffect, iceEffect, snowEffect, electricEffect, sparkEffect, sparkEffect2, bigElectricEffect, lightningEffect;
    private int sparkEffectTimer;
    private int sparkEffectTimer2;

    // Second Chance Variables
    private boolean secondChance, secondChanceProtection;
    private int secondChanceTimer;
    private float secondChanceShieldAlpha, secondChanceIndicatorAlpha;

    private int bonusDiskRotation;

    private boolean gameStarted;

    private MyInputProcessor inputProcessor;

    private Vector3 touchPoint;

    private Music arcadeMusic, menuMusic;

    private Sound playSound, pauseSound, buttonClick;

    private Sprite blackScreen;

    private boolean enableMusic, enableSounds;

    private int lifeCount;

    private BitmapFont pointsFont;

    private float screenStateTime;

    private int jellyfishSoundControl = 0;

    private float  gameModeScreenAlpha = 0f, arcadeModeScreenAlpha = 0f, blackScreenAlpha = 0f;

    private boolean moreLivesScreenAlphaControl = false, blackScreenAlphaControl = false;

    private boolean arcadeMode = false, changeMusicControl = false;

    private int gameStartDelay = 0, gameOverDelay = 0, secondChanceDelay = 0, hitSoundControl = 0, diskFlyControl = 0;

    private float fallSpeed = 0f;

    private boolean gotArcadeLevel1, gotArcadeLevel2, gotArcadeLevel3, gotArcadeLevel4a, gotArcadeLevel4b;

    private float pointsScale = 1;

    private float difficultyStage;

    private Random randomObstacleHeightNumber;
    private float randomObstacleHeightb;

    private Random randomCoconutNumber1;   // One random number...
    private Random randomCoconutNumber2;
    private Random randomCoconutNumber3;

    private Random randomCoconutNumber1b;   // ...for each coconut...
    private Random randomCoconutNumber2b;
    private Random randomCoconutNumber3b;

    private float randomObstacleFallDistance;  // ... which it falls...
    private float randomObstacleFallDistance2;
    private float randomObstacleFallDistance3;

    private float randomObstacleFallDistanceb;  // ...for each coconut.
    private float randomObstacleFallDistance2b;
    private float randomObstacleFallDistance3b;
    private Random randomAlgae1HeightNumber;
    private Random randomAlgae1bHeightNumber;
    private Random randomFish1aHeightNumber;
    private Random randomFish1bHeightNumber;
    private Random randomFish1cHeightNumber;

    private Random randomFish2aHeightNumber;           // This chooses the middle position (of the three) for the fish.
    private Random randomFish2bHeightNumber;
    private Random randomFish2cHeightNumber;

    private Random randomFish3HeightNumber;

    private TextureRegion currentFish1a;
    private TextureRegion currentFish1b;
    private TextureRegion currentFish1c;
    private TextureRegion currentFish2a;
    private TextureRegion currentJellyfish;
    private TextureRegion currentFish3;
    private Texture algae2;
    private int jellyfishShockDelay = 0;
    private Random randomJellyfishHeightNumber;

    private boolean scored;  // Allows one point to be scored for each passed obstacle.

    /**
     * These start values match the ones the level 3 reset assigns.
     */
    private float horizontalBubblePosition1 = 120;

    private float horizontalBubblePosition2 = 120;

    private float horizontalBubblePosition3 = 120;

    private float horizontalBubblePosition4 = 120;

    private float horizontalAsteroidPosition2f = -310;

    private float horizontalTransparentCloudPosition1;

    private float horizontalTransparentCloudPosition2;

    private float horizontalTransparentCloudPosition3;

    private float horizontalTransparentCloudPosition4;

    private float horizontalTransparentCloudPosition5;

    private float horizontalTransparentCloudPosition6;

    private float horizontalTransparentCloudPosition7;

    private float horizontalTransparentCloudPosition8;

    private Random randomMeteorPositionNumber1;

    private Random randomMeteorPositionNumber2;

    private Random randomMeteorPositionNumber3;

    private Random randomMeteorPositionNumber4;

    private Random randomMeteorPositionNumber5;

    private Random randomMeteorPositionNumber6;

    private Random randomMeteorPositionNumber7;

    private Random randomMeteorPositionNumber8;

    private Random randomMeteorPositionNumber9;

    private Random randomMeteorPositionNumber10;

    private Random randomMeteorPositionNumber11;

    private Random randomTransparentCloudPositionNumber1;

    private Random randomTransparentCloudPositionNumber2;

    private Random randomTransparentCloudPositionNumber3;

    private Random randomTransparentCloudPositionNumber4;

    private Random randomTransparentCloudPositionNumber5;

    private Random randomTransparentCloudPositionNumber6;

    private Random randomTransparentCloudPositionNumber7;

    private Random randomTransparentCloudPositionNumber8;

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

    private Sprite logo2;
    private String logoHint; // Suggerimento del logo

    // MAIN MENU
    private Sprite playScreen, arcadeModeScreen;

    private BitmapFont warningFont;                                                 // BitmapFont utilizzato per le scritte a schermo

    // ARCADE MODE
    private Sprite arcadeModeLevel1, arcadeModeLevel2, arcadeModeLevel3, arcadeModeLevel4a, arcadeModeLevel4b;
    private Sprite starsBackground1, starsBackground2, starsBackground3, starsBackground4a, starsBackground4b;
    private ParticleEffect
            bronzeStarEffect1, bronzeStarEffect2, bronzeStarEffect3, bronzeStarEffect4a, bronzeStarEffect4b,
            silverStarEffect1, silverStarEffect2, silverStarEffect3, silverStarEffect4a, silverStarEffect4b,
            goldStarEffect1, goldStarEffect2, goldStarEffect3, goldStarEffect4a, goldStarEffect4b;
    private Sprite
            level1bronzeStar, level1silverStar, level1goldStar, level2bronzeStar, level2silverStar, level2goldStar,
            level3bronzeStar, level3silverStar, level3goldStar, level4abronzeStar, level4asilverStar, level4agoldStar,
            level4bbronzeStar, level4bsilverStar, level4bgoldStar;
    /**
     * A level can be started only when its conquered flag is true. Otherwise tapping it shows the
     * unavailable warning.
     */
    private boolean level1Conquered, level2Conquered, level3Conquered, level4aConquered, level4bConquered;

    // FONT VARIABLES
    private float warningFontAlpha = 0, warningFontVerticalPosition = 1340;          // Variabile utilizzata per l'Alpha del BitmapFont utilizzato a schermo (secondario)

    // ALPHA VARIABLES
    private float logo2Alpha;
    private boolean storyMode = false;
    private int nextGameState;

    // BOOLEAN OBJECTS
    private Boolean arcadeScreenExit, mainScreenExit;

    // MISCELLANEOUS
    private AssetManager assetManager;                                              // Utilizzato per l'AssetManager
    private I18NBundle i18Bundle;                                                   // Utilizzato per i files di lingua

	/**
	 * These textures are kept as fields, while most others live only as locals while the sprites
	 * are built.
	 */
	private Texture blackScreent, glowingDiskScreent;

	private int level1Count, level2Count, level3Count, level4aCount, level4bCount,
			level1HighScore, level2HighScore, level3HighScore, level4aHighScore, level4bHighScore, gameBeatenCount,
			deathCount, achievementGlowHorizontalPosition;

	private String endGameString;
	private float endGameAlpha = 1f;
	private boolean endGameAlphaTrigger;
	private int endGameDelay;

	private Sound hit, copperDiskFly, iceDiskFly,
			electricDiskFly, fireDiskFly, diskFly;

	/**
	 * These are long because libGDX identifies each playing Sound instance by the long id that
	 * play() returns.
	 */
	private long buttonClickID, playSoundID, pauseSoundID, diskFlyID, fireDiskFlyID, electricDiskFlyID,
			iceDiskFlyID, copperDiskFlyID, achievementSoundID;
	private long skullDiskFlyID, stoneDiskFlyID, woodenDiskFlyID;

	private Sprite circleEffect1, circleEffect2, circleEffect3, circleEffect4, circleEffect5, achievementStripe, achievementGlow,
			creditsTitle, creditsScreen,
			gameModeScreen, gameModeArcade, gameModeStory, achievementsScreen,
			achievementsButton, protectionToken, customizationScreen,
			customizationButton, okButton, redDisk, blueDisk, greenDisk, cyanDisk, purpleDisk, blackDisk,
			copperDisk, glowingDisk4, bonusDisk, fireDisk, iceDisk, electricDisk,
			iceCube1, iceCube2, iceCube3, iceCube4, iceCube5, iceCube6, iceCube7, iceCube8, meteorScreen;

    /**
     * Starts at -1920 and is raised each frame by cloudBarrier().
     */
    private float verticalCloudwallPosition = -1920; //y axis position of the cloud wall
    private boolean cloudBarrier = false;
    private Sprite bottomObstacle1Bonus;
    private Sprite topObstacle1Bonus;
    private Texture cloudwall;
    private Rectangle topObstacleBonusRectangle;
    private Rectangle bottomObstacleBonusRectangle;
    private Circle coconutBonusCircle;
	/**
	 * Credits fade level, stepped by 0.05 per frame between 0 and about 1, and applied to the
	 * credits sprites and font together.
	 */
	private float creditsScreenAlpha = 0;

	//Stages holding the loading bar and the progress bar
	private Stage stage1, stage2;

	//viewport for the game
	private Viewport viewport1;

	//gameState (2 = game over, 10 = credits);
	private Boolean creditsScreenExit, initialScreenExit = false;

	//progress bar
	private ProgressBar loadingBar, progressBar;

	//sounds
	private Sound jellyfishSound;

	//fonts
	private BitmapFont creditsFont;

	private Sprite yellowDiskBorder, redDiskBorder, blueDiskBorder, greenDiskBorder, purpleDiskBorder,
			cyanDiskBorder, blackDiskBorder, whiteDiskBorder, stoneDiskBorder, copperDiskBorder,
			woodenDiskBorder, glowingDisk4Border, bonusDiskBorder, skullDiskBorder,
			fireDiskBorder, iceDiskBorder, electricDiskBorder;
	private Sprite yellowDisk, whiteDisk, stoneDisk, woodenDisk, skullDisk;
	/**
	 * These are boxed Booleans, so they must be set before gameState reaches 12. Unboxing null
	 * throws NullPointerException.
	 */
	private Boolean customizationScreenExit;
	/**
	 * The alphas move in steps of 0.05 per frame. okButtonScale moves between 1 and about 1.1.
	 */
	private float okButtonScale = 1.0f, customizationScreenAlpha = 0.0f, diskOpacityAlpha = 1.0f;
	private float achievementsScreenAlpha = 0f;
	private boolean touchable, clickTrigger;
	/**
	 * These stay null until the matching disk is conquered, and after that they keep the last
	 * bounds built.
	 */
	private Rectangle fireDiskRectangle, iceDiskRectangle, electricDiskRectangle, bonusDiskRectangle, skullDiskRectangle;

	// Textures
	private Texture yellowDiskBordert, redDiskBordert, blueDiskBordert, greenDiskBordert,
			purpleDiskBordert, cyanDiskBordert, blackDiskBordert, whiteDiskBordert, stoneDiskBordert,
			copperDiskBordert, woodenDiskBordert, glowingDisk4Bordert, bonusDiskBordert,
			skullDiskBordert, fireDiskBordert, iceDiskBordert, electricDiskBordert;
	private Animation<TextureRegion> screenAnimation;
	private TextureRegion currentScreen;
    private BitmapFont titlesFont;

    //Entity bitmaps
    private Texture background4b;

    //Boolean variables
    private boolean endGame = false, level1Cleared, level1Clearedb, level2Cleared, level2Clearedb, level3Cleared, level3Clearedb, level3Clearedc, level3Clearedd, level4Cleared, level4BackgroundB = false, level4BackgroundC = false;
    private boolean level4BackgroundChangeControl, asteroidControl;
    //Setting initial level
    private int lastStoryLevel = 1, lastStoryPoints = 0;
    private Texture algae2b;
    private Texture algae2c;
    private Texture algae2d;
    private Texture bottomObstacle1Bonust;
    private Texture bottomObstacle1bt;
    private Texture bottomObstacle1t;
    private Texture bubble1;
    private Texture bubble2;
    private Texture bubble3;
    private Texture bubble4;
    private Texture coconut;
    private Texture coconut2;
    private Texture coconut2b;
    private Texture coconut3c;
    private Texture coconutBonus;
    private Texture coconutb;
    private Texture coconutc;
    private Animation<TextureRegion> fish1aAnimation; //We need animations
    private Texture fish1aSheet; //This Texture will be used to hold our animation sheet
    private float fish1aStateTime; //A variable for tracking elapsed time for the animation. It is how much time has passed in the matter of seconds
    private Animation<TextureRegion> fish1bAnimation; //We need animations
    private float fish1bStateTime; //A variable for tracking elapsed time for the animation. It is how much time has passed in the matter of seconds
    private Animation<TextureRegion> fish1cAnimation; //We need animations
    private float fish1cStateTime; //A variable for tracking elapsed time for the animation. It is how much time has passed in the matter of seconds
    private Animation<TextureRegion> fish2aAnimation; //We need animations
    private Texture fish2aSheet; //This Texture will be used to hold our animation sheet
    private float fish2aStateTime; //A variable for tracking elapsed time for the animation. It is how much time has passed in the matter of seconds
    private Animation<TextureRegion> fish2bAnimation; //We need animations
    private Texture fish2bSheet; //This Texture will be used to hold our animation sheet
    private float fish2bStateTime; //A variable for tracking elapsed time for the animation. It is how much time has passed in the matter of seconds
    private Animation<TextureRegion> fish2cAnimation; //We need animations
    private Texture fish2cSheet; //This Texture will be used to hold our animation sheet
    private float fish2cStateTime; //A variable for tracking elapsed time for the animation. It is how much time has passed in the matter of seconds
    private Animation<TextureRegion> fish3Animation; //We need animations
    private Texture fish3Sheet; //This Texture will be used to hold our animation sheet
    private float fish3StateTime; //A variable for tracking elapsed time for the animation. It is how much time has passed in the matter of seconds
    private Sound intro1;
    private Music music1;
    private Music music2;
    private Music music3;
    private Texture palmTreeLeaves;
    private Texture palmTreeLeavesb;
    private Sound portalSound;
    private Sound skullDiskFly;
    private float spaceBetweenObstaclesb;
    private Sound stoneDiskFly;
    private Texture topObstacle1Bonust;
    private Texture topObstacle1bt;
    private Texture topObstacle1t;
    private Sound woodenDiskFly;
    private float horizontalDiskSpeed = 0.0F; //Variable for the horizontal speed of disk
    private float verticalDiskSpeed = 0.0F; //Variable for the vertical speed of disk

	private Sprite logoScreen;
	private Sprite playButton;
	private Sprite logo;
	private Texture ground;
	private float verticalGroundPosition;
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
	private Sound breakingDisk;
	private int breakingDiskSoundControl;
	private float verticalAsteroidPosition2f = 250;
	private float verticalAsteroidPosition2g = 795;
	private float verticalAsteroidPosition2h = 940;
	private float verticalAsteroidPosition2i = 480;
	private float verticalAsteroidPosition2j = 650;

    private float playScreenAlpha;
	private float titlesFontAlpha = 0;
	private float playButtonScale = 1;
	private float loadingProgress;
	private int introSoundControl = 0;
	private int introAnimationDelay = 0;
	private int bonusClicks;
	private boolean gamePlayable = false;
	private boolean gotStoryLevels;

	private BitmapFont creditsButtonFont;
	private BitmapFont hintFont;
	private int portalSoundControl = 0;
	private float jellyfishStateTime;
	private float portalStateTime;
	private float portalScreenStateTime;
	private Texture jellyfishSheet;

	private Animation<TextureRegion> jellyfishAnimation;
	private Animation<TextureRegion> portalAnimation;
	private Animation<TextureRegion> portalScreenAnimation;
	private TextureRegion currentPortal;
	private TextureRegion currentPortalScreen;
	private float verticalBubblePosition1, verticalBubblePosition2, verticalBubblePosition3, verticalBubblePosition4, bubblevariation=0;
	private TextureRegion currentFish2b, currentFish2c;

	// CONFIGURACAO PORTAL


	private float verticalPortalPosition;
	private float portalRiseSpeed = 0;
	private int asteroidShower = 0;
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
    private float horizontalAsteroidPosition2g = -625, 
                  horizontalAsteroidPosition2h = -348, horizontalAsteroidPosition2i = -800, 
                  horizontalAsteroidPosition2j = -430;

	/**
	 * Cloud starting heights are negative and staggered, so the clouds enter from below the screen
	 * at different times instead of together.
	 */
	private float verticalTransparentCloudPosition1 = -150;
	private float verticalTransparentCloudPosition2 = -550;
	private float verticalTransparentCloudPosition3 = -950;
	private float verticalTransparentCloudPosition4 = -1350;
	private float verticalTransparentCloudPosition5 = -1150;
	private float verticalTransparentCloudPosition6 = -850;
	private float verticalTransparentCloudPosition7 = -550;
	private float verticalTransparentCloudPosition8 = -350;
	/**
	 * Every meteor starts at y 1400, above the screen, and respawns there after each reset.
	 */
	private float verticalMeteorPosition1 = 1400;
	private float verticalMeteorPosition2 = 1400;
	private float verticalMeteorPosition3 = 1400;
	private float verticalMeteorPosition4 = 1400;
	private float verticalMeteorPosition5 = 1400;
	private float verticalMeteorPosition6 = 1400;
	private float verticalMeteorPosition7 = 1400;
	private float verticalMeteorPosition8 = 1400;
	private float verticalMeteorPosition9 = 1400;
	private float verticalMeteorPosition10 = 1400;
	private float verticalMeteorPosition11 = 1400;

	private float meteorScreenAlpha = 0;
	private boolean meteorScreenAlphaIncrease;
    /** The logo glow. */
    private Sprite logoGlow;
    /** The shofar. */
    private Sound shofar;

    /** The logo alpha. */
    private float logoAlpha = 0f;
	private Locale locale;
    private BitmapFont buttonsFontB;

	private float customizationButtonScale = 1f;
	private float achievementsButtonScale = 1f;
	private float gameModeArcadeScale = 1f;
	private float gameModeStoryScale = 1f;

	private Boolean achievementsScreenExit;
    /**
     * Holds Meteor2Sheet.png once any builder that splits it has run. Every such builder
     * overwrites it with the same asset.
     */
    private Texture meteor5Sheet;
    /**
     * Holds Meteor1Sheet.png once any builder that splits it has run.
     */
    private Texture meteorSheet;

    private boolean cloudsAllowed = true;


	/*
		Textures of obstacles. Random numbers. Delta time.
	*/
	private Texture portalScreenSheet;
	private Texture portalSheet;
	private Random arcadeMusicRandomNumber;

    private ShapeRenderer shape1;
    private int achievementAux; private float achievementAlpha;
    private boolean achievementTrigger;
    private float achievementGlowAlpha;
    private ParticleEffect tokenEffect;
    private ParticleEffect tokenEffect2;
    /**
     * These start values are restored when the token leaves the screen in tokens(). Change both
     * places together.
     */
    private int verticalTokenPosition = 1100;
    private int horizontalTokenPosition = 760;
    private float verticalTokenSpeed = 0;
    private float horizontalTokenSpeed = 5;
    private boolean verticalTokenGravity = true;
    private boolean horizontalTokenGravity = true;
    private boolean protectionTokenTrigger = false;
    private boolean tokenCollected = false;
    private float levelProgress;
    private boolean secondChanceIndicatorAlphaTrigger;

    //Fonts
    private BitmapFont adFont, buttonsFont, achievementsFont;

    private float circleEffectScale1, circleEffectAlpha1, circleEffectPositionX1, circleEffectPositionY1;
    private float circleEffectScale2, circleEffectAlpha2, circleEffectPositionX2, circleEffectPositionY2;
    private float circleEffectScale3, circleEffectAlpha3, circleEffectPositionX3, circleEffectPositionY3;
    private float circleEffectScale4, circleEffectAlpha4, circleEffectPositionX4, circleEffectPositionY4;
    private float circleEffectScale5, circleEffectAlpha5, circleEffectPositionX5, circleEffectPositionY5;
    private int circleEffectIndex;
    private int shofarSoundControl = 0;

    private int logoDelay;
    private float logoGlowAlpha;

    /**
     * Arcade-mode achievements: checks the score for the current level,
     * unlocks and records rewards, and plays the achievement effect for a short time.
     */
    private void arcadeAchievements() {
        // Levels other than 1 to 5 match no case, so nothing unlocks and an effect already started
        // is neither drawn nor reset until the level is back in range.
        switch (level) {
            case 1:
                // The score must equal the threshold exactly on a call; the stored flag keeps a
                // reward from firing again on later calls at the same score or in later runs.
                if (points == 50 && !gamePrefs.getBoolean("purpleDiskConquered")) {
                    gamePrefs.putBoolean("purpleDiskConquered", true);
                    gamePrefs.putBoolean("level1bronzeStar", true);
                    // The flag is flushed before feedback is played, so the unlock is saved even
                    // if the run ends during the effect.
                    gamePrefs.flush();
                    // A missing "enableSounds" key counts as true, so sound plays until the player
                    // turns it off.
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    // Setting the flag does not reset the counter, so an unlock during a running
                    // effect only shows the frames that are left.
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 1 Bronze");
                    // The event is sent once per unlock, because the stored flag blocks the branch
                    // afterwards.
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
                }
                if (points == 100 && !gamePrefs.getBoolean("level1silverStar")) {
                    gamePrefs.putBoolean("level1silverStar", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 1 Silver");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
                }
                if (points == 200 && !gamePrefs.getBoolean("level1goldStar")) {
                    gamePrefs.putBoolean("level1goldStar", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 1 Gold");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
                }

                // The effect is drawn for 160 calls in a row, then reset on the next call; at 60
                // calls a second that is about 2.7 s. Each case repeats this block, so a change to
                // the length or position must be made in all five.
                if (achievementsEffectControl && achievementsEffectAux < 160) {
                    // The effect is centred on the screen width; the vertical position is fixed.
                    achievementsEffect.setPosition(deviceWidth / 2, 1280);
                    batch1.begin();
                    // Drawing with deltaTime also advances the effect, so it only animates while
                    // this branch runs.
                    achievementsEffect.draw(batch1, deltaTime);
                    batch1.end();
                    achievementsEffectAux++;
                } else {
                    // When idle this runs on every call and keeps the counter at 0, ready for the
                    // next unlock.
                    achievementsEffectAux = 0;
                    achievementsEffectControl = false;
                }
                break;
            case 2:
                // Bronze is keyed on the disk flag, not the star flag, so a set disk flag blocks
                // the bronze star as well.
                if (points == 50 && !gamePrefs.getBoolean("cyanDiskConquered")) {
                    gamePrefs.putBoolean("cyanDiskConquered", true);
                    gamePrefs.putBoolean("level2bronzeStar", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 2 Bronze");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
                }
                if (points == 100 && !gamePrefs.getBoolean("level2silverStar")) {
                    gamePrefs.putBoolean("level2silverStar", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 2 Silver");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
                }
                if (points == 200 && !gamePrefs.getBoolean("level2goldStar")) {
                    gamePrefs.putBoolean("level2goldStar", true);
                    // Level 2 gold also unlocks a second disk, in the same flush as the star.
                    gamePrefs.putBoolean("stoneDiskConquered", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 2 Gold");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
                }

                if (achievementsEffectControl && achievementsEffectAux < 160) {
                    achievementsEffect.setPosition(deviceWidth / 2, 1280);
                    batch1.begin();
                    achievementsEffect.draw(batch1, deltaTime);
                    batch1.end();
                    achievementsEffectAux++;
                } else {
                    achievementsEffectAux = 0;
                    achievementsEffectControl = false;
                }
                break;
            case 3:
                if (points == 50 && !gamePrefs.getBoolean("blueDiskConquered")) {
                    gamePrefs.putBoolean("blueDiskConquered", true);
                    gamePrefs.putBoolean("level3bronzeStar", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 3 Bronze");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
                }
                if (points == 100 && !gamePrefs.getBoolean("level3silverStar")) {
                    gamePrefs.putBoolean("level3silverStar", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 3 Silver");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
                }
                // Level 3 gold needs 250 points, not 200.
                if (points == 250 && !gamePrefs.getBoolean("level3goldStar")) {
                    gamePrefs.putBoolean("level3goldStar", true);
                    gamePrefs.putBoolean("copperDiskConquered", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 3 Gold");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
                }

                if (achievementsEffectControl && achievementsEffectAux < 160) {
                    achievementsEffect.setPosition(deviceWidth / 2, 1280);
                    batch1.begin();
                    achievementsEffect.draw(batch1, deltaTime);
                    batch1.end();
                    achievementsEffectAux++;
                } else {
                    achievementsEffectAux = 0;
                    achievementsEffectControl = false;
                }
                break;
            case 4:
                // Level 4 thresholds are 100, 200 and 350, higher than levels 1 to 3.
                if (points == 100 && !gamePrefs.getBoolean("blackDiskConquered")) {
                    gamePrefs.putBoolean("blackDiskConquered", true);
                    // These stored keys are read back in later launches; renaming one makes stars
                    // already earned read as false.
                    gamePrefs.putBoolean("level4abronzeStar", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 4 Bronze");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
                }
                if (points == 200 && !gamePrefs.getBoolean("level4asilverStar")) {
                    gamePrefs.putBoolean("level4asilverStar", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 4 Silver");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
                }
                // Level 4 gold sets no disk flag, unlike the gold stars of levels 2, 3 and 5.
                if (points == 350 && !gamePrefs.getBoolean("level4agoldStar")) {
                    gamePrefs.putBoolean("level4agoldStar", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 4 Gold");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
                }

                if (achievementsEffectControl && achievementsEffectAux < 160) {
                    achievementsEffect.setPosition(deviceWidth / 2, 1280);
                    batch1.begin();
                    achievementsEffect.draw(batch1, deltaTime);
                    batch1.end();
                    achievementsEffectAux++;
                } else {
                    achievementsEffectAux = 0;
                    achievementsEffectControl = false;
                }
                break;
            case 5:
                // Level 5 uses the same thresholds as level 4.
                if (points == 100 && !gamePrefs.getBoolean("redDiskConquered")) {
                    gamePrefs.putBoolean("redDiskConquered", true);
                    // Level 5 stores its stars under the "level4b" keys while logging "Level 5";
                    // both must stay as they are to match saved progress and past events.
                    gamePrefs.putBoolean("level4bbronzeStar", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 5 Bronze");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
                }
                if (points == 200 && !gamePrefs.getBoolean("level4bsilverStar")) {
                    gamePrefs.putBoolean("level4bsilverStar", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 5 Silver");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
                }
                if (points == 350 && !gamePrefs.getBoolean("level4bgoldStar")) {
                    gamePrefs.putBoolean("level4bgoldStar", true);
                    // Level 5 gold also unlocks the wooden disk.
                    gamePrefs.putBoolean("woodenDiskConquered", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 5 Gold");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
                }

                if (achievementsEffectControl && achievementsEffectAux < 160) {
                    achievementsEffect.setPosition(deviceWidth / 2, 1280);
                    batch1.begin();
                    achievementsEffect.draw(batch1, deltaTime);
                    batch1.end();
                    achievementsEffectAux++;
                } else {
                    achievementsEffectAux = 0;
                    achievementsEffectControl = false;
                }
                break;
        }
    }

    /**
     * Collision handling for arcade mode. arcadeCollisionBodies builds per-level hit shapes from
     * sprite and obstacle positions, and arcadeCollisionTest checks them against the disk.
     */

    /**
     * Rebuilds the clickable menu rectangles for the current gameState and the hit shapes for the
     * current level only. Shapes for other levels keep their last values. Most shapes are new
     * objects on every call.
     */
    private void arcadeCollisionBodies() {
        if (gameState == 1) {
            pauseRectangle = new Rectangle(pauseButton.getX(), pauseButton.getY(), pauseButton.getWidth(), pauseButton.getHeight());
        }
        else if (gameState == 3 || gameState == 9) {
            configRectangle = new Rectangle(configButton.getX(), configButton.getY(), configButton.getWidth(), configButton.getHeight());
        }
        else if (gameState == 4) {
            configScreenRectangle = new Rectangle(configScreen.getX(), configScreen.getY(), configScreen.getWidth(), configScreen
                    .getHeight());
            musicRectangle = new Rectangle(musicOn.getX(), musicOn.getY(), musicOn.getWidth(), musicOn.getHeight());
            soundsRectangle = new Rectangle(soundsOn.getX(), soundsOn.getY(), soundsOn.getWidth(), soundsOn.getHeight());

            // The forward button is only clickable while it is below 576, and its box uses a fixed
            // height of 70 rather than the sprite height. Otherwise the previous rectangle is
            // kept.
            if (forwardButtonVerticalPosition < 576.0f) {
                forwardButtonRectangle = new Rectangle(forwardButton.getX(), forwardButton.getY(), forwardButton
                        .getWidth(), 70.0f);
            }
            backButtonRectangle = new Rectangle(backButton.getX(), backButton.getY(), backButton.getWidth(),
                    backButton.getHeight());
            homeButtonRectangle = new Rectangle(homeButton.getX(), homeButton.getY(), homeButton.getWidth(),
                    homeButton.getHeight());
        }

        // The disk's hit circle is centred deviceWidth/18 in from the sprite's lower-left corner
        // and has radius deviceWidth/25. With deviceWidth 1080 the centre is 60 units in and the
        // radius is 43.2, so the circle sits inside the sprite with a margin. diskCircle is moved
        // in place with set(), so it must already exist before the first call.
        diskCircle.set(horizontalDiskPosition + (deviceWidth / 18), verticalDiskPosition + (deviceWidth / 18),
                deviceWidth / 25);
        // The token circle is rebuilt only while the token is active. The test below checks the
        // same flag first, so a stale circle is never tested.
        if (protectionTokenTrigger) {
            protectionTokenCircle = new Circle(horizontalTokenPosition, verticalTokenPosition, 25.0f);
        }
        if (level == 1) {
            // Obstacle boxes are inset 10 units on each side, so the hit area is 20 units narrower
            // than the sprite and grazing its edge does not count.
            topObstacleRectangle = new Rectangle(topObstacle1.getX() + 10,
                    topObstacle1.getY(), topObstacle1.getWidth() - 20, topObstacle1.getHeight());
            bottomObstacleRectangle = new Rectangle(bottomObstacle1.getX() + 10,
                    bottomObstacle1.getY(), bottomObstacle1.getWidth() - 20, bottomObstacle1.getHeight());
            topObstacleRectangleb = new Rectangle(topObstacle1b.getX() + 10,
                    topObstacle1b.getY(), topObstacle1b.getWidth() - 20, topObstacle1b.getHeight());
            bottomObstacleRectangleb = new Rectangle(bottomObstacle1b.getX() + 10,
                    bottomObstacle1b.getY(), bottomObstacle1b.getWidth() - 20, bottomObstacle1b.getHeight());
        }
        if (level == 2) {
            // Coconuts hang 15, 60 and 80 units past the trunk's right edge. Each is a radius-40
            // circle centred 40 above its own vertical position, so it touches that position at
            // its bottom.
            coconutCircle = new Circle(horizontalObstacleMovementPosition1 + palmTreeTrunk.getWidth() +
                    15.0f, verticalObstacleMovementPosition1 + 40.0f,
                    40.0f);
            coconutCircle2 = new Circle(horizontalObstacleMovementPosition1 + palmTreeTrunk.getWidth() +
                    60.0f, verticalObstacleMovementPosition2 + 40.0f,
                    40.0f);
            coconutCircle3 = new Circle(horizontalObstacleMovementPosition1 + palmTreeTrunk.getWidth() +
                    80.0f, verticalObstacleMovementPosition3 + 40.0f,
                    40.0f);
            coconutCircleb = new Circle(horizontalObstacleMovementPosition2 + palmTreeTrunkb.getWidth() +
                    15.0f, verticalObstacleMovementPosition4 + 40.0f,
                    40.0f);
            coconutCircle2b = new Circle(horizontalObstacleMovementPosition2 + palmTreeTrunkb.getWidth() +
                    60.0f, verticalObstacleMovementPosition5 + 40.0f,
                    40.0f);
            coconutCircle3b = new Circle(horizontalObstacleMovementPosition2 + palmTreeTrunkb.getWidth() +
                    80.0f, verticalObstacleMovementPosition6 + 40.0f,
                    40.0f);
            birdRectangle = new Rectangle(bird.getX(), bird.getY(), bird.getWidth(), bird.getHeight());
            birdRectangleb = new Rectangle(birdb.getX(), birdb.getY(), birdb.getWidth(), birdb.getHeight());
        }

        if (level == 3) {
            fish1aRectangleb = new Rectangle(horizontalObstacleMovementPosition1, randomFish1aHeight +
                    40.0f, 35.0f, 35.0f);
            // The body starts right after the 35-wide tail box. The fish's hit area is a 35x35
            // tail at x plus a 190x80 body from x+35 to x+225.
            fish1aRectangle = new Rectangle(horizontalObstacleMovementPosition1 + fish1aRectangleb.width,
                    randomFish1aHeight + 20.0f, 190.0f, 80.0f);

            fish1bRectangleb = new Rectangle(horizontalObstacleMovementPosition5, randomFish1bHeight +
                    40.0f, 35.0f, 35.0f);
            fish1bRectangle = new Rectangle(horizontalObstacleMovementPosition5 + fish1bRectangleb.width,
                    randomFish1bHeight + 20.0f, 190.0f, 80.0f);

            fish1cRectangleb = new Rectangle(horizontalObstacleMovementPosition6, randomFish1cHeight +
                    40.0f, 35.0f, 35.0f);
            fish1cRectangle = new Rectangle(horizontalObstacleMovementPosition6 + fish1cRectangleb.width,
                    randomFish1cHeight + 20.0f, 190.0f, 80.0f);

            fish2aRectangle = new Rectangle(horizontalObstacleMovementPosition2 + 10.0f,
                    randomFish2aHeight + 35.0f, 230.0f, 45.0f);
            // fish2b and fish2c are placed relative to fish2a's random height, so the three stay
            // in one formation. One is 140 units above it plus randomFish2bHeight, the other 75
            // below it minus randomFish2cHeight.
            fish2bRectangle = new Rectangle(horizontalObstacleMovementPosition2 - 70.0f,
                    randomFish2aHeight + randomFish2bHeight + 140.0f, 230.0f,
                    45.0f);
            fish2cRectangle = new Rectangle(horizontalObstacleMovementPosition2 - 90.0f,
                    randomFish2aHeight - randomFish2cHeight - 75.0f, 230.0f,
                    45.0f);

            fish3Rectangle = new Rectangle(horizontalObstacleMovementPosition3 + 20.0f,
                    randomFish3Height + 20.0f, 250.0f, 80.0f);
            // The mouth box starts where the body box ends. With the body at x+20 and 250 wide,
            // the mouth covers x+270 to x+315.
            fish3Rectangleb = new Rectangle(fish3Rectangle.x + fish3Rectangle.width,
                    randomFish3Height + 25.0f, 45.0f,
                    40.0f); //setting fish mouth collision

            jellyfishRectangle = new Rectangle(horizontalObstacleMovementPosition4 + 25.0f,
                    randomJellyfishHeight, 241.0f, 411.0f);

            // All algae boxes are anchored at y = -10 so they reach slightly below the bottom edge
            // and leave no gap at the floor.
            algae2Rectangle = new Rectangle(horizontalAlgae2Position, -10, 290.0f, 220.0f);
            algae2bRectangle = new Rectangle(horizontalAlgae2Position - 80.0f, -10, 120.0f,
                    92.0f);
            algae2cRectangle = new Rectangle(horizontalAlgae2Position - 30.0f +
                    290.0f, -10, 170.0f, 130.0f);
            algae2dRectangle = new Rectangle(horizontalAlgae2Position - 50.0f, -10, 140.0f,
                    110.0f);
        }
        if (level == 4) {
            // Each circle is centred one radius in from the lower-left corner, so it touches that
            // corner's edges. The large asteroid is 328 in radius, covering a 656x656 box, and the
            // small ones are 150 in radius, covering 300x300.
            asteroid1Circle = new Circle(horizontalObstacleMovementPosition1 + 328.0f,
                    verticalObstacleMovementPosition1 + 328.0f, 328.0f);
            asteroid2aCircle = new Circle(horizontalAsteroidPosition2a + 150.0f,
                    verticalAsteroidPosition2a + 150.0f, 150.0f);
            asteroid2bCircle = new Circle(horizontalAsteroidPosition2b + 150.0f,
                    verticalAsteroidPosition2b + 150.0f, 150.0f);
            asteroid2cCircle = new Circle(horizontalAsteroidPosition2c + 150.0f,
                    verticalAsteroidPosition2c + 150.0f, 150.0f);
            asteroid2dCircle = new Circle(horizontalAsteroidPosition2d + 150.0f,
                    verticalAsteroidPosition2d + 150.0f, 150.0f);
            asteroid2eCircle = new Circle(horizontalAsteroidPosition2e + 150.0f,
                    verticalAsteroidPosition2e + 150.0f, 150.0f);
            asteroid2fCircle = new Circle(horizontalAsteroidPosition2f + 150.0f,
                    verticalAsteroidPosition2f + 150.0f, 150.0f);
            asteroid2gCircle = new Circle(horizontalAsteroidPosition2g + 150.0f,
                    verticalAsteroidPosition2g + 150.0f, 150.0f);
            asteroid2hCircle = new Circle(horizontalAsteroidPosition2h + 150.0f,
                    verticalAsteroidPosition2h + 150.0f, 150.0f);
            asteroid2iCircle = new Circle(horizontalAsteroidPosition2i + 150.0f,
                    verticalAsteroidPosition2i + 150.0f, 150.0f);
            asteroid2jCircle = new Circle(horizontalAsteroidPosition2j + 150.0f,
                    verticalAsteroidPosition2j + 150.0f, 150.0f);
        }
        if (level == 5) {
            // Most meteor circles are a few units smaller than their centre offset, for example
            // radius 55 at offset 60, leaving a thin margin inside the sprite box. Meteors 5 to 8,
            // 10 and 11 are centred further right than up, so their circles sit toward the right
            // part of the box.
            meteor1Circle = new Circle(horizontalMeteorPosition1 + 60.0f, verticalMeteorPosition1 +
                    60.0f, 55.0f);
            meteor2Circle = new Circle(horizontalMeteorPosition2 + 60.0f, verticalMeteorPosition2 +
                    60.0f, 55.0f);
            meteor3Circle = new Circle(horizontalMeteorPosition3 + 60.0f, verticalMeteorPosition3 +
                    60.0f, 55.0f);
            meteor4Circle = new Circle(horizontalMeteorPosition4 + 120.0f, verticalMeteorPosition4 +
                    120.0f, 110.0f);
            meteor5Circle = new Circle(horizontalMeteorPosition5 + 140.0f, verticalMeteorPosition5 +
                    60.0f, 55.0f);
            meteor6Circle = new Circle(horizontalMeteorPosition6 + 140.0f, verticalMeteorPosition6 +
                    60.0f, 55.0f);
            meteor7Circle = new Circle(horizontalMeteorPosition7 + 140.0f, verticalMeteorPosition7 +
                    60.0f, 55.0f);
            meteor8Circle = new Circle(horizontalMeteorPosition8 + 245.0f, verticalMeteorPosition8 +
                    105.0f, 96.0f);
            meteor9Circle = new Circle(horizontalMeteorPosition9 + 24.0f, verticalMeteorPosition9 +
                    24.0f, 22.0f);
            meteor10Circle = new Circle(horizontalMeteorPosition10 + 56.0f, verticalMeteorPosition10 +
                    24.0f, 22.0f);
            meteor11Circle = new Circle(horizontalMeteorPosition11 + 56.0f, verticalMeteorPosition11 +
                    24.0f, 22.0f);
        }
    }

    /**
     * Reads the shapes built by arcadeCollisionBodies, which must run first in the same frame. A
     * shape for the current level that was never built is still null when it is tested here. A hit
     * only assigns gameState = 2, and no later check in this method assigns a different state, so
     * several hits in one frame act like one.
     */
    private void arcadeCollisionTest() {

        if (protectionTokenTrigger) {
            if (Intersector.overlaps(diskCircle, protectionTokenCircle)) {
                tokenEffect.setPosition(horizontalTokenPosition, verticalTokenPosition);
                tokenCollected = true;
                secondChance = false;
                secondChanceDelay = 0;
                screenStateTime = 0;
                // Clearing the trigger here stops the token from being collected again on the next
                // frame. Its position, speed and gravity flags are reset to their starting values.
                protectionTokenTrigger = false;
                horizontalTokenGravity = true;
                verticalTokenGravity = true;
                verticalTokenPosition = 1100;
                horizontalTokenPosition = 760;
                verticalTokenSpeed = 0;
                horizontalTokenSpeed = 5;
            }
        }


        if (level == 1) {
            if (Intersector.overlaps(diskCircle, bottomObstacleRectangle) ||
                    Intersector.overlaps(diskCircle, topObstacleRectangle)) {
                gameState = 2;
            } if (Intersector.overlaps(diskCircle, bottomObstacleRectangleb) ||
                    Intersector.overlaps(diskCircle, topObstacleRectangleb)) {
                gameState = 2;
            } if (verticalDiskPosition >= deviceHeight - selectedDisk.getHeight()) {
                gameState = 2;
            }
        }
        if (level == 2) {
            if (Intersector.overlaps(diskCircle, coconutCircle) ||
                    Intersector.overlaps(diskCircle, coconutCircle2)) {
                gameState = 2;
            }
            if (Intersector.overlaps(diskCircle, coconutCircleb) ||
                    Intersector.overlaps(diskCircle, coconutCircle2b)) {
                gameState = 2;
            }
            if (Intersector.overlaps(diskCircle, birdRectangle) ||
                    Intersector.overlaps(diskCircle, birdRectangleb)) {
                gameState = 2;
            }
            if (Intersector.overlaps(diskCircle, coconutCircle3) ||
                    Intersector.overlaps(diskCircle, coconutCircle3b)) {
                gameState = 2;
            }
            if (verticalDiskPosition >= deviceHeight - selectedDisk.getHeight()) {
                gameState = 2;
            }
            if (horizontalDiskPosition <= 0) {
                gameState = 2;
            }
        }

        if (level == 3) {

            if (Intersector.overlaps(diskCircle, fish1aRectangle) ||
                    Intersector.overlaps(diskCircle, fish1aRectangleb)) {
                gameState = 2;
            }
            if (Intersector.overlaps(diskCircle, fish1bRectangle) ||
                    Intersector.overlaps(diskCircle, fish1bRectangleb)) {
                gameState = 2;
            }
            if (Intersector.overlaps(diskCircle, fish1cRectangle) ||
                    Intersector.overlaps(diskCircle, fish1cRectangleb)) {
                gameState = 2;
            }
            if (Intersector.overlaps(diskCircle, fish2aRectangle) ||
                    Intersector.overlaps(diskCircle, fish2bRectangle) ||
                    Intersector.overlaps(diskCircle, fish2cRectangle)) {
                gameState = 2;
            }
            if (Intersector.overlaps(diskCircle, fish3Rectangle) ||
                    Intersector.overlaps(diskCircle, fish3Rectangleb)) {
                gameState = 2;
            }
            // algae slows the disk down, pushing it back
            if (Intersector.overlaps(diskCircle, algae2Rectangle) ||
                    Intersector.overlaps(diskCircle, algae2bRectangle) ||
                    Intersector.overlaps(diskCircle, algae2cRectangle) ||
                    Intersector.overlaps(diskCircle, algae2dRectangle)) {
                // Each frame spent touching any algae piece pushes the disk 0.4 units left. The
                // edge check below runs after this push, so algae can push the disk to x <= 0 and
                // end the run.
                horizontalDiskPosition -= 0.4f;
            }

            if (horizontalDiskPosition <= 0) {
                gameState = 2;
            }
            // Below x = 120, and while clear of all algae, the disk moves back right 1 unit per
            // frame. This outpaces the 0.4 algae push once the disk is free.
            if (horizontalDiskPosition < 120.0f) {
                if (!Intersector.overlaps(diskCircle, algae2Rectangle) &&
                        !Intersector.overlaps(diskCircle, algae2bRectangle) &&
                        !Intersector.overlaps(diskCircle, algae2cRectangle) &&
                        !Intersector.overlaps(diskCircle, algae2dRectangle)) {
                    horizontalDiskPosition += 1;
                }
            }

            if (Intersector.overlaps(diskCircle, jellyfishRectangle)) {
                // jellyfishSoundControl lets the sound play only once. This method never sets it
                // back to 0, so the sound plays at most once per reset made elsewhere.
                if (jellyfishSoundControl == 0) {
                    if (gamePrefs.getBoolean("enableSounds", true))
                        jellyfishSound.play();
                    jellyfishSoundControl = 1;
                }
                diskInactive = true;
            }

            if (diskInactive) {
                // Counts one step per call after a jellyfish touch and clears diskInactive when
                // the count reaches 120. This method never resets jellyfishShockDelay.
                if (jellyfishShockDelay == 120) {
                    diskInactive = false;
                } else {
                    jellyfishShockDelay += 1;
                }
            }
        }

        if (level == 4) {
            if (Intersector.overlaps(diskCircle, asteroid2aCircle) ||
                    Intersector.overlaps(diskCircle, asteroid2bCircle) ||
                    Intersector.overlaps(diskCircle, asteroid2cCircle) ||
                    Intersector.overlaps(diskCircle, asteroid2dCircle) ||
                    Intersector.overlaps(diskCircle, asteroid2eCircle) ||
                    Intersector.overlaps(diskCircle, asteroid2fCircle) ||
                    Intersector.overlaps(diskCircle, asteroid2gCircle) ||
                    Intersector.overlaps(diskCircle, asteroid2hCircle) ||
                    Intersector.overlaps(diskCircle, asteroid2iCircle) ||
                    Intersector.overlaps(diskCircle, asteroid2jCircle) ||
                    Intersector.overlaps(diskCircle, asteroid1Circle)) {
                gameState = 2;
            }
        }
        if (level == 5) {
            if (Intersector.overlaps(diskCircle, meteor1Circle)
                    || Intersector.overlaps(diskCircle, meteor2Circle)
                    || Intersector.overlaps(diskCircle, meteor3Circle)
                    || Intersector.overlaps(diskCircle, meteor4Circle)
                    || Intersector.overlaps(diskCircle, meteor5Circle)
                    || Intersector.overlaps(diskCircle, meteor6Circle)
                    || Intersector.overlaps(diskCircle, meteor7Circle)
                    || Intersector.overlaps(diskCircle, meteor8Circle)
                    || Intersector.overlaps(diskCircle, meteor9Circle)
                    || Intersector.overlaps(diskCircle, meteor10Circle)
                    || Intersector.overlaps(diskCircle, meteor11Circle)) {
                gameState = 2;
            }
        }
    }

    /**
     * Top-level libGDX application for the arcade mode; gameState and level choose what each frame
     * draws and which per-level gameplay routine runs.
     */

    /**
     * Draws one frame in a single batch begin/end pair. The order sets the layering: background,
     * gameplay, disk, disk effects, overlays, then the shield on top.
     */
    private void arcadeDrawing(){
        batch1.setProjectionMatrix(camera1.combined);
        batch1.begin();
        // States 5 to 8 draw no level background.
        if (gameState != 5 && gameState != 6 && gameState != 7 && gameState != 8) {
            switch (level) {

                case 1:
                    batch1.draw(background1, horizontalBackgroundMovementPosition, 0);
                    break;

                case 2:
                    // Levels 2 and 3 are stretched to 1862 wide by the device height; level 1 is
                    // drawn at texture size, and levels 4 and 5 also follow a vertical scroll
                    // offset.
                    batch1.draw(background2, horizontalBackgroundMovementPosition, 0, 1862, deviceHeight);
                    break;

                case 3:
                    batch1.draw(background3, horizontalBackgroundMovementPosition, 0, 1862, deviceHeight);
                    break;

                case 4:
                    batch1.draw(background4, horizontalBackgroundMovementPosition, verticalBackgroundMovementPosition);
                    break;

                case 5:
                    batch1.draw(background4c, horizontalBackgroundMovementPosition, verticalBackgroundMovementPosition);
                    break;

            }
        }
        // Particle effects read the disk type from the stored preference, while rotation and the
        // glowing overlay read selectedDiskString, so both must hold the same value.
        if (gamePrefs.getString("selectedDiskString").equals("electric") && (level == 1 || level == 2)) {
            lightningEffect.draw(batch1, Gdx.graphics.getDeltaTime());
            // Each effect is moved after it is drawn, so it shows at the previous frame's
            // position.
            lightningEffect.setPosition(350, 1000);
        }
        // Runs after the background and before the disk is placed, so the disk is drawn at the
        // position held after this call.
        arcadeGameplay();
        selectedDisk.setBounds(horizontalDiskPosition, verticalDiskPosition, 83, 83);
        selectedDisk.draw(batch1);
        if (gamePrefs.getString("selectedDiskString").equals("fire")) {
            if (level != 3) {
                fireEffect.draw(batch1, Gdx.graphics.getDeltaTime());
                fireEffect.setPosition(selectedDisk.getX() + 40, selectedDisk.getY() + 40);
            }
            fireGlow.setBounds(selectedDisk.getX() - 20, selectedDisk.getY() - 20, selectedDisk.getWidth() + 40, selectedDisk.getHeight() + 40);
            fireGlow.draw(batch1);
            if (level == 1 || level == 2) {
                smokeEffect.draw(batch1, Gdx.graphics.getDeltaTime());
                smokeEffect.setPosition(350, 660);
            } else if (level == 3) {
                bubbleEffect.draw(batch1, Gdx.graphics.getDeltaTime());
                bubbleEffect.setPosition(350, 660);
            }
        }

        if (gamePrefs.getString("selectedDiskString").equals("ice")) {
            if (level != 3) {
                iceEffect.draw(batch1, Gdx.graphics.getDeltaTime());
                iceEffect.setPosition(selectedDisk.getX() + 40, selectedDisk.getY() + 40);
            }
            iceGlow.setBounds(selectedDisk.getX() - 20, selectedDisk.getY() - 20, selectedDisk.getWidth() + 40, selectedDisk.getHeight() + 40);
            iceGlow.draw(batch1);
            if (level == 1 || level == 2) {
                snowEffect.draw(batch1, Gdx.graphics.getDeltaTime());
                snowEffect.setPosition(350, 660);
            }
        }
        if (gamePrefs.getString("selectedDiskString").equals("electric")) {
            if (level != 3) {
                electricEffect.draw(batch1, Gdx.graphics.getDeltaTime());
                electricEffect.setPosition(selectedDisk.getX() + 40, selectedDisk.getY() + 40);
                if (level == 1) {
                    // The spark only starts drawing once the idle counter has passed 300 frames.
                    if (sparkEffectTimer > 300) {
                        // Follows obstacle 1 horizontally and sits 60 above the upper edge of the
                        // obstacle gap.
                        sparkEffect.setPosition(horizontalObstacleMovementPosition1 + 70, deviceHeight / 2 + spaceBetweenObstacles / 2 + randomObstacleHeight + 60);
                        sparkEffect.draw(batch1, Gdx.graphics.getDeltaTime());
                        sparkEffectTimer++;
                        if (sparkEffectTimer >= 500) {
                            sparkEffectTimer = 0;
                        }
                    } else {
                        sparkEffectTimer++;
                    }
                    // Resetting a finished effect makes it loop instead of staying spent.
                    if (sparkEffect.isComplete()) {
                        sparkEffect.reset();
                    }
                    // The second spark waits for 370 frames and tracks obstacle 2 below the lower
                    // edge of the gap.
                    if (sparkEffectTimer2 > 370) {
                        sparkEffect2.setPosition(horizontalObstacleMovementPosition2 + 120, deviceHeight / 2 - 80 - spaceBetweenObstacles / 2 + randomObstacleHeight);
                        sparkEffect2.draw(batch1, Gdx.graphics.getDeltaTime());
                        sparkEffectTimer2++;
                        if (sparkEffectTimer2 >= 500) {
                            sparkEffectTimer2 = 0;
                        }
                    } else {
                        sparkEffectTimer2++;
                    }
                    if (sparkEffect2.isComplete()) {
                        sparkEffect2.reset();
                    }
                }
            } else if (level == 3) {
                bigElectricEffect.draw(batch1, Gdx.graphics.getDeltaTime());
                bigElectricEffect.setPosition(selectedDisk.getX() + 40, selectedDisk.getY() + 40);
            }
            electricGlow.setBounds(selectedDisk.getX() - 20, selectedDisk.getY() - 20, selectedDisk.getWidth() + 40, selectedDisk.getHeight() + 40);
            electricGlow.draw(batch1);
        }
        // The shield is set every frame with a 25 margin on each side; with the 83 disk it is 133
        // square, against 123 for the 20-margin glows.
        secondChanceShield.setBounds(selectedDisk.getX() - 25, selectedDisk.getY() - 25, selectedDisk.getWidth() + 50, selectedDisk.getHeight() + 50);
        if (selectedDiskString.equals("bonus")) {
            // The bonus disk turns in 90-degree steps every 40 frames, so its speed depends on
            // frame rate, unlike the time-based rotation below.
            if (bonusDiskRotation >= 40) {
                selectedDisk.rotate(-90);
                bonusDiskRotation = 0;
            }
            bonusDiskRotation++;
        } else {
            switch (level) {
                case 1:
                case 2:
                case 4:
                case 5:
                    // 150 degrees per second, clockwise.
                    selectedDisk.rotate(-deltaTime * 150);
                    break;
                case 3:
                    // On level 3 the disk turns at 90 degrees per second and stops while
                    // diskInactive is set.
                    if (!diskInactive) {
                        selectedDisk.rotate(-deltaTime * 90);
                    }
            }
        }
        if (level == 3) {
            if (levelStarted) {
                batch1.draw(algae1, horizontalAlgae1Position, -randomAlgae1Height - 15);
                batch1.draw(algae1b, horizontalAlgae1bPosition, -randomAlgae1bHeight - 15);
            }
        }
        if (selectedDiskString.equals("glowing4")) {
            // The 2000 by 3070 overlay is offset 960 left and 1485 down, which keeps the disk
            // close to its middle.
            glowingDiskScreen.setBounds(horizontalDiskPosition - 960, verticalDiskPosition - 1485, 2000, 3070);
            glowingDiskScreen.draw(batch1);
        }
        // The indicator shows only while the second chance is still unused.
        if (!secondChance) {
            if (gameState == 0 || gameState == 1 || gameState == 3 || gameState == 4) {
                secondChanceIndicator.setAlpha(secondChanceIndicatorAlpha);
                secondChanceIndicator.draw(batch1);
            }
        }
        if (gameState == 2) {
            // In state 2 an unused second chance goes to secondChanceDefeat(); once it has been
            // used, the game-over banner is drawn and defeat() runs.
            if (secondChance) {
                batch1.draw(gameOver, 0, deviceHeight / 2 - gameOver.getHeight() / 2, deviceWidth, gameOver.getHeight());
            }
            if (!secondChance){
                secondChanceDefeat();
            } else {
                defeat();
            }
        }
        if (gameState == 1 && levelStarted) {
            pauseButton.draw(batch1);
        } else {
            if (gameState == 3 || gameState == 0 || gameState == 9) {
                if (gameState == 3){
                    if (pauseScreenAlphaControl) {
                        // A step of 0.05 per frame gives a fade of about 20 frames from 0 to 1.
                        if (pauseScreenAlpha < 1f) {
                            pauseScreenAlpha += 0.05f;
                            pauseScreen.setAlpha(pauseScreenAlpha);
                            configButton.setAlpha(pauseScreenAlpha);
                        }
                    } else {
                        if (pauseScreenAlpha > 0.0f) {
                            pauseScreenAlpha -= 0.05f;
                            pauseScreen.setAlpha(pauseScreenAlpha);
                            configButton.setAlpha(pauseScreenAlpha);
                        }
                    }
                    pauseScreen.draw(batch1);
                }
                configButton.draw(batch1);
                if (gameState == 0 || gameState == 9){
                    // This is set after the draw, so the full alpha applies from the next frame.
                    configButton.setAlpha(1);
                }
            } else if (gameState == 4) {
                if (configScreenAlphaControl) {
                    if (configScreenAlpha < 1f) {
                        configScreenAlpha += 0.05f;
                        configScreen.setAlpha(configScreenAlpha);
                        backButton.setAlpha(configScreenAlpha);
                        homeButton.setAlpha(configScreenAlpha);
                        musicOn.setAlpha(configScreenAlpha);
                        musicOff.setAlpha(configScreenAlpha);
                        soundsOn.setAlpha(configScreenAlpha);
                        soundsOff.setAlpha(configScreenAlpha);
                        // When the config screen opens over a fully shown pause screen, the pause
                        // backdrop stays opaque instead of fading with the config screen.
                        if (pauseScreenAlpha < 1f) {
                            pauseScreen.setAlpha(configScreenAlpha);
                        }
                        if (gamePrefs.getBoolean("enableMusic", true)) {
                            forwardButton.setAlpha(configScreenAlpha);
                        }
                    }
                } else {
                    if (configScreenAlpha > 0.0f) {
                        configScreenAlpha -= 0.05f;
                        configScreen.setAlpha(configScreenAlpha);
                        backButton.setAlpha(configScreenAlpha);
                        homeButton.setAlpha(configScreenAlpha);
                        musicOn.setAlpha(configScreenAlpha);
                        musicOff.setAlpha(configScreenAlpha);
                        soundsOn.setAlpha(configScreenAlpha);
                        soundsOff.setAlpha(configScreenAlpha);
                        if (pauseScreenAlpha < 1f) {
                            pauseScreen.setAlpha(configScreenAlpha);
                        }
                        if (gamePrefs.getBoolean("enableMusic", true)) {
                            forwardButton.setAlpha(configScreenAlpha);
                        }
                    }
                    // When the fade-out ends, control returns to the pause screen if a game is
                    // running, or to state 0 otherwise.
                    if (configScreenAlpha <= 0.0f) {
                        if (gameStarted) {
                            gameState = 3;
                        } else {
                            gameState = 0;
                        }
                    }
                }
                pauseScreen.draw(batch1);
                configScreen.draw(batch1);
                backButton.draw(batch1);
                homeButton.draw(batch1);
                // The bounds use last frame's slider position, since the position is updated
                // further down.
                forwardButton.setBounds(musicOff.getX(), forwardButtonVerticalPosition, 164, 127);
                forwardButton.draw(batch1);
                Sprite musicIcon;
                if (gamePrefs.getBoolean("enableMusic", true)) {
                    // With music on, the slider moves down at 190 per second only while at or
                    // above 575, so it settles just below 575.
                    if (forwardButtonVerticalPosition >= 575) {
                        forwardButtonVerticalPosition -= deltaTime * 190;
                        if (forwardButtonAlpha < 1f) {
                            forwardButtonAlpha += 0.05f;
                            forwardButton.setAlpha(forwardButtonAlpha);
                        }
                    }
                    // The icon depends on which side of the music icons the slider is on, so it
                    // switches partway through the slide.
                    if (forwardButtonVerticalPosition < musicOn.getY()) {
                        musicIcon = musicOn;
                    } else {
                        musicIcon = musicOff;
                    }
                } else {
                    // With music off, the slider rises until it reaches the musicOff icon's height
                    // and fades out as it goes.
                    if (forwardButtonVerticalPosition < musicOff.getY()) {
                        forwardButtonVerticalPosition += deltaTime * 190;
                        if (forwardButtonAlpha > 0.0f) {
                            forwardButtonAlpha -= 0.05f;
                            forwardButton.setAlpha(forwardButtonAlpha);
                        }
                    }
                    if (forwardButtonVerticalPosition >= musicOff.getY()) {
                        musicIcon = musicOff;
                    } else {
                        musicIcon = musicOn;
                    }
                }
                musicIcon.draw(batch1);
                Sprite soundIcon;
                if (gamePrefs.getBoolean("enableSounds", true)) {
                    soundIcon = soundsOn;
                } else {
                    soundIcon = soundsOff;
                }
                soundIcon.draw(batch1);
            }
        }
        if (gameState == 1 || gameState == 3 || gameState == 4) {
            if (gameState == 1) {
                // The shield fades in by 0.01 per frame up to 0.5, over about 50 frames.
                if (secondChanceProtection) {
                    if (secondChanceShieldAlpha < 0.5f){
                        secondChanceShieldAlpha += 0.01f;
                        secondChanceShield.setAlpha(secondChanceShieldAlpha);
                    }
                    // Protection lasts 181 frames of state 1. The counter does not advance while
                    // paused or in config.
                    if (secondChanceTimer == 180) {
                        secondChanceProtection = false;
                        secondChanceTimer = 0;
                    } else {
                        secondChanceTimer++;
                    }
                } else {
                    // Fading out stops at about 0.01, so the shield sprite is still drawn, nearly
                    // invisible.
                    if (secondChanceShieldAlpha > 0.01f){
                        secondChanceShieldAlpha -= 0.01f;
                        secondChanceShield.setAlpha(secondChanceShieldAlpha);
                    }
                }
            }
            secondChanceShield.draw(batch1);
        }
        batch1.end();
    }

    /**
     * Levels 4 and 5 are the two halves of level 4; any other level value runs no gameplay.
     */
    private void arcadeGameplay() {
        if (level == 1) {
            level1ArcadeGameplay();
        }
        if (level == 2) {
            level2ArcadeGameplay();
        }
        if (level == 3) {
            level3ArcadeGameplay();
        }
        if (level == 4){
            level4aArcadeGameplay();
        }
        if (level == 5){
            level4bArcadeGameplay();
        }
    }

    /**
     * Runs once per frame while arcadeMode is set, as a state machine on gameState: 0 waits for the
     * start, 1 is play, 2 is game over, 3 is paused, 4 is the config screen and 9 is the more-lives
     * screen. 7 is set after the fade to black on leaving.
     */

    private void arcadeMode() {
        if (arcadeMode){ // ARCADE MODE
            // The menu music drops 0.02 a frame, so a full volume of 1 fades out in about 50
            // frames. It is stopped once below 0.02 so it never stays at a tiny residual volume.
            if (menuMusic.getVolume() >= 0.02f) { // FADE OUT MENU MUSIC
                menuMusic.setVolume(menuMusic.getVolume() - 0.02f);
            }
            if (menuMusic.getVolume() < 0.02f) {
                menuMusic.stop();
            }

            if (!gameStarted) { // LOAD ARCADE LEVELS
                switch (level) {
                    case 1: if (!gotArcadeLevel1){ getLevel1Arcade(); gotArcadeLevel1 = true; } break;
                    case 2: if (!gotArcadeLevel2){ getLevel2Arcade(); gotArcadeLevel2 = true; } break;
                    case 3: if (!gotArcadeLevel3){ getLevel3Arcade(); gotArcadeLevel3 = true; } break;
                    case 4: if (!gotArcadeLevel4a){ getLevel4aArcade(); gotArcadeLevel4a = true; }
                    case 5: if (!gotArcadeLevel4b){ getLevel4bArcade(); gotArcadeLevel4b = true; }
                }
            }

            deltaTime = Gdx.graphics.getDeltaTime();

            if (gameState == 0) { // WAITING FOR GAME START
                configRectangle = new Rectangle(configButton.getX(), configButton.getY(), configButton.getWidth(), configButton.getHeight());
                if (configRectangle.contains(touchPoint.x, touchPoint.y) || inputProcessor.keyDown(Input.Keys.BACK)) {
                    if (gamePrefs.getBoolean("enableSounds", true)){buttonClick.play();}
                    blackScreenAlphaControl = false;
                    configScreenAlphaControl = true;
                    gameState = 4;
                }

                // A start tap counts only once the disk is above 600 and 30 more frames have
                // passed. A tap on the config button is excluded so opening config doesn't also
                // start the game.
                if (verticalDiskPosition > 600){
                    if (gameStartDelay == 30) {
                        if (Gdx.input.justTouched() && !configRectangle.contains(touchPoint.x, touchPoint.y)) {
                            // With no lives left the tap opens the more-lives screen (state 9)
                            // instead of starting.
                            if (lifeCount > 0) {
                                gameState = 1;
                                gameStarted = true;
                                gameStartDelay = 0;
                                hitSoundControl = 0;
                                jellyfishSoundControl = 0;
                            }
                            else {
                                moreLivesScreenAlphaControl = true;
                                gameState = 9;
                            }
                        }
                    }
                    else {gameStartDelay ++;}
                }
            }

            else if (gameState == 1) { // GAME IN PROGRESS
                fallSpeed();
                arcadeMusicControl();

                // Moves only while above 0 or rising (fallSpeed negative), so the disk stops at
                // the floor but can still leave it upward.
                if (verticalDiskPosition > 0 || fallSpeed < 0) { // DISK MOVEMENT
                    verticalDiskPosition -= fallSpeed;
                }

                // The pause tap and BACK are ORed first, and both count only once levelStarted is
                // true.
                if ((Gdx.input.justTouched() && pauseRectangle.contains(touchPoint.x, touchPoint.y) || inputProcessor.keyDown(Input.Keys.BACK)) && levelStarted) { // PAUSE GAME
                    if (gamePrefs.getBoolean("enableSounds", true)){pauseSound.play();}
                    gameState = 3;
                }
            }

            else if (gameState == 2) { // GAME OVER

                // The first game over (secondChance false) returns to state 0 on its own after 60
                // frames, with protection on. It also sets secondChance, so the next game over
                // takes the else branch, which needs a tap and calls arcadeReset.
                if (!secondChance){
                    if (secondChanceDelay == 60) {
                        gameState = 0;
                        screenStateTime = 0;
                        fallSpeed = 0;
                        gameStarted = false;
                        secondChanceProtection = true;
                        secondChanceIndicatorAlpha = 0;
                        secondChance = true;
                    }
                    else{secondChanceDelay ++;}

                    // One-time upward kick. fallSpeed then rises by 1 a frame, so the disk climbs
                    // for 60 frames, about 60+59+...+1 = 1830 units, before it falls below -200.
                    if (diskFlyControl == 1) { // LAUNCH DISK UPWARDS
                        fallSpeed = -60;
                        diskFlyControl = 0;
                    }

                    if (verticalDiskPosition > -200){ // DISK FALLS OFF SCREEN
                        verticalDiskPosition -= fallSpeed;
                        fallSpeed ++;
                    }
                }
                else{
                    if (gameOverDelay == 60) {
                        if (Gdx.input.justTouched() || inputProcessor.keyDown(Input.Keys.BACK)) {
                            arcadeReset();
                            gameState = 0;
                            configButton.setAlpha(1);
                        }
                    }
                    else{gameOverDelay ++;}
                    if (diskFlyControl == 1) { // LAUNCH DISK UPWARDS
                        fallSpeed = -60;
                        diskFlyControl = 0;
                    }

                    if (verticalDiskPosition > -200){ // DISK FALLS OFF SCREEN
                        verticalDiskPosition -= fallSpeed;
                        fallSpeed ++;
                    }
                }
            }

            else if (gameState == 3){ // GAME PAUSED
                arcadeMusicControl();
                if (Gdx.input.justTouched()) {
                    if (!pauseRectangle.contains(touchPoint.x, touchPoint.y) && !configRectangle.contains(touchPoint.x, touchPoint.y)) {
                        if (gamePrefs.getBoolean("enableSounds", true)){playSound.play();}
                        pauseScreenAlphaControl = false;
                    }

                    // Config opens from pause only after the music has faded to a stop, so the
                    // state 4 music logic doesn't run over a playing track.
                    if (!arcadeMusic.isPlaying() && configRectangle.contains(touchPoint.x, touchPoint.y)){
                        blackScreenAlphaControl = false;
                        configScreenAlphaControl = true;
                        gameState = 4;
                    }
                }
                if (inputProcessor.keyDown(Input.Keys.BACK)){
                    if (gamePrefs.getBoolean("enableSounds", true)){buttonClick.play();}
                    blackScreenAlphaControl = false;
                    configScreenAlphaControl = true;
                    gameState = 4;
                }

                // Play resumes only after the pause overlay has fully faded. fallSpeed is zeroed
                // so the disk doesn't keep its old speed.
                if (!pauseScreenAlphaControl && pauseScreenAlpha <= 0){
                    gameState = 1;
                    fallSpeed = 0;
                    pauseScreenAlphaControl = true;
                }
            }

            else if (gameState == 4){ // CONFIG SCREEN
                if (Gdx.input.justTouched()) {
                    if (musicRectangle.contains(touchPoint.x, touchPoint.y)) { // TOGGLE ENABLE MUSIC
                        // The assignment inside the call flips the field and stores the new value
                        // in one step. flush writes it at once.
                        gamePrefs.putBoolean("enableMusic", enableMusic = !enableMusic); // SAVE SETTINGS
                        gamePrefs.flush(); // SAVE SETTINGS
                    }
                    if (soundsRectangle.contains(touchPoint.x, touchPoint.y)) { // TOGGLE ENABLE SOUNDS
                        gamePrefs.putBoolean("enableSounds", enableSounds = !enableSounds); // SAVE SETTINGS
                        gamePrefs.flush(); // SAVE SETTINGS
                    }
                    if (forwardButtonVerticalPosition < 576 && forwardButtonRectangle.contains(touchPoint.x, touchPoint.y)) { // CHANGE MUSIC
                        if (gamePrefs.getBoolean("enableSounds", true)){buttonClick.play();}
                        changeMusicControl = true;
                        arcadeMusicControl();
                    }

                    if (!gameStarted) {
                        if (homeButtonRectangle.contains(touchPoint.x, touchPoint.y)) { // ENTER MAIN MENU
                            if (gamePrefs.getBoolean("enableSounds", true)){buttonClick.play();}
                            blackScreenAlphaControl = true;
                        }
                    }
                    else {
                        if (homeButtonRectangle.contains(touchPoint.x, touchPoint.y)) { // ENTER MAIN MENU
                            if (gamePrefs.getBoolean("enableSounds", true)){buttonClick.play();}
                            blackScreenAlphaControl = true;
                        }
                    }
                    // A tap outside the config panel, or on its back button, starts closing the
                    // overlay.
                    if ((!configScreenRectangle.contains(touchPoint.x, touchPoint.y) || backButtonRectangle.contains(touchPoint.x, touchPoint.y)) && gameStarted || (!configScreenRectangle.contains(touchPoint.x, touchPoint.y) || backButtonRectangle.contains(touchPoint.x, touchPoint.y)) && !gameStarted)
                        configScreenAlphaControl = false;
                }
                if (inputProcessor.keyDown(Input.Keys.BACK)) {
                    if (gamePrefs.getBoolean("enableSounds", true)){buttonClick.play();}
                    blackScreenAlphaControl = true;
                }
            }

            arcadeDrawing();

            // Alpha moves 0.05 a frame, so a full fade takes about 20 frames. In state 0 it fades
            // out. In states 4 and 9 it fades in, then resets the run and leaves arcade mode.
            if (blackScreenAlphaControl) {
                if (gameState == 0) {
                    batch1.begin();
                    blackScreen.draw(batch1);
                    batch1.end();
                    if (blackScreenAlpha > 0.0f) {
                        blackScreenAlpha -= 0.05f;
                        blackScreen.setAlpha(blackScreenAlpha);
                    }
                    else {blackScreenAlphaControl = false;}
                }
                else if (gameState == 4 || gameState == 9){
                    if (blackScreenAlpha < 1.0f){
                        blackScreenAlpha += 0.05f;
                        blackScreen.setAlpha(blackScreenAlpha);
                    }

                    batch1.begin();
                    blackScreen.draw(batch1);
                    batch1.end();
                    if (blackScreenAlpha >= 1) {
                        arcadeReset();
                        if (arcadeMusic.isPlaying()){arcadeMusic.stop();}
                        arcadeModeScreenAlpha = 0f;
                        gameModeScreenAlpha = 0f;
                        configScreenAlpha = 0f;
                        blackScreenAlphaControl = false;
                        configScreenAlphaControl = false;
                        arcadeMode = false;
                        gameState = 7;}
                }
            }
            // Obstacles and points advance only during play, so pause, config and game over freeze
            // them.
            if (gameState == 1){arcadeObstaclesAndPoints();}

            pointsFont.getData().setScale(pointsScale);
            // The score font shrinks back by 1 scale unit per second. For example, 1.5 returns to
            // 1 in about half a second.
            if (pointsScale > 1){pointsScale -= deltaTime;}

            arcadeCollisionBodies();

            if (levelStarted){
                if (gameState == 1) {
                    // Collisions are skipped while second-chance protection is on or the shield is
                    // still visible (alpha above 0.05).
                    if (!secondChanceProtection){
                        if (secondChanceShieldAlpha <= 0.05f) {
                            arcadeCollisionTest();
                        }
                    }
                }
            }

            batch1.begin();
            pointsFont.draw(batch1, String.valueOf(points), deviceWidth / 2 - 10, 1300, pointsFont.getRegion().getRegionWidth(), Align.left, false);
            batch1.end();

            // While waiting, the disk eases at 500 units/s into the 640–680 band and back to x =
            // 120.
            if (gameState == 0){
                if (verticalDiskPosition > 680){verticalDiskPosition -= deltaTime * 500;}
                else if (verticalDiskPosition < 640){verticalDiskPosition += deltaTime * 500;}
                if (horizontalDiskPosition < 120){horizontalDiskPosition += deltaTime * 500;}
            }

            arcadeAchievements();
        }
    }

	/**
	 * Does nothing until levelStarted. Volume steps by 0.02 a frame, so from 0 it reaches the 0.7
	 * cap in about 35 frames.
	 */
	private void arcadeMusicControl() {
        if (levelStarted){
            if (gameState == 1){
                if (!arcadeMusic.isPlaying()){arcadeMusic.play();}
                if (gamePrefs.getBoolean("enableMusic", true)){
                    if (arcadeMusic.getVolume() < 0.7f){
                        arcadeMusic.setVolume(arcadeMusic.getVolume() + 0.02f);
                    }
                }
                else {arcadeMusic.setVolume(0f);}
            }
            else if (gameState == 2){
                // After the final game over the track is stopped and a new one chosen. After the
                // first, it is only paused so the next run resumes it.
                if (secondChance){
                    if (arcadeMusic.getVolume() >= 0.02f) {
                        arcadeMusic.setVolume(arcadeMusic.getVolume() - 0.02f);
                    }
                    if (arcadeMusic.getVolume() < 0.02f) {
                        arcadeMusic.stop();
                        selectArcadeMusic();
                    }
                }
                else{
                    if (arcadeMusic.getVolume() >= 0.02f) {
                        arcadeMusic.setVolume(arcadeMusic.getVolume() - 0.02f);
                    }
                    if (arcadeMusic.getVolume() < 0.02f) {
                        arcadeMusic.pause();
                    }
                }
            }
            else if (gameState == 3){
                if (arcadeMusic.getVolume() >= 0.02f) {
                    arcadeMusic.setVolume(arcadeMusic.getVolume() - 0.02f);
                }
                if (arcadeMusic.getVolume() < 0.02f) {
                    arcadeMusic.pause();
                }
            }
            else if (gameState == 4){
                // A requested track change takes effect only on the config screen, and only once
                // per request.
                if (changeMusicControl) {
                    arcadeMusic.stop();
                    selectArcadeMusic();
                    changeMusicControl = false;
                }
            }

            // When a track ends, another is chosen through selectArcadeMusic.
            arcadeMusic.setOnCompletionListener(new Music.OnCompletionListener() {
                @Override
                public void onCompletion(Music music) {
                    arcadeMusic.stop();
                    selectArcadeMusic();
                }
            });
        }
    }

    /**
     * Game state for the three levels. Obstacle positions move left by deltaTime times a speed, so the
     * pace stays the same at any frame rate.
     */

    /**
     * Moves the current level's obstacles for one frame, respawns the ones that leave the screen,
     * and scores passed ones. Nothing moves until levelStarted is true. Every nextInt bound must
     * be positive, or Random throws IllegalArgumentException.
     */
    private void arcadeObstaclesAndPoints() {
        if (level == 1) {
            if (levelStarted) {
                horizontalObstacleMovementPosition1 = horizontalObstacleMovementPosition1 - deltaTime * 200 * difficultyStage;

                // An obstacle respawns once its x drops below -340. It comes back at the right
                // edge with a new height.
                if (horizontalObstacleMovementPosition1 < -340) {
                    horizontalObstacleMovementPosition1 = deviceWidth;
                    // Gives an offset from -160 to 159.
                    randomObstacleHeight = randomObstacleHeightNumber.nextInt(320) - 160;
                    // Both level 1 obstacles share this one flag, so whichever obstacle respawns
                    // re-arms the next point.
                    scored = false;
                }

                if (horizontalObstacleMovementPosition1 < horizontalDiskPosition && scored == false) {

                    scored = true;
                    points = points + 1;
                    pointsScale = 1.4f;

                    // Difficulty is rebuilt from the points as 1 + points * 0.01, so 50 points
                    // give 1.5. Once it passes 3, at about 200 points, this check fails and the
                    // speed stays fixed.
                    if (difficultyStage <= 3) {
                        difficultyStage = 1;
                        difficultyStage = difficultyStage + (points * 0.01f);


                    }
                }

            }

            if (levelStarted) {
                horizontalObstacleMovementPosition2 = horizontalObstacleMovementPosition2 - deltaTime * 200 * difficultyStage;

                if (horizontalObstacleMovementPosition2 < -340) {
                    horizontalObstacleMovementPosition2 = deviceWidth;
                    randomObstacleHeightb = randomObstacleHeightNumber.nextInt(320) - 160;
                    scored = false;
                }

                // This compares against the literal 120, not horizontalDiskPosition. If the disk's
                // x changes, this point no longer matches the first obstacle's.
                if (horizontalObstacleMovementPosition2 < 120 && scored == false) {

                    scored = true;
                    points = points + 1;
                    pointsScale = 1.4f;

                    if (difficultyStage <= 3) {
                        difficultyStage = 1;
                        difficultyStage = difficultyStage + (points * 0.01f);
                    }
                }
            }
        } else if (level == 2) {
            if (levelStarted) {
                horizontalObstacleMovementPosition1 = horizontalObstacleMovementPosition1 - deltaTime * 200 * difficultyStage;

                // Level 2 obstacles wrap after travelling six sevenths of the screen width past
                // the left edge, e.g. x < -600 on a 700-wide screen.
                if (horizontalObstacleMovementPosition1 < -(deviceWidth * 6f / 7f)) {
                    horizontalObstacleMovementPosition1 = deviceWidth;
                    // Gives a value from -140 to deviceWidth - 141. A coconut starts falling once
                    // the obstacle's x reaches it. The lowest values are past the -140 scoring
                    // point.
                    randomObstacleFallDistance = (randomCoconutNumber1.nextInt((int) deviceWidth)) - 140;  // Sets a random distance for the coconut's fall, when it reaches...
                    randomObstacleFallDistance2 = (randomCoconutNumber2.nextInt((int) deviceWidth)) - 140;
                    randomObstacleFallDistance3 = (randomCoconutNumber3.nextInt((int) deviceWidth)) - 140;

                    // These reset the coconuts to their starting height.
                    verticalObstacleMovementPosition1 = (deviceHeight * 8f / 10) - 85;
                    verticalObstacleMovementPosition2 = (deviceHeight * 8f / 10) - 85;
                    verticalObstacleMovementPosition3 = (deviceHeight * 8f / 10) - 85;
                    scored = false;
                }

                // The first obstacle scores 140 units earlier than the second one does.
                if (horizontalObstacleMovementPosition1 < horizontalDiskPosition - 140 && scored == false) {

                    scored = true;
                    points = points + 1;
                    pointsScale = 1.4f;

                    if (difficultyStage <= 3) {
                        difficultyStage = 1;
                        difficultyStage = difficultyStage + (points * 0.01f);
                    }
                }

                if (horizontalObstacleMovementPosition1 <= randomObstacleFallDistance) {   // Makes the coconuts fall!...
                    // Coconuts fall at a fixed 300 per second. Unlike the horizontal speed, this
                    // is not scaled by difficulty.
                    verticalObstacleMovementPosition1 = verticalObstacleMovementPosition1 - deltaTime * 300;

                }

                if (horizontalObstacleMovementPosition1 <= randomObstacleFallDistance2) {
                    verticalObstacleMovementPosition2 = verticalObstacleMovementPosition2 - deltaTime * 300;

                }

                if (horizontalObstacleMovementPosition1 <= randomObstacleFallDistance3) {
                    verticalObstacleMovementPosition3 = verticalObstacleMovementPosition3 - deltaTime * 300;

                }
            }

            if (levelStarted) {
                horizontalObstacleMovementPosition2 = horizontalObstacleMovementPosition2 - deltaTime * 200 * difficultyStage;

                if (horizontalObstacleMovementPosition2 < -(deviceWidth * 6f / 7f)) {
                    horizontalObstacleMovementPosition2 = deviceWidth;
                    // The second group uses an offset of 200 instead of 140, so its range is -200
                    // to deviceWidth - 201.
                    randomObstacleFallDistanceb = (randomCoconutNumber1b.nextInt((int) deviceWidth)) - 200;
                    randomObstacleFallDistance2b = (randomCoconutNumber2b.nextInt((int) deviceWidth)) - 200;
                    randomObstacleFallDistance3b = (randomCoconutNumber3b.nextInt((int) deviceWidth)) - 200;

                    verticalObstacleMovementPosition4 = (deviceHeight * 8f / 10) - 85;
                    verticalObstacleMovementPosition5 = (deviceHeight * 8f / 10) - 85;
                    verticalObstacleMovementPosition6 = (deviceHeight * 8f / 10) - 85;
                    scored = false;
                }

                if (horizontalObstacleMovementPosition2 < horizontalDiskPosition && scored == false) {

                    scored = true;
                    points = points + 1;
                    pointsScale = 1.4f;

                    if (difficultyStage <= 3) {
                        difficultyStage = 1;
                        difficultyStage = difficultyStage + (points * 0.01f);
                    }
                }

                if (horizontalObstacleMovementPosition2 <= randomObstacleFallDistanceb) {
                    verticalObstacleMovementPosition4 = verticalObstacleMovementPosition4 - deltaTime * 300;

                }

                if (horizontalObstacleMovementPosition2 <= randomObstacleFallDistance2b) {
                    verticalObstacleMovementPosition5 = verticalObstacleMovementPosition5 - deltaTime * 300;

                }

                if (horizontalObstacleMovementPosition2 <= randomObstacleFallDistance3b) {
                    verticalObstacleMovementPosition6 = verticalObstacleMovementPosition6 - deltaTime * 300;

                }
            }
        } else if (level == 3) {
            if (levelStarted) {
                horizontalObstacleMovementPosition1 -= deltaTime * 150 * difficultyStage;  // The lower fish...
                horizontalObstacleMovementPosition5 -= deltaTime * 150 * difficultyStage;
                horizontalObstacleMovementPosition6 -= deltaTime * 150 * difficultyStage;

                // getRegionWidth() / 2 is integer division, so an odd width rounds down.
                if (horizontalObstacleMovementPosition1 < -(currentFish1a.getRegionWidth() / 2)) {   // when the fish image gets halfway off the screen...
                    // Only this fish clears scored, so only it can give a point in level 3.
                    horizontalObstacleMovementPosition1 = deviceWidth;
                    // New heights range from 0 to deviceHeight - 1.
                    randomFish1aHeight = randomFish1aHeightNumber.nextInt((int) deviceHeight);   // ...it's given a random new height...
                    scored = false;
                }
                if (horizontalObstacleMovementPosition5 < -(currentFish1b.getRegionWidth() / 2)) {
                    // The three lower fish respawn at width, 1.2 times width and 2 times width.
                    // This keeps them apart after each wrap.
                    horizontalObstacleMovementPosition5 = deviceWidth * 1.2f;
                    randomFish1bHeight = randomFish1bHeightNumber.nextInt((int) deviceHeight);
                }
                if (horizontalObstacleMovementPosition6 < -(currentFish1c.getRegionWidth() / 2)) {
                    horizontalObstacleMovementPosition6 = deviceWidth * 2f;
                    randomFish1cHeight = randomFish1cHeightNumber.nextInt((int) deviceHeight);
                }

                if (horizontalObstacleMovementPosition1 < horizontalDiskPosition && scored == false) {  // ....and a point scored.

                    scored = true;
                    points = points + 1;
                    pointsScale = 1.4f;

                    if (difficultyStage <= 3) {
                        difficultyStage = 1;
                        difficultyStage = difficultyStage + (points * 0.01f);
                    }
                }
            }

            if (levelStarted) {
                // The middle fish moves at 100 instead of 150. It never touches scored, so passing
                // it gives no points.
                horizontalObstacleMovementPosition2 -= deltaTime * 100 * difficultyStage;  // The middle fish...

                if (horizontalObstacleMovementPosition2 < -(currentFish2a.getRegionWidth() / 2)) {  // same rules apply, but there are three fish here.
                    horizontalObstacleMovementPosition2 = deviceWidth + 100;
                    randomFish2aHeight = randomFish2aHeightNumber.nextInt((int) deviceHeight);
                    // The b and c values are drawn with small bounds of 90 and 70. A new set is
                    // drawn on every wrap.
                    randomFish2bHeight = randomFish2bHeightNumber.nextInt(90);
                    randomFish2cHeight = randomFish2cHeightNumber.nextInt(70);
                }
            }

            if (levelStarted) {
                // This fish moves right. It wraps only after its left edge passes half its width
                // beyond the right side, then starts half a screen off the left.
                horizontalObstacleMovementPosition3 += deltaTime * 100 * difficultyStage;  // The upper fish...

                if (horizontalObstacleMovementPosition3 > deviceWidth + currentFish3.getRegionWidth() / 2) {
                    horizontalObstacleMovementPosition3 = -deviceWidth / 2;
                    randomFish3Height = randomFish3HeightNumber.nextInt((int) deviceHeight);
                }
            }

            if (levelStarted) {
                // The jellyfish moves at 50, the slowest of all, and wraps only after its whole
                // width leaves the screen.
                horizontalObstacleMovementPosition4 -= deltaTime * 50 * difficultyStage;

                if (horizontalObstacleMovementPosition4 < -currentJellyfish.getRegionWidth()) {
                    horizontalObstacleMovementPosition4 = deviceWidth * 1.15f;
                    // The bound is deviceHeight minus the sprite height, so the whole sprite stays
                    // on screen. The screen must be taller than the sprite, or nextInt throws.
                    randomJellyfishHeight = randomJellyfishHeightNumber.nextInt((int) deviceHeight - currentJellyfish.getRegionHeight());
                    // Both jellyfish counters go back to zero on each respawn, so every pass
                    // starts from the same state.
                    jellyfishSoundControl = 0;
                    jellyfishShockDelay = 0;

                }
            }

            if (levelStarted) {
                // Algae scroll at a fixed 60 per second, not scaled by difficulty.
                horizontalAlgae1Position -= deltaTime * 60;
                horizontalAlgae1bPosition -= deltaTime * 60;
                horizontalAlgae2Position -= deltaTime * 60;

                if (horizontalAlgae1Position < -algae1.getWidth()) {
                    // Picks a height from 0 to 149 on each wrap.
                    randomAlgae1Height = randomAlgae1HeightNumber.nextInt(150);
                    horizontalAlgae1Position = deviceWidth;
                }

                if (horizontalAlgae1bPosition < -algae1b.getWidth()) {
                    randomAlgae1bHeight = randomAlgae1bHeightNumber.nextInt(150);
                    horizontalAlgae1bPosition = deviceWidth;
                }


                // algae2 wraps when only half its width has left the screen. It returns at 1.8
                // times width with no new height.
                if (horizontalAlgae2Position < -algae2.getWidth()/2) {
                    horizontalAlgae2Position = deviceWidth * 1.8f;
                }
            }
        }
    }

    /**
     * Holds the state for every level as separate fields. Only the fields of the current level are
     * reset and used in a run.
     */

    /**
     * Returns the game to the start of the current level. It clears the shared run, score and
     * token state, then sets the starting positions for whichever level is selected. deviceWidth
     * and deviceHeight must already hold the screen size, because several start positions are
     * derived from them.
     */
    private void arcadeReset(){
        // The second-chance state is cleared so that protection from a previous run cannot carry
        // into the new one.
        secondChance = false;
        secondChanceProtection = false;
        secondChanceDelay = 0;
        secondChanceIndicatorAlpha = 1;
        protectionTokenTrigger = false;
        horizontalTokenGravity = true;
        verticalTokenGravity = true;
        // The token restarts at the same position and speed on every reset, whatever the level.
        verticalTokenPosition = 1100;
        horizontalTokenPosition = 760;
        verticalTokenSpeed = 0;
        horizontalTokenSpeed = 5;
        difficultyStage = 1;
        points = 0;
        fallSpeed = 0;
        horizontalDiskSpeed = 0;
        verticalDiskSpeed = 0;
        scored = false;
        // The reset leaves the run waiting for a new start rather than resuming play.
        gameStarted = false;
        diskFlyControl = 0;
        // Each case resets only the fields its own level uses. Fields belonging to other levels
        // keep their last values. A level outside 1 to 5 gets only the shared reset above and the
        // timers below.
        switch(level){
            case 1 :
                // Level 1 starts the disk 10 units below the vertical centre. The other levels use
                // the exact centre.
                verticalDiskPosition = deviceHeight / 2f - 10;
                horizontalDiskPosition = 120;
                // The obstacles are staggered by screen width. For example, a width of 480 gives
                // 480, 816, -240 and 1152. Obstacle 3 starts off the left edge.
                horizontalObstacleMovementPosition1 = deviceWidth;
                horizontalObstacleMovementPosition2 = deviceWidth * 1.7f;
                horizontalObstacleMovementPosition3 = -deviceWidth / 2;
                horizontalObstacleMovementPosition4 = deviceWidth * 2.4f;
                // The shared obstacle height is 80% of the screen height minus 85. For example,
                // deviceHeight 800 gives 555.
                verticalObstacleMovementPosition1 = deviceHeight * 8 / 10f - 85;
                verticalObstacleMovementPosition2 = deviceHeight * 8 / 10f - 85;
                verticalObstacleMovementPosition4 = deviceHeight * 8 / 10f - 85;
                verticalObstacleMovementPosition5 = deviceHeight * 8 / 10f - 85;
                horizontalBackgroundMovementPosition = 0;
                verticalBackgroundMovementPosition = -750;
                break;
            case 2 :
                horizontalDiskPosition = 120;
                verticalDiskPosition = deviceHeight / 2f;
                horizontalObstacleMovementPosition1 = deviceWidth;
                horizontalObstacleMovementPosition2 = deviceWidth * 1.7f;
                verticalObstacleMovementPosition1 = deviceHeight * 8 / 10f - 85;
                verticalObstacleMovementPosition2 = deviceHeight * 8 / 10f - 85;
                verticalObstacleMovementPosition3 = deviceHeight * 8 / 10f - 85;
                verticalObstacleMovementPosition4 = deviceHeight * 8 / 10f - 85;
                verticalObstacleMovementPosition5 = deviceHeight * 8 / 10f - 85;
                verticalObstacleMovementPosition6 = deviceHeight * 8 / 10f - 85;
                horizontalBackgroundMovementPosition = -150;
                break;
            case 3 :
                horizontalDiskPosition = 120;
                verticalDiskPosition = deviceHeight / 2f;
                horizontalAlgae1Position = deviceWidth;
                horizontalAlgae1bPosition = deviceWidth * 1.5f;
                horizontalAlgae2Position = deviceWidth * 1.8f;
                // The bubbles restart at x = 120, the same x the disk starts at on this level.
                horizontalBubblePosition1 = 120;
                horizontalBubblePosition2 = 120;
                horizontalBubblePosition3 = 120;
                horizontalBubblePosition4 = 120;
                // The Random fields must already exist and (int) deviceHeight must be positive
                // before a level 3 reset, or nextInt throws. Each result lies in 0 to deviceHeight
                // - 1.
                randomFish1aHeight = randomFish1aHeightNumber.nextInt((int) deviceHeight);
                randomFish1bHeight = randomFish1bHeightNumber.nextInt((int) deviceHeight);
                randomFish1cHeight = randomFish1cHeightNumber.nextInt((int) deviceHeight);
                randomFish2aHeight = randomFish1aHeightNumber.nextInt((int) deviceHeight);
                // These offsets are small fixed ranges (0 to 89, 0 to 69 and 0 to 149) rather than
                // screen-height based.
                randomFish2bHeight = randomFish2bHeightNumber.nextInt(90);
                randomFish2cHeight = randomFish2cHeightNumber.nextInt(70);
                randomFish3Height = randomFish1aHeightNumber.nextInt((int) deviceHeight);
                // This requires (int) deviceHeight to exceed 411, or nextInt throws
                // IllegalArgumentException. The jellyfish height then lies in 0 to deviceHeight -
                // 412.
                randomJellyfishHeight = randomJellyfishHeightNumber.nextInt((int)deviceHeight - 411);
                randomAlgae1Height = randomAlgae1HeightNumber.nextInt(150);
                randomAlgae1bHeight = randomAlgae1bHeightNumber.nextInt(150);
                horizontalObstacleMovementPosition1 = deviceWidth;
                horizontalObstacleMovementPosition2 = deviceWidth * 1.7f;
                horizontalObstacleMovementPosition3 = -deviceWidth / 2;
                horizontalObstacleMovementPosition4 = deviceWidth * 2.4f;
                horizontalObstacleMovementPosition5 = deviceWidth * 1.2f;
                horizontalObstacleMovementPosition6 = deviceWidth * 2;
                break;
            case 4 :
                // Levels 4 and 5 centre the disk horizontally. The other levels place it at x =
                // 120.
                horizontalDiskPosition = deviceWidth / 2f;
                verticalDiskPosition = deviceHeight / 2f;
                // These starting x values are all negative and differ from each other, so the
                // asteroids enter from the left at different times.
                horizontalAsteroidPosition2a = -310;
                horizontalAsteroidPosition2b = -625;
                horizontalAsteroidPosition2c = -348;
                horizontalAsteroidPosition2d = -800;
                horizontalAsteroidPosition2e = -430;
                horizontalAsteroidPosition2f = -310;
                horizontalAsteroidPosition2g = -625;
                horizontalAsteroidPosition2h = -348;
                horizontalAsteroidPosition2i = -800;
                horizontalAsteroidPosition2j = -430;
                horizontalObstacleMovementPosition1 = -700;
                verticalObstacleMovementPosition1 = -200;
                horizontalObstacleMovementPosition2 = 150;
                verticalObstacleMovementPosition2 = 300;
                // nextInt(1500) - 300 gives a start height from -300 to 1199.
                verticalAsteroidPosition2a = randomVerticalAsteroidPosition2a.nextInt(1500)-300;
                verticalAsteroidPosition2b = randomVerticalAsteroidPosition2b.nextInt(1500)-300;
                verticalAsteroidPosition2c = randomVerticalAsteroidPosition2c.nextInt(1500)-300;
                verticalAsteroidPosition2d = randomVerticalAsteroidPosition2d.nextInt(1500)-300;
                verticalAsteroidPosition2e = randomVerticalAsteroidPosition2e.nextInt(1500)-300;
                verticalAsteroidPosition2f = randomVerticalAsteroidPosition2f.nextInt(1500)-300;
                verticalAsteroidPosition2g = randomVerticalAsteroidPosition2g.nextInt(1500)-300;
                verticalAsteroidPosition2h = randomVerticalAsteroidPosition2h.nextInt(1500)-300;
                verticalAsteroidPosition2i = randomVerticalAsteroidPosition2i.nextInt(1500)-300;
                verticalAsteroidPosition2j = randomVerticalAsteroidPosition2j.nextInt(1500)-300;
                break;
            case 5 :
                horizontalDiskPosition = deviceWidth / 2f;
                verticalDiskPosition = deviceHeight / 2f;
                // The cloud start heights are all negative and staggered, so the clouds enter at
                // different times rather than together.
                verticalTransparentCloudPosition1 = -150;
                verticalTransparentCloudPosition2 = -550;
                verticalTransparentCloudPosition3 = -950;
                verticalTransparentCloudPosition4 = -1350;
                verticalTransparentCloudPosition5 = -1150;
                verticalTransparentCloudPosition6 = -850;
                verticalTransparentCloudPosition7 = -550;
                verticalTransparentCloudPosition8 = -350;
                // Clouds 1, 2, 5 and 6 get x in -50 to 324. Clouds 3, 4, 7 and 8 get x in 375 to
                // 749. This keeps each pair on a fixed side of the split.
                horizontalTransparentCloudPosition1 = randomTransparentCloudPositionNumber1.nextInt(375) - 50;
                horizontalTransparentCloudPosition2 = randomTransparentCloudPositionNumber2.nextInt(375) - 50;
                horizontalTransparentCloudPosition3 = randomTransparentCloudPositionNumber3.nextInt(375) + 375;
                horizontalTransparentCloudPosition4 = randomTransparentCloudPositionNumber4.nextInt(375) + 375;
                horizontalTransparentCloudPosition5 = randomTransparentCloudPositionNumber5.nextInt(375) - 50;
                horizontalTransparentCloudPosition6 = randomTransparentCloudPositionNumber6.nextInt(375) - 50;
                horizontalTransparentCloudPosition7 = randomTransparentCloudPositionNumber7.nextInt(375) + 375;
                horizontalTransparentCloudPosition8 = randomTransparentCloudPositionNumber8.nextInt(375) + 375;
                verticalMeteorPosition1 = 1400;
                verticalMeteorPosition2 = 1400;
                verticalMeteorPosition3 = 1400;
                verticalMeteorPosition4 = 1400;
                verticalMeteorPosition5 = 1400;
                verticalMeteorPosition6 = 1400;
                verticalMeteorPosition7 = 1400;
                verticalMeteorPosition8 = 1400;
                verticalMeteorPosition9 = 1400;
                verticalMeteorPosition10 = 1400;
                verticalMeteorPosition11 = 1400;
                // Meteors 1 to 4 and 9 start in 375 to 2174. The others start in -1425 to 374. The
                // two ranges meet at 375 without overlapping, so each meteor starts on a fixed
                // side of x = 375.
                horizontalMeteorPosition1 = randomMeteorPositionNumber1.nextInt(1800) + 375;
                horizontalMeteorPosition2 = randomMeteorPositionNumber2.nextInt(1800) + 375;
                horizontalMeteorPosition3 = randomMeteorPositionNumber3.nextInt(1800) + 375;
                horizontalMeteorPosition5 = randomMeteorPositionNumber5.nextInt(1800) - 1425;
                horizontalMeteorPosition6 = randomMeteorPositionNumber6.nextInt(1800) - 1425;
                horizontalMeteorPosition7 = randomMeteorPositionNumber7.nextInt(1800) - 1425;
                horizontalMeteorPosition4 = randomMeteorPositionNumber4.nextInt(1800) + 375;
                horizontalMeteorPosition8 = randomMeteorPositionNumber8.nextInt(1800) - 1425;
                horizontalMeteorPosition9 = randomMeteorPositionNumber9.nextInt(1800) + 375;
                horizontalMeteorPosition10 = randomMeteorPositionNumber10.nextInt(1800) - 1425;
                horizontalMeteorPosition11 = randomMeteorPositionNumber11.nextInt(1800) - 1425;
                meteorScreenAlphaIncrease = true;
                meteorScreenAlpha = 0;
                break;
        }
        // These timers are cleared after the switch, so every level, including an unknown one,
        // restarts its screen and delay timing from zero.
        screenStateTime = 0;
        gameOverDelay = 0;
        gameStartDelay = 0;
    }

    /**
     * Main libGDX application. The state machine is driven by gameState, and the screens fade in and
     * out by stepping sprite alpha each frame.
     */

    private void assetManagerUpdate() {

        // update() returns true only once every queued asset has loaded. Until then logo2 and
        // logoHint stay unset, so this is meant to be called each frame.
        if(assetManager.update()) {

            Texture logo2Texture = assetManager.get("logoBrand2.png", Texture.class);
            logo2 = new Sprite(logo2Texture);
            logo2.setBounds(212, 600, 326, 326);
            logo2.setAlpha(logo2Alpha);

            logoHint = i18Bundle.get("logoHintString");
        }
    }

    /**
     * This draws and handles the arcade level-select screen, and only while gameState is 8.
     * Exiting leads to state 7, and starting a level leads to state 0.
     */
    private void arcadeScreen() {
        if(gameState == 8) {

            batch1.begin();

            playScreen.draw(batch1);

            // The fade-in is blocked once an exit has begun, so fade-in and fade-out never change
            // the alpha on the same frame.
            if(!arcadeScreenExit && arcadeModeScreenAlpha < 1) {
                arcadeModeScreenAlpha += 0.05f;
                arcadeModeScreen.setAlpha(arcadeModeScreenAlpha);
                arcadeModeLevel1.setAlpha(arcadeModeScreenAlpha);
                arcadeModeLevel2.setAlpha(arcadeModeScreenAlpha);
                arcadeModeLevel3.setAlpha(arcadeModeScreenAlpha);
                arcadeModeLevel4a.setAlpha(arcadeModeScreenAlpha);
                arcadeModeLevel4b.setAlpha(arcadeModeScreenAlpha);
                starsBackground1.setAlpha(arcadeModeScreenAlpha);
                starsBackground2.setAlpha(arcadeModeScreenAlpha);
                starsBackground3.setAlpha(arcadeModeScreenAlpha);
                starsBackground4a.setAlpha(arcadeModeScreenAlpha);
                starsBackground4b.setAlpha(arcadeModeScreenAlpha);
            }

            arcadeModeScreen.draw(batch1);
            // Hit rectangles are rebuilt every frame from the sprites, so they follow any change
            // in a sprite's position or size.
            Rectangle screenBounds = new Rectangle(arcadeModeScreen.getX(), arcadeModeScreen.getY(), arcadeModeScreen.getWidth(), arcadeModeScreen.getHeight());

            arcadeModeLevel1.draw(batch1);
            Rectangle level1Bounds = new Rectangle(arcadeModeLevel1.getX(), arcadeModeLevel1.getY(), arcadeModeLevel1.getWidth(), arcadeModeLevel1.getHeight());

            arcadeModeLevel2.draw(batch1);
            Rectangle level2Bounds = new Rectangle(arcadeModeLevel2.getX(), arcadeModeLevel2.getY(), arcadeModeLevel2.getWidth(), arcadeModeLevel2.getHeight());

            arcadeModeLevel3.draw(batch1);
            Rectangle level3Bounds = new Rectangle(arcadeModeLevel3.getX(), arcadeModeLevel3.getY(), arcadeModeLevel3.getWidth(), arcadeModeLevel3.getHeight());

            arcadeModeLevel4a.draw(batch1);
            Rectangle level4aBounds = new Rectangle(arcadeModeLevel4a.getX(), arcadeModeLevel4a.getY(), arcadeModeLevel4a.getWidth(), arcadeModeLevel4a.getHeight());

            arcadeModeLevel4b.draw(batch1);
            Rectangle level4bBounds = new Rectangle(arcadeModeLevel4b.getX(), arcadeModeLevel4b.getY(), arcadeModeLevel4b.getWidth(), arcadeModeLevel4b.getHeight());

            starsBackground1.draw(batch1);
            starsBackground2.draw(batch1);
            starsBackground3.draw(batch1);
            starsBackground4a.draw(batch1);
            starsBackground4b.draw(batch1);

            // A star is drawn only if its preference key is true. A missing key reads as false, so
            // a fresh install shows no stars. The effect is moved to the star's corner each frame
            // and advanced by the frame's delta time.
            if(gamePrefs.getBoolean("level1bronzeStar", false)) {
                level1bronzeStar.setAlpha(arcadeModeScreenAlpha);
                level1bronzeStar.draw(batch1);
                bronzeStarEffect1.setPosition(level1bronzeStar.getX(), level1bronzeStar.getY());
                bronzeStarEffect1.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level1silverStar", false)) {
                level1silverStar.setAlpha(arcadeModeScreenAlpha);
                level1silverStar.draw(batch1);
                silverStarEffect1.setPosition(level1silverStar.getX(), level1silverStar.getY());
                silverStarEffect1.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level1goldStar", false)) {
                level1goldStar.setAlpha(arcadeModeScreenAlpha);
                level1goldStar.draw(batch1);
                goldStarEffect1.setPosition(level1goldStar.getX(), level1goldStar.getY());
                goldStarEffect1.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level2bronzeStar", false)) {
                level2bronzeStar.setAlpha(arcadeModeScreenAlpha);
                level2bronzeStar.draw(batch1);
                bronzeStarEffect2.setPosition(level2bronzeStar.getX(), level2bronzeStar.getY());
                bronzeStarEffect2.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level2silverStar", false)) {
                level2silverStar.setAlpha(arcadeModeScreenAlpha);
                level2silverStar.draw(batch1);
                silverStarEffect2.setPosition(level2silverStar.getX(), level2silverStar.getY());
                silverStarEffect2.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level2goldStar", false)) {
                level2goldStar.setAlpha(arcadeModeScreenAlpha);
                level2goldStar.draw(batch1);
                goldStarEffect2.setPosition(level2goldStar.getX(), level2goldStar.getY());
                goldStarEffect2.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level3bronzeStar", false)) {
                level3bronzeStar.setAlpha(arcadeModeScreenAlpha);
                level3bronzeStar.draw(batch1);
                bronzeStarEffect3.setPosition(level3bronzeStar.getX(), level3bronzeStar.getY());
                bronzeStarEffect3.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level3silverStar", false)) {
                level3silverStar.setAlpha(arcadeModeScreenAlpha);
                level3silverStar.draw(batch1);
                silverStarEffect3.setPosition(level3silverStar.getX(), level3silverStar.getY());
                silverStarEffect3.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level3goldStar", false)) {
                level3goldStar.setAlpha(arcadeModeScreenAlpha);
                level3goldStar.draw(batch1);
                goldStarEffect3.setPosition(level3goldStar.getX(), level3goldStar.getY());
                goldStarEffect3.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level4abronzeStar", false)) {
                level4abronzeStar.setAlpha(arcadeModeScreenAlpha);
                level4abronzeStar.draw(batch1);
                bronzeStarEffect4a.setPosition(level4abronzeStar.getX(), level4abronzeStar.getY());
                bronzeStarEffect4a.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level4asilverStar", false)) {
                level4asilverStar.setAlpha(arcadeModeScreenAlpha);
                level4asilverStar.draw(batch1);
                silverStarEffect4a.setPosition(level4asilverStar.getX(), level4asilverStar.getY());
                silverStarEffect4a.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level4agoldStar", false)) {
                level4agoldStar.setAlpha(arcadeModeScreenAlpha);
                level4agoldStar.draw(batch1);
                goldStarEffect4a.setPosition(level4agoldStar.getX(), level4agoldStar.getY());
                goldStarEffect4a.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level4bbronzeStar", false)) {
                level4bbronzeStar.setAlpha(arcadeModeScreenAlpha);
                level4bbronzeStar.draw(batch1);
                bronzeStarEffect4b.setPosition(level4bbronzeStar.getX(), level4bbronzeStar.getY());
                bronzeStarEffect4b.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level4bsilverStar", false)) {
                level4bsilverStar.setAlpha(arcadeModeScreenAlpha);
                level4bsilverStar.draw(batch1);
                silverStarEffect4b.setPosition(level4bsilverStar.getX(), level4bsilverStar.getY());
                silverStarEffect4b.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level4bgoldStar", false)) {
                level4bgoldStar.setAlpha(arcadeModeScreenAlpha);
                level4bgoldStar.draw(batch1);
                goldStarEffect4b.setPosition(level4bgoldStar.getX(), level4bgoldStar.getY());
                goldStarEffect4b.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            // Taps are ignored until the fade-in passes 0.9. At 0.05 per frame that takes about 19
            // frames, so a level cannot be picked while the screen is still faint. touchPoint must
            // already hold the current touch in the same coordinates as the sprites.
            if(Gdx.input.justTouched() && arcadeModeScreenAlpha > 0.9f) {
                if(level1Bounds.contains(touchPoint.x, touchPoint.y)) {
                    // The click sound plays for locked and unlocked levels alike. A missing
                    // enableSounds key counts as sound on.
                    if(gamePrefs.getBoolean("enableSounds", true))
                        buttonClick.play();
                    if(level1Conquered) {
                        blackScreenAlphaControl = true;
                        gotArcadeLevel1 = false;
                        level = 1;
                        selectArcadeMusic();
                    } else {
                        // A locked level shows a floating warning at the height of the touch
                        // instead of starting.
                        warningFontVerticalPosition = touchPoint.y;
                        warningFontAlpha = 1;
                    }
                }
                if(level2Bounds.contains(touchPoint.x, touchPoint.y)) {
                    if(gamePrefs.getBoolean("enableSounds", true))
                        buttonClick.play();
                    if(level2Conquered) {
                        blackScreenAlphaControl = true;
                        gotArcadeLevel2 = false;
                        level = 2;
                        selectArcadeMusic();
                    } else {
                        warningFontVerticalPosition = touchPoint.y;
                        warningFontAlpha = 1;
                    }
                }
                if(level3Bounds.contains(touchPoint.x, touchPoint.y)) {
                    if(gamePrefs.getBoolean("enableSounds", true))
                        buttonClick.play();
                    if(level3Conquered) {
                        blackScreenAlphaControl = true;
                        gotArcadeLevel3 = false;
                        level = 3;
                        selectArcadeMusic();
                    } else {
                        warningFontVerticalPosition = touchPoint.y;
                        warningFontAlpha = 1;
                    }
                }
                if(level4aBounds.contains(touchPoint.x, touchPoint.y)) {
                    if(gamePrefs.getBoolean("enableSounds", true))
                        buttonClick.play();
                    if(level4aConquered) {
                        blackScreenAlphaControl = true;
                        gotArcadeLevel4a = false;
                        level = 4;
                        selectArcadeMusic();
                    } else {
                        warningFontVerticalPosition = touchPoint.y;
                        warningFontAlpha = 1;
                    }
                }
                if(level4bBounds.contains(touchPoint.x, touchPoint.y)) {
                    if(gamePrefs.getBoolean("enableSounds", true))
                        buttonClick.play();
                    if(level4bConquered) {
                        blackScreenAlphaControl = true;
                        gotArcadeLevel4b = false;
                        // The second fourth-level button uses level number 5, not 4.
                        level = 5;
                        selectArcadeMusic();
                    } else {
                        warningFontVerticalPosition = touchPoint.y;
                        warningFontAlpha = 1;
                    }
                }
                // A tap counts as leaving only if it misses the panel and every level button. The
                // buttons are tested separately because they may lie outside the panel's
                // rectangle.
                if(!screenBounds.contains(touchPoint.x, touchPoint.y) &&
                        !level1Bounds.contains(touchPoint.x, touchPoint.y) &&
                        !level2Bounds.contains(touchPoint.x, touchPoint.y) &&
                        !level3Bounds.contains(touchPoint.x, touchPoint.y) &&
                        !level4aBounds.contains(touchPoint.x, touchPoint.y) &&
                        !level4bBounds.contains(touchPoint.x, touchPoint.y)) { // < -- SE TOCCO FUORI DALLA SCHERMATA
                    blackScreenAlphaControl = false;
                    nextGameState = 7;
                    arcadeScreenExit = true;
                    mainScreenExit = false;
                }
            }

            // The back key leaves the same way as a tap outside the screen, but also plays the
            // click.
            if(inputProcessor.keyDown(Input.Keys.BACK)) { // TASTO INDIETRO
                if(gamePrefs.getBoolean("enableSounds", true))
                    buttonClick.play();
                blackScreenAlphaControl = false;
                nextGameState = 7;
                arcadeScreenExit = true;
                mainScreenExit = false;
            }

            // The exit fade runs only after a tap outside or the back key. It lowers every sprite
            // together so the buttons never show over a faded panel.
            if(arcadeScreenExit) {
                if(arcadeModeScreenAlpha > 0) {
                    arcadeModeScreenAlpha -= 0.05f;
                    arcadeModeLevel1.setAlpha(arcadeModeScreenAlpha);
                    arcadeModeLevel2.setAlpha(arcadeModeScreenAlpha);
                    arcadeModeLevel3.setAlpha(arcadeModeScreenAlpha);
                    arcadeModeLevel4a.setAlpha(arcadeModeScreenAlpha);
                    arcadeModeLevel4b.setAlpha(arcadeModeScreenAlpha);
                    starsBackground1.setAlpha(arcadeModeScreenAlpha);
                    starsBackground2.setAlpha(arcadeModeScreenAlpha);
                    starsBackground3.setAlpha(arcadeModeScreenAlpha);
                    starsBackground4a.setAlpha(arcadeModeScreenAlpha);
                    starsBackground4b.setAlpha(arcadeModeScreenAlpha);
                    arcadeModeScreen.setAlpha(arcadeModeScreenAlpha);
                }
                // This check is kept apart from the decrement so the state changes on the same
                // frame the alpha reaches zero or below.
                if(arcadeModeScreenAlpha <= 0) {
                    gameState = 7;
                }
            }

            // The black overlay rises 0.05 per frame, about 20 frames to opaque. Only once it is
            // fully opaque is the arcade level started, so the switch happens behind a black
            // screen.
            if(blackScreenAlphaControl) {
                if(blackScreenAlpha < 1) {
                    blackScreenAlpha += 0.05f;
                    blackScreen.setAlpha(blackScreenAlpha);
                }
                blackScreen.draw(batch1);
                if(blackScreenAlpha >= 1) {
                    arcadeReset();
                    arcadeMode = true;
                    storyMode = false;
                    levelStarted = true;
                    // Resetting the fade alpha here makes the level-select screen fade in again
                    // from zero on its next visit.
                    arcadeModeScreenAlpha = 0;
                    gameState = 0;
                }
            } else {
                if(blackScreenAlpha > 0) {
                    blackScreenAlpha -= 0.05f;
                    blackScreen.setAlpha(blackScreenAlpha);
                }
            }

            if(warningFontAlpha > 0) {
                // The warning box starts at the touch and runs toward the far edge. With
                // deviceWidth 720 and a touch at x 600, the text is drawn at x 120 with width 600.
                if(touchPoint.x < deviceWidth / 2) {
                    warningFont.draw(batch1, i18Bundle.get("arcadeUnavailable"), touchPoint.x, warningFontVerticalPosition, deviceWidth - touchPoint.x, Align.left, true);
                } else {
                    warningFont.draw(batch1, i18Bundle.get("arcadeUnavailable"), deviceWidth - touchPoint.x, warningFontVerticalPosition, touchPoint.x, Align.left, true);
                }
                warningFont.setColor(1, 1, 1, warningFontAlpha);
                // The warning drifts up one unit and loses 0.01 alpha per frame, so it stays
                // visible for about 100 frames.
                warningFontVerticalPosition++;
                warningFontAlpha -= 0.01f;
            }

            // Every sprite, effect and warning above must be drawn before this end call.
            batch1.end();

        }
    }

    /**
     * Application entry that holds loaded assets, sprites, sounds and progress saved in preferences.
     */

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
			tokenEffect2 = assetManager.get("particles/tokenEffect2.pe", ParticleEffect.class);

			sparkEffect = assetManager.get("particles/sparkEffect.pe", ParticleEffect.class);
			sparkEffect2 = assetManager.get("particles/sparkEffect2.pe", ParticleEffect.class);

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
			// start() clears allowCompletion, so it is called after start().
			tokenEffect.allowCompletion(); // stops the effect from repeating
			tokenEffect2.start();
			sparkEffect.start();
			sparkEffect.allowCompletion(); // stops the effect from repeating
			sparkEffect2.start();
			sparkEffect2.allowCompletion(); // stops the effect from repeating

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

    /**
     * Draws the wall before moving it, so the first frame shows it at its start of -1920. It rises
     * 1800 per second. At a deltaTime of 1/60 that is 30 per frame, reaching 0 after about 1.07
     * seconds.
     */
    private void cloudBarrier(){
        batch1.draw(cloudwall, 0f, verticalCloudwallPosition);
        verticalCloudwallPosition = verticalCloudwallPosition + (deltaTime * 1800);
    }

    /**
     * Rebuilds the hit shapes for the current frame from current sprite and obstacle positions.
     * Shapes for other states or levels are not cleared and keep their last values.
     */
    private void collisionBodies(){
        // Button rectangles are rebuilt only in the state that uses them. Outside it they keep
        // their last bounds, or stay null if that state has not yet been reached.
        if(gameState == 1) {
            pauseRectangle = new Rectangle(pauseButton.getX(), pauseButton.getY(), pauseButton.getWidth(), pauseButton.getHeight());
        }
        else if(gameState == 3 || (gameState == 9 && lifeCount == 0)){
            configRectangle = new Rectangle(configButton.getX(), configButton.getY(), configButton.getWidth(), configButton.getHeight());
        }
        else if(gameState == 4){ //Configuration screen collisions only exist in this state
            configScreenRectangle = new Rectangle(configScreen.getX(), configScreen.getY(), configScreen.getWidth(), configScreen.getHeight()); //configuration screen collision box
            musicRectangle = new Rectangle(musicOn.getX(), musicOn.getY(), musicOn.getWidth(), musicOn.getHeight()); //music toggle
            soundsRectangle = new Rectangle(soundsOn.getX(), soundsOn.getY(), soundsOn.getWidth(), soundsOn.getHeight()); //sounds toggle
            backButtonRectangle = new Rectangle(backButton.getX(), backButton.getY(), backButton.getWidth(), backButton.getHeight());
            homeButtonRectangle = new Rectangle(homeButton.getX(), homeButton.getY(), homeButton.getWidth(), homeButton.getHeight()); //home button
        }




        // The hit circle is centred deviceWidth/18 right of and above the disk's position, with
        // radius deviceWidth/25. With deviceWidth 1080 that is a centre offset of 60 and a radius
        // of 43.2, so the circle is narrower than the 120 square that offset spans.
        diskCircle.set((horizontalDiskPosition + deviceWidth/18), (verticalDiskPosition + deviceWidth/18), deviceWidth/25);

        if (level == 1) { //Level 1: Two vertical obstacles split by a middle path
            if (!level1Cleared && !level1Clearedb) {

                    // The x shift of 10 plus the width cut of 20 insets the box by 10 on each
                    // side, so side grazes do not count as hits.
                    topObstacleRectangle = new Rectangle(topObstacle1.getX() + 10, topObstacle1.getY(), topObstacle1.getWidth() - 20, topObstacle1.getHeight());
                    bottomObstacleRectangle = new Rectangle(bottomObstacle1.getX() + 10, bottomObstacle1.getY(), bottomObstacle1.getWidth() - 20, bottomObstacle1.getHeight());

                // At 27 or 28 points the b rectangles are not rebuilt and keep their last
                // positions, while the bonus pair below is rebuilt instead.
                if(points != 27 && points != 28){
                      topObstacleRectangleb = new Rectangle(topObstacle1b.getX() + 10, topObstacle1b.getY(), topObstacle1b.getWidth() - 20, topObstacle1b.getHeight());
                      bottomObstacleRectangleb = new Rectangle(bottomObstacle1b.getX() + 10, bottomObstacle1b.getY(), bottomObstacle1b.getWidth() - 20, bottomObstacle1b.getHeight());
                }
                if(points == 27 || points == 28){ //Bonus obstacles at 27/28 points
                       // The bonus width is reduced by only 5 after a 10 shift, so its right edge
                       // sits 5 past the sprite's right edge, unlike the others, which are inset
                       // 10 on both sides.
                       topObstacleBonusRectangle = new Rectangle(topObstacle1Bonus.getX() + 10, topObstacle1Bonus.getY(), topObstacle1Bonus.getWidth() - 5, topObstacle1Bonus.getHeight());
                       bottomObstacleBonusRectangle = new Rectangle(bottomObstacle1Bonus.getX() + 10, bottomObstacle1Bonus.getY(), bottomObstacle1Bonus.getWidth() - 5, bottomObstacle1Bonus.getHeight());
                }
            }else{ //Obstacle rectangles get moved away from the disk so no collisions occur.
                // This branch builds nothing; it only moves the four rectangles, so they must
                // already have been built in an earlier frame. Sizes are kept, and the bonus
                // rectangles are not moved.
                topObstacleRectangle.setPosition(755, 0);
                bottomObstacleRectangle.setPosition(755, 0);
                topObstacleRectangleb.setPosition(755, 0);
                bottomObstacleRectangleb.setPosition(755, 0);
            }
        }
        if(level == 2){ //Level 2: birds and coconuts
            // All three coconuts share the first trunk's x, offset past its width by 15, 60 and
            // 80. Each has its own vertical position and a radius of 40.
            coconutCircle = new Circle(horizontalObstacleMovementPosition1 + palmTreeTrunk.getWidth() + 15, verticalObstacleMovementPosition1 + 40, 40);
            coconutCircle2 = new Circle(horizontalObstacleMovementPosition1 + palmTreeTrunk.getWidth() + 60, verticalObstacleMovementPosition2 + 40, 40);
            coconutCircle3 = new Circle(horizontalObstacleMovementPosition1 + palmTreeTrunk.getWidth() + 80, verticalObstacleMovementPosition3 + 40, 40);
            coconutCircleb = new Circle(horizontalObstacleMovementPosition2 + palmTreeTrunkb.getWidth() + 15, verticalObstacleMovementPosition4 + 40, 40);

            // At 71 or 72 points the second b coconut is built as the bonus circle, and
            // coconutCircle2b keeps whatever it held before.
            if (points == 71 || points == 72){ //if 71/72 points reached, coconutCircle2b becomes a bonus.
                coconutBonusCircle = new Circle(horizontalObstacleMovementPosition2 + palmTreeTrunkb.getWidth() + 60, verticalObstacleMovementPosition5 + 40, 40);
            }else{
                coconutCircle2b = new Circle(horizontalObstacleMovementPosition2 + palmTreeTrunkb.getWidth() + 60, verticalObstacleMovementPosition5 + 40, 40);
            }

            coconutCircle3b = new Circle(horizontalObstacleMovementPosition2 + palmTreeTrunkb.getWidth() + 80, verticalObstacleMovementPosition6 + 40, 40);

            birdRectangle = new Rectangle(bird.getX(), bird.getY(), bird.getWidth(), bird.getHeight());

            birdRectangleb = new Rectangle(birdb.getX(), birdb.getY(), birdb.getWidth(), birdb.getHeight());
        }
        if(level == 3){ //Level 3: jellyfish, algae and fish

            // Once level 3 is cleared, fish1a stops being rebuilt and keeps its last rectangles.
            if(!level3Cleared) {
                // The 35 by 35 head sits at the fish position, and the 190 by 80 body starts right
                // after it at +35.
                fish1aRectangleb = new Rectangle(horizontalObstacleMovementPosition1, randomFish1aHeight + 40, 35, 35);
                fish1aRectangle = new Rectangle(horizontalObstacleMovementPosition1 + fish1aRectangleb.width, randomFish1aHeight + 20, 190, 80);
            }
            fish1bRectangleb = new Rectangle(horizontalObstacleMovementPosition5, randomFish1bHeight + 40, 35, 35);
            fish1bRectangle = new Rectangle(horizontalObstacleMovementPosition5 + fish1bRectangleb.width, randomFish1bHeight + 20, 190, 80);
            fish1cRectangleb = new Rectangle(horizontalObstacleMovementPosition6, randomFish1cHeight + 40, 35, 35);
            fish1cRectangle = new Rectangle(horizontalObstacleMovementPosition6 + fish1cRectangleb.width, randomFish1cHeight + 20, 190, 80);


            fish2aRectangle = new Rectangle(horizontalObstacleMovementPosition2 + 10, randomFish2aHeight + 35, 230, 45);  //fish2b and fish2c are dependent on the positioning of fish2a

            // fish2b and fish2c are placed from fish2a's random height. With fish2a at 300 and
            // both extra heights at 50, fish2b is at 490 and fish2c at 175.
            fish2bRectangle = new Rectangle( horizontalObstacleMovementPosition2 - 70, randomFish2aHeight + randomFish2bHeight + 140, 230, 45);
            fish2cRectangle = new Rectangle( horizontalObstacleMovementPosition2 - 90, randomFish2aHeight - randomFish2cHeight - 75, 230, 45);



            fish3Rectangle = new Rectangle(horizontalObstacleMovementPosition3 + 20, randomFish3Height + 20, 250, 80);
            // Fish3 is ordered the other way round: the small box follows the body at +270 from
            // the fish position.
            fish3Rectangleb = new Rectangle(fish3Rectangle.x  + fish3Rectangle.width, randomFish3Height + 25, 45, 40);
            jellyfishRectangle = new Rectangle(horizontalObstacleMovementPosition4 + 25, randomJellyfishHeight, 241, 411);

            // The algae sit at y -10, so they reach slightly below 0. The main body spans 290 from
            // horizontalAlgae2Position.
            algae2Rectangle = new Rectangle(horizontalAlgae2Position, -10, 290, 220);
            algae2bRectangle = new Rectangle(horizontalAlgae2Position - 80, -10, 120, 92);
            // Starts at +260, overlapping the last 30 of the main algae body.
            algae2cRectangle = new Rectangle(horizontalAlgae2Position - 30 + 290, -10, 170,130);
            algae2dRectangle = new Rectangle(horizontalAlgae2Position - 50, -10, 140, 110);

        }
        if(level == 4){


            // The centre is offset by the radius, so the circle fills a 656 square from the
            // asteroid's position.
            asteroid1Circle  = new Circle(horizontalObstacleMovementPosition1 + 328, verticalObstacleMovementPosition1 + 328, 328);
            asteroid2aCircle = new Circle(horizontalAsteroidPosition2a + 150, verticalAsteroidPosition2a + 150, 150);
            asteroid2bCircle = new Circle(horizontalAsteroidPosition2b + 150, verticalAsteroidPosition2b + 150, 150);
            asteroid2cCircle = new Circle(horizontalAsteroidPosition2c + 150, verticalAsteroidPosition2c + 150, 150);
            asteroid2dCircle = new Circle(horizontalAsteroidPosition2d + 150, verticalAsteroidPosition2d + 150, 150);

            asteroid2eCircle = new Circle(horizontalAsteroidPosition2e + 150, verticalAsteroidPosition2e + 150, 150);
            asteroid2fCircle = new Circle(horizontalAsteroidPosition2f + 150, verticalAsteroidPosition2f + 150, 150);
            asteroid2gCircle = new Circle(horizontalAsteroidPosition2g + 150, verticalAsteroidPosition2g + 150, 150);
            asteroid2hCircle = new Circle(horizontalAsteroidPosition2h + 150, verticalAsteroidPosition2h + 150, 150);
            asteroid2iCircle = new Circle(horizontalAsteroidPosition2i + 150, verticalAsteroidPosition2i + 150, 150);
            asteroid2jCircle = new Circle(horizontalAsteroidPosition2j + 150, verticalAsteroidPosition2j + 150, 150);


            meteor1Circle = new Circle(horizontalMeteorPosition1 + 60, verticalMeteorPosition1 + 60, 55);
            meteor2Circle = new Circle(horizontalMeteorPosition2 + 60, verticalMeteorPosition2 + 60, 55);
            meteor3Circle = new Circle(horizontalMeteorPosition3 + 60, verticalMeteorPosition3 + 60,  55);
            meteor4Circle = new Circle(horizontalMeteorPosition4 + 120, verticalMeteorPosition4 + 120, 110);
            // These centres are not offset by the radius in x, so the circle sits toward the right
            // of the meteor's position rather than at its corner.
            meteor5Circle = new Circle(horizontalMeteorPosition5 + 140, verticalMeteorPosition5 + 60, 55);
            meteor6Circle = new Circle(horizontalMeteorPosition6+ 140, verticalMeteorPosition6 + 60, 55);
            meteor7Circle = new Circle(horizontalMeteorPosition7 + 140, verticalMeteorPosition7 + 60, 55);
            meteor8Circle = new Circle(horizontalMeteorPosition8 + 245, verticalMeteorPosition8 + 105, 96);
            meteor9Circle = new Circle(horizontalMeteorPosition9 + 24, verticalMeteorPosition9 + 24, 22);
            meteor10Circle = new Circle(horizontalMeteorPosition10 + 56, verticalMeteorPosition10 + 24, 22);
            meteor11Circle = new Circle(horizontalMeteorPosition11 + 56, verticalMeteorPosition11 + 24, 22);




        }


    }

    /**
     * The game's application. collisionTest only ever moves gameState to 2 or shifts the disk. It
     * never sets gameState back, so leaving game over is up to the caller.
     */

	//check collision
	private void collisionTest() {

		//collision test and gameStateDetection #1;
		if(level == 1){
			// There is no early return. All checks run, and repeated writes of 2 have the same
			// effect.
			if(Intersector.overlaps(diskCircle,
					bottomObstacleRectangle) || Intersector.overlaps(diskCircle, topObstacleRectangle)){
				gameState = 2;
			}
			if(Intersector.overlaps(diskCircle,
					bottomObstacleRectangleb) || Intersector.overlaps(diskCircle, topObstacleRectangleb)){
				gameState = 2;
			}
			// The disk has reached the top edge. For example, with deviceHeight 1280 and a disk
			// 100 high, any position of 1180 or more ends the game.
			if( verticalDiskPosition >= deviceHeight - selectedDisk.getHeight()){
				gameState = 2;
			}
		}

		//collision and gameState detection #2;
		if( level == 2 ){
			if(
					Intersector.overlaps(diskCircle, coconutCircle) ||
					Intersector.overlaps(diskCircle, coconutCircle2) ||
					Intersector.overlaps(diskCircle, coconutCircleb) ||
					Intersector.overlaps(diskCircle, coconutCircle2b) ||
					Intersector.overlaps(diskCircle, birdRectangle) ||
					Intersector.overlaps(diskCircle, birdRectangleb) ||
					Intersector.overlaps(diskCircle, coconutCircle3) ||
					Intersector.overlaps(diskCircle, coconutCircle3b)
					){
				gameState = 2;
			}
			if( verticalDiskPosition >= deviceHeight - selectedDisk.getHeight()){
				gameState = 2;
			}
			// Levels 2 and 3 also end when the disk is pushed back to the left edge.
			if( horizontalDiskPosition <= 0 ){
				gameState = 2;
			}
		}

		//collision and gameState detection #3;
		if( level == 3 ){
			if(
					Intersector.overlaps(diskCircle, fish1aRectangle) ||
					Intersector.overlaps(diskCircle, fish1aRectangleb) ||
					Intersector.overlaps(diskCircle, fish1bRectangle) ||
					Intersector.overlaps(diskCircle, fish1bRectangleb) ||
					Intersector.overlaps(diskCircle, fish1cRectangle) ||
					Intersector.overlaps(diskCircle, fish1cRectangleb) ||
					Intersector.overlaps(diskCircle, fish2aRectangle) ||
					Intersector.overlaps(diskCircle, fish2bRectangle) ||
					Intersector.overlaps(diskCircle, fish2cRectangle) ||
					Intersector.overlaps(diskCircle, fish3Rectangle) ||
					Intersector.overlaps(diskCircle, fish3Rectangleb)
					){
				gameState = 2;
			}
			if(	Intersector.overlaps(diskCircle, algae2Rectangle) ||
					Intersector.overlaps(diskCircle, algae2bRectangle) ||
					Intersector.overlaps(diskCircle, algae2cRectangle) ||
					Intersector.overlaps(diskCircle, algae2dRectangle)){
				// Algae drag the disk left by 0.4 per call. With no recovery, going from 120 to 0
				// takes 300 calls, and reaching 0 ends the game at the check below.
				horizontalDiskPosition = horizontalDiskPosition - 0.4f;
			}
			if( horizontalDiskPosition <= 0 ){
				gameState = 2;
			}
			// Recovery runs only in a call where no algae overlap, so drag and recovery never
			// apply in the same call. Steps of +1 after steps of -0.4 can leave the position up to
			// just under 1 above 120.
			if( (horizontalDiskPosition < 120) && (!Intersector.overlaps(diskCircle, algae2Rectangle))
					&& !(Intersector.overlaps(diskCircle, algae2bRectangle))
					&& !(Intersector.overlaps(diskCircle, algae2cRectangle))
					&& !(Intersector.overlaps(diskCircle, algae2dRectangle))){
				horizontalDiskPosition++;
			}
			if(Intersector.overlaps(diskCircle, jellyfishRectangle)){
				// jellyfishSoundControl is only ever set to 1, so the shock sound plays on the
				// first jellyfish contact only. storyAchievements() saves Level3Achievement.
				if( jellyfishSoundControl == 0 ){
					if(gamePrefs.getBoolean("enableSounds", true)){
						jellyfishSound.play();
					}
					jellyfishSoundControl = 1;
				}
				// This is set again on every call while the disk still overlaps the jellyfish.
				diskInactive = true;
			}
			if(diskInactive){
				// The inactive period lasts until jellyfishShockDelay has counted up to 120 calls.
				// The counter is never lowered, so after that, each later contact clears on the
				// next call.
				if(jellyfishShockDelay == 120){
					diskInactive = false;
				}
				else{
					jellyfishShockDelay++;
				}
			}
		}
		//collision and gameState detection #4;
		if( level == 4 ){
			if(
					Intersector.overlaps(diskCircle, asteroid2aCircle) ||
					Intersector.overlaps(diskCircle, asteroid2bCircle) ||
					Intersector.overlaps(diskCircle, asteroid2cCircle) ||
					Intersector.overlaps(diskCircle, asteroid2dCircle) ||
					Intersector.overlaps(diskCircle, asteroid2eCircle) ||
					Intersector.overlaps(diskCircle, asteroid2fCircle) ||
					Intersector.overlaps(diskCircle, asteroid2gCircle) ||
					Intersector.overlaps(diskCircle, asteroid2hCircle) ||
					Intersector.overlaps(diskCircle, asteroid2iCircle) ||
					Intersector.overlaps(diskCircle, asteroid2jCircle) ||
					Intersector.overlaps(diskCircle, asteroid1Circle)
					){
				gameState = 2;
			}
			if(	Intersector.overlaps(diskCircle, meteor1Circle) ||
					Intersector.overlaps(diskCircle, meteor2Circle) ||
					Intersector.overlaps(diskCircle, meteor3Circle) ||
					Intersector.overlaps(diskCircle, meteor4Circle) ||
					Intersector.overlaps(diskCircle, meteor5Circle) ||
					Intersector.overlaps(diskCircle, meteor6Circle) ||
					Intersector.overlaps(diskCircle, meteor7Circle) ||
					Intersector.overlaps(diskCircle, meteor8Circle) ||
					Intersector.overlaps(diskCircle, meteor9Circle) ||
					Intersector.overlaps(diskCircle, meteor10Circle) ||
					Intersector.overlaps(diskCircle, meteor11Circle) ){
				gameState = 2;
			}
		}
	}

	/**
	 * viewport1 must already be set, since both stages use it.
	 */
	private void createProgressBars(){
		//create background texture for loading bar
		Pixmap pixmap1 = new Pixmap(200, 20, Pixmap.Format.RGBA8888);
		pixmap1.setColor(Color.LIGHT_GRAY);
		pixmap1.fill();
		Drawable background = new TextureRegionDrawable(new TextureRegion(new Texture(pixmap1)));
		// The texture already holds the pixel data, so the pixmap can be disposed right after it
		// is created.
		pixmap1.dispose();

		//style of loading bar
		ProgressBarStyle barStyle1 = new ProgressBarStyle();
		barStyle1.background = background;

		//knob texture for loading bar
		Pixmap pixmap2 = new Pixmap(200, 20, Pixmap.Format.RGBA8888);
		// Color.rgba8888 packs the float components into the int form this setColor overload
		// takes.
		pixmap2.setColor(Color.rgba8888(0, 0.615f, 1f, 1));
		pixmap2.fill();
		Drawable progress = new TextureRegionDrawable(new TextureRegion( new Texture(pixmap2)));
		pixmap2.dispose();
		barStyle1.knobBefore = progress;

		//loading bar creation
		stage1 = new Stage();
		stage1.setViewport(viewport1);
		// Both bars run from 0 to 1 in steps of 0.01, so values are fractions of completion.
		loadingBar = new ProgressBar(0, 1, 0.01f, false, barStyle1);
		loadingBar.setValue(0);
		loadingBar.setAnimateDuration(0.25f);
		loadingBar.setBounds(250, 500, 250, 20);

		stage1.addActor(loadingBar);
		//END LOADING BAR


		//Background texture
		Pixmap pixmap3 = new Pixmap(200, 4, Pixmap.Format.RGBA8888);
        pixmap3.setColor(Color.LIGHT_GRAY);
        pixmap3.fill();
        background = new TextureRegionDrawable(new TextureRegion(new Texture(pixmap3)));
        pixmap3.dispose();

        //style of progress bar
        ProgressBarStyle barStyle = new ProgressBarStyle();
        barStyle.background = background;

        //knob texture
        Pixmap pixmap4 = new Pixmap(22, 22, Pixmap.Format.RGBA8888);
        pixmap4.setColor(Color.WHITE);
        // A radius of 10 around (10, 10) fits inside the 22 px pixmap.
        pixmap4.drawCircle(10, 10, 10);
        pixmap4.fillCircle(10, 10, 10);
        progress = new TextureRegionDrawable(new TextureRegion(new Texture(pixmap4)));
        pixmap4.dispose();
        barStyle.knob = progress;

        //before knob texture
        Pixmap pixmap5 = new Pixmap(200, 4, Pixmap.Format.RGBA8888);
        pixmap5.setColor(Color.YELLOW);
        pixmap5.fill();
        progress = new TextureRegionDrawable(new TextureRegion(new Texture(pixmap5)));
        pixmap5.dispose();
        barStyle.knobBefore = progress;

        // actual progress bar creation
        stage2 = new Stage();
		stage2.setViewport(viewport1);
        progressBar = new ProgressBar(0, 1, 0.01f, false, barStyle);
        progressBar.setValue(0);
        progressBar.setAnimateDuration(0.25f);
        progressBar.setBounds(250, 50, 250, 4);

        stage2.addActor(progressBar);
	}

	//renders the credits screen with fade in and fade out
	private void creditsScreen(){

		if(gameState == 10){
			batch1.begin();
			playScreen.draw(batch1);

			// During fade-out this block is skipped, and the sprites are drawn by the second
			// begin/end below.
			if(!creditsScreenExit){

				if(creditsScreenAlpha < 1){
					// At 0.05 per frame the fade-in takes about 20 frames.
					creditsScreenAlpha = creditsScreenAlpha + 0.05f;
					creditsScreen.setAlpha(creditsScreenAlpha);

					creditsTitle.setAlpha(creditsScreenAlpha);
					creditsFont.setColor(1, 1, 1, creditsScreenAlpha);
				}
				creditsScreen.draw(batch1);
				creditsTitle.draw(batch1);
				// Arguments are x, y, target width 700, horizontal alignment 8 and wrap enabled.
				creditsFont.draw(batch1, i18Bundle.get("creditsString"), creditsScreen.getX() + 40, 1150, 700, Align.left, true);
			}

			batch1.end();

			// BACK starts the fade-out and names 5 as the state that follows it.
			if ( inputProcessor.keyDown(Input.Keys.BACK) ){
				if(gamePrefs.getBoolean("enableSounds", true)){
					buttonClick.play();
				}

				initialScreenExit = false;
				creditsScreenExit = true;
				nextGameState = 5;
			}

			if(creditsScreenExit){

				if (creditsScreenAlpha > 0){
					creditsScreenAlpha = creditsScreenAlpha - 0.05f;
					creditsScreen.setAlpha(creditsScreenAlpha);

					creditsTitle.setAlpha(creditsScreenAlpha);
					creditsFont.setColor(1, 1, 1, creditsScreenAlpha);
				}
				// Once the fade-out finishes, gameState leaves 10, and this method draws nothing
				// from the next frame on.
				if( creditsScreenAlpha <= 0 ){
					gameState = 5;
				}

				batch1.begin();
				creditsScreen.draw(batch1);
				creditsTitle.draw(batch1);
				creditsFont.draw(batch1, i18Bundle.get("creditsString"), creditsScreen.getX() + 40, 1150, 700, Align.left, true);
				batch1.end();
			}

		}
	}

    /**
     * Draws the disk customization screen and handles input while gameState is 12. Choices are stored
     * in gamePrefs under "selectedDiskString" and flushed right away.
     */

	private void customizationScreen(){
		if (gameState == 12) {
			int mode = -1;
			batch1.begin();
			// The play screen is drawn first as the backdrop under the fading overlay.
			playScreen.draw(batch1);
			// Fade-in adds 0.05 per frame, so it takes about twenty frames from 0 to 1. It stops
			// once an exit has begun, so it never fights the fade-out.
			if (!customizationScreenExit && customizationScreenAlpha < 1.0f) {
				customizationScreenAlpha = customizationScreenAlpha + 0.05f;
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
				okButton.setAlpha(customizationScreenAlpha);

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

			}
			customizationScreen.draw(batch1);


			// Borders are drawn before the disks so that each disk sits on top of its border,
			// which has the same bounds.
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
			// Optional disks and their borders appear only once their pref is true, and the
			// default is false.
			if(gamePrefs.getBoolean("bonusDiskConquered",false))
				bonusDiskBorder.draw(batch1);
			if(gamePrefs.getBoolean("skullDiskConquered",false))
				skullDiskBorder.draw(batch1);
			if(gamePrefs.getBoolean("fireDiskConquered",false))
				fireDiskBorder.draw(batch1);
			if(gamePrefs.getBoolean("iceDiskConquered",false))
				iceDiskBorder.draw(batch1);
			if(gamePrefs.getBoolean("electricDiskConquered",false))
				electricDiskBorder.draw(batch1);

			// selectedDiskString must not be null, because a switch on a null String throws
			// NullPointerException. A value that matches no case leaves mode at -1, and no border
			// is highlighted.
			switch (selectedDiskString) {
				case "yellow":
					mode = 0;
					break;
				case "red":
					mode = 1;
					break;
				case "green":
					mode = 2;
					break;
				case "blue":
					mode = 3;
					break;
				case "purple":
					mode = 4;
					break;
				case "cyan":
					mode = 5;
					break;
				case "black":
					mode = 6;
					break;
				case "white":
					mode = 7;
					break;
				case "stone":
					mode = 8;
					break;
				case "copper":
					mode = 9;
					break;
				case "wooden":
					mode = 10;
					break;
				case "glowing4":
					mode = 11;
					break;
				case "bonus":
					mode = 12;
					break;
				case "skull":
					mode = 13;
					break;
				case "fire":
					mode = 14;
					break;
				case "ice":
					mode = 15;
					break;
				case "electric":
					mode = 16;
					break;
			}

			// The highlighted border is rebuilt every frame, after the borders have already been
			// drawn. The new sprite is first drawn on the next frame, after the fade code has set
			// its alpha, so the highlight still fades in and out with the screen.
			switch (mode) {
				case 0: {
					resetDisks();
					yellowDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					yellowDiskBorder = new Sprite(yellowDiskBordert);
					yellowDiskBorder.setBounds(yellowDisk.getX(), yellowDisk.getY(), yellowDisk.getWidth(),
							yellowDisk.getHeight());
					break;
				}
				case 1: {
					resetDisks();
					redDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					redDiskBorder = new Sprite(redDiskBordert);
					redDiskBorder.setBounds(redDisk.getX(), redDisk.getY(), redDisk.getWidth(),
							redDisk.getHeight());
					break;
				}
				case 2: {
					resetDisks();
					greenDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					greenDiskBorder = new Sprite(greenDiskBordert);
					greenDiskBorder.setBounds(greenDisk.getX(), greenDisk.getY(), greenDisk.getWidth(),
							greenDisk.getHeight());
					break;
				}
				case 3: {
					resetDisks();
					blueDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					blueDiskBorder = new Sprite(blueDiskBordert);
					blueDiskBorder.setBounds(blueDisk.getX(), blueDisk.getY(), blueDisk.getWidth(),
							blueDisk.getHeight());
					break;
				}
				case 4: {
					resetDisks();
					purpleDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					purpleDiskBorder = new Sprite(purpleDiskBordert);
					purpleDiskBorder.setBounds(purpleDisk.getX(), purpleDisk.getY(), purpleDisk.getWidth(),
							purpleDisk.getHeight());
					break;
				}
				case 5: {
					resetDisks();
					cyanDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					cyanDiskBorder = new Sprite(cyanDiskBordert);
					cyanDiskBorder.setBounds(cyanDisk.getX(), cyanDisk.getY(), cyanDisk.getWidth(),
							cyanDisk.getHeight());
					break;
				}
				case 6: {
					resetDisks();
					blackDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					blackDiskBorder = new Sprite(blackDiskBordert);
					blackDiskBorder.setBounds(blackDisk.getX(), blackDisk.getY(), blackDisk.getWidth(),
							blackDisk.getHeight());
					break;
				}
				case 7: {
					resetDisks();
					whiteDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					whiteDiskBorder = new Sprite(whiteDiskBordert);
					whiteDiskBorder.setBounds(whiteDisk.getX(), whiteDisk.getY(), whiteDisk.getWidth(),
							whiteDisk.getHeight());
					break;
				}
				case 8: {
					resetDisks();
					stoneDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					stoneDiskBorder = new Sprite(stoneDiskBordert);
					stoneDiskBorder.setBounds(stoneDisk.getX(), stoneDisk.getY(), stoneDisk.getWidth(),
							stoneDisk.getHeight());
					break;
				}
				case 9: {
					resetDisks();
					copperDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					copperDiskBorder = new Sprite(copperDiskBordert);
					copperDiskBorder.setBounds(copperDisk.getX(), copperDisk.getY(), copperDisk.getWidth(),
							copperDisk.getHeight());
					break;
				}
				case 10: {
					resetDisks();
					woodenDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					woodenDiskBorder = new Sprite(woodenDiskBordert);
					woodenDiskBorder.setBounds(woodenDisk.getX(), woodenDisk.getY(), woodenDisk.getWidth(),
							woodenDisk.getHeight());
					break;
				}
				case 11: {
					resetDisks();
					glowingDisk4Bordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					glowingDisk4Border = new Sprite(glowingDisk4Bordert);
					glowingDisk4Border.setBounds(glowingDisk4.getX(), glowingDisk4.getY(), glowingDisk4.getWidth(),
							glowingDisk4.getHeight());
					break;
				}
				case 12: {
					resetDisks();
					bonusDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					bonusDiskBorder = new Sprite(bonusDiskBordert);
					bonusDiskBorder.setBounds(bonusDisk.getX(), bonusDisk.getY(), bonusDisk.getWidth(),
							bonusDisk.getHeight());
					break;
				}
				case 13: {
					resetDisks();
					skullDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					skullDiskBorder = new Sprite(skullDiskBordert);
					skullDiskBorder.setBounds(skullDisk.getX(), skullDisk.getY(), skullDisk.getWidth(),
							skullDisk.getHeight());
					break;
				}
				case 14: {
					resetDisks();
					fireDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					fireDiskBorder = new Sprite(fireDiskBordert);
					fireDiskBorder.setBounds(fireDisk.getX(), fireDisk.getY(), fireDisk.getWidth(),
							fireDisk.getHeight());
					break;
				}
				case 15: {
					resetDisks();
					iceDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					iceDiskBorder = new Sprite(iceDiskBordert);
					iceDiskBorder.setBounds(iceDisk.getX(), iceDisk.getY(), iceDisk.getWidth(),
							iceDisk.getHeight());
					break;
				}
				case 16: {
					resetDisks();
					electricDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					electricDiskBorder = new Sprite(electricDiskBordert);
					electricDiskBorder.setBounds(electricDisk.getX(), electricDisk.getY(), electricDisk.getWidth(),
							electricDisk.getHeight());
					break;
				}
			}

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
			okButton.draw(batch1);
			if(gamePrefs.getBoolean("bonusDiskConquered",false))
				bonusDisk.draw(batch1);
			if(gamePrefs.getBoolean("skullDiskConquered",false))
				skullDisk.draw(batch1);
			if(gamePrefs.getBoolean("fireDiskConquered",false))
				fireDisk.draw(batch1);
			if(gamePrefs.getBoolean("iceDiskConquered",false))
				iceDisk.draw(batch1);
			if(gamePrefs.getBoolean("electricDiskConquered",false))
				electricDisk.draw(batch1);

			// These alphas are set after the disks are drawn, so they show from the next frame.
			// During fade-in, the loop above overwrites them each frame, so locked disks follow
			// the screen alpha. After fade-in they hold diskOpacityAlpha.
			if(!gamePrefs.getBoolean("redDiskConquered"))
				redDisk.setAlpha(diskOpacityAlpha);
			if(!gamePrefs.getBoolean("blueDiskConquered"))
				blueDisk.setAlpha(diskOpacityAlpha);
			if(!gamePrefs.getBoolean("greenDiskConquered"))
				greenDisk.setAlpha(diskOpacityAlpha);
			if(!gamePrefs.getBoolean("cyanDiskConquered"))
				cyanDisk.setAlpha(diskOpacityAlpha);
			if(!gamePrefs.getBoolean("purpleDiskConquered"))
				purpleDisk.setAlpha(diskOpacityAlpha);
			if(!gamePrefs.getBoolean("blackDiskConquered"))
				blackDisk.setAlpha(diskOpacityAlpha);
			if(!gamePrefs.getBoolean("whiteDiskConquered"))
				whiteDisk.setAlpha(diskOpacityAlpha);
			if(!gamePrefs.getBoolean("stoneDiskConquered"))
				stoneDisk.setAlpha(diskOpacityAlpha);
			if(!gamePrefs.getBoolean("copperDiskConquered"))
				copperDisk.setAlpha(diskOpacityAlpha);
			if(!gamePrefs.getBoolean("woodenDiskConquered"))
				woodenDisk.setAlpha(diskOpacityAlpha);
			if(!gamePrefs.getBoolean("glowingDisk4Conquered"))
				glowingDisk4.setAlpha(diskOpacityAlpha);
			// Locked disks dim only once fade-in is nearly done. The test uses 0.95f because
			// twenty float additions of 0.05f need not land exactly on 1.0f. From 1.0, twelve
			// steps of 0.05 bring the level to about 0.4, where it stops.
			if(customizationScreenAlpha >= 0.95f && diskOpacityAlpha > 0.4f)
				diskOpacityAlpha -= 0.05f;

			// The rectangles are rebuilt from the current sprite bounds every frame, so hit areas
			// follow any change to the sprites.
			Rectangle yellowDiskRectangle = new Rectangle(yellowDisk.getX(), yellowDisk.getY(),
					yellowDisk.getWidth(), yellowDisk.getHeight());
			Rectangle redDiskRectangle = new Rectangle(redDisk.getX(), redDisk.getY(),
					redDisk.getWidth(), redDisk.getHeight());
			Rectangle blueDiskRectangle = new Rectangle(blueDisk.getX(), blueDisk.getY(),
					blueDisk.getWidth(), blueDisk.getHeight());
			Rectangle greenDiskRectangle = new Rectangle(greenDisk.getX(), greenDisk.getY(),
					greenDisk.getWidth(), greenDisk.getHeight());
			Rectangle cyanDiskRectangle = new Rectangle(cyanDisk.getX(), cyanDisk.getY(),
					cyanDisk.getWidth(), cyanDisk.getHeight());
			Rectangle purpleDiskRectangle = new Rectangle(purpleDisk.getX(), purpleDisk.getY(),
					purpleDisk.getWidth(), purpleDisk.getHeight());
			Rectangle blackDiskRectangle = new Rectangle(blackDisk.getX(), blackDisk.getY(),
					blackDisk.getWidth(), blackDisk.getHeight());
			Rectangle whiteDiskRectangle = new Rectangle(whiteDisk.getX(), whiteDisk.getY(),
					whiteDisk.getWidth(), whiteDisk.getHeight());
			Rectangle stoneDiskRectangle = new Rectangle(stoneDisk.getX(), stoneDisk.getY(),
					stoneDisk.getWidth(), stoneDisk.getHeight());
			Rectangle copperDiskRectangle = new Rectangle(copperDisk.getX(), copperDisk.getY(),
					copperDisk.getWidth(), copperDisk.getHeight());
			Rectangle woodenDiskRectangle = new Rectangle(woodenDisk.getX(), woodenDisk.getY(),
					woodenDisk.getWidth(), woodenDisk.getHeight());
			Rectangle glowingDisk4Rectangle = new Rectangle(glowingDisk4.getX(), glowingDisk4.getY(),
					glowingDisk4.getWidth(), glowingDisk4.getHeight());
			if(gamePrefs.getBoolean("bonusDiskConquered",false))
				bonusDiskRectangle = new Rectangle(bonusDisk.getX(), bonusDisk.getY(),
						bonusDisk.getWidth(), bonusDisk.getHeight());
			if(gamePrefs.getBoolean("skullDiskConquered",false))
				skullDiskRectangle = new Rectangle(skullDisk.getX(), skullDisk.getY(),
						skullDisk.getWidth(), skullDisk.getHeight());
			if(gamePrefs.getBoolean("fireDiskConquered",false))
				fireDiskRectangle = new Rectangle(fireDisk.getX(), fireDisk.getY(),
						fireDisk.getWidth(), fireDisk.getHeight());
			if(gamePrefs.getBoolean("iceDiskConquered",false))
				iceDiskRectangle = new Rectangle(iceDisk.getX(), iceDisk.getY(),
						iceDisk.getWidth(), iceDisk.getHeight());
			if(gamePrefs.getBoolean("electricDiskConquered",false))
				electricDiskRectangle = new Rectangle(electricDisk.getX(), electricDisk.getY(),
						electricDisk.getWidth(), electricDisk.getHeight());
			// The hit area is inset from the sprite. For a 100x60 button at (x, y) it covers x to
			// x+80 and y+15 to y+60: the right 20 and bottom 15 are trimmed, and the top edge
			// stays where it is.
			Rectangle okButtonRectangle = new Rectangle(okButton.getX(),
					okButton.getY()+15, okButton.getWidth()-20, okButton.getHeight()-15);
			// The batch is closed before input is handled, so nothing below this point may draw.
			batch1.end();
			if (Gdx.input.justTouched()) {
				// Each hit test runs on its own, so if rectangles overlap, the last match in this
				// order sets the pref. The yellow disk defaults to true, so it can be selected
				// unless the pref is explicitly false. Every other disk defaults to false.
				if (yellowDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
					if(gamePrefs.getBoolean("yellowDiskConquered",true)){
						gamePrefs.putString("selectedDiskString", "yellow");
						// glowingSong is set true only when glowing4 is chosen, and every other
						// choice clears it.
						gamePrefs.putBoolean("glowingSong", false);
						gamePrefs.flush();
					}
				}
				if (redDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
					if(gamePrefs.getBoolean("redDiskConquered",false)){
						gamePrefs.putString("selectedDiskString", "red");
						gamePrefs.putBoolean("glowingSong", false);
						gamePrefs.flush();
					}
				}
				if (blueDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
					if(gamePrefs.getBoolean("blueDiskConquered",false)){
						gamePrefs.putString("selectedDiskString", "blue");
						gamePrefs.putBoolean("glowingSong", false);
						gamePrefs.flush();
					}
				}
				if (greenDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
					if(gamePrefs.getBoolean("greenDiskConquered",false)){
						gamePrefs.putString("selectedDiskString", "green");
						gamePrefs.putBoolean("glowingSong", false);
						gamePrefs.flush();
					}
				}
				if (cyanDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
					if(gamePrefs.getBoolean("cyanDiskConquered",false)){
						gamePrefs.putString("selectedDiskString", "cyan");
						gamePrefs.putBoolean("glowingSong", false);
						gamePrefs.flush();
					}
				}
				if (purpleDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
					if(gamePrefs.getBoolean("purpleDiskConquered",false)){
						gamePrefs.putString("selectedDiskString", "purple");
						gamePrefs.putBoolean("glowingSong", false);
						gamePrefs.flush();
					}
				}
				if (blackDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
					if(gamePrefs.getBoolean("blackDiskConquered",false)){
						gamePrefs.putString("selectedDiskString", "black");
						gamePrefs.putBoolean("glowingSong", false);
						gamePrefs.flush();
					}
				}
				if (whiteDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
					if(gamePrefs.getBoolean("whiteDiskConquered",false)){
						gamePrefs.putString("selectedDiskString", "white");
						gamePrefs.putBoolean("glowingSong", false);
						gamePrefs.flush();
					}
				}
				if (stoneDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
					if(gamePrefs.getBoolean("stoneDiskConquered",false)){
						gamePrefs.putString("selectedDiskString", "stone");
						gamePrefs.putBoolean("glowingSong", false);
						gamePrefs.flush();
					}
				}
				if (copperDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
					if(gamePrefs.getBoolean("copperDiskConquered",false)){
						gamePrefs.putString("selectedDiskString", "copper");
						gamePrefs.putBoolean("glowingSong", false);
						gamePrefs.flush();
					}
				}
				if (woodenDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
					if(gamePrefs.getBoolean("woodenDiskConquered",false)){
						gamePrefs.putString("selectedDiskString", "wooden");
						gamePrefs.putBoolean("glowingSong", false);
						gamePrefs.flush();
					}
				}
				if (glowingDisk4Rectangle.contains(touchPoint.x, touchPoint.y)) {
					if(gamePrefs.getBoolean("glowingDisk4Conquered",false)){
						gamePrefs.putString("selectedDiskString", "glowing4");
						gamePrefs.putBoolean("glowingSong", true);
						gamePrefs.flush();
					}
				}
				// The rectangles for optional disks are only built while the disk is conquered.
				// Checking the same pref first keeps contains() from running on a field that is
				// still null.
				if(gamePrefs.getBoolean("bonusDiskConquered",false))
					if (bonusDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
						if(gamePrefs.getBoolean("bonusDiskConquered",false)){
							gamePrefs.putString("selectedDiskString", "bonus");
							gamePrefs.putBoolean("glowingSong", false);
							gamePrefs.flush();
						}
					}
				if(gamePrefs.getBoolean("skullDiskConquered",false))
					if (skullDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
						if(gamePrefs.getBoolean("skullDiskConquered",false)){
							gamePrefs.putString("selectedDiskString", "skull");
							gamePrefs.putBoolean("glowingSong", false);
							gamePrefs.flush();
						}
					}
				if(gamePrefs.getBoolean("fireDiskConquered",false))
					if (fireDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
						if(gamePrefs.getBoolean("fireDiskConquered",false)){
							gamePrefs.putString("selectedDiskString", "fire");
							gamePrefs.putBoolean("glowingSong", false);
							gamePrefs.flush();
						}
					}
				if(gamePrefs.getBoolean("iceDiskConquered",false))
					if (iceDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
						if(gamePrefs.getBoolean("iceDiskConquered",false)){
							gamePrefs.putString("selectedDiskString", "ice");
							gamePrefs.putBoolean("glowingSong", false);
							gamePrefs.flush();
						}
					}
				if(gamePrefs.getBoolean("electricDiskConquered",false))
					if (electricDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
						if(gamePrefs.getBoolean("electricDiskConquered",false)){
							gamePrefs.putString("selectedDiskString", "electric");
							gamePrefs.putBoolean("glowingSong", false);
							gamePrefs.flush();
						}
					}

				// This is re-read after any touch, but the border switch has already run this
				// frame, so a new selection is highlighted from the next frame.
				selectedDiskString = gamePrefs.getString("selectedDiskString","yellow");
			}
			// The back key and the OK button start the same exit: the fade-out runs and then
			// gameState becomes 7.
			if (inputProcessor.keyDown(Input.Keys.BACK)) {
				if (gamePrefs.getBoolean("enableSounds",true))
					buttonClick.play();
				customizationScreenExit = true;
				mainScreenExit = false;
				nextGameState = 7;
			}
			// clickTrigger is true only on frames where a touch is held, and it is cleared at the
			// end of every frame. touchable latches on the first held frame and is reset only by
			// an OK click, so a click fires on the first untouched frame after a press.
			if (Gdx.input.isTouched()) {
				clickTrigger = true;
			}
			if (clickTrigger)
				touchable = true;
			if (touchable) {
				// While held, the button grows by 0.01 per frame up to about 1.1, which takes ten
				// frames, when the touch is over it, and shrinks back toward 1 otherwise.
				if (clickTrigger) {
					if (okButtonRectangle.contains(touchPoint.x, touchPoint.y)) {
						okButton.setOriginCenter();
						okButton.setScale(okButtonScale, okButtonScale);
						if (okButtonScale < 1.1f)
							okButtonScale += 0.01f;
					} else {
						okButton.setOriginCenter();
						okButton.setScale(okButtonScale, okButtonScale);
						if (okButtonScale > 1f)
							okButtonScale -= 0.01f;
					}
				} else {
					// Release: a click counts only if the last touchPoint is inside the OK area.
					// This method reads touchPoint but never updates it.
					if (okButtonRectangle.contains(touchPoint.x, touchPoint.y)) {
						if (gamePrefs.getBoolean("enableSounds",true))
							buttonClick.play();
						customizationScreenExit = true;
						mainScreenExit = false;
						nextGameState = 7;
						touchable = false;
						// The scale is reset so the button shows at normal size if the screen is
						// entered again.
						okButtonScale = 1f;
						okButton.setScale(okButtonScale, okButtonScale);
					} else {
						okButton.setOriginCenter();
						okButton.setScale(okButtonScale, okButtonScale);
						if (okButtonScale > 1f)
							okButtonScale -= 0.01f;
					}
				}
			}
			clickTrigger = false;
			// The fade-out drops by 0.05 per frame, so it takes about twenty frames from full
			// alpha. The test is <= 0 rather than == 0 because float steps may overshoot zero.
			if (customizationScreenExit) {
				if (customizationScreenAlpha > 0) {
					customizationScreenAlpha = customizationScreenAlpha - 0.05f;
					customizationScreen.setAlpha(customizationScreenAlpha);
					yellowDisk.setAlpha(customizationScreenAlpha);
					if(gamePrefs.getBoolean("bonusDiskConquered",false))
						bonusDisk.setAlpha(customizationScreenAlpha);
					if(gamePrefs.getBoolean("skullDiskConquered",false))
						skullDisk.setAlpha(customizationScreenAlpha);
					if(gamePrefs.getBoolean("fireDiskConquered",false))
						fireDisk.setAlpha(customizationScreenAlpha);
					if(gamePrefs.getBoolean("iceDiskConquered",false))
						iceDisk.setAlpha(customizationScreenAlpha);
					if(gamePrefs.getBoolean("electricDiskConquered",false))
						electricDisk.setAlpha(customizationScreenAlpha);
					// On exit, a disk that is not conquered is left at its dimmed alpha until the
					// falling screen alpha reaches that level, so it never brightens again before
					// fading. With the dim level at about 0.4, locked disks stay at 0.4 while the
					// screen drops from 1.0, then fade with it from 0.4 to 0.
					if (gamePrefs.getBoolean("redDiskConquered",false) || customizationScreenAlpha <= diskOpacityAlpha)
						redDisk.setAlpha(customizationScreenAlpha);
					if (gamePrefs.getBoolean("blueDiskConquered",false) || customizationScreenAlpha <= diskOpacityAlpha)
						blueDisk.setAlpha(customizationScreenAlpha);
					if (gamePrefs.getBoolean("greenDiskConquered",false) || customizationScreenAlpha <= diskOpacityAlpha)
						greenDisk.setAlpha(customizationScreenAlpha);
					if (gamePrefs.getBoolean("cyanDiskConquered",false) || customizationScreenAlpha <= diskOpacityAlpha)
						cyanDisk.setAlpha(customizationScreenAlpha);
					if (gamePrefs.getBoolean("purpleDiskConquered",false) || customizationScreenAlpha <= diskOpacityAlpha)
						purpleDisk.setAlpha(customizationScreenAlpha);
					if (gamePrefs.getBoolean("blackDiskConquered",false) || customizationScreenAlpha <= diskOpacityAlpha)
						blackDisk.setAlpha(customizationScreenAlpha);
					if (gamePrefs.getBoolean("whiteDiskConquered",false) || customizationScreenAlpha <= diskOpacityAlpha)
						whiteDisk.setAlpha(customizationScreenAlpha);
					if (gamePrefs.getBoolean("stoneDiskConquered",false) || customizationScreenAlpha <= diskOpacityAlpha)
						stoneDisk.setAlpha(customizationScreenAlpha);
					if (gamePrefs.getBoolean("copperDiskConquered",false) || customizationScreenAlpha <= diskOpacityAlpha)
						copperDisk.setAlpha(customizationScreenAlpha);
					if (gamePrefs.getBoolean("woodenDiskConquered",false) || customizationScreenAlpha <= diskOpacityAlpha)
						woodenDisk.setAlpha(customizationScreenAlpha);
					if (gamePrefs.getBoolean("glowingDisk4Conquered",false) || customizationScreenAlpha <= diskOpacityAlpha)
						glowingDisk4.setAlpha(customizationScreenAlpha);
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
					okButton.setAlpha(customizationScreenAlpha);
				}
				if (customizationScreenAlpha <= 0){
					gameState = 7;
				}
			}
		}
	}

	/**
	 * Draws the achievements screen while gameState is 11: the three story achievements, at full
	 * alpha once storyAchievements() has saved their pref and dimmed while they are locked.
	 */
	private void achievementsScreen(){
		if (gameState == 11) {
			batch1.begin();
			playScreen.draw(batch1);
			if (!achievementsScreenExit && achievementsScreenAlpha < 1.0f) {
				achievementsScreenAlpha = achievementsScreenAlpha + 0.05f;
			}
			if (achievementsScreenExit && achievementsScreenAlpha > 0) {
				achievementsScreenAlpha = achievementsScreenAlpha - 0.05f;
			}
			achievementsScreen.setAlpha(achievementsScreenAlpha);
			okButton.setAlpha(achievementsScreenAlpha);
			achievementsScreen.draw(batch1);
			okButton.draw(batch1);
			for (int i = 1; i <= 3; i++) {
				// A locked achievement is dimmed to 0.4, like a locked disk on the customization
				// screen.
				if (gamePrefs.getBoolean("Level" + i + "Achievement", false))
					achievementsFont.setColor(1, 1, 1, achievementsScreenAlpha);
				else
					achievementsFont.setColor(1, 1, 1, Math.min(achievementsScreenAlpha, 0.4f));
				achievementsFont.draw(batch1, i18Bundle.get("achievement" + i + "String"), achievementsScreen.getX() + 60, 1250 - 250 * i, 580, Align.left, true);
			}
			Rectangle okButtonRectangle = new Rectangle(okButton.getX(),
					okButton.getY()+15, okButton.getWidth()-20, okButton.getHeight()-15);
			batch1.end();
			// As on the customization screen, an OK click counts on the first untouched frame
			// after a press whose last touchPoint is inside the button.
			if (Gdx.input.isTouched())
				clickTrigger = true;
			if (clickTrigger)
				touchable = true;
			boolean okReleased = touchable && !clickTrigger && okButtonRectangle.contains(touchPoint.x, touchPoint.y);
			if (inputProcessor.keyDown(Input.Keys.BACK) || okReleased) {
				if (gamePrefs.getBoolean("enableSounds",true))
					buttonClick.play();
				achievementsScreenExit = true;
				mainScreenExit = false;
				nextGameState = 7;
				touchable = false;
			}
			clickTrigger = false;
			if (achievementsScreenExit && achievementsScreenAlpha <= 0) {
				gameState = 7;
			}
		}
	}

	/**
	 * Handles a lost run: one-time bookkeeping behind hitSoundControl, then music and the defeat
	 * screen on every call.
	 */
	private void defeat() {

		if (hitSoundControl == 0) {
			Gdx.input.vibrate(150);

			if (gamePrefs.getBoolean("enableSounds", true)) {
				hit.play();
			}

			deathCount++;
			gamePrefs.putInteger("deathCount", deathCount);

			// Exact match, so with deathCount rising by one per defeat the skull disk and its
			// sound are granted once, on the 200th death.
			if (gamePrefs.getInteger("deathCount", 0) == 200) {
				gamePrefs.putBoolean("skullDiskConquered", true);

				if (gamePrefs.getBoolean("enableSounds", true)) {
					achievementSound.play();
				}
			}

			// Each disk needs that star on all five levels; checking here catches stars earned
			// before this defeat.
			if (gamePrefs.getBoolean("level1bronzeStar", false) && gamePrefs.getBoolean("level2bronzeStar", false) &&
					gamePrefs.getBoolean("level3bronzeStar", false) && gamePrefs.getBoolean("level4abronzeStar", false) &&
					gamePrefs.getBoolean("level4bbronzeStar", false)) {
				gamePrefs.putBoolean("fireDiskConquered", true);
			}

			if (gamePrefs.getBoolean("level1silverStar", false) && gamePrefs.getBoolean("level2silverStar", false) &&
					gamePrefs.getBoolean("level3silverStar", false) && gamePrefs.getBoolean("level4asilverStar", false) &&
					gamePrefs.getBoolean("level4bsilverStar", false)) {
				gamePrefs.putBoolean("iceDiskConquered", true);
			}

			if (gamePrefs.getBoolean("level1goldStar", false) && gamePrefs.getBoolean("level2goldStar", false) &&
					gamePrefs.getBoolean("level3goldStar", false) && gamePrefs.getBoolean("level4agoldStar", false) &&
					gamePrefs.getBoolean("level4bgoldStar", false)) {
				gamePrefs.putBoolean("electricDiskConquered", true);
			}
			gamePrefs.flush();

			if (arcadeMode) {
				// Level 4 maps to the level4a keys and 5 to level4b; any other level records
				// nothing.
				switch (level) {
					case 1:
						// Compares against the stored best, so the field only changes when that
						// record is beaten.
						if (points > gamePrefs.getInteger("level1HighScore", 0)) {
							level1HighScore = points;
							gamePrefs.putInteger("level1HighScore", level1HighScore);
						}
						level1Count ++;
						gamePrefs.putInteger("level1Count",level1Count);
						break;
					case 2:
						if (points > gamePrefs.getInteger("level2HighScore", 0)) {
							level2HighScore = points;
							gamePrefs.putInteger("level2HighScore", level2HighScore);
						}
						level2Count ++;
						gamePrefs.putInteger("level2Count",level2Count);
						break;
					case 3:
						if (points > gamePrefs.getInteger("level3HighScore", 0)) {
							level3HighScore = points;
							gamePrefs.putInteger("level3HighScore", level3HighScore);
						}
						level3Count ++;
						gamePrefs.putInteger("level3Count",level3Count);
						break;
					case 4:
						if (points > gamePrefs.getInteger("level4aHighScore", 0)) {
							level4aHighScore = points;
							gamePrefs.putInteger("level4aHighScore", level4aHighScore);
						}
						level4aCount ++;
						gamePrefs.putInteger("level4aCount",level4aCount);
						break;
					case 5:
						if (points > gamePrefs.getInteger("level4bHighScore", 0)) {
							level4bHighScore = points;
							gamePrefs.putInteger("level4bHighScore", level4bHighScore);
						}
						level4bCount ++;
						gamePrefs.putInteger("level4bCount",level4bCount);
						break;
				}
				gamePrefs.flush();
			}

			// Story mode counts attempts but never touches high scores.
			if (storyMode) {
				switch (level) {
					case 1:
						level1Count ++;
						gamePrefs.putInteger("level1Count",level1Count);
						break;
					case 2:
						level2Count ++;
						gamePrefs.putInteger("level2Count",level2Count);
						break;
					case 3:
						level3Count ++;
						gamePrefs.putInteger("level3Count",level3Count);
						break;
					case 4:
						level4aCount ++;
						gamePrefs.putInteger("level4aCount",level4aCount);
						break;
					case 5:
						level4bCount ++;
						gamePrefs.putInteger("level4bCount",level4bCount);
						break;
				}
				gamePrefs.flush();
			}

			hitSoundControl = 1;
		}
		if (storyMode) {
			musicControl();
		} else if (arcadeMode) {
			arcadeMusicControl();
		}
		// Time accumulates across calls so the defeat animation advances frame by frame.
		screenStateTime += Gdx.graphics.getDeltaTime();
		// Non-looping: once past its duration the animation holds on its last frame.
		currentScreen = screenAnimation.getKeyFrame(screenStateTime, false);
		batch1.draw(currentScreen, 0, 0, deviceWidth, deviceHeight);
	}

    /**
     * Draws one frame inside a single begin/end pair. Every draw call must stay between them.
     */
    private void drawing() {
        batch1.setProjectionMatrix(camera1.combined);
        batch1.begin();

        // States 5-8 draw no level background.
        if (gameState != 5 && gameState != 6 && gameState != 7 && gameState != 8) {
            //Drawing the game background considering its level.
            switch (level) {
                case 1 -> batch1.draw(background1, horizontalBackgroundMovementPosition, 0);
                // Levels 2 and 3 stretch the background to 1862 px by device height. Level 1 uses
                // its natural size, and level 4 also scrolls vertically.
                case 2 -> batch1.draw(background2, horizontalBackgroundMovementPosition, 0, 1862, deviceHeight);
                case 3 -> batch1.draw(background3, horizontalBackgroundMovementPosition, 0, 1862, deviceHeight);
                case 4 -> {
                    if (level4BackgroundB) batch1.draw(background4b, horizontalBackgroundMovementPosition, verticalBackgroundMovementPosition);
                    else if (level4BackgroundC) batch1.draw(background4c, horizontalBackgroundMovementPosition, verticalBackgroundMovementPosition);
                    else batch1.draw(background4, horizontalBackgroundMovementPosition, verticalBackgroundMovementPosition);
                }
            }
        }
        //method to display the introductions
        introductions();

        //Lightning effect for the electric disk on levels 1 and 2.
        if (gamePrefs.getString("selectedDiskString").equals("electric") && (level == 1 || level == 2)) {
            // draw() both advances and renders the effect. The position set afterwards takes
            // effect on the next frame.
            lightningEffect.draw(batch1, Gdx.graphics.getDeltaTime());
            lightningEffect.setPosition(350, 1000);
        }

        //method to control the gameplay
        gameplay();

        //Displaying the selected disk
        selectedDisk.setBounds(horizontalDiskPosition, verticalDiskPosition, 83, 83);
        selectedDisk.draw(batch1);

        //If the selected disk is the fire disk, display the fire effect
        if (gamePrefs.getString("selectedDiskString").equals("fire")) {
            if (level != 3) {
                fireEffect.draw(batch1, Gdx.graphics.getDeltaTime());
                fireEffect.setPosition(selectedDisk.getX() + 40, selectedDisk.getY() + 40);
            }
            // A 20 px margin on each side turns the 83 px disk into a 123 px glow.
            fireGlow.setBounds(selectedDisk.getX() - 20, selectedDisk.getY() - 20, selectedDisk.getWidth() + 40, selectedDisk.getHeight() + 40);
            fireGlow.draw(batch1);

            if (level == 1 || level == 2) {
                smokeEffect.draw(batch1, Gdx.graphics.getDeltaTime());
                smokeEffect.setPosition(350, 660);
            } else if (level == 3) {
                bubbleEffect.draw(batch1, Gdx.graphics.getDeltaTime());
                bubbleEffect.setPosition(350, 660);
            }
        }

        //If the selected disk is the ice disk, display the ice effect
        if (gamePrefs.getString("selectedDiskString").equals("ice")) {
            if (level != 3) {
                iceEffect.draw(batch1, Gdx.graphics.getDeltaTime());
                iceEffect.setPosition(selectedDisk.getX() + 40, selectedDisk.getY() + 40);
            }
            iceGlow.setBounds(selectedDisk.getX() - 20, selectedDisk.getY() - 20, selectedDisk.getWidth() + 40, selectedDisk.getHeight() + 40);
            iceGlow.draw(batch1);

            if (level == 1 || level == 2) {
                snowEffect.draw(batch1, Gdx.graphics.getDeltaTime());
                snowEffect.setPosition(350, 660);
            }
        }

        //If the selected disk is the electric disk, display the electric effect
        if (gamePrefs.getString("selectedDiskString").equals("electric")) {
            if (level != 3) {
                electricEffect.draw(batch1, Gdx.graphics.getDeltaTime());
                electricEffect.setPosition(selectedDisk.getX() + 40, selectedDisk.getY() + 40);

                if (level == 1) {
                    // The spark stays hidden while this timer counts frames up to 300, then shows
                    // until it reaches 500 and starts again. The timer counts frames rather than
                    // time.
                    if (sparkEffectTimer > 300) {
                        sparkEffect.setPosition(horizontalObstacleMovementPosition1 + 70, deviceHeight / 2 + spaceBetweenObstacles / 2 + randomObstacleHeight + 60);
                        sparkEffect.draw(batch1, Gdx.graphics.getDeltaTime());

                        sparkEffectTimer++;
                        if (sparkEffectTimer >= 500)
                            sparkEffectTimer = 0;
                    } else {
                        sparkEffectTimer++;
                    }

                    // Resetting a finished effect makes it replay.
                    if (sparkEffect.isComplete())
                        sparkEffect.reset();

                    if (sparkEffectTimer2 > 370) {
                        sparkEffect2.setPosition(horizontalObstacleMovementPosition2 + 120, deviceHeight / 2 - 80 - spaceBetweenObstacles / 2 + randomObstacleHeight);
                        sparkEffect2.draw(batch1, Gdx.graphics.getDeltaTime());

                        sparkEffectTimer2++;
                        if (sparkEffectTimer2 >= 500)
                            sparkEffectTimer2 = 0;
                    } else {
                        sparkEffectTimer2++;
                    }

                    if (sparkEffect2.isComplete())
                        sparkEffect2.reset();
                }
            } else if (level == 3) {
                bigElectricEffect.draw(batch1, Gdx.graphics.getDeltaTime());
                bigElectricEffect.setPosition(selectedDisk.getX() + 40, selectedDisk.getY() + 40);
            }
            electricGlow.setBounds(selectedDisk.getX() - 20, selectedDisk.getY() - 20, selectedDisk.getWidth() + 40, selectedDisk.getHeight() + 40);
            electricGlow.draw(batch1);
        }

        //If the selected disk is the bonus disk, activate its rotation control
        secondChanceShield.setBounds(selectedDisk.getX() - 25, selectedDisk.getY() - 25, selectedDisk.getWidth() + 50, selectedDisk.getHeight() + 50);
        if (selectedDiskString.equals("bonus")) {
            // The bonus disk turns in -90° steps every 40 frames, so its speed depends on the
            // frame rate. Other disks rotate by elapsed time.
            if (bonusDiskRotation >= 40) {
                selectedDisk.rotate(-90);
                bonusDiskRotation = 0;
            }
            bonusDiskRotation++;

            //Otherwise rotate the disk at a speed depending on the level
        } else {
            switch (level) {
                // 150°/s, about 2.5° per frame at 60 fps. Level 3 turns at 90°/s and stops
                // entirely while diskInactive.
                case 1, 2, 4, 5 -> selectedDisk.rotate(-150 * deltaTime);
                case 3 -> {
                    if (!diskInactive)
                        selectedDisk.rotate(-90 * deltaTime);
                }
            }
        }

        if (level == 3) {
            // Algae are drawn once the level has started and keep drawing until every level-3 flag
            // is set and the obstacle has passed the disk.
            if ((!level3Cleared || !level3Clearedb || !level3Clearedc || !level3Clearedd || !(horizontalObstacleMovementPosition1 < horizontalDiskPosition)) && levelStarted) {
                batch1.draw(algae1, horizontalAlgae1Position, -randomAlgae1Height - 15);
                batch1.draw(algae1b, horizontalAlgae1bPosition, -randomAlgae1bHeight - 15);
            }
        }

        if (level == 4 && cloudBarrier)
            cloudBarrier();

        //If the selected disk is the Glowing Disk, display its glow screen around the disk
        if (selectedDiskString.equals("glowing4")) {
            // A 2000x3070 screen offset by -960/-1485 centres on the disk to within a couple of
            // pixels (disk x+40, y+50).
            glowingDiskScreen.setBounds(horizontalDiskPosition - 960, verticalDiskPosition - 1485, 2000, 3070);
            glowingDiskScreen.draw(batch1);
        }

        //If the current game state is 2, display the Defeat screen and save the story checkpoint.
        if (gameState == 2) {
            // Stretched to device width and centred vertically.
            batch1.draw(gameOver, 0, deviceHeight / 2 - gameOver.getHeight() / 2, deviceWidth, gameOver.getHeight());

            // Defeat checkpoints are fixed per level: 0, 48, 98 and 123 points. They are written
            // and flushed on every frame spent in state 2. A level outside 1-4 leaves the stored
            // checkpoint unchanged.
            switch (level) {
                case 1 -> {
                    lastStoryLevel = 1;
                    lastStoryPoints = 0;
                    gamePrefs.putInteger("lastStoryLevel", lastStoryLevel);
                    gamePrefs.putInteger("lastStoryPoints", lastStoryPoints);
                    gamePrefs.flush();
                }
                case 2 -> {
                    lastStoryLevel = 2;
                    lastStoryPoints = 48;
                    gamePrefs.putInteger("lastStoryLevel", lastStoryLevel);
                    gamePrefs.putInteger("lastStoryPoints", lastStoryPoints);
                    gamePrefs.flush();
                }
                case 3 -> {
                    lastStoryLevel = 3;
                    lastStoryPoints = 98;
                    gamePrefs.putInteger("lastStoryLevel", lastStoryLevel);
                    gamePrefs.putInteger("lastStoryPoints", lastStoryPoints);
                    gamePrefs.flush();
                }
                case 4 -> {
                    lastStoryLevel = 4;
                    lastStoryPoints = 123;
                    gamePrefs.putInteger("lastStoryLevel", lastStoryLevel);
                    gamePrefs.putInteger("lastStoryPoints", lastStoryPoints);
                    gamePrefs.flush();
                }
            }

            defeat();
        }

        // The pause button shows only during play of a level whose cleared flags are still all
        // false.
        if (gameState == 1 && levelStarted && ((level == 1 && !level1Cleared && !level1Clearedb) || (level == 2 && !level2Cleared && !level2Clearedb) || (level == 3 && !level3Cleared && !level3Clearedb && !level3Clearedc && !level3Clearedd) || (level == 4 && !level4Cleared))) {
            pauseButton.draw(batch1);

        } else if (gameState == 3 || gameState == 0 || (gameState == 9 && lifeCount == 0)) {
            if (gameState == 3) {
                // Fades step 0.05 per frame, reaching full opacity after 20 frames.
                if (pauseScreenAlphaControl) {
                    if (pauseScreenAlpha < 1) {
                        pauseScreen.setAlpha(pauseScreenAlpha += 0.05f);
                        configButton.setAlpha(pauseScreenAlpha);
                    }

                } else if (pauseScreenAlpha > 0) {
                    pauseScreen.setAlpha(pauseScreenAlpha -= 0.05f);
                    configButton.setAlpha(pauseScreenAlpha);
                }

                pauseScreen.draw(batch1);
            }

            configButton.draw(batch1);

            // The pause fade never runs in states 0 and 9, so the config button is forced opaque
            // there.
            if (gameState == 0 || (gameState == 9 && lifeCount == 0))
                configButton.setAlpha(1);
        } else if (gameState == 4) {
            // While the config screen fades, the pause screen follows its alpha unless it is
            // already opaque. Opened from the menu, the pause screen fades in with it as a
            // backdrop.
            if (configScreenAlphaControl) {
                if (configScreenAlpha < 1) {
                    configScreen.setAlpha(configScreenAlpha += 0.05f);
                    backButton.setAlpha(configScreenAlpha);
                    homeButton.setAlpha(configScreenAlpha);
                    musicOn.setAlpha(configScreenAlpha);
                    musicOff.setAlpha(configScreenAlpha);
                    soundsOn.setAlpha(configScreenAlpha);
                    soundsOff.setAlpha(configScreenAlpha);

                    if (pauseScreenAlpha < 1)
                        pauseScreen.setAlpha(configScreenAlpha);
                }
            } else {
                if (configScreenAlpha > 0) {
                    configScreen.setAlpha(configScreenAlpha -= 0.05f);
                    backButton.setAlpha(configScreenAlpha);
                    homeButton.setAlpha(configScreenAlpha);
                    musicOn.setAlpha(configScreenAlpha);
                    musicOff.setAlpha(configScreenAlpha);
                    soundsOn.setAlpha(configScreenAlpha);
                    soundsOff.setAlpha(configScreenAlpha);

                    if (pauseScreenAlpha < 1)
                        pauseScreen.setAlpha(configScreenAlpha);
                }

                // Only after the fade-out completes does the state return: to pause (3) if a game
                // is running, otherwise to the menu (0).
                if (configScreenAlpha <= 0) {
                    if (gameStarted)
                        gameState = 3;
                    else
                        gameState = 0;
                }
            }

            pauseScreen.draw(batch1);
            configScreen.draw(batch1);
            backButton.draw(batch1);
            homeButton.draw(batch1);

            // A missing preference counts as enabled.
            if (gamePrefs.getBoolean("enableMusic", true))
                musicOn.draw(batch1);
            else
                musicOff.draw(batch1);

            if (gamePrefs.getBoolean("enableSounds", true))
                soundsOn.draw(batch1);
            else
                soundsOff.draw(batch1);
        }

        if (endGame) {
            batch1.draw(blackScreent, 0, 0);
            titlesFont.draw(batch1, endGameString, 120, 960, 550, Align.left, true);
            // The colour set here applies from the next draw onward.
            titlesFont.setColor(1, 1, 1, 1);
        }

        // The shield is drawn in states 1, 3 and 4, but its alpha only changes in state 1, so it
        // holds still while paused or in settings.
        if (gameState == 1 || gameState == 3 || gameState == 4) {
            if (gameState == 1) {
                // The shield fades in by 0.01 per frame up to 0.5, about 50 frames. Protection
                // ends after the timer reaches 180, i.e. 181 frames in state 1.
                if (secondChanceProtection) {
                    if (secondChanceShieldAlpha < 0.5f) {
                        secondChanceShieldAlpha += 0.01f;
                        secondChanceShield.setAlpha(secondChanceShieldAlpha);
                    }

                    if (secondChanceTimer == 180) {
                        secondChanceProtection = false;
                        secondChanceTimer = 0;
                    } else secondChanceTimer++;
                } else if (secondChanceShieldAlpha > 0.01f) {
                    secondChanceShieldAlpha -= 0.01f;
                    secondChanceShield.setAlpha(secondChanceShieldAlpha);
                }
            }

            secondChanceShield.draw(batch1);
        }

        batch1.end();
    }

    /**
     * Holds all level state in fields. fallSpeed() and the movement in it add fixed amounts per call
     * with no frame time, so speeds depend on calling it exactly once per frame.
     */

    private void fallSpeed() {
        // Each call adds 1 to fallSpeed as gravity. A tap replaces it outright: -20 in arcade mode
        // and -17 in story mode. With neither mode set, a tap plays the sound but leaves the fall
        // unchanged.
        if (level == 1) {
            fallSpeed++;
            if (Gdx.input.justTouched()) { //After a touch, the disk goes up inside of the screen
                if (arcadeMode) {
                    fallSpeed = -19f - 1;
                } else {
                    if (storyMode) {
                        fallSpeed = -19f + 2;
                    }
                }
                if (gamePrefs.getBoolean("enableSounds", true))//Disk sound gets played
                {
                    // Any selectedDiskString other than the seven listed names plays diskFly.
                    Sound selectedSound = gamePrefs.getString("selectedDiskString").equals("skull") ? skullDiskFly : gamePrefs.getString("selectedDiskString").equals("fire") ? fireDiskFly : gamePrefs.getString("selectedDiskString").equals("ice") ? iceDiskFly : gamePrefs.getString("selectedDiskString").equals("electric") ? electricDiskFly : gamePrefs.getString("selectedDiskString").equals("wooden") ? woodenDiskFly : gamePrefs.getString("selectedDiskString").equals("stone") ? stoneDiskFly : gamePrefs.getString("selectedDiskString").equals("copper") ? copperDiskFly : diskFly;
                    selectedSound.play();
                }
            }
        }
        if (level == 2) {
            // At 98 points with the first obstacle behind the disk, no gravity or tap is applied
            // in this block.
            if (points == 98 && horizontalObstacleMovementPosition1 < horizontalDiskPosition) {
                //Do nothing
            } else {
                fallSpeed++;
                if (Gdx.input.justTouched()) //After a touch, the disk goes up inside of the screen
                {
                    fallSpeed = -16f;
                    if (gamePrefs.getBoolean("enableSounds", true))//Disk sound gets played
                    {
                        Sound selectedSound = gamePrefs.getString("selectedDiskString").equals("skull") ? skullDiskFly : gamePrefs.getString("selectedDiskString").equals("fire") ? fireDiskFly : gamePrefs.getString("selectedDiskString").equals("ice") ? iceDiskFly : gamePrefs.getString("selectedDiskString").equals("electric") ? electricDiskFly : gamePrefs.getString("selectedDiskString").equals("wooden") ? woodenDiskFly : gamePrefs.getString("selectedDiskString").equals("stone") ? stoneDiskFly : gamePrefs.getString("selectedDiskString").equals("copper") ? copperDiskFly : diskFly;
                        selectedSound.play();
                    }
                }
            }
        }
        // && binds tighter than ||, so this reads: level 3, or level 2 once points reach 98 and
        // the first obstacle is behind the disk. In that level 2 case the flap block above is
        // skipped and these float controls take over.
        if (level == 3 || level == 2 && points == 98 && horizontalObstacleMovementPosition1 < horizontalDiskPosition) {
            // The cap is checked before adding, so fallSpeed can end a frame near 3.1. While
            // touched, this +0.1 and the -0.3 below give a net -0.2 per frame, and lift stops once
            // fallSpeed is no longer above -3.
            if (fallSpeed < 3f) {
                fallSpeed += 0.1f;
            }
            // diskInactive blocks lift only; the sinking above still applies.
            if (!diskInactive && Gdx.input.isTouched() && fallSpeed > -3) {
                fallSpeed -= 0.3f;
            }
        }
        // Reads as level 4, level 5, or level 3 at 131 points with level3Cleared set and the first
        // obstacle behind the disk. In that level 3 case the float block above has already run
        // this frame, and fallSpeed is then zeroed here.
        if (level == 4 || level == 5 || level == 3 && points == 131 && level3Cleared && horizontalObstacleMovementPosition1 < horizontalDiskPosition) {
            fallSpeed = 0; //Keep this disk up while the user has not yet made a decision or after touching another disk
            //Move up, down, left, and right
            if (horizontalDiskPosition >= 0 && horizontalDiskPosition <= deviceWidth) {
                horizontalDiskPosition = horizontalDiskPosition + horizontalDiskSpeed;
            }
            if (verticalDiskPosition >= 0 && verticalDiskPosition <= deviceHeight) {
                verticalDiskPosition = verticalDiskPosition + verticalDiskSpeed;
            }
            if (horizontalDiskPosition < 0) {
                horizontalDiskPosition = 0;
                horizontalDiskSpeed = 0;
            }
            if (verticalDiskPosition < 0) {
                verticalDiskPosition = 0;
                verticalDiskSpeed = 0;
            }
            // The right and top limits subtract the disk size so the whole sprite stays inside.
            // For example, a 100 wide disk stops at x 650.
            if (horizontalDiskPosition > (deviceWidth - selectedDisk.getWidth())) {
                horizontalDiskPosition = (deviceWidth - selectedDisk.getWidth());
                horizontalDiskSpeed = 0;
            }
            if (verticalDiskPosition > (deviceHeight - selectedDisk.getHeight())) {
                verticalDiskPosition = (deviceHeight - selectedDisk.getHeight());
                verticalDiskSpeed = 0;
                // When pinned at the top, touching below the disk gives it an immediate -2 speed,
                // since the clamp just set it to zero.
                if (Gdx.input.isTouched() && touchPoint.y < verticalDiskPosition) {
                    verticalDiskSpeed = -2;
                }
            }
            if (!diskInactive) {
                // Touches more than 83 units right of the disk's x speed it up to the right;
                // touches left of its x speed it up to the left; touches in between change
                // nothing. The limit is checked before adding, so speed can reach about 5.05. The
                // vertical checks follow the same rule.
                if (Gdx.input.isTouched() && touchPoint.x > (horizontalDiskPosition + 83.0f) && (horizontalDiskSpeed <= 5)) {
                    horizontalDiskSpeed += 0.05f;
                }
                if (Gdx.input.isTouched() && touchPoint.x < horizontalDiskPosition && (horizontalDiskSpeed >= -5)) {
                    horizontalDiskSpeed -= 0.05f;
                }
                if (Gdx.input.isTouched() && touchPoint.y > (verticalDiskPosition + 83.0f) && (verticalDiskSpeed <= 5)) {
                    verticalDiskSpeed += 0.05f;
                }
                if (Gdx.input.isTouched() && touchPoint.y < verticalDiskPosition && (verticalDiskSpeed >= -5)) {
                    verticalDiskSpeed -= 0.05f;
                }
                if (level4BackgroundC || (arcadeMode && level == 5)) {
                    //Gradually decrease speed of disks if the user let go
                    if (!Gdx.input.isTouched()) {
                        // A released disk loses 0.1 speed toward zero per frame, so a speed of 5
                        // takes about 50 frames to die out.
                        horizontalDiskSpeed = horizontalDiskSpeed >= 0 ? horizontalDiskSpeed - 0.1f : horizontalDiskSpeed + 0.1f;
                        verticalDiskSpeed = verticalDiskSpeed >= 0 ? verticalDiskSpeed - 0.1f : verticalDiskSpeed + 0.1f;
                    }
                    // This is added after the clamps, so the disk can sit up to 2 units past a
                    // limit until the next frame.
                    verticalDiskPosition += 2; //Move this disk downwards
                }
            }
        }
    }

    private void fish1aAnimation() {
        // Each call loads a new Texture straight from the file rather than through assetManager.
        fish1aSheet = new Texture(Gdx.files.internal("Fish1Sheet.png"));
        int COLUMNS = 4; //4 COLUMNS
        int ROWS = 15; //15 ROWS
        //Creating the animation
        TextureRegion[][] tmp = TextureRegion.split(fish1aSheet, fish1aSheet.getWidth() / COLUMNS, fish1aSheet.getHeight() / ROWS);
        // Frames are flattened row by row. 4 x 15 = 60 frames at 0.035 s each loop in about 2.1 s.
        TextureRegion[] fish1Frames = new TextureRegion[COLUMNS * ROWS];
        int index = 0;
        for (int i = 0; i < ROWS; i++) {
            for (int j = 0; j < COLUMNS; j++) {
                fish1Frames[index++] = tmp[i][j];
            }
        }
        fish1aAnimation = new Animation<>(0.035f, fish1Frames);
        fish1aStateTime = 0f; //This value keeps track of how much time has passed so we know what frame we are on
    }

    private void fish1bAnimation() {
        // A separate Texture of the same sheet, referenced only through the animation's regions.
        Texture fish1Sheet1B = new Texture(Gdx.files.internal("Fish1Sheet.png"));
        int COLUMNS = 4; //4 COLUMNS
        int ROWS = 15; //15 ROWS
        //Creating the animation
        TextureRegion[][] tmp = TextureRegion.split(fish1Sheet1B, fish1Sheet1B.getWidth() / COLUMNS, fish1Sheet1B.getHeight() / ROWS);
        TextureRegion[] fish1Frames = new TextureRegion[COLUMNS * ROWS];
        int index = 0;
        for (int i = 0; i < ROWS; i++) {
            for (int j = 0; j < COLUMNS; j++) {
                fish1Frames[index++] = tmp[i][j];
            }
        }
        fish1bAnimation = new Animation<>(0.035f, fish1Frames);
        fish1bStateTime = 0f; //This value keeps track of how much time has passed so we know what frame we are on
    }

    private void fish1cAnimation() {
        Texture fish1Sheet1C = new Texture(Gdx.files.internal("Fish1Sheet.png"));
        int COLUMNS = 4; //4 COLUMNS
        int ROWS = 15; //15 ROWS
        //Creating the animation
        TextureRegion[][] tmp = TextureRegion.split(fish1Sheet1C, fish1Sheet1C.getWidth() / COLUMNS, fish1Sheet1C.getHeight() / ROWS);
        TextureRegion[] fish1Frames = new TextureRegion[COLUMNS * ROWS];
        int index = 0;
        for (int i = 0; i < ROWS; i++) {
            for (int j = 0; j < COLUMNS; j++) {
                fish1Frames[index++] = tmp[i][j];
            }
        }
        fish1cAnimation = new Animation<>(0.035f, fish1Frames);
        fish1cStateTime = 0f; //This value keeps track of how much time has passed so we know what frame we are on
    }

    private void fish2aAnimation() {
        fish2aSheet = new Texture(Gdx.files.internal("Fish2Sheet.png"));
        // 6 x 10 = 60 frames; at 0.035 s each a loop takes 2.1 s.
        int COLUMNS = 6; //6 COLUMNS
        int ROWS = 10; //10 ROWS
        //Creating the animation
        TextureRegion[][] tmp = TextureRegion.split(fish2aSheet, fish2aSheet.getWidth() / COLUMNS, fish2aSheet.getHeight() / ROWS);
        TextureRegion[] fish2Frames = new TextureRegion[COLUMNS * ROWS];
        int index = 0;
        for (int i = 0; i < ROWS; i++) {
            for (int j = 0; j < COLUMNS; j++) {
                fish2Frames[index++] = tmp[i][j];
            }
        }
        fish2aAnimation = new Animation<>(0.035f, fish2Frames);
        fish2aStateTime = 0f; //This value keeps track of how much time has passed so we know what frame we are on
    }

    private void fish2bAnimation() {
        fish2bSheet = new Texture(Gdx.files.internal("Fish2Sheet.png"));
        int COLUMNS = 6; //6 COLUMNS
        int ROWS = 10; //10 ROWS
        //Creating the animation
        TextureRegion[][] tmp = TextureRegion.split(fish2bSheet, fish2bSheet.getWidth() / COLUMNS, fish2bSheet.getHeight() / ROWS);
        TextureRegion[] fish2Frames = new TextureRegion[COLUMNS * ROWS];
        int index = 0;
        for (int i = 0; i < ROWS; i++) {
            for (int j = 0; j < COLUMNS; j++) {
                fish2Frames[index++] = tmp[i][j];
            }
        }
        // 0.03 s per frame plays the 60 frames in 1.8 s.
        fish2bAnimation = new Animation<>(0.03f, fish2Frames);
        fish2bStateTime = 0f; //This value keeps track of how much time has passed so we know what frame we are on
    }

    private void fish2cAnimation() {
        fish2cSheet = new Texture(Gdx.files.internal("Fish2Sheet.png"));
        int COLUMNS = 6; //6 COLUMNS
        int ROWS = 10; //10 ROWS
        //Creating the animation
        TextureRegion[][] tmp = TextureRegion.split(fish2cSheet, fish2cSheet.getWidth() / COLUMNS, fish2cSheet.getHeight() / ROWS);
        TextureRegion[] fish2Frames = new TextureRegion[COLUMNS * ROWS];
        int index = 0;
        for (int i = 0; i < ROWS; i++) {
            for (int j = 0; j < COLUMNS; j++) {
                fish2Frames[index++] = tmp[i][j];
            }
        }
        // 0.025 s per frame plays the 60 frames in 1.5 s.
        fish2cAnimation = new Animation<>(0.025f, fish2Frames);
        fish2cStateTime = 0f; //This value keeps track of how much time has passed so we know what frame we are on
    }

    private void fish3Animation() {
        fish3Sheet = new Texture(Gdx.files.internal("Fish3Sheet.png"));
        int COLUMNS = 6; //6 COLUMNS
        int ROWS = 10; //10 ROWS
        //Creating the animation
        TextureRegion[][] tmp = TextureRegion.split(fish3Sheet, fish3Sheet.getWidth() / COLUMNS, fish3Sheet.getHeight() / ROWS);
        TextureRegion[] fish3Frames = new TextureRegion[COLUMNS * ROWS];
        int index = 0;
        for (int i = 0; i < ROWS; i++) {
            for (int j = 0; j < COLUMNS; j++) {
                fish3Frames[index++] = tmp[i][j];
            }
        }
        fish3Animation = new Animation<>(0.035f, fish3Frames);
        fish3StateTime = 0f; //This value keeps track of how much time has passed so we know what frame we are on
    }

    private void gameplay() {
        // Level 1 gameplay stops after 48 points and level 2 after 98. Levels 3 and 4 have no
        // points cap here, and level 5 is not dispatched by this method.
        if (level == 1 && points <= 48) {
            level1Gameplay();
        }
        if (level == 2 && points <= 98) {
            level2Gameplay();
        }
        if (level == 3) {
            level3Gameplay();
        }
        if (level == 4) {
            level4Gameplay();
        }
    }

    /**
     * All these files must already be loaded by assetManager, or get throws. Obstacle positions,
     * gaps and random heights must be set before this call, because the bounds are computed from
     * them once here.
     */
    private void getLevel1() {
        intro1 = assetManager.get("LevelIntro.mp3", Sound.class);
        background1 = assetManager.get("CityBG.png", Texture.class);
        music1 = assetManager.get("Music1.mp3", Music.class);
        portalSound = assetManager.get("PortalSound.mp3", Sound.class);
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
        // Example with deviceHeight 1334, deviceWidth 750, gap 400 and offset 0: the top obstacle
        // starts at y 867. The bottom one starts at y -206 and, being 667 tall, ends at 461,
        // leaving a 406 unit opening. Both are about 166.7 wide.
        topObstacle1.setBounds(horizontalObstacleMovementPosition1, ((deviceHeight / 2) + spaceBetweenObstacles / 2) + randomObstacleHeight, deviceWidth / 4.5f, deviceHeight / 2);
        bottomObstacle1.setBounds(horizontalObstacleMovementPosition1, ((deviceHeight / 2) - 673) - spaceBetweenObstacles / 2 + randomObstacleHeight, deviceWidth / 4.5f, deviceHeight / 2);
        topObstacle1b.setBounds(horizontalObstacleMovementPosition2, ((deviceHeight / 2) + spaceBetweenObstaclesb / 2) + randomObstacleHeightb, deviceWidth / 4.5f, deviceHeight / 2);
        bottomObstacle1b.setBounds(horizontalObstacleMovementPosition2, ((deviceHeight / 2) - 673) - spaceBetweenObstaclesb / 2 + randomObstacleHeightb, deviceWidth / 4.5f, deviceHeight / 2);
        // The bonus pair gets the same bounds as the second pair, so either draws in the same
        // place.
        topObstacle1Bonus.setBounds(horizontalObstacleMovementPosition2, ((deviceHeight / 2) + spaceBetweenObstaclesb / 2) + randomObstacleHeightb, deviceWidth / 4.5f, deviceHeight / 2);
        bottomObstacle1Bonus.setBounds(horizontalObstacleMovementPosition2, ((deviceHeight / 2) - 673) - spaceBetweenObstaclesb / 2 + randomObstacleHeightb, deviceWidth / 4.5f, deviceHeight / 2);
    }

    private void getLevel1Arcade() {
        // The second pair starts 0.7 screen widths behind the first; with width 750 that is x 750
        // and 1275.
        horizontalObstacleMovementPosition1 = deviceWidth;
        horizontalObstacleMovementPosition2 = deviceWidth * 1.7f;
        horizontalDiskPosition = 120.0f;
        verticalDiskPosition = (deviceHeight / 2);
    }

    private void getLevel2() {
        music2 = assetManager.get("Music2.mp3", Music.class);
        background2 = assetManager.get("BeachBG.png", Texture.class);
        coconut = assetManager.get("Coconut.png", Texture.class);
        coconut2 = assetManager.get("Coconut2.png", Texture.class);
        coconutb = assetManager.get("Coconutb.png", Texture.class);
        coconut2b = assetManager.get("Coconut2b.png", Texture.class);
        // coconutc and coconut3c are the Coconut2 and Coconutb textures, not separate files.
        coconutc = assetManager.get("Coconut2.png", Texture.class);
        coconut3c = assetManager.get("Coconutb.png", Texture.class);
        coconutBonus = assetManager.get("GoldenCoconut.png", Texture.class);
        palmTreeTrunk = assetManager.get("PalmTreeTrunk.png", Texture.class);
        palmTreeLeaves = assetManager.get("PalmTreeLeaves.png", Texture.class);
        palmTreeTrunkb = assetManager.get("PalmTreeTrunkb.png", Texture.class);
        palmTreeLeavesb = assetManager.get("PalmTreeLeavesb.png", Texture.class);
        Texture birdT = assetManager.get("Bird.png", Texture.class);
        bird = new Sprite(birdT);
        // Birds sit at fixed height 1150, 180 units right of their obstacle's x at the time of
        // this call. The arcade reset must run first for them to follow the new positions.
        bird.setBounds(horizontalObstacleMovementPosition1 + 180, 1150, 143, 187);
        birdb = new Sprite(birdT); //Both birds share the same texture
        birdb.setBounds(horizontalObstacleMovementPosition2 + 180, 1150, 143, 187);
    }

    private void getLevel2Arcade() {
        horizontalObstacleMovementPosition1 = deviceWidth;
        horizontalObstacleMovementPosition2 = deviceWidth * 1.7f;
        // The background starts 150 units left of the origin.
        horizontalBackgroundMovementPosition = -150;
        horizontalDiskPosition = 120.0f;
        verticalDiskPosition = (deviceHeight / 2);
    }

    private void getLevel3() {
        jellyfishSound = assetManager.get("JellyfishSound.mp3", Sound.class);
        music3 = assetManager.get("Music3.mp3", Music.class);
        background3 = assetManager.get("OceanBG.png", Texture.class);
        bubble1 = assetManager.get("Bubble1.png", Texture.class);
        bubble2 = assetManager.get("Bubble2.png", Texture.class);
        bubble3 = assetManager.get("Bubble3.png", Texture.class);
        bubble4 = assetManager.get("Bubble4.png", Texture.class);
        algae1 = assetManager.get("Algae1.png", Texture.class);
        // AssetManager returns one loaded instance per file. algae1 and algae1b are the same
        // Texture, as are the four Algae2 fields, so unloading it affects all of them.
        algae1b = assetManager.get("Algae1.png", Texture.class);
        algae2 = assetManager.get("Algae2.png", Texture.class);
        algae2b = assetManager.get("Algae2.png", Texture.class);
        algae2c = assetManager.get("Algae2.png", Texture.class);
        algae2d = assetManager.get("Algae2.png", Texture.class);
    }


    private void getLevel3Arcade() {
        horizontalObstacleMovementPosition1 = deviceWidth;
        horizontalObstacleMovementPosition2 = deviceWidth * 1.7f;
        // The third pair starts half a screen to the left and the fourth at 2.4 widths. With width
        // 750 that gives 750, 1275, -375 and 1800, keeping 525 units between the first, second and
        // fourth.
        horizontalObstacleMovementPosition3 = -deviceWidth / 2;
        horizontalObstacleMovementPosition4 = deviceWidth * 2.4f;
        // The same 120 the field starts with, so a reset matches a fresh start.
        horizontalDiskPosition = 120.0f; //Variable for the horizontal position of disk
        verticalDiskPosition = (deviceHeight / 2);
    }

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

			// initialScreenExit is a Boolean, so it starts false where it is declared, because
			// unboxing null throws.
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

			// The unlock happens on the tap that makes the count 50, so it runs once, not on every
			// frame until the next tap. Both flags are written together and flushed so they persist.
			if (bonusClicks == 50 && Gdx.input.justTouched()) {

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
				if(!(titlesFontAlpha > 0.95f) && introAnimationDelay != 150) {
					titlesFontAlpha += 0.05f;
					titlesFont.setColor(1,1,1, titlesFontAlpha);
				} else {

					// Holds at full alpha for 150 frames, about 2.5 seconds at 60 frames per
					// second.
					if (introAnimationDelay != 150) {
						introAnimationDelay++;
					} else {
						if (titlesFontAlpha <= 0) {
							levelStarted = true;
							// Obstacles start off the right edge, with the second 0.7 screen
							// widths behind the first.
							horizontalObstacleMovementPosition1 = deviceWidth;
							horizontalObstacleMovementPosition2 = deviceWidth * 1.7f;
							introAnimationDelay = 0;
							// Reset so the next level's title fades in from transparent and its
							// hold counts from zero.
							titlesFontAlpha = 0;
						} else {
							titlesFontAlpha -= 0.05f;
							titlesFont.setColor(1,1,1, titlesFontAlpha);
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

				if(!(titlesFontAlpha > 0.95f) && introAnimationDelay != 150) {
					titlesFontAlpha += 0.05f;
					titlesFont.setColor(1,1,1, titlesFontAlpha);
				} else {

					if (introAnimationDelay != 150) {
						introAnimationDelay++;
					} else {
						if (titlesFontAlpha <= 0) {
							levelStarted = true;
							horizontalObstacleMovementPosition1 = deviceWidth;
							horizontalObstacleMovementPosition2 = deviceWidth * 1.7f;
							introAnimationDelay = 0;
							titlesFontAlpha = 0;
						} else {
							titlesFontAlpha -= 0.05f;
							titlesFont.setColor(1,1,1, titlesFontAlpha);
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

				if(!(titlesFontAlpha > 0.95f) && introAnimationDelay != 150) {
					titlesFontAlpha += 0.05f;
					titlesFont.setColor(1,1,1, titlesFontAlpha);
				} else {

					if (introAnimationDelay != 150) {
						introAnimationDelay++;
					} else {
						if (titlesFontAlpha <= 0) {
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
							titlesFontAlpha = 0;
						} else {
							titlesFontAlpha -= 0.05f;
							titlesFont.setColor(1,1,1, titlesFontAlpha);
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

				if(!(titlesFontAlpha > 0.95f) && introAnimationDelay != 150) {
					titlesFontAlpha += 0.05f;
					titlesFont.setColor(1,1,1, titlesFontAlpha);
				} else {

					if (introAnimationDelay != 150) {
						introAnimationDelay++;
					} else {
						if (titlesFontAlpha <= 0) {
							levelStarted = true;
							// Same start point as obstacle 1 in getLevel4aArcade.
							horizontalObstacleMovementPosition1 = - 700;
							verticalObstacleMovementPosition1 = - 200;
							introAnimationDelay = 0;
							titlesFontAlpha = 0;
						} else {
							titlesFontAlpha -= 0.05f;
							titlesFont.setColor(1,1,1, titlesFontAlpha);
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

    /**
     * Each gameplay method calls SpriteBatch.draw, so it must run between batch1.begin() and
     * batch1.end(). Level 2 can only be entered from level 1's portal, and level 3 from level 2's.
     */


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
		// This needs points to be exactly 48 on the same frame that the float position equals
		// deviceWidth exactly. Once set, level1Clearedb stays true and keeps this pair hidden.
		if ((points == 48 & horizontalObstacleMovementPosition2 == deviceWidth)|| level1Clearedb) {
			// Show portal to next level.
			level1Clearedb = true;
		} else {
			// The bonus pair appears only while points is 27 or 28.
			if (points == 27 || points == 28){
				topObstacle1Bonus.setBounds(horizontalObstacleMovementPosition2, (deviceHeight /2) + spaceBetweenObstaclesb/2 + randomObstacleHeightb, (deviceWidth /4.5f), (deviceHeight /2));
				bottomObstacle1Bonus.setBounds(horizontalObstacleMovementPosition2, (deviceHeight /2) - 673f - spaceBetweenObstaclesb/2 + randomObstacleHeightb, (deviceWidth /4.5f), (deviceHeight /2));

				topObstacle1Bonus.draw(batch1);
				bottomObstacle1Bonus.draw(batch1);
			} else {
				topObstacle1b.setBounds(horizontalObstacleMovementPosition2, (deviceHeight /2) + spaceBetweenObstaclesb/2 + randomObstacleHeightb, (deviceWidth /4.5f), (deviceHeight /2));
				bottomObstacle1b.setBounds(horizontalObstacleMovementPosition2, (deviceHeight /2) - 673f - spaceBetweenObstaclesb/2 + randomObstacleHeightb, (deviceWidth /4.5f), (deviceHeight /2));

				topObstacle1b.draw(batch1);
				bottomObstacle1b.draw(batch1);
			}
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
			batch1.draw(currentPortal, horizontalObstacleMovementPosition1, 0, currentPortal.getRegionWidth(), deviceHeight);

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
			batch1.draw(currentPortal, horizontalObstacleMovementPosition1, 0, currentPortal.getRegionWidth(), deviceHeight);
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

	/**
	 * Level three arcade gameplay: keeps the disk inside the screen, moves and draws the bubbles,
	 * draws the animated fish, jellyfish and algae, and the ice cube overlays for the ice disk.
	 */
	private void level3ArcadeGameplay()
			{
				// Bubble timing and the edge clamps only advance after the level has started. The
				// bubbles below are still moved and drawn whenever bubblevariation has already
				// passed their threshold.
				if (levelStarted){
					// bubblevariation grows by 2 per second and stops once it passes 35. The
					// thresholds 5, 10, 15 and 20 then release the four bubbles at about 2.5, 5,
					// 7.5 and 10 seconds.
					if (bubblevariation<=35)
					{
						bubblevariation=bubblevariation+deltaTime * 2;
					}
					// Clamps only apply while gameState is 1. Resting at the bottom zeroes
					// fallSpeed, and a touch then sets it to -1 for the frame.
					if(verticalDiskPosition<=0 && gameState==1){
			            
			            fallSpeed=0;
			            verticalDiskPosition=0;
			            if(Gdx.input.justTouched()||Gdx.input.isTouched())
			            {
			                fallSpeed=-1;
			                
			            }
			            
			            
			        }
			        // The top limit subtracts the disk height so the whole sprite stays on screen.
			        if(verticalDiskPosition>=deviceHeight-selectedDisk.getHeight() && gameState==1){
			            fallSpeed=0;
			            verticalDiskPosition=deviceHeight-selectedDisk.getHeight();
			        
			        }
				}
				// Until a bubble is released it follows the disk height, so it first appears level
				// with the disk.
				if (bubblevariation < 5 ) {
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

						// Texture sizes are ints, so the scaling truncates. A 250 px wide texture
						// draws 12 px wide at /20.
						batch1.draw(bubble1, horizontalBubblePosition1, verticalBubblePosition1, bubble1.getWidth() / 20, bubble1.getHeight() / 20);

						// The bubble is drawn before it moves. Once it is 30 px past the left edge
						// it respawns at the disk. Otherwise it rises 100 px/s and drifts left 15
						// px/s.
						if (horizontalBubblePosition1 < -30) {
							horizontalBubblePosition1 = horizontalDiskPosition;
							verticalBubblePosition1 = verticalDiskPosition;
						} else {
							verticalBubblePosition1 = verticalBubblePosition1 + deltaTime * 100;
							horizontalBubblePosition1 = horizontalBubblePosition1 - deltaTime * 15;
						}
					}
					if (bubblevariation >= 10) {

						batch1.draw(bubble2, horizontalBubblePosition2, verticalBubblePosition2, bubble2.getWidth() / 10, bubble2.getHeight() / 10);

						if (horizontalBubblePosition2 < -30) {
							horizontalBubblePosition2 = horizontalDiskPosition;
							verticalBubblePosition2 = verticalDiskPosition;
						} else {
							verticalBubblePosition2 = verticalBubblePosition2 + deltaTime * 100;
							horizontalBubblePosition2 = horizontalBubblePosition2 - deltaTime * 15;
						}
					}
					if (bubblevariation >= 15) {

						batch1.draw(bubble3, horizontalBubblePosition3, verticalBubblePosition3, bubble3.getWidth() / 10, bubble3.getHeight() / 10);

						if (horizontalBubblePosition3 < -30) {
							horizontalBubblePosition3 = horizontalDiskPosition;
							verticalBubblePosition3 = verticalDiskPosition;
						} else {
							verticalBubblePosition3 = verticalBubblePosition3 + deltaTime * 100;
							horizontalBubblePosition3 = horizontalBubblePosition3 - deltaTime * 15;
						}
					}
					if (bubblevariation >= 20) {

						batch1.draw(bubble4, horizontalBubblePosition4, verticalBubblePosition4, bubble4.getWidth() / 10, bubble4.getHeight() / 10);

						if (horizontalBubblePosition4 < -30) {
							horizontalBubblePosition4 = horizontalDiskPosition;
							verticalBubblePosition4 = verticalDiskPosition;
						} else {
							verticalBubblePosition4 = verticalBubblePosition4 + deltaTime * 100;
							horizontalBubblePosition4 = horizontalBubblePosition4 - deltaTime * 15;
						}
					}




			if (levelStarted) {
				// Animation time uses Gdx.graphics.getDeltaTime() rather than the deltaTime field.
				// Frames loop, and fish are drawn at half their region size.
				fish1aStateTime += Gdx.graphics.getDeltaTime();
				currentFish1a = fish1aAnimation.getKeyFrame(fish1aStateTime, true);
				batch1.draw(currentFish1a, horizontalObstacleMovementPosition1, randomFish1aHeight, currentFish1a.getRegionWidth() / 2, currentFish1a.getRegionHeight() / 2);

				fish1bStateTime += Gdx.graphics.getDeltaTime();
				currentFish1b = fish1bAnimation.getKeyFrame(fish1bStateTime, true);
				batch1.draw(currentFish1b, horizontalObstacleMovementPosition5, randomFish1bHeight, currentFish1b.getRegionWidth() / 2, currentFish1b.getRegionHeight() / 2);

				fish1cStateTime += Gdx.graphics.getDeltaTime();
				currentFish1c = fish1cAnimation.getKeyFrame(fish1cStateTime, true);
				batch1.draw(currentFish1c, horizontalObstacleMovementPosition6, randomFish1cHeight, currentFish1c.getRegionWidth() / 2, currentFish1c.getRegionHeight() / 2);


				fish2aStateTime += Gdx.graphics.getDeltaTime();
				currentFish2a = fish2aAnimation.getKeyFrame(fish2aStateTime, true);
				batch1.draw(currentFish2a, horizontalObstacleMovementPosition2, randomFish2aHeight, currentFish2a.getRegionWidth() / 2, currentFish2a.getRegionHeight() / 2);

				fish2bStateTime += Gdx.graphics.getDeltaTime();
				currentFish2b = fish2bAnimation.getKeyFrame(fish2bStateTime, true);
				// fish2b and fish2c follow fish2a: 80 or 100 px further left, and above or below
				// it by their random offset plus fish2a's drawn height. With fish2a at y=300, a
				// 120 px region and an offset of 20, fish2b sits at y=380.
				batch1.draw(currentFish2b, horizontalObstacleMovementPosition2 - 80, randomFish2aHeight + randomFish2bHeight + currentFish2a.getRegionHeight() / 2, currentFish2b.getRegionWidth() / 2, currentFish2b.getRegionHeight() / 2);

				fish2cStateTime += Gdx.graphics.getDeltaTime();
				currentFish2c = fish2cAnimation.getKeyFrame(fish2cStateTime, true);
				batch1.draw(currentFish2c, horizontalObstacleMovementPosition2 - 100, randomFish2aHeight - randomFish2cHeight - currentFish2a.getRegionHeight() / 2, currentFish2c.getRegionWidth() / 2, currentFish2c.getRegionHeight() / 2);

				// The algae group is drawn only while its anchor is left of the right screen edge.
				// At y=-10 it overlaps the bottom edge.
				if (horizontalAlgae2Position < deviceWidth) {
					batch1.draw(algae2, horizontalAlgae2Position, -10, algae2.getWidth() / 3, algae2.getHeight() / 3);

					batch1.draw(algae2b, horizontalAlgae2Position - 80, -10, algae2b.getWidth() / 7, algae2b.getHeight() / 7);

					// algae2c is placed 30 px inside the right edge of the scaled algae2.
					batch1.draw(algae2c, horizontalAlgae2Position + (algae2.getWidth() / 3) - 30, -10, algae2c.getWidth() / 5, algae2c.getHeight() / 5);

					batch1.draw(algae2d, horizontalAlgae2Position - 50, -10, algae2d.getWidth() / 6, algae2d.getHeight() / 6);
				}
				fish3StateTime += Gdx.graphics.getDeltaTime();
				currentFish3 = fish3Animation.getKeyFrame(fish3StateTime, true);
				batch1.draw(currentFish3, horizontalObstacleMovementPosition3, randomFish3Height, currentFish3.getRegionWidth() / 2, currentFish3.getRegionHeight() / 2);


				jellyfishStateTime += Gdx.graphics.getDeltaTime();
				currentJellyfish = jellyfishAnimation.getKeyFrame(jellyfishStateTime, true);
				// The jellyfish is the only obstacle drawn at its native frame size.
				batch1.draw(currentJellyfish, horizontalObstacleMovementPosition4, randomJellyfishHeight);
				// The ice overlays must use the same rectangles as the fish draws above, including
				// this frame's key frames. Change both together. They are drawn after the fish so
				// they appear on top.
				if (gamePrefs.getString("selectedDiskString").equals("ice")) {
					iceCube1.setBounds(horizontalObstacleMovementPosition1, randomFish1aHeight, currentFish1a.getRegionWidth() / 2, currentFish1a.getRegionHeight() / 2);
					iceCube1.draw(batch1);
					iceCube2.setBounds(horizontalObstacleMovementPosition5, randomFish1bHeight, currentFish1b.getRegionWidth() / 2, currentFish1b.getRegionHeight() / 2);
					iceCube2.draw(batch1);
					iceCube3.setBounds(horizontalObstacleMovementPosition6, randomFish1cHeight, currentFish1c.getRegionWidth() / 2, currentFish1c.getRegionHeight() / 2);
					iceCube3.draw(batch1);

					iceCube4.setBounds(horizontalObstacleMovementPosition2, randomFish2aHeight, currentFish2a.getRegionWidth() / 2, currentFish2a.getRegionHeight() / 2);
					iceCube4.draw(batch1);
					iceCube5.setBounds(horizontalObstacleMovementPosition2 - 80, randomFish2aHeight + randomFish2bHeight + currentFish2a.getRegionHeight() / 2, currentFish2b.getRegionWidth() / 2, currentFish2b.getRegionHeight() / 2);
					iceCube5.draw(batch1);
					iceCube6.setBounds(horizontalObstacleMovementPosition2 - 100, randomFish2aHeight - randomFish2cHeight - currentFish2a.getRegionHeight() / 2, currentFish2c.getRegionWidth() / 2, currentFish2c.getRegionHeight() / 2);
					iceCube6.draw(batch1);

					iceCube7.setBounds(horizontalObstacleMovementPosition3, randomFish3Height, currentFish3.getRegionWidth() / 2, currentFish3.getRegionHeight() / 2);
					iceCube7.draw(batch1);
					// The jellyfish overlay uses a fixed 311 x 411 size instead of the frame size.
					iceCube8.setBounds(horizontalObstacleMovementPosition4, randomJellyfishHeight, 311, 411);
					iceCube8.draw(batch1);

				}

				tokens();


			}


			}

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
						if (horizontalMeteorPosition5 > deviceWidth) {
							horizontalMeteorPosition5 = randomMeteorPositionNumber5.nextInt(1800) - 1425;
							verticalMeteorPosition5 = 1400;
						}
						if (verticalMeteorPosition5 < -200) {
							horizontalMeteorPosition5 = randomMeteorPositionNumber5.nextInt(1800) - 1425;
							verticalMeteorPosition5 = 1400;
						}
						if (horizontalMeteorPosition6 > deviceWidth) {
							horizontalMeteorPosition6 = randomMeteorPositionNumber6.nextInt(1800) - 1425;
							verticalMeteorPosition6 = 1400;
						}
						if (verticalMeteorPosition6 < -200) {
							horizontalMeteorPosition6 = randomMeteorPositionNumber6.nextInt(1800) - 1425;
							verticalMeteorPosition6 = 1400;
						}
						if (horizontalMeteorPosition7 > deviceWidth) {
							horizontalMeteorPosition7 = randomMeteorPositionNumber7.nextInt(1800) - 1425;
							verticalMeteorPosition7 = 1400;
						}
						if (verticalMeteorPosition7 < -200) {
							horizontalMeteorPosition7 = randomMeteorPositionNumber7.nextInt(1800) - 1425;
							verticalMeteorPosition7 = 1400;
						}
						if (horizontalMeteorPosition8 > deviceWidth) {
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
						if (horizontalMeteorPosition10 > deviceWidth) {
							horizontalMeteorPosition10 = randomMeteorPositionNumber10.nextInt(1800) - 1425;
							verticalMeteorPosition10 = 1400;
						}
						if (verticalMeteorPosition10 < -80) {
							horizontalMeteorPosition10 = randomMeteorPositionNumber10.nextInt(1800) - 1425;
							verticalMeteorPosition10 = 1400;
						}
						if (horizontalMeteorPosition11 > deviceWidth) {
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
								// increment and the flush happen once. It stays 1 until the end
								// sequence closes below.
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
									// When the fade is done, the end flags and the sequence's
									// alpha, delay and sound control are put back for the next
									// win, reset() runs, the game moves to state 7 and the method
									// returns at once.
									if (endGameAlpha <= 0) {
										endGame = false;
										endGameAlphaTrigger = false;
										endGameAlpha = 1f;
										endGameDelay = 0;
										breakingDiskSoundControl = 0;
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

    private void level4aArcadeGameplay() {
        // The astronaut is drawn at the texture's own size. It drifts right and up only while
        // gameState is 1.
        batch1.draw(satelliteAstronaut, horizontalObstacleMovementPosition2, verticalObstacleMovementPosition2);
        if (gameState == 1) {
            horizontalObstacleMovementPosition2 = horizontalObstacleMovementPosition2 + (deltaTime * 25);
            verticalObstacleMovementPosition2 = verticalObstacleMovementPosition2 + (deltaTime * 15);
        }
        // The scale is applied before this frame's decrement, so text drawn this frame uses the
        // previous frame's value.
        pointsFont.getData().setScale(pointsScale);
        // The score pulse resets to 1.4 on each point and shrinks by deltaTime per frame, so it
        // takes about 0.4 s. It stops once it reaches 1 or less, so it can settle slightly under
        // 1.
        if (pointsScale > 1) {
            pointsScale -= deltaTime;
        }
        // Until the level starts, asteroids are neither drawn, moved nor scored.
        if (levelStarted) {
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
            if (gameState == 1) {
                // The check runs before this frame's move, so an asteroid scores on the frame
                // after it passes. Its left edge must be past deviceWidth, so the whole 300-wide
                // sprite is off the right side first.
                if (horizontalAsteroidPosition2a > deviceWidth) {
                    // Several asteroids can score in the same frame. Each one that crosses adds
                    // its own point.
                    ++points;
                    pointsScale = 1.4f;
                    // Each asteroid respawns at its own x, all at -325 or further left. A 300-wide
                    // sprite then re-enters from off screen, and the asteroids arrive at staggered
                    // times.
                    horizontalAsteroidPosition2a = -310 - 100;
                    // nextInt(1500) - 300 gives a new y from -300 to 1199, so a respawned asteroid
                    // can start partly below or above the screen.
                    verticalAsteroidPosition2a = randomVerticalAsteroidPosition2a.nextInt(1500) - 300;
                }
                if (horizontalAsteroidPosition2b > deviceWidth) {
                    ++points;
                    pointsScale = 1.4f;
                    horizontalAsteroidPosition2b = -625;
                    verticalAsteroidPosition2b = randomVerticalAsteroidPosition2b.nextInt(1500) - 300;
                }
                if (horizontalAsteroidPosition2c > deviceWidth) {
                    ++points;
                    pointsScale = 1.4f;
                    horizontalAsteroidPosition2c = -348;
                    verticalAsteroidPosition2c = randomVerticalAsteroidPosition2c.nextInt(1500) - 300;
                }
                if (horizontalAsteroidPosition2d > deviceWidth) {
                    ++points;
                    pointsScale = 1.4f;
                    horizontalAsteroidPosition2d = -800;
                    verticalAsteroidPosition2d = randomVerticalAsteroidPosition2d.nextInt(1500) - 300;
                }
                if (horizontalAsteroidPosition2e > deviceWidth) {
                    ++points;
                    pointsScale = 1.4f;
                    horizontalAsteroidPosition2e = -310 - 120;
                    verticalAsteroidPosition2e = randomVerticalAsteroidPosition2e.nextInt(1500) - 300;
                }
                if (horizontalAsteroidPosition2f > deviceWidth) {
                    ++points;
                    pointsScale = 1.4f;
                    horizontalAsteroidPosition2f = -550;
                    verticalAsteroidPosition2f = randomVerticalAsteroidPosition2f.nextInt(1500) - 300;
                }
                if (horizontalAsteroidPosition2g > deviceWidth) {
                    ++points;
                    pointsScale = 1.4f;
                    horizontalAsteroidPosition2g = -325;
                    verticalAsteroidPosition2g = randomVerticalAsteroidPosition2g.nextInt(1500) - 300;
                }
                if (horizontalAsteroidPosition2h > deviceWidth) {
                    ++points;
                    pointsScale = 1.4f;
                    horizontalAsteroidPosition2h = -800 + 52;
                    verticalAsteroidPosition2h = randomVerticalAsteroidPosition2h.nextInt(1500) - 300;
                }
                if (horizontalAsteroidPosition2i > deviceWidth) {
                    ++points;
                    pointsScale = 1.4f;
                    horizontalAsteroidPosition2i = -430 + 30;
                    verticalAsteroidPosition2i = randomVerticalAsteroidPosition2i.nextInt(1500) - 300;
                }
                if (horizontalAsteroidPosition2j > deviceWidth) {
                    ++points;
                    pointsScale = 1.4f;
                    horizontalAsteroidPosition2j = -330;
                    verticalAsteroidPosition2j = randomVerticalAsteroidPosition2j.nextInt(1500) - 300;
                }
                // Speeds are in units per second, scaled by deltaTime so motion does not depend on
                // frame rate. At 60 fps, asteroid a moves 44 × 0.0167 ≈ 0.73 per frame and takes
                // about 7 s to go from -310 to 0.
                horizontalAsteroidPosition2a = horizontalAsteroidPosition2a + (deltaTime * 44);
                horizontalAsteroidPosition2b = horizontalAsteroidPosition2b + (deltaTime * 75);
                horizontalAsteroidPosition2c = horizontalAsteroidPosition2c + (deltaTime * 55);
                horizontalAsteroidPosition2d = horizontalAsteroidPosition2d + (deltaTime * 45);
                horizontalAsteroidPosition2e = horizontalAsteroidPosition2e + (deltaTime * 50);
                verticalAsteroidPosition2a = verticalAsteroidPosition2a - (deltaTime * 10);
                verticalAsteroidPosition2b = verticalAsteroidPosition2b - (deltaTime * 15);
                verticalAsteroidPosition2c = verticalAsteroidPosition2c - (deltaTime * 10);
                verticalAsteroidPosition2d = verticalAsteroidPosition2d - (deltaTime * 20);
                verticalAsteroidPosition2e = verticalAsteroidPosition2e - (deltaTime * 10);
                horizontalAsteroidPosition2f = horizontalAsteroidPosition2f + (deltaTime * 80);
                horizontalAsteroidPosition2g = horizontalAsteroidPosition2g + (deltaTime * 60);
                horizontalAsteroidPosition2h = horizontalAsteroidPosition2h + (deltaTime * 45);
                horizontalAsteroidPosition2i = horizontalAsteroidPosition2i + (deltaTime * 75);
                horizontalAsteroidPosition2j = horizontalAsteroidPosition2j + (deltaTime * 60);
                verticalAsteroidPosition2f = verticalAsteroidPosition2f - (deltaTime * 10);
                verticalAsteroidPosition2g = verticalAsteroidPosition2g - (deltaTime * 15);
                verticalAsteroidPosition2h = verticalAsteroidPosition2h - (deltaTime * 10);
                verticalAsteroidPosition2i = verticalAsteroidPosition2i - (deltaTime * 20);
                // Unlike the other nine, asteroid j drifts upward.
                verticalAsteroidPosition2j = verticalAsteroidPosition2j + (deltaTime * 3);
            }
            // This runs every frame once the level has started, whatever gameState is.
            tokens();
        }
    }

    /**
     * Application state for the arcade level: clouds rising from below and meteors falling diagonally
     * from above, each with its own position pair and Random.
     */


	/**
	 * Per-frame update for level 4b, which draws and moves everything in one pass. It draws
	 * through batch1 without calling begin or end, so the caller must have the batch begun.
	 */
	private void level4bArcadeGameplay() {

		// The scale is applied before it decays, so a pulse shows at 1.4 on the frame that set it.
		// It then shrinks by 1 per second: at 60 fps it takes about 24 frames, and it can stop
		// slightly below 1 (for example 1.01 - 0.0167).
		pointsFont.getData().setScale(pointsScale);
		if(pointsScale > 1){
			pointsScale = pointsScale - deltaTime;
		}

		if(levelStarted) {
			// Everything below is drawn first and moved afterwards, so position changes appear on
			// the next frame.
			if(gameState == 1) {

				//Draws the transparent meteors (Clouds)
				batch1.draw(transparentCloud1, horizontalTransparentCloudPosition1, verticalTransparentCloudPosition1, 150, 150);
				batch1.draw(transparentCloud2, horizontalTransparentCloudPosition2, verticalTransparentCloudPosition2, 150, 150);
				batch1.draw(transparentCloud3, horizontalTransparentCloudPosition3, verticalTransparentCloudPosition3, 150, 150);
				batch1.draw(transparentCloud4, horizontalTransparentCloudPosition4, verticalTransparentCloudPosition4, 150, 150);
				batch1.draw(transparentCloud5, horizontalTransparentCloudPosition5, verticalTransparentCloudPosition5, 500, 300);
				batch1.draw(transparentCloud6, horizontalTransparentCloudPosition6, verticalTransparentCloudPosition6, 500, 300);
				batch1.draw(transparentCloud7, horizontalTransparentCloudPosition7, verticalTransparentCloudPosition7, 400, 400);
				batch1.draw(transparentCloud8, horizontalTransparentCloudPosition8, verticalTransparentCloudPosition8, 300, 400);








				// Clouds move up, toward larger y, at 2200 to 2500 units per second, much faster
				// than the meteors.
				verticalTransparentCloudPosition1 = verticalTransparentCloudPosition1 + (deltaTime * 2500);
				verticalTransparentCloudPosition2 = verticalTransparentCloudPosition2 + (deltaTime * 2500);
				verticalTransparentCloudPosition3 = verticalTransparentCloudPosition3 + (deltaTime * 2500);
				verticalTransparentCloudPosition4 = verticalTransparentCloudPosition4 + (deltaTime * 2500);
				verticalTransparentCloudPosition5 = verticalTransparentCloudPosition5 + (deltaTime * 2200);
				verticalTransparentCloudPosition6 = verticalTransparentCloudPosition6 + (deltaTime * 2400);
				verticalTransparentCloudPosition7 = verticalTransparentCloudPosition7 + (deltaTime * 2200);
				verticalTransparentCloudPosition8 = verticalTransparentCloudPosition8 + (deltaTime * 2300);


				// A cloud resets only once its bottom edge reaches deviceHeight. The reset y is
				// minus its drawn height (150, 300 or 400), so it restarts just below the bottom
				// edge.
				if(verticalTransparentCloudPosition1 >= deviceHeight){
					verticalTransparentCloudPosition1 = -150;
					// nextInt(375) gives 0..374, so x is -50..324 here (left band). The +375
					// variants give 375..749 (right band). Clouds 1, 2, 5 and 6 use the left band;
					// 3, 4, 7 and 8 use the right band.
					horizontalTransparentCloudPosition1 = randomTransparentCloudPositionNumber1.nextInt(375) - 50;
				}
				if(verticalTransparentCloudPosition2 >= deviceHeight){
					verticalTransparentCloudPosition2 = -150;
					horizontalTransparentCloudPosition2 = randomTransparentCloudPositionNumber2.nextInt(375) - 50;
				}
				if(verticalTransparentCloudPosition3 >= deviceHeight){
					verticalTransparentCloudPosition3 = -150;
					horizontalTransparentCloudPosition3 = randomTransparentCloudPositionNumber3.nextInt(375) + 375;
				}
				if(verticalTransparentCloudPosition4 >= deviceHeight){
					verticalTransparentCloudPosition4 = -150;
					horizontalTransparentCloudPosition4 = randomTransparentCloudPositionNumber4.nextInt(375) + 375;
				}
				if(verticalTransparentCloudPosition5 >= deviceHeight) {
					verticalTransparentCloudPosition5 = -300;
					horizontalTransparentCloudPosition5 = randomTransparentCloudPositionNumber5.nextInt(375) - 50;
				}
				if(verticalTransparentCloudPosition6 >= deviceHeight) {
					verticalTransparentCloudPosition6 = -300;
					horizontalTransparentCloudPosition6 = randomTransparentCloudPositionNumber6.nextInt(375) - 50;
				}
				if(verticalTransparentCloudPosition7 >= deviceHeight) {
					verticalTransparentCloudPosition7 = -400;
					horizontalTransparentCloudPosition7 = randomTransparentCloudPositionNumber7.nextInt(375) + 375;
				}
				if(verticalTransparentCloudPosition8 >= deviceHeight) {
					verticalTransparentCloudPosition8 = -400;
					horizontalTransparentCloudPosition8 = randomTransparentCloudPositionNumber8.nextInt(375) + 375;
				}









//Draw the meteor
				meteorStateTime += Gdx.graphics.getDeltaTime();
				// Animation time advances with Gdx.graphics.getDeltaTime(), not the deltaTime
				// field, so frames keep cycling even if the two differ. Looping wraps the time
				// into the frame sequence.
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




				//Meteor screen effect
				if(meteorScreenAlphaIncrease) {
					// Alpha ping-pongs between about 0.02 and 0.98 in fixed steps of 0.02 per
					// frame, not per second. One full cycle is about 96 frames, roughly 1.6 s at
					// 60 fps. The >= and <= tests avoid relying on exact float sums of 0.02.
					if (meteorScreenAlpha < 0.98f) {
						meteorScreenAlpha = meteorScreenAlpha + 0.02f;
						meteorScreen.setAlpha(meteorScreenAlpha);

					}
					if(meteorScreenAlpha >= 0.98f){meteorScreenAlphaIncrease = false;}
				}else {
					if(meteorScreenAlpha > 0.02f) {
						meteorScreenAlpha = meteorScreenAlpha - 0.02f;
						meteorScreen.setAlpha(meteorScreenAlpha);
					}
					if(meteorScreenAlpha <= 0.02f) {meteorScreenAlphaIncrease = true;}
				}

				// Drawn after the meteors so the overlay lies on top of them.
				meteorScreen.draw(batch1);



//Meteor movement
				horizontalMeteorPosition1 = horizontalMeteorPosition1 - (deltaTime * 150);
				verticalMeteorPosition1 = verticalMeteorPosition1 - (deltaTime * 150);

				horizontalMeteorPosition2 = horizontalMeteorPosition2 - (deltaTime * 150);
				verticalMeteorPosition2 = verticalMeteorPosition2 - (deltaTime * 150);

				horizontalMeteorPosition3 = horizontalMeteorPosition3 - (deltaTime * 150);
				verticalMeteorPosition3 = verticalMeteorPosition3 - (deltaTime * 150);

				// Meteor 4, drawn at 400, falls at 70 per second; the 80-size meteors 9 to 11 fall
				// at 220. Each meteor moves equally on both axes, giving a 45-degree path.
				horizontalMeteorPosition4 = horizontalMeteorPosition4 - (deltaTime * 70);
				verticalMeteorPosition4 = verticalMeteorPosition4 - (deltaTime * 70);

				// Meteors 5 to 8, 10 and 11 drift right; meteors 1 to 4 and 9 drift left.
				horizontalMeteorPosition5 = horizontalMeteorPosition5 + (deltaTime * 150);
				verticalMeteorPosition5 = verticalMeteorPosition5 - (deltaTime * 150);

				horizontalMeteorPosition6 = horizontalMeteorPosition6 + (deltaTime * 150);
				verticalMeteorPosition6 = verticalMeteorPosition6 - (deltaTime * 150);

				horizontalMeteorPosition7 = horizontalMeteorPosition7 + (deltaTime * 150);
				verticalMeteorPosition7 = verticalMeteorPosition7 - (deltaTime * 150);

				horizontalMeteorPosition8 = horizontalMeteorPosition8 + (deltaTime * 70);
				verticalMeteorPosition8 = verticalMeteorPosition8 - (deltaTime * 70);

				horizontalMeteorPosition9 = horizontalMeteorPosition9 - (deltaTime * 220);
				verticalMeteorPosition9 = verticalMeteorPosition9 - (deltaTime * 220);

				horizontalMeteorPosition10 = horizontalMeteorPosition10 + (deltaTime * 220);
				verticalMeteorPosition10 = verticalMeteorPosition10 - (deltaTime * 220);

				horizontalMeteorPosition11 = horizontalMeteorPosition11 + (deltaTime * 220);
				verticalMeteorPosition11 = verticalMeteorPosition11 - (deltaTime * 220);



				//Meteor reset
				if(horizontalMeteorPosition1 < -200){
					// nextInt(1800) gives 0..1799, so respawn x is 375..2174, at and beyond the
					// right side. From x 2174 and y 1400 at equal speeds, y reaches -200 while x
					// is still 574. From x 375, x reaches -200 while y is still 825. Every reset
					// scores a point and restarts the points pulse.
					horizontalMeteorPosition1 = randomMeteorPositionNumber1.nextInt(1800) + 375;
					verticalMeteorPosition1 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}
				// If the horizontal check above fired, y is now 1400, so this check cannot also
				// fire. A meteor scores at most one point per frame.
				if(verticalMeteorPosition1 < -200){
					horizontalMeteorPosition1 = randomMeteorPositionNumber1.nextInt(1800) + 375;
					verticalMeteorPosition1 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}

				if(horizontalMeteorPosition2 < -200){
					horizontalMeteorPosition2 = randomMeteorPositionNumber2.nextInt(1800) + 375;
					verticalMeteorPosition2 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}
				if(verticalMeteorPosition2 < -200){
					horizontalMeteorPosition2 = randomMeteorPositionNumber2.nextInt(1800) + 375;
					verticalMeteorPosition2 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}

				if(horizontalMeteorPosition3 < -200){
					horizontalMeteorPosition3 = randomMeteorPositionNumber3.nextInt(1800) + 375;
					verticalMeteorPosition3 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}
				if(verticalMeteorPosition3 < -200){
					horizontalMeteorPosition3 = randomMeteorPositionNumber3.nextInt(1800) + 375;
					verticalMeteorPosition3 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}

				// Meteor 4 uses -400 on both axes to match its 400 draw size, so it is fully off
				// screen before resetting.
				if(horizontalMeteorPosition4 < -400){
					horizontalMeteorPosition4 = randomMeteorPositionNumber4.nextInt(1800) + 375;
					verticalMeteorPosition4 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}
				if(verticalMeteorPosition4 < -400){
					horizontalMeteorPosition4 = randomMeteorPositionNumber4.nextInt(1800) + 375;
					verticalMeteorPosition4 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}

				// Rightward meteors reset once x passes 750. They respawn at x -1425..374 (0..1799
				// minus 1425), entering from the left and top. The 750 limit is the same for every
				// rightward meteor, whatever its size.
				if(horizontalMeteorPosition5 > deviceWidth){
					horizontalMeteorPosition5 = randomMeteorPositionNumber5.nextInt(1800) - 1425;
					verticalMeteorPosition5 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}
				if(verticalMeteorPosition5 < -200){
					horizontalMeteorPosition5 = randomMeteorPositionNumber5.nextInt(1800) - 1425;
					verticalMeteorPosition5 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}

				if(horizontalMeteorPosition6 > deviceWidth){
					horizontalMeteorPosition6 = randomMeteorPositionNumber6.nextInt(1800) - 1425;
					verticalMeteorPosition6 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}
				if(verticalMeteorPosition6 < -200){
					horizontalMeteorPosition6 = randomMeteorPositionNumber6.nextInt(1800) - 1425;
					verticalMeteorPosition6 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}

				if(horizontalMeteorPosition7 > deviceWidth){
					horizontalMeteorPosition7 = randomMeteorPositionNumber7.nextInt(1800) - 1425;
					verticalMeteorPosition7 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}
				if(verticalMeteorPosition7 < -200){
					horizontalMeteorPosition7 = randomMeteorPositionNumber7.nextInt(1800) - 1425;
					verticalMeteorPosition7 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}

				if(horizontalMeteorPosition8 > deviceWidth){
					horizontalMeteorPosition8 = randomMeteorPositionNumber8.nextInt(1800) - 1425;
					verticalMeteorPosition8 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}
				// The vertical limit of -350 matches meteor 8's 350 draw size.
				if(verticalMeteorPosition8 < -350){
					horizontalMeteorPosition8 = randomMeteorPositionNumber8.nextInt(1800) - 1425;
					verticalMeteorPosition8 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}

				// The small meteors are drawn at 80, so -80 puts them just off screen.
				if(horizontalMeteorPosition9 < -80){
					horizontalMeteorPosition9 = randomMeteorPositionNumber9.nextInt(1800) + 375;
					verticalMeteorPosition9 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}
				if(verticalMeteorPosition9 < -80){
					horizontalMeteorPosition9 = randomMeteorPositionNumber9.nextInt(1800) + 375;
					verticalMeteorPosition9 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}

				if(horizontalMeteorPosition10 > deviceWidth){
					horizontalMeteorPosition10 = randomMeteorPositionNumber10.nextInt(1800) - 1425;
					verticalMeteorPosition10 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}
				if(verticalMeteorPosition10 < -80){
					horizontalMeteorPosition10 = randomMeteorPositionNumber10.nextInt(1800) - 1425;
					verticalMeteorPosition10 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}

				if(horizontalMeteorPosition11 > deviceWidth){
					horizontalMeteorPosition11 = randomMeteorPositionNumber11.nextInt(1800) - 1425;
					verticalMeteorPosition11 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}
				if(verticalMeteorPosition11 < -80){
					horizontalMeteorPosition11 = randomMeteorPositionNumber11.nextInt(1800) - 1425;
					verticalMeteorPosition11 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}

			}
			// Runs whenever the level has started, including frames where gameState is not 1 and
			// nothing above is drawn or moved.
			tokens();
		}

	}

    /**
     * Drives asset loading for the game. The sprite and sound fields stay null until loadingScreen has
     * run. The asset manager owns every loaded texture, sound and music, so they are released through
     * it, not through the objects built from them.
     */

    /**
     * Load arcade music.
     */
    private void loadArcadeMusic() {
        assetManager.load("arcadeMusic1.mp3", Music.class);
        assetManager.load("arcadeMusic2.mp3", Music.class);
        assetManager.load("arcadeMusic3.mp3", Music.class);
        assetManager.load("arcadeMusic4.mp3", Music.class);
        assetManager.load("arcadeMusic5.mp3", Music.class);
        assetManager.load("arcadeMusic6.mp3", Music.class);
        assetManager.load("arcadeMusic7.aac", Music.class);
        assetManager.load("arcadeMusic8.aac", Music.class);
        assetManager.load("arcadeMusic9.mp3", Music.class);

        // Blocks the calling thread until all nine tracks are loaded, along with anything else
        // already in the queue at this point.
        assetManager.finishLoading();
    }

    /**
     * Load assets for level 1.
     */
    private void loadLevel1() {
        // This method and the other level loaders only queue their assets. Nothing here can be
        // fetched with get until the manager has been updated to completion or finishLoading has
        // run.
        assetManager.load("PortalSound.mp3", Sound.class);
        assetManager.load("Music1.mp3", Music.class);
        assetManager.load("LevelIntro.mp3", Sound.class);

        assetManager.load("CityBG.png", Texture.class);
        assetManager.load("TrafficLights1.png", Texture.class);
        assetManager.load("TrafficLights1Bonus.png", Texture.class);
        assetManager.load("TrafficLights1Top.png", Texture.class);
        assetManager.load("TrafficLights1TopBonus.png", Texture.class);
        assetManager.load("TrafficLights1Skull.png", Texture.class);
        assetManager.load("TrafficLights1BonusSkull.png", Texture.class);
        assetManager.load("TrafficLights1TopSkull.png", Texture.class);
        assetManager.load("TrafficLights1TopBonusSkull.png", Texture.class);

        assetManager.load("TrafficLightsBurned.png", Texture.class);
        assetManager.load("TrafficLightsTopBurned.png", Texture.class);
    }

    /**
     * Load assets for level 2.
     */
    private void loadLevel2() {
        assetManager.load("Music2.mp3", Music.class);
        assetManager.load("LevelIntro2.mp3", Sound.class);

        assetManager.load("BeachBG.png", Texture.class);
        assetManager.load("Coconut.png", Texture.class);
        assetManager.load("Coconut2.png", Texture.class);
        assetManager.load("Coconutb.png", Texture.class);
        assetManager.load("Coconut2b.png", Texture.class);
        assetManager.load("GoldenCoconut.png", Texture.class);
        assetManager.load("PalmTreeTrunk.png", Texture.class);
        assetManager.load("PalmTreeTrunkb.png", Texture.class);
        assetManager.load("PalmTreeLeaves.png", Texture.class);
        assetManager.load("PalmTreeLeavesb.png", Texture.class);
        assetManager.load("Bird.png", Texture.class);
        assetManager.load("CoconutSkull.png", Texture.class);
        assetManager.load("GoldenCoconutSkull.png", Texture.class);
    }

    /**
     * Load assets for level 3.
     */
    private void loadLevel3() {
        assetManager.load("Music3.mp3", Music.class);
        assetManager.load("LevelIntro3.mp3", Sound.class);
        assetManager.load("JellyfishSound.mp3", Sound.class);

        assetManager.load("OceanBG.png", Texture.class);
        assetManager.load("Bubble1.png", Texture.class);
        assetManager.load("Bubble2.png", Texture.class);
        assetManager.load("Bubble3.png", Texture.class);
        assetManager.load("Bubble4.png", Texture.class);
        assetManager.load("Algae1.png", Texture.class);
        assetManager.load("Algae2.png", Texture.class);
        assetManager.load("Algae1Skull.png", Texture.class);
    }

    /**
     * Load assets for level 4.
     */
    private void loadLevel4() {
        assetManager.load("Music4a.mp3", Music.class);
        assetManager.load("Music4b.mp3", Music.class);
        assetManager.load("Music4c.mp3", Music.class);
        assetManager.load("BreakingDisk.mp3", Sound.class);

        assetManager.load("EarthBG.png", Texture.class);
        assetManager.load("SkyBG.png", Texture.class);
        assetManager.load("SkyBG2b.png", Texture.class);
        assetManager.load("CloudWall.png", Texture.class);
        assetManager.load("CloudTransparent-01.png", Texture.class);
        assetManager.load("CloudTransparent-02.png", Texture.class);
        assetManager.load("CloudTransparent-03.png", Texture.class);
        assetManager.load("CloudTransparent-04.png", Texture.class);
        assetManager.load("SatelliteAstronaut.png", Texture.class);
        assetManager.load("Asteroid1.png", Texture.class);
        assetManager.load("Asteroid2a.png", Texture.class);
        assetManager.load("Asteroid2b.png", Texture.class);
        assetManager.load("Asteroid2c.png", Texture.class);
        assetManager.load("Asteroid2d.png", Texture.class);
        assetManager.load("Asteroid2e.png", Texture.class);
        assetManager.load("Ground.png", Texture.class);
        assetManager.load("SatelliteAstronautSkull.png", Texture.class);
    }

    /**
     * Load other assets.
     */
    private void loadOtherAssets() {
        // Like the level loaders, this only queues. The loader is chosen by the class argument,
        // not by the file extension, so wav, mp3 and ogg files all load as Sound.
        assetManager.load("achievementSound.mp3", Sound.class);
        assetManager.load("hit.mp3", Sound.class);
        assetManager.load("diskFly.wav", Sound.class);
        assetManager.load("skullDiskFly.mp3", Sound.class);
        assetManager.load("fireDiskFly.wav", Sound.class);
        assetManager.load("electricDiskFly.ogg", Sound.class);
        assetManager.load("iceDiskFly.ogg", Sound.class);
        assetManager.load("woodenDiskFly.ogg", Sound.class);
        assetManager.load("stoneDiskFly.ogg", Sound.class);
        assetManager.load("copperDiskFly.ogg", Sound.class);

        // The folder prefix is part of the asset name, so get must use the full path, e.g.
        // "disks/fireGlow.png", not "fireGlow.png".
        assetManager.load("disks/fireGlow.png", Texture.class);
        assetManager.load("disks/iceGlow.png", Texture.class);
        assetManager.load("disks/electricGlow.png", Texture.class);

        assetManager.load("iceCube.png", Texture.class);

        assetManager.load("GameOver.png", Texture.class);
        assetManager.load("PauseButton.png", Texture.class);
        assetManager.load("ConfigButton.png", Texture.class);
        assetManager.load("MusicOn.png", Texture.class);
        assetManager.load("SoundsOn.png", Texture.class);
        assetManager.load("MusicOff.png", Texture.class);
        assetManager.load("SoundsOff.png", Texture.class);
        assetManager.load("PauseScreen.png", Texture.class);
        assetManager.load("GameModeButtonArcade.png", Texture.class);
        assetManager.load("GameModeButtonStory.png", Texture.class);
        assetManager.load("GameModeScreen.png", Texture.class);
        assetManager.load("ArcadeModeScreen.png", Texture.class);

        assetManager.load("CityBGButton.png", Texture.class);
        assetManager.load("BeachBGButton.png", Texture.class);
        assetManager.load("OceanBGButton.png", Texture.class);
        assetManager.load("EarthBGButton.png", Texture.class);
        assetManager.load("SkyBG2Button.png", Texture.class);

        assetManager.load("CityBGButtonInactive.png", Texture.class);
        assetManager.load("BeachBGButtonInactive.png", Texture.class);
        assetManager.load("OceanBGButtonInactive.png", Texture.class);
        assetManager.load("EarthBGButtonInactive.png", Texture.class);
        assetManager.load("SkyBG2ButtonInactive.png", Texture.class);

        assetManager.load("bronzeStar.png", Texture.class);
        assetManager.load("silverStar.png", Texture.class);
        assetManager.load("goldStar.png", Texture.class);

        assetManager.load("starsBackground.png", Texture.class);
        assetManager.load("diskFly.wav", Sound.class);
        assetManager.load("buttonClick.ogg", Sound.class);
        assetManager.load("MoreLives.png", Texture.class);
        assetManager.load("BuyFullVersion.png", Texture.class);
        assetManager.load("BackButton.png", Texture.class);
        assetManager.load("HomeButton.png", Texture.class);
        assetManager.load("BlackScreen.png", Texture.class);
        assetManager.load("MoreLivesScreen.png", Texture.class);
        assetManager.load("lifeCount.png", Texture.class);
        assetManager.load("secondChanceIndicator.png", Texture.class);
        assetManager.load("protectionToken.png", Texture.class);
        assetManager.load("MusicForward.png", Texture.class);
        assetManager.load("AchievementsButton.png", Texture.class);
        assetManager.load("customizationScreen.png", Texture.class);
        assetManager.load("CustomizationButton.png", Texture.class);
        assetManager.load("disks/yellowDisk.png", Texture.class);
        assetManager.load("disks/redDisk.png", Texture.class);
        assetManager.load("disks/blueDisk.png", Texture.class);
        assetManager.load("disks/greenDisk.png", Texture.class);
        assetManager.load("disks/purpleDisk.png", Texture.class);
        assetManager.load("disks/blackDisk.png", Texture.class);
        assetManager.load("disks/whiteDisk.png", Texture.class);
        assetManager.load("disks/cyanDisk.png", Texture.class);
        assetManager.load("disks/woodenDisk.png", Texture.class);
        assetManager.load("disks/stoneDisk.png", Texture.class);
        assetManager.load("disks/copperDisk.png", Texture.class);
        assetManager.load("disks/glowingDisk4.png", Texture.class);
        assetManager.load("disks/bonusDisk.png", Texture.class);
        assetManager.load("disks/skullDisk.png", Texture.class);
        assetManager.load("disks/fireDisk.png", Texture.class);
        assetManager.load("disks/iceDisk.png", Texture.class);
        assetManager.load("disks/electricDisk.png", Texture.class);

        assetManager.load("disks/diskOpacityFilter.png", Texture.class);
        assetManager.load("disks/diskBorder.png", Texture.class);
        assetManager.load("disks/diskBorderClicked.png", Texture.class);

        assetManager.load("disks/glowingDisk4Screen.png", Texture.class);
        assetManager.load("AchievementScreen.png", Texture.class);

        assetManager.load("BGScreen.png", Texture.class);
        assetManager.load("pauseSound.wav", Sound.class);
        assetManager.load("playSound.wav", Sound.class);

        assetManager.load("okButton.png", Texture.class);
        assetManager.load("creditsScreen.png", Texture.class);
        assetManager.load("creditsTitle.png", Texture.class);
        assetManager.load("meteorScreen.png", Texture.class);
        assetManager.load("circleEffect.png", Texture.class);
        assetManager.load("whiteSphere.png", Texture.class);

        assetManager.load("achievementStripe.png", Texture.class);
        assetManager.load("achievementStripeGlow.png", Texture.class);

        assetManager.load("DarkBG.png", Texture.class);
    }

    /**
     * Load particle effects.
     */
    private void loadParticleEffects() {
        // This single parameter object is shared by every effect load that passes p. The manager
        // keeps the reference until the asset is actually loaded, so changing a field of p before
        // then affects all of those effects at once.
        ParticleEffectLoader.ParticleEffectParameter p = new ParticleEffectLoader.ParticleEffectParameter();
        // The achievements effect is queued before the rank effects and shares p with the element
        // and token effects below.
        assetManager.load("particles/achievementsEffect.pe", ParticleEffect.class, p);

        // These effects pass no parameter, so the loader falls back to its own defaults for them.
        assetManager.load("particles/bronzeEffect.pe", ParticleEffect.class);
        assetManager.load("particles/silverEffect.pe", ParticleEffect.class);
        assetManager.load("particles/goldEffect.pe", ParticleEffect.class);
        assetManager.load("particles/bronzeEffect2.pe", ParticleEffect.class);
        assetManager.load("particles/silverEffect2.pe", ParticleEffect.class);
        assetManager.load("particles/goldEffect2.pe", ParticleEffect.class);
        assetManager.load("particles/bronzeEffect3.pe", ParticleEffect.class);
        assetManager.load("particles/silverEffect3.pe", ParticleEffect.class);
        assetManager.load("particles/goldEffect3.pe", ParticleEffect.class);
        assetManager.load("particles/bronzeEffect4a.pe", ParticleEffect.class);
        assetManager.load("particles/silverEffect4a.pe", ParticleEffect.class);
        assetManager.load("particles/goldEffect4a.pe", ParticleEffect.class);
        assetManager.load("particles/bronzeEffect4b.pe", ParticleEffect.class);
        assetManager.load("particles/silverEffect4b.pe", ParticleEffect.class);
        assetManager.load("particles/goldEffect4b.pe", ParticleEffect.class);
        assetManager.load("particles/fireEffect.pe", ParticleEffect.class, p);
        assetManager.load("particles/bubbleEffect.pe", ParticleEffect.class, p);
        assetManager.load("particles/smokeEffect.pe", ParticleEffect.class, p);
        assetManager.load("particles/iceEffect.pe", ParticleEffect.class, p);
        assetManager.load("particles/snowEffect.pe", ParticleEffect.class, p);
        assetManager.load("particles/electricEffect.pe", ParticleEffect.class, p);
        assetManager.load("particles/lightningEffect.pe", ParticleEffect.class, p);
        assetManager.load("particles/bigElectricEffect.pe", ParticleEffect.class, p);
        assetManager.load("particles/tokenEffect.pe", ParticleEffect.class, p);
        assetManager.load("particles/tokenEffect2.pe", ParticleEffect.class, p);
        assetManager.load("particles/sparkEffect.pe", ParticleEffect.class, p);
        assetManager.load("particles/sparkEffect2.pe", ParticleEffect.class, p);
    }

    /**
     * Loading screen.
     */
    private void loadingScreen() {
        // load the images for the screen that loads the assets.

        assetManager.load("logoScreen.png", Texture.class);
        assetManager.load("playScreen.png", Texture.class);
        assetManager.load("PlayButton.png", Texture.class);
        assetManager.load("Shofar.wav", Sound.class);

        assetManager.load("logoBrand.png", Texture.class);
        assetManager.load("logoBrand2.png", Texture.class);
        assetManager.load("logoScreenGlow.png", Texture.class);
        assetManager.load("menuMusic.mp3", Music.class);

        assetManager.load("Meteor1Sheet.png", Texture.class);
        assetManager.load("Meteor2Sheet.png", Texture.class);

        // Blocks until every queued asset is loaded, including anything queued earlier by the
        // other loaders. The get calls below throw for an asset that is still only queued, so they
        // must stay after this line.
        assetManager.finishLoading();

        //after finishing loading the assets for the loading screen, you will create the graphic elements and sounds from the assets manager

        Texture t = assetManager.get("logoBrand.png", Texture.class);
        logo = new Sprite(t);
        // The 320 by 320 logo spans x 215 to 535, centred at x 375, and y 600 to 920.
        logo.setBounds(215, 600, 320, 320);
        // logoAlpha starts at 0, so the logo is fully transparent when first created.
        logo.setAlpha(logoAlpha);

        t = assetManager.get("logoScreen.png", Texture.class);
        logoScreen = new Sprite(t);
        // An x of -5 with a width of 760 makes the backdrop overhang 5 units on the left and reach
        // x 755 on the right.
        logoScreen.setBounds(-5, 0, 760, 1338);

        t = assetManager.get("logoScreenGlow.png", Texture.class);
        logoGlow = new Sprite(t);
        // Uses the same bounds as the logo so the glow lies exactly over it. It starts fully
        // transparent.
        logoGlow.setBounds(215, 600, 320, 320);
        logoGlow.setAlpha(0f);

        t = assetManager.get("playScreen.png", Texture.class);
        playScreen = new Sprite(t);
        // Same horizontal overhang as the logo screen, with a height of 1334 instead of 1338.
        playScreen.setBounds(-5, 0, 760, 1334);

        t = assetManager.get("PlayButton.png", Texture.class);
        playButton = new Sprite(t);
        // The button spans x 223 to 547, centred at x 385, and y 300 to 474.
        playButton.setBounds(223, 300, 324, 174);
        // logo2Alpha also starts at 0, so the play button starts invisible.
        playButton.setAlpha(logo2Alpha);

        // Runs only after the queue has been drained and the sprites above exist.
        createProgressBars();

        // The manager keeps ownership of this sound; the field only holds a reference to it.
        shofar = assetManager.get("Shofar.wav", Sound.class);
    }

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
					buttonsFontB.draw(batch1, i18Bundle.get("storyModeString"), gameModeStory.getX() + gameModeStory.getWidth() / 2f - 70, gameModeStory.getY() + gameModeStory.getHeight() / 2f + 17, gameModeStory.getWidth() / 5f * 3f, Align.center, true);
					buttonsFontB.draw(batch1, i18Bundle.get("arcadeModeString"), gameModeArcade.getX() + gameModeArcade.getWidth() / 2f - 40, gameModeArcade.getY() + gameModeArcade.getHeight() / 2f + 17, gameModeArcade.getWidth() / 5f * 2f, Align.center, true);
				}else{
					buttonsFontB.draw(batch1, i18Bundle.get("storyModeString"), gameModeStory.getX() + gameModeStory.getWidth() / 2f - 40, gameModeStory.getY() + gameModeStory.getHeight() / 2f + 35, gameModeStory.getWidth() / 5f * 2f, Align.center, true);
					buttonsFontB.draw(batch1, i18Bundle.get("arcadeModeString"), gameModeArcade.getX() + gameModeArcade.getWidth() / 2f - 40, gameModeArcade.getY() + gameModeArcade.getHeight() / 2f + 35, gameModeArcade.getWidth() / 5f * 2f, Align.center, true);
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
					buttonsFontB.draw(batch1, i18Bundle.get("storyModeString"), gameModeStory.getX() + gameModeStory.getWidth() / 2f - 70, gameModeStory.getY() + gameModeStory.getHeight() / 2f + 17, gameModeStory.getWidth() / 5f * 3f, Align.center, true);
					buttonsFontB.draw(batch1, i18Bundle.get("arcadeModeString"), gameModeArcade.getX() + gameModeArcade.getWidth() / 2f - 40, gameModeArcade.getY() + gameModeArcade.getHeight() / 2f + 17, gameModeArcade.getWidth() / 5f * 2f, Align.center, true);
				}else{
					buttonsFontB.draw(batch1, i18Bundle.get("storyModeString"), gameModeStory.getX() + gameModeStory.getWidth() / 2f - 40, gameModeStory.getY() + gameModeStory.getHeight() / 2f + 35, gameModeStory.getWidth() / 5f * 2f, Align.center, true);
					buttonsFontB.draw(batch1, i18Bundle.get("arcadeModeString"), gameModeArcade.getX() + gameModeArcade.getWidth() / 2f - 40, gameModeArcade.getY() + gameModeArcade.getHeight() / 2f + 35, gameModeArcade.getWidth() / 5f * 2f, Align.center, true);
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

    private void meteorAnimation1() {
        // AssetManager.get requires the texture to have finished loading before this runs.
        meteorSheet = assetManager.get("Meteor1Sheet.png", Texture.class);
        // Integer division into 10 columns and 6 rows. Any pixels left over when the sheet size is
        // not a multiple of these are dropped.
        TextureRegion[][] tmp = TextureRegion.split(meteorSheet, meteorSheet.getWidth() / 10, meteorSheet.getHeight() / 6);
        TextureRegion[] meteorFrames = new TextureRegion[6 * 10];
        int index = 0;
        // Row-major order, giving 60 frames. Frame k comes from row k / 10 and column k % 10.
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 10; j++) {
                meteorFrames[index++] = tmp[i][j];
            }
        }
        // 60 frames at 0.02 s each make one pass take 1.2 s.
        meteorAnimation = new Animation<TextureRegion>(0.02f, meteorFrames);
        // Resetting the state time makes the animation start again from its first frame.
        meteorStateTime = 0f;
    }

    private void meteorAnimation10() {
        meteor5Sheet = assetManager.get("Meteor2Sheet.png", Texture.class);
        // Meteor2Sheet uses the opposite layout, 6 columns by 10 rows. The loops below follow rows
        // first, taking 6 entries per row.
        TextureRegion[][] tmp = TextureRegion.split(meteor5Sheet, meteor5Sheet.getWidth() / 6, meteor5Sheet.getHeight() / 10);
        TextureRegion[] meteor5Frames = new TextureRegion[10 * 6];
        int index = 0;
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 6; j++) {
                meteor5Frames[index++] = tmp[i][j];
            }
        }
        // 60 frames at 0.010 s each make one pass take 0.6 s.
        meteor10Animation = new Animation<TextureRegion>(0.010f, meteor5Frames);
        meteor10StateTime = 0f;
    }

    private void meteorAnimation11() {
        meteor5Sheet = assetManager.get("Meteor2Sheet.png", Texture.class);
        TextureRegion[][] tmp = TextureRegion.split(meteor5Sheet, meteor5Sheet.getWidth() / 6, meteor5Sheet.getHeight() / 10);
        TextureRegion[] meteor5Frames = new TextureRegion[10 * 6];
        int index = 0;
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 6; j++) {
                meteor5Frames[index++] = tmp[i][j];
            }
        }
        meteor11Animation = new Animation<TextureRegion>(0.010f, meteor5Frames);
        meteor11StateTime = 0f;
    }

    private void meteorAnimation2() {
        meteorSheet = assetManager.get("Meteor1Sheet.png", Texture.class);
        TextureRegion[][] tmp = TextureRegion.split(meteorSheet, meteorSheet.getWidth() / 10, meteorSheet.getHeight() / 6);
        TextureRegion[] meteorFrames = new TextureRegion[6 * 10];
        int index = 0;
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 10; j++) {
                meteorFrames[index++] = tmp[i][j];
            }
        }
        meteor2Animation = new Animation<TextureRegion>(0.02f, meteorFrames);
        meteor2StateTime = 0f;
    }

    private void meteorAnimation3() {
        meteorSheet = assetManager.get("Meteor1Sheet.png", Texture.class);
        TextureRegion[][] tmp = TextureRegion.split(meteorSheet, meteorSheet.getWidth() / 10, meteorSheet.getHeight() / 6);
        TextureRegion[] meteorFrames = new TextureRegion[6 * 10];
        int index = 0;
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 10; j++) {
                meteorFrames[index++] = tmp[i][j];
            }
        }
        meteor3Animation = new Animation<TextureRegion>(0.02f, meteorFrames);
        meteor3StateTime = 0f;
    }

    private void meteorAnimation4() {
        meteorSheet = assetManager.get("Meteor1Sheet.png", Texture.class);
        TextureRegion[][] tmp = TextureRegion.split(meteorSheet, meteorSheet.getWidth() / 10, meteorSheet.getHeight() / 6);
        TextureRegion[] meteorFrames = new TextureRegion[6 * 10];
        int index = 0;
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 10; j++) {
                meteorFrames[index++] = tmp[i][j];
            }
        }
        // 60 frames at 0.070 s each make one pass take 4.2 s.
        meteor4Animation = new Animation<TextureRegion>(0.070f, meteorFrames);
        meteor4StateTime = 0f;
    }

    private void meteorAnimation5() {
        meteor5Sheet = assetManager.get("Meteor2Sheet.png", Texture.class);
        TextureRegion[][] tmp = TextureRegion.split(meteor5Sheet, meteor5Sheet.getWidth() / 6, meteor5Sheet.getHeight() / 10);
        TextureRegion[] meteor5Frames = new TextureRegion[10 * 6];
        int index = 0;
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 6; j++) {
                meteor5Frames[index++] = tmp[i][j];
            }
        }
        meteor5Animation = new Animation<TextureRegion>(0.02f, meteor5Frames);
        meteor5StateTime = 0f;
    }

    private void meteorAnimation6() {
        meteor5Sheet = assetManager.get("Meteor2Sheet.png", Texture.class);
        TextureRegion[][] tmp = TextureRegion.split(meteor5Sheet, meteor5Sheet.getWidth() / 6, meteor5Sheet.getHeight() / 10);
        TextureRegion[] meteor5Frames = new TextureRegion[10 * 6];
        int index = 0;
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 6; j++) {
                meteor5Frames[index++] = tmp[i][j];
            }
        }
        meteor6Animation = new Animation<TextureRegion>(0.02f, meteor5Frames);
        meteor6StateTime = 0f;
    }

    private void meteorAnimation7() {
        meteor5Sheet = assetManager.get("Meteor2Sheet.png", Texture.class);
        TextureRegion[][] tmp = TextureRegion.split(meteor5Sheet, meteor5Sheet.getWidth() / 6, meteor5Sheet.getHeight() / 10);
        TextureRegion[] meteor5Frames = new TextureRegion[10 * 6];
        int index = 0;
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 6; j++) {
                meteor5Frames[index++] = tmp[i][j];
            }
        }
        meteor7Animation = new Animation<TextureRegion>(0.02f, meteor5Frames);
        meteor7StateTime = 0f;
    }

    private void meteorAnimation8() {
        meteor5Sheet = assetManager.get("Meteor2Sheet.png", Texture.class);
        TextureRegion[][] tmp = TextureRegion.split(meteor5Sheet, meteor5Sheet.getWidth() / 6, meteor5Sheet.getHeight() / 10);
        TextureRegion[] meteor5Frames = new TextureRegion[10 * 6];
        int index = 0;
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 6; j++) {
                meteor5Frames[index++] = tmp[i][j];
            }
        }
        meteor8Animation = new Animation<TextureRegion>(0.070f, meteor5Frames);
        meteor8StateTime = 0f;
    }

    private void meteorAnimation9() {
        meteorSheet = assetManager.get("Meteor1Sheet.png", Texture.class);
        TextureRegion[][] tmp = TextureRegion.split(meteorSheet, meteorSheet.getWidth() / 10, meteorSheet.getHeight() / 6);
        TextureRegion[] meteorFrames = new TextureRegion[6 * 10];
        int index = 0;
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 10; j++) {
                meteorFrames[index++] = tmp[i][j];
            }
        }
        meteor9Animation = new Animation<TextureRegion>(0.010f, meteorFrames);
        meteor9StateTime = 0f;
    }

    /**
     * Called repeatedly, with each call moving a track's volume one 0.02 step. Fading in from 0
     * takes about 35 calls to reach 0.7. Because the cap check comes before the add, float drift
     * can leave the volume slightly above 0.7. gameState -1, the initial value, matches no branch,
     * so nothing happens.
     */
    private void musicControl() {
        if (level == 1) {
            if (levelStarted) {
                // Once points reaches 47 while gameState stays 1, neither inner branch runs, so
                // the volume is held where it is rather than faded.
                if (gameState == 1 && points < 47) {
                    if (!music1.isPlaying()) {
                        music1.play();
                    }
                    if (gamePrefs.getBoolean("enableMusic", true)) {
                        if (music1.getVolume() < 0.7f) {
                            music1.setVolume(music1.getVolume() + 0.02f);
                        }
                    } else {
                        // With enableMusic off, the track keeps playing silently. Turning the
                        // setting back on fades it in from its current position.
                        music1.setVolume(0.0f);
                    }
                } else {
                    if (gameState == 2) {
                        // State 2 fades out and then stops, so the next play starts from the
                        // beginning. State 3 below pauses instead, so play resumes from the same
                        // position.
                        if (music1.getVolume() >= 0.02f) {
                            music1.setVolume(music1.getVolume() - 0.02f);
                        }
                        if (music1.getVolume() < 0.02f) {
                            music1.stop();
                        }
                    } else if (gameState == 3) {
                        if (music1.getVolume() >= 0.02f) {
                            music1.setVolume(music1.getVolume() - 0.02f);
                        }
                        if (music1.getVolume() < 0.02f) {
                            music1.pause();
                        }
                    }
                }
            }
        }
        if (level == 2) {
            if (levelStarted) {
                if (gameState == 1 && points < 97) {
                    if (!music2.isPlaying()) {
                        music2.play();
                    }
                    if (gamePrefs.getBoolean("enableMusic", true)) {
                        if (music2.getVolume() < 0.7f) {
                            music2.setVolume(music2.getVolume() + 0.02f);
                        }
                    } else {
                        music2.setVolume(0.0f);
                    }

                } else if (gameState == 2) {
                    if (music2.getVolume() >= 0.02f) {
                        music2.setVolume(music2.getVolume() - 0.02f);
                    }
                    if (music2.getVolume() < 0.02f) {
                        music2.stop();
                    }
                } else if (gameState == 3) {
                    if (music2.getVolume() >= 0.02f) {
                        music2.setVolume(music2.getVolume() - 0.02f);
                    }
                    if (music2.getVolume() < 0.02f) {
                        music2.pause();
                    }
                }
            }
        }
        if (level == 3) {
            if (levelStarted) {
                if (gameState == 1 && points < 123) {
                    if (!music3.isPlaying()) {
                        music3.play();
                    }
                    if (gamePrefs.getBoolean("enableMusic", true)) {
                        if (music3.getVolume() < 0.7f) {
                            music3.setVolume(music3.getVolume() + 0.02f);
                        }
                    } else {
                        music3.setVolume(0.0f);
                    }
                } else if (gameState == 2) {
                    if (music3.getVolume() >= 0.02f) {
                        music3.setVolume(music3.getVolume() - 0.02f);
                    }
                    if (music3.getVolume() < 0.02f) {
                        music3.stop();
                    }
                } else if (gameState == 3) {
                    if (music3.getVolume() >= 0.02f) {
                        music3.setVolume(music3.getVolume() - 0.02f);
                    }
                    if (music3.getVolume() < 0.02f) {
                        music3.pause();
                    }
                }
            }
        }
        // Unlike levels 1 to 3, level 4 does not check levelStarted.
        if (level == 4) {
            if (!level4BackgroundB && !level4BackgroundC) {
                // Once music4b is playing, this whole block is skipped, so music4a keeps whatever
                // volume and play state it had. It is neither faded nor stopped here.
                if (!music4b.isPlaying()) {
                    if (gameState == 1) {
                        if (!music4a.isPlaying()) {
                            music4a.play();
                        }
                        if (gamePrefs.getBoolean("enableMusic", true)) {
                            if (music4a.getVolume() < 0.7f) {
                                music4a.setVolume(music4a.getVolume() + 0.02f);
                            }
                        } else {
                            music4a.setVolume(0.0f);
                        }

                    } else if (gameState == 2) {
                        if (music4a.getVolume() >= 0.02f) {
                            music4a.setVolume(music4a.getVolume() - 0.02f);
                        }
                        if (music4a.getVolume() < 0.02f) {
                            music4a.stop();
                        }
                    } else if (gameState == 3) {
                        if (music4a.getVolume() >= 0.02f) {
                            music4a.setVolume(music4a.getVolume() - 0.02f);
                        }
                        if (music4a.getVolume() < 0.02f) {
                            music4a.pause();
                        }
                    }
                }
            }
            // Any position below -465 leaves music4b untouched by this method, at whatever volume
            // and play state it had.
            if (verticalBackgroundMovementPosition >= -465) {
                if (gameState == 1 && cloudsAllowed) {
                    // The track starts only when enableSounds is on. enableMusic then only decides
                    // its volume. With enableSounds off, this branch does nothing and no fade-out
                    // happens either.
                    if (gamePrefs.getBoolean("enableSounds", true)) {
                        if (!music4b.isPlaying()) {
                            music4b.play();
                        }
                        if (gamePrefs.getBoolean("enableMusic", true)) {
                            if (music4b.getVolume() < 0.7f) {
                                music4b.setVolume(music4b.getVolume() + 0.02f);
                            }
                        } else {
                            music4b.setVolume(0.0f);
                        }
                    }
                } else if (gameState == 2) {
                    if (music4b.getVolume() >= 0.02f) {
                        music4b.setVolume(music4b.getVolume() - 0.02f);
                    }
                    if (music4b.getVolume() < 0.02f) {
                        music4b.stop();
                    }
                } else if (gameState == 3 || endGame) {
                    if (music4b.getVolume() >= 0.02f) {
                        music4b.setVolume(music4b.getVolume() - 0.02f);
                    }
                    if (music4b.getVolume() < 0.02f) {
                        music4b.pause();
                    }
                }
            }
            if (level4BackgroundC) {
                if (gameState == 1) {
                    // The volume ramp below runs even while the track is not yet playing, so
                    // music4c can already be near 0.7 when play starts and skip the fade-in.
                    if (!music4c.isPlaying() && verticalBackgroundMovementPosition < -80) {
                        music4c.play();
                    }
                    if (gamePrefs.getBoolean("enableMusic", true)) {
                        if (music4c.getVolume() < 0.7f) {
                            music4c.setVolume(music4c.getVolume() + 0.02f);
                        }
                    } else {
                        music4c.setVolume(0.0f);
                    }
                } else if (gameState == 2) {
                    if (music4c.getVolume() >= 0.02f) {
                        music4c.setVolume(music4c.getVolume() - 0.02f);
                    }
                    if (music4c.getVolume() < 0.02f) {
                        music4c.stop();
                    }
                } else if (gameState == 3) {
                    if (music4c.getVolume() >= 0.02f) {
                        music4c.setVolume(music4c.getVolume() - 0.02f);
                    }
                    if (music4c.getVolume() < 0.02f) {
                        music4c.pause();
                    }
                }
            }
        }
    }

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
				// From 118 points on, the algae only finishes its pass and then waits off screen.
				if(points < 118 || horizontalAlgae2Position < deviceWidth){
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

    /**
     * Holds the whole game state in plain fields: positions, random generators and level flags. reset
     * and the helpers below rebuild that state for the current level.
     */

    private void reset(){

        // A restart resumes from the last saved story score and level, not from zero. The switch
        // below then rebuilds the layout for that level.
        points=lastStoryPoints;
        level=lastStoryLevel;

        fallSpeed=0;
        horizontalDiskSpeed=0;
        verticalDiskSpeed=0;
        scored=false;
        gameStarted=false;
        levelStarted=false;
        diskFlyControl=0;
        introAnimationDelay=0;
        introSoundControl=0;
        screenStateTime=0;
        gameOverDelay=0;
        gameStartDelay=0;

    	// A level outside 1..4 matches no case. It gets only the shared zeroing above, and every
    	// position keeps its previous value.
    	switch(level){
            case 1:
                verticalDiskPosition=(deviceHeight / 2) - 10;
                horizontalDiskPosition=120;
                // Obstacle starts are staggered in multiples of the screen width. With a width of
                // 480 they are 480, 816, -240 and 1152, so they enter at different times.
                horizontalObstacleMovementPosition1=deviceWidth;
                horizontalObstacleMovementPosition2=deviceWidth*1.7f;
                horizontalObstacleMovementPosition3=-(deviceWidth/2);
                horizontalObstacleMovementPosition4=deviceWidth*2.4f;
                // Obstacles sit 85 below 80% of the screen height, for example 715 on a 1000-high
                // screen.
                verticalObstacleMovementPosition1=(deviceHeight*8/10)-85;
                verticalObstacleMovementPosition2=(deviceHeight*8/10)-85;
                verticalObstacleMovementPosition4 = (deviceHeight * 8 / 10) - 85;
                verticalObstacleMovementPosition5 = (deviceHeight * 8 / 10) - 85;
                horizontalBackgroundMovementPosition=0;
                // Only level 1 sets the vertical background offset. The other levels leave it at
                // whatever value it had before.
                verticalBackgroundMovementPosition=-750;
                level1Cleared=false;
                level1Clearedb=false;
                break;
            case 2:
                horizontalDiskPosition=120;
                verticalDiskPosition=deviceHeight/2;
                horizontalObstacleMovementPosition1=deviceWidth;
                horizontalObstacleMovementPosition2=deviceWidth*1.7f;
                verticalObstacleMovementPosition1=(deviceHeight*8/10)-85;
                verticalObstacleMovementPosition2=(deviceHeight*8/10)-85;
                verticalObstacleMovementPosition3 = (deviceHeight * 8 / 10) - 85;
                verticalObstacleMovementPosition4 = (deviceHeight * 8 / 10) - 85;
                verticalObstacleMovementPosition5 = (deviceHeight * 8 / 10) - 85;
                verticalObstacleMovementPosition6 = (deviceHeight * 8 / 10) - 85;
                horizontalBackgroundMovementPosition=-150;
                level2Cleared=false;
                level2Clearedb=false;
                break;
            case 3:
                horizontalDiskPosition=120;
                verticalDiskPosition=deviceHeight/2;
                horizontalAlgae1Position=deviceWidth;
                horizontalAlgae1bPosition=deviceWidth*1.5f;
                horizontalAlgae2Position=deviceWidth*1.8f;
                horizontalBubblePosition1=120;
                horizontalBubblePosition2=120;
                horizontalBubblePosition3=120;
                horizontalBubblePosition4=120;
                // Level 3 needs every height generator used here to be constructed before reset
                // runs, or these calls throw NullPointerException.
                randomFish1aHeight=randomFish1aHeightNumber.nextInt((int)deviceHeight);
                randomFish1bHeight=randomFish1bHeightNumber.nextInt((int)deviceHeight);
                randomFish1cHeight=randomFish1cHeightNumber.nextInt((int)deviceHeight);
                // Fish 2a and fish 3 draw from the same generator as fish 1a. Their heights are
                // the next values in that one sequence, each in 0..deviceHeight-1.
                randomFish2aHeight=randomFish1aHeightNumber.nextInt((int)deviceHeight);
                // The ranges here are fixed: 0..89 for fish 2b, 0..69 for fish 2c and 0..149 for
                // each algae.
                randomFish2bHeight=randomFish2bHeightNumber.nextInt(90);
                randomFish2cHeight=randomFish2cHeightNumber.nextInt(70);
                randomFish3Height=randomFish1aHeightNumber.nextInt((int)deviceHeight);
                // nextInt needs a positive bound, so deviceHeight must be above 411 or this throws
                // IllegalArgumentException. For a 1000-high screen the jellyfish height lands in
                // 0..588.
                randomJellyfishHeight=randomJellyfishHeightNumber.nextInt((int)deviceHeight-411);
                randomAlgae1Height=randomAlgae1HeightNumber.nextInt(150);
                randomAlgae1bHeight=randomAlgae1bHeightNumber.nextInt(150);
                horizontalObstacleMovementPosition1=deviceWidth;
                horizontalObstacleMovementPosition2=deviceWidth*1.7f;
                horizontalObstacleMovementPosition3=-(deviceWidth/2);
                horizontalObstacleMovementPosition4=deviceWidth*2.4f;
                horizontalObstacleMovementPosition5=deviceWidth*1.2f;
                horizontalObstacleMovementPosition6=deviceWidth*2;
                level3Cleared=false;
                level3Clearedb=false;
                level3Clearedc=false;
                level3Clearedd=false;
                break;
            case 4:
                // Level 4 starts the disk in the middle of the screen, while the other levels
                // start it at x = 120.
                horizontalDiskPosition = deviceWidth / 2;
                verticalDiskPosition = deviceHeight / 2;
                // These are the same values as the field initializers for asteroids 2a..2f.
                // Asteroids 2g..2j repeat the pattern from 2a onward.
                horizontalAsteroidPosition2a=-310;
                horizontalAsteroidPosition2b=-625;
                horizontalAsteroidPosition2c=-348;
                horizontalAsteroidPosition2d=-800;
                horizontalAsteroidPosition2e=-430;
                horizontalAsteroidPosition2f=-310;
                horizontalAsteroidPosition2g=-625;
                horizontalAsteroidPosition2h=-348;
                horizontalAsteroidPosition2i=-800;
                horizontalAsteroidPosition2j=-430;
                horizontalObstacleMovementPosition1=-700;
                verticalObstacleMovementPosition1=-200;
                horizontalObstacleMovementPosition2=150;
                verticalObstacleMovementPosition2=300;
                // nextInt(1500) - 300 spreads asteroid heights over -300..1199. Each asteroid has
                // its own generator, so the draws do not depend on the order of these lines.
                verticalAsteroidPosition2a = (randomVerticalAsteroidPosition2a.nextInt(1500)) - 300;
                verticalAsteroidPosition2b = (randomVerticalAsteroidPosition2b.nextInt(1500)) - 300;
                verticalAsteroidPosition2c = (randomVerticalAsteroidPosition2c.nextInt(1500)) - 300;
                verticalAsteroidPosition2d = (randomVerticalAsteroidPosition2d.nextInt(1500)) - 300;
                verticalAsteroidPosition2e = (randomVerticalAsteroidPosition2e.nextInt(1500)) - 300;
                verticalAsteroidPosition2f = (randomVerticalAsteroidPosition2f.nextInt(1500)) - 300;
                verticalAsteroidPosition2g = (randomVerticalAsteroidPosition2g.nextInt(1500)) - 300;
                verticalAsteroidPosition2h = (randomVerticalAsteroidPosition2h.nextInt(1500)) - 300;
                verticalAsteroidPosition2i = (randomVerticalAsteroidPosition2i.nextInt(1500)) - 300;
                verticalAsteroidPosition2j = (randomVerticalAsteroidPosition2j.nextInt(1500)) - 300;
                verticalTransparentCloudPosition1=-150;
                verticalTransparentCloudPosition2=-550;
                verticalTransparentCloudPosition3=-950;
                verticalTransparentCloudPosition4=-1350;
                verticalTransparentCloudPosition5=-1150;
                verticalTransparentCloudPosition6=-850;
                verticalTransparentCloudPosition7=-550;
                verticalTransparentCloudPosition8=-350;
                // Clouds 1, 2, 5 and 6 get x in -50..324, and clouds 3, 4, 7 and 8 get x in
                // 375..749. This splits them into a left group and a right group.
                horizontalTransparentCloudPosition1=(randomTransparentCloudPositionNumber1.nextInt(375))-50;
                horizontalTransparentCloudPosition2=(randomTransparentCloudPositionNumber2.nextInt(375))-50;
                horizontalTransparentCloudPosition3=(randomTransparentCloudPositionNumber3.nextInt(375))+375;
                horizontalTransparentCloudPosition4=(randomTransparentCloudPositionNumber4.nextInt(375))+375;
                horizontalTransparentCloudPosition5=(randomTransparentCloudPositionNumber5.nextInt(375))-50;
                horizontalTransparentCloudPosition6=(randomTransparentCloudPositionNumber6.nextInt(375))-50;
                horizontalTransparentCloudPosition7=(randomTransparentCloudPositionNumber7.nextInt(375))+375;
                horizontalTransparentCloudPosition8=(randomTransparentCloudPositionNumber8.nextInt(375))+375;
                verticalMeteorPosition1=1400;
                verticalMeteorPosition2=1400;
                verticalMeteorPosition3=1400;
                verticalMeteorPosition4=1400;
                verticalMeteorPosition5=1400;
                verticalMeteorPosition6=1400;
                verticalMeteorPosition7=1400;
                verticalMeteorPosition8=1400;
                verticalMeteorPosition9=1400;
                verticalMeteorPosition10=1400;
                verticalMeteorPosition11=1400;
                // Meteors 1 to 4 and 9 get x in 375..2174, and the rest get x in -1425..374. All
                // of them start at height 1400. Each meteor has its own generator, so assigning
                // meteor 4 out of sequence changes nothing.
                horizontalMeteorPosition1=(randomMeteorPositionNumber1.nextInt(1800))+375;
                horizontalMeteorPosition2=(randomMeteorPositionNumber2.nextInt(1800))+375;
                horizontalMeteorPosition3=(randomMeteorPositionNumber3.nextInt(1800))+375;
                horizontalMeteorPosition5=(randomMeteorPositionNumber5.nextInt(1800))-1425;
                horizontalMeteorPosition6=(randomMeteorPositionNumber6.nextInt(1800))-1425;
                horizontalMeteorPosition7=(randomMeteorPositionNumber7.nextInt(1800))-1425;
                horizontalMeteorPosition4=(randomMeteorPositionNumber4.nextInt(1800))+375;
                horizontalMeteorPosition8=(randomMeteorPositionNumber8.nextInt(1800))-1425;
                horizontalMeteorPosition9=(randomMeteorPositionNumber9.nextInt(1800))+375;
                horizontalMeteorPosition10=(randomMeteorPositionNumber10.nextInt(1800))-1425;
                horizontalMeteorPosition11=(randomMeteorPositionNumber11.nextInt(1800))-1425;
                // Starts the meteor screen fade from fully transparent and rising.
                meteorScreenAlphaIncrease = true;
                meteorScreenAlpha=0;
                verticalGroundPosition=-530;
                level4Cleared=false;
                break;

        }

    }

    /**
     * Rebuilds each disk's border sprite as a copy of that disk's current position and size. Disk
     * sprites must already be created and placed before this runs. Borders do not follow later
     * moves of the disks; call this again after repositioning them.
     */
    private void resetDisks(){

        // Every border comes from the same asset path. assetManager must already have loaded it,
        // or get throws. All the sprites share that one texture.
        yellowDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        redDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        blueDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        greenDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        purpleDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        cyanDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        blackDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        whiteDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        stoneDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        copperDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        woodenDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        glowingDisk4Bordert=assetManager.get("disks/diskBorder.png", Texture.class);
        bonusDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        skullDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        fireDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        iceDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        electricDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);

        yellowDiskBorder=new Sprite(yellowDiskBordert);
        redDiskBorder=new Sprite(redDiskBordert);
        blueDiskBorder=new Sprite(blueDiskBordert);
        greenDiskBorder=new Sprite(greenDiskBordert);
        purpleDiskBorder=new Sprite(purpleDiskBordert);
        cyanDiskBorder=new Sprite(cyanDiskBordert);
        blackDiskBorder=new Sprite(blackDiskBordert);
        whiteDiskBorder=new Sprite(whiteDiskBordert);
        stoneDiskBorder=new Sprite(stoneDiskBordert);
        copperDiskBorder=new Sprite(copperDiskBordert);
        woodenDiskBorder=new Sprite(woodenDiskBordert);
        glowingDisk4Border=new Sprite(glowingDisk4Bordert);
        bonusDiskBorder=new Sprite(bonusDiskBordert);
        skullDiskBorder=new Sprite(skullDiskBordert);
        fireDiskBorder=new Sprite(fireDiskBordert);
        iceDiskBorder=new Sprite(iceDiskBordert);
        electricDiskBorder=new Sprite(electricDiskBordert);

        // setBounds copies the disk's x, y, width and height once at this moment.
        yellowDiskBorder.setBounds(yellowDisk.getX(),yellowDisk.getY(),yellowDisk.getWidth(),yellowDisk.getHeight());
        redDiskBorder.setBounds(redDisk.getX(),redDisk.getY(),redDisk.getWidth(),redDisk.getHeight());
        blueDiskBorder.setBounds(blueDisk.getX(),blueDisk.getY(),blueDisk.getWidth(),blueDisk.getHeight());
        greenDiskBorder.setBounds(greenDisk.getX(),greenDisk.getY(),greenDisk.getWidth(),greenDisk.getHeight());
        purpleDiskBorder.setBounds(purpleDisk.getX(),purpleDisk.getY(),purpleDisk.getWidth(),purpleDisk.getHeight());
        cyanDiskBorder.setBounds(cyanDisk.getX(),cyanDisk.getY(),cyanDisk.getWidth(),cyanDisk.getHeight());
        blackDiskBorder.setBounds(blackDisk.getX(),blackDisk.getY(),blackDisk.getWidth(),blackDisk.getHeight());
        whiteDiskBorder.setBounds(whiteDisk.getX(),whiteDisk.getY(),whiteDisk.getWidth(),whiteDisk.getHeight());
        stoneDiskBorder.setBounds(stoneDisk.getX(),stoneDisk.getY(),stoneDisk.getWidth(),stoneDisk.getHeight());
        copperDiskBorder.setBounds(copperDisk.getX(),copperDisk.getY(),copperDisk.getWidth(),copperDisk.getHeight());
        woodenDiskBorder.setBounds(woodenDisk.getX(),woodenDisk.getY(),woodenDisk.getWidth(),woodenDisk.getHeight());
        glowingDisk4Border.setBounds(glowingDisk4.getX(),glowingDisk4.getY(),glowingDisk4.getWidth(),glowingDisk4.getHeight());
        bonusDiskBorder.setBounds(bonusDisk.getX(),bonusDisk.getY(),bonusDisk.getWidth(),bonusDisk.getHeight());
        skullDiskBorder.setBounds(skullDisk.getX(),skullDisk.getY(),skullDisk.getWidth(),skullDisk.getHeight());
        fireDiskBorder.setBounds(fireDisk.getX(),fireDisk.getY(),fireDisk.getWidth(),fireDisk.getHeight());
        iceDiskBorder.setBounds(iceDisk.getX(),iceDisk.getY(),iceDisk.getWidth(),iceDisk.getHeight());
        electricDiskBorder.setBounds(electricDisk.getX(),electricDisk.getY(),electricDisk.getWidth(),electricDisk.getHeight());

    }

    /**
     * Builds the looping screen animation from a sheet of 5 columns and 6 rows, which gives 30
     * frames. Each call loads a new Texture from the file.
     */
    private void screenAnimation(){

        Texture screenSheetImage = new Texture(Gdx.files.internal("ScreenSheet.png"));
        // Frame size uses integer division. Any leftover pixels past the last full column or row
        // are ignored, for example 3 columns of a 503-wide sheet.
        TextureRegion[][] tmp = TextureRegion.split(screenSheetImage, screenSheetImage.getWidth() / 5, screenSheetImage.getHeight() / 6);
        TextureRegion[] screenSheetFrameArray = new TextureRegion[5*6];
        int index = 0;
        // Rows are the outer loop, so frames play left to right across one row before moving to
        // the next row down.
        for (int n = 0; n < 6; n++) {
            for (int i = 0; i < 5; i++) {
                screenSheetFrameArray[index++] = tmp[n][i];
            }
        }
        // 30 frames at 0.035 s each make one pass last 1.05 s.
        screenAnimation = new Animation<TextureRegion>(0.035f, screenSheetFrameArray);
        // Restarting state time makes the animation begin at its first frame. reset also sets it
        // to zero.
        screenStateTime = 0;
    }

    /**
     * Game loop state for both story and arcade modes. Positions are in the same units as deviceWidth
     * and deviceHeight, and each scrolling element has its own Random.
     */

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
	 * Sets arcadeMusic to a track drawn from nextInt(7) + 1, which gives 1 to 7 with equal chance;
	 * 7 is the glowing disk's song while that disk is chosen.
	 * Every file named here must already be loaded in assetManager.
	 */
	private void selectArcadeMusic() {
		if (level==5) {
			switch(arcadeMusicRandomNumber.nextInt(7) + 1) {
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
				// At level 5, cases 5 and 6 share one track, so it plays with a chance of 2 in 7
				// or more.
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
			switch(arcadeMusicRandomNumber.nextInt(7) + 1) {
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

    /**
     * Keeps all game state in fields. gameState starts at -1 and level at 1, and storyMode is off
     * until set. The Circle and Rectangle fields are the hit shapes used for overlap tests and debug
     * outlines.
     */

    /**
     * Outlines the hit shapes in line mode: the UI rectangles for the current gameState, the disk,
     * then the obstacles of the current level.
     */
    private void shapeDrawing() {

        // Set before begin so the outlines use the same camera as the sprites.
        shape1.setProjectionMatrix(camera1.combined);
        shape1.begin(ShapeRenderer.ShapeType.Line);

        // At most one group of UI rectangles is outlined. States other than 1, 3 and 4, such as
        // the initial -1, outline none.
        if (gameState == 1) {
            shape1.rect(pauseRectangle.getX(), pauseRectangle.getY(), pauseRectangle.getWidth(), pauseRectangle.getHeight());
        } else if (gameState == 3) {
            shape1.rect(configRectangle.getX(), configRectangle.getY(), configRectangle.getWidth(), configRectangle.getHeight());
        } else if (gameState == 4) {
            shape1.rect(configRectangle.x, configRectangle.y, configRectangle.width, configRectangle.height);
            shape1.rect(musicRectangle.x, musicRectangle.y, musicRectangle.width, musicRectangle.height);
            shape1.rect(soundsRectangle.x, soundsRectangle.y, soundsRectangle.width, soundsRectangle.height);
        }

        // The disk is outlined in every state and level.
        shape1.circle(diskCircle.x, diskCircle.y, diskCircle.radius);

        if (level == 1) {
            shape1.rect(bottomObstacleRectangle.x, bottomObstacleRectangle.y, bottomObstacleRectangle.width, bottomObstacleRectangle.height);
            shape1.rect(topObstacleRectangle.x, topObstacleRectangle.y, topObstacleRectangle.width, topObstacleRectangle.height);
            shape1.rect(bottomObstacleRectangleb.x, bottomObstacleRectangleb.y, bottomObstacleRectangleb.width, bottomObstacleRectangleb.height);
            shape1.rect(topObstacleRectangleb.x, topObstacleRectangleb.y, topObstacleRectangleb.width, topObstacleRectangleb.height);
        }

        if (level == 2) {
            shape1.circle(coconutCircle.x, coconutCircle.y, coconutCircle.radius);
            shape1.circle(coconutCircle2.x, coconutCircle2.y, coconutCircle2.radius);
            shape1.circle(coconutCircleb.x,coconutCircleb.y,coconutCircleb.radius);
            shape1.circle(coconutCircle2b.x,coconutCircle2b.y,coconutCircle2b.radius);
            shape1.circle(coconutCircle3.x,coconutCircle3.y,coconutCircle3.radius);
            shape1.circle(coconutCircle3b.x,coconutCircle3b.y,coconutCircle3b.radius);
            shape1.rect(birdRectangle.x, birdRectangle.y, birdRectangle.getWidth(), birdRectangle.getHeight());
            shape1.rect(birdRectangleb.x, birdRectangleb.y, birdRectangleb.getWidth(), birdRectangleb.getHeight());
        }

        if (level == 3) {
            shape1.rect(fish1aRectangle.x, fish1aRectangle.y, fish1aRectangle.width, fish1aRectangle.height);
            shape1.rect(fish1aRectangleb.x, fish1aRectangleb.y, fish1aRectangleb.width, fish1aRectangleb.height);
            shape1.rect(fish1bRectangle.x, fish1bRectangle.y, fish1bRectangle.width, fish1bRectangle.height);
            shape1.rect(fish1bRectangleb.x, fish1bRectangleb.y, fish1bRectangleb.width, fish1bRectangleb.height);
            shape1.rect(fish1cRectangle.x, fish1cRectangle.y, fish1cRectangle.width, fish1cRectangle.height);
            shape1.rect(fish1cRectangleb.x, fish1cRectangleb.y, fish1cRectangleb.width, fish1cRectangleb.height);
            shape1.rect(fish2aRectangle.x, fish2aRectangle.y, fish2aRectangle.width, fish2aRectangle.height);
            shape1.rect(fish2bRectangle.x, fish2bRectangle.y, fish2bRectangle.width, fish2bRectangle.height);
            shape1.rect(fish2cRectangle.x, fish2cRectangle.y, fish2cRectangle.width, fish2cRectangle.height);
            shape1.rect(fish3Rectangle.x, fish3Rectangle.y, fish3Rectangle.width, fish3Rectangle.height);
            shape1.rect(fish3Rectangleb.x, fish3Rectangleb.y, fish3Rectangleb.width, fish3Rectangleb.height);
            shape1.rect(jellyfishRectangle.x, jellyfishRectangle.y, jellyfishRectangle.width, jellyfishRectangle.height);
            shape1.rect(algae2Rectangle.x, algae2Rectangle.y, algae2Rectangle.width, algae2Rectangle.height);
            shape1.rect(algae2bRectangle.x, algae2bRectangle.y, algae2bRectangle.width, algae2bRectangle.height);
            shape1.rect(algae2cRectangle.x, algae2cRectangle.y, algae2cRectangle.width, algae2cRectangle.height);
            shape1.rect(algae2dRectangle.x, algae2dRectangle.y, algae2dRectangle.width, algae2dRectangle.height);

        }
        // Level 4 shapes are outlined only in story mode. Level 5 always outlines the same meteor
        // circles, since both levels share those fields.
        if (level == 4 && storyMode) {
            shape1.circle(asteroid1Circle.x, asteroid1Circle.y, asteroid1Circle.radius);
            shape1.circle(asteroid2aCircle.x, asteroid2aCircle.y, asteroid2aCircle.radius);
            shape1.circle(asteroid2bCircle.x, asteroid2bCircle.y, asteroid2bCircle.radius);
            shape1.circle(asteroid2cCircle.x, asteroid2cCircle.y, asteroid2cCircle.radius);
            shape1.circle(asteroid2dCircle.x, asteroid2dCircle.y, asteroid2dCircle.radius);
            shape1.circle(asteroid2eCircle.x, asteroid2eCircle.y, asteroid2eCircle.radius);
            shape1.circle(asteroid2fCircle.x, asteroid2fCircle.y, asteroid2fCircle.radius);
            shape1.circle(asteroid2gCircle.x, asteroid2gCircle.y, asteroid2gCircle.radius);
            shape1.circle(asteroid2hCircle.x, asteroid2hCircle.y, asteroid2hCircle.radius);
            shape1.circle(asteroid2iCircle.x, asteroid2iCircle.y, asteroid2iCircle.radius);
            shape1.circle(asteroid2jCircle.x, asteroid2jCircle.y, asteroid2jCircle.radius);

            shape1.circle(meteor1Circle.x, meteor1Circle.y, meteor1Circle.radius);
            shape1.circle(meteor2Circle.x, meteor2Circle.y, meteor2Circle.radius);
            shape1.circle(meteor3Circle.x, meteor3Circle.y, meteor3Circle.radius);
            shape1.circle(meteor4Circle.x, meteor4Circle.y, meteor4Circle.radius);
            shape1.circle(meteor5Circle.x, meteor5Circle.y, meteor5Circle.radius);
            shape1.circle(meteor6Circle.x, meteor6Circle.y, meteor6Circle.radius);
            shape1.circle(meteor7Circle.x, meteor7Circle.y, meteor7Circle.radius);
            shape1.circle(meteor8Circle.x, meteor8Circle.y, meteor8Circle.radius);
            shape1.circle(meteor9Circle.x, meteor9Circle.y, meteor9Circle.radius);
            shape1.circle(meteor10Circle.x, meteor10Circle.y, meteor10Circle.radius);
            shape1.circle(meteor11Circle.x, meteor11Circle.y, meteor11Circle.radius);
        }

        if (level == 5) {
            shape1.circle(meteor1Circle.x, meteor1Circle.y, meteor1Circle.radius);
            shape1.circle(meteor2Circle.x, meteor2Circle.y, meteor2Circle.radius);
            shape1.circle(meteor3Circle.x, meteor3Circle.y, meteor3Circle.radius);
            shape1.circle(meteor4Circle.x, meteor4Circle.y, meteor4Circle.radius);
            shape1.circle(meteor5Circle.x, meteor5Circle.y, meteor5Circle.radius);
            shape1.circle(meteor6Circle.x, meteor6Circle.y, meteor6Circle.radius);
            shape1.circle(meteor7Circle.x, meteor7Circle.y, meteor7Circle.radius);
            shape1.circle(meteor8Circle.x, meteor8Circle.y, meteor8Circle.radius);
            shape1.circle(meteor9Circle.x, meteor9Circle.y, meteor9Circle.radius);
            shape1.circle(meteor10Circle.x, meteor10Circle.y, meteor10Circle.radius);
            shape1.circle(meteor11Circle.x, meteor11Circle.y, meteor11Circle.radius);
        }

        // Shapes take the renderer's color when they are added, so this red applies from the next
        // call onward. Shapes added before it use whatever color was set before.
        shape1.setColor(Color.RED);

        shape1.end();
    }

    /**
     * Checks this level's achievement condition, stores it in preferences the first time, and
     * animates the achievement effect and banner. All counters advance once per call.
     */
    private void storyAchievements() {
        // Every case repeats the same effect, stripe and glow sequence; only the unlock test and
        // the text key differ. Any other level does nothing here.
        switch (level) {
            case 1:
                // Only checked while points is 27 or 28. The saved flag below makes the unlock,
                // the prefs write and the flush happen once per stored preferences.
                if ((points == 27 || points == 28)) {
                    if (Intersector.overlaps(diskCircle, bottomObstacleBonusRectangle) || Intersector.overlaps(diskCircle, topObstacleBonusRectangle)) {
                        if (!gamePrefs.getBoolean("Level1Achievement", false)) {
                            gamePrefs.putBoolean("Level1Achievement", true);
                            achievementTrigger = true;
                            achievementsEffectControl = true;
                            // getBoolean with no default returns false for a missing key, so an
                            // absent key counts as not yet conquered.
                            if (!gamePrefs.getBoolean("greenDiskConquered")) {
                                gamePrefs.putBoolean("greenDiskConquered", true);
                            }
                            // Without the flush the flags live only in memory until some later
                            // flush.
                            gamePrefs.flush();
                        }
                    }
                }
                // The effect runs for 160 calls, then the counter and the control flag reset
                // together. It gets its own begin/end pair because SpriteBatch.begin must not be
                // called while the batch is already open, and the stripe batch is opened just
                // after.
                if (achievementsEffectControl && achievementsEffectAux < 160) {
                    achievementsEffect.setPosition(deviceWidth / 2, 1280);
                    batch1.begin();
                    achievementsEffect.draw(batch1, deltaTime);
                    batch1.end();
                    achievementsEffectAux++;
                } else {
                    achievementsEffectAux = 0;
                    achievementsEffectControl = false;
                }

                batch1.begin();

                if (achievementTrigger) {
                    // Tested before the increment below, so when alpha starts at exactly 0 it
                    // becomes exactly 0.05f on the first triggered frame and matches on the
                    // second, where the sound plays once. Later frames hold 0.1, 0.15 and so on,
                    // so it does not play again.
                    if (achievementAlpha == 0.05f) {
                        if (gamePrefs.getBoolean("enableSounds", true)) {
                            achievementSound.play();
                        }
                    }
                    // The stripe is held for 300 calls, counted per call rather than by deltaTime,
                    // so it lasts 5 s at 60 fps. The fade-in of 0.05 per call reaches full alpha
                    // after 20 calls.
                    if (achievementAux < 300) {
                        if (achievementAlpha < 1) {
                            achievementAlpha = achievementAlpha + 0.05f;
                            achievementStripe.setAlpha(achievementAlpha);
                            hintFont.setColor(1, 1, 1, achievementAlpha);
                        }
                        achievementAux++;
                        achievementStripe.draw(batch1);
                        // Width 380 with wrap on keeps the text inside the stripe. The text is
                        // offset 200 right and 70 below the stripe's top edge.
                        hintFont.draw(batch1, i18Bundle.get("achievement1String"), achievementStripe.getX() + 200, achievementStripe.getY() + achievementStripe.getHeight() - 70, 380, Align.left, true);
                    } else {
                        // Resetting to 65 makes the next trigger start its sweep from the left
                        // edge. The glow is still drawn once more below in this call, at 65.
                        achievementAux = 0;
                        achievementTrigger = false;
                        achievementGlowHorizontalPosition = 65;
                    }

                    achievementGlow.setBounds(achievementGlowHorizontalPosition, achievementStripe.getY() + 15, 78, 140);
                    achievementGlow.draw(batch1);

                    // Left of 440 the glow fades in by 0.1 per call up to about 0.9. Past 440 it
                    // fades back down toward 0.1. Float steps drift, so these limits act as
                    // thresholds, not exact values.
                    if (achievementGlowHorizontalPosition < 440) {
                        if (achievementGlowAlpha < 0.9f) {
                            achievementGlowAlpha = achievementGlowAlpha + 0.1f;
                            achievementGlow.setAlpha(achievementGlowAlpha);
                        }
                    } else {
                        if (achievementGlowAlpha > 0.1f) {
                            achievementGlowAlpha = achievementGlowAlpha - 0.1f;
                            achievementGlow.setAlpha(achievementGlowAlpha);
                        }
                    }
                    // The (int) cast truncates each step. At 60 fps deltaTime is about 0.0167, and
                    // 0.0167 * 800 = 13.3, so the glow moves 13 units per frame and gets from 65
                    // to 440 in about 29 frames. Any step under one unit is dropped.
                    achievementGlowHorizontalPosition = (int) (achievementGlowHorizontalPosition + deltaTime * 800);
                } else {
                    // With no trigger the stripe is still drawn every call while its alpha steps
                    // down by 0.05. From full alpha it takes 20 calls to fade.
                    achievementStripe.draw(batch1);
                    if (achievementAlpha > 0) {
                        achievementAlpha = achievementAlpha - 0.05f;
                        achievementStripe.setAlpha(achievementAlpha);
                        hintFont.setColor(1, 1, 1, achievementAlpha);
                    }
                }

                batch1.end();

                break;
            case 2:
                // Level 2 needs points 71 or 72 and an overlap with the bonus coconut, not the
                // regular coconuts.
                if ((points == 71 || points == 72)) {
                    if (Intersector.overlaps(diskCircle, coconutBonusCircle)) {
                        if (!gamePrefs.getBoolean("Level2Achievement", false)) {
                            gamePrefs.putBoolean("Level2Achievement", true);
                            achievementTrigger = true;
                            achievementsEffectControl = true;
                            if (!gamePrefs.getBoolean("whiteDiskConquered")) {
                                gamePrefs.putBoolean("whiteDiskConquered", true);
                            }
                            gamePrefs.flush();
                        }
                    }
                }
                if (achievementsEffectControl && achievementsEffectAux < 160) {
                    achievementsEffect.setPosition(deviceWidth / 2, 1280);
                    batch1.begin();
                    achievementsEffect.draw(batch1, deltaTime);
                    batch1.end();
                    achievementsEffectAux++;
                } else {
                    achievementsEffectAux = 0;
                    achievementsEffectControl = false;
                }

                batch1.begin();

                if (achievementTrigger) {
                    if (achievementAlpha == 0.05f) {
                        if (gamePrefs.getBoolean("enableSounds", true)) {
                            achievementSound.play();
                        }
                    }
                    if (achievementAux < 300) {
                        if (achievementAlpha < 1) {
                            achievementAlpha = achievementAlpha + 0.05f;
                            achievementStripe.setAlpha(achievementAlpha);
                            hintFont.setColor(1, 1, 1, achievementAlpha);
                        }
                        achievementAux++;
                        achievementStripe.draw(batch1);
                        hintFont.draw(batch1, i18Bundle.get("achievement2String"), achievementStripe.getX() + 200, achievementStripe.getY() + achievementStripe.getHeight() - 70, 380, Align.left, true);
                    } else {
                        achievementAux = 0;
                        achievementTrigger = false;
                        achievementGlowHorizontalPosition = 65;
                    }

                    achievementGlow.setBounds(achievementGlowHorizontalPosition, achievementStripe.getY() + 15, 78, 140);
                    achievementGlow.draw(batch1);

                    if (achievementGlowHorizontalPosition < 440) {
                        if (achievementGlowAlpha < 0.9f) {
                            achievementGlowAlpha = achievementGlowAlpha + 0.1f;
                            achievementGlow.setAlpha(achievementGlowAlpha);
                        }
                    } else {
                        if (achievementGlowAlpha > 0.1f) {
                            achievementGlowAlpha = achievementGlowAlpha - 0.1f;
                            achievementGlow.setAlpha(achievementGlowAlpha);
                        }
                    }
                    achievementGlowHorizontalPosition = (int) (achievementGlowHorizontalPosition + deltaTime * 800);
                } else {
                    achievementStripe.draw(batch1);
                    if (achievementAlpha > 0) {
                        achievementAlpha = achievementAlpha - 0.05f;
                        achievementStripe.setAlpha(achievementAlpha);
                        hintFont.setColor(1, 1, 1, achievementAlpha);
                    }
                }

                batch1.end();

                break;
            case 3:
                // Level 3 has no point window, so touching the jellyfish at any score unlocks it.
                // No disk flag is set here.
                if (Intersector.overlaps(diskCircle, jellyfishRectangle)) {
                    if (!gamePrefs.getBoolean("Level3Achievement", false)) {
                        gamePrefs.putBoolean("Level3Achievement", true);
                        achievementTrigger = true;
                        achievementsEffectControl = true;
                        gamePrefs.flush();
                    }
                }
                if (achievementsEffectControl && achievementsEffectAux < 160) {
                    achievementsEffect.setPosition(deviceWidth / 2, 1280);
                    batch1.begin();
                    achievementsEffect.draw(batch1, deltaTime);
                    batch1.end();
                    achievementsEffectAux++;
                } else {
                    achievementsEffectAux = 0;
                    achievementsEffectControl = false;
                }

                batch1.begin();

                if (achievementTrigger) {
                    if (achievementAlpha == 0.05f) {
                        if (gamePrefs.getBoolean("enableSounds", true)) {
                            achievementSound.play();
                        }
                    }
                    if (achievementAux < 300) {
                        if (achievementAlpha < 1) {
                            achievementAlpha = achievementAlpha + 0.05f;
                            achievementStripe.setAlpha(achievementAlpha);
                            hintFont.setColor(1, 1, 1, achievementAlpha);
                        }
                        achievementAux++;
                        achievementStripe.draw(batch1);
                        hintFont.draw(batch1, i18Bundle.get("achievement3String"), achievementStripe.getX() + 200, achievementStripe.getY() + achievementStripe.getHeight() - 70, 380, Align.left, true);
                    } else {
                        achievementAux = 0;
                        achievementTrigger = false;
                        achievementGlowHorizontalPosition = 65;
                    }

                    achievementGlow.setBounds(achievementGlowHorizontalPosition, achievementStripe.getY() + 15, 78, 140);
                    achievementGlow.draw(batch1);

                    if (achievementGlowHorizontalPosition < 440) {
                        if (achievementGlowAlpha < 0.9f) {
                            achievementGlowAlpha = achievementGlowAlpha + 0.1f;
                            achievementGlow.setAlpha(achievementGlowAlpha);
                        }
                    } else {
                        if (achievementGlowAlpha > 0.1f) {
                            achievementGlowAlpha = achievementGlowAlpha - 0.1f;
                            achievementGlow.setAlpha(achievementGlowAlpha);
                        }
                    }
                    achievementGlowHorizontalPosition = (int) (achievementGlowHorizontalPosition + deltaTime * 800);
                } else {
                    achievementStripe.draw(batch1);
                    if (achievementAlpha > 0) {
                        achievementAlpha = achievementAlpha - 0.05f;
                        achievementStripe.setAlpha(achievementAlpha);
                        hintFont.setColor(1, 1, 1, achievementAlpha);
                    }
                }

                batch1.end();

                break;
        }
    }

    private void storyMode() {

        if (storyMode) {
            // Menu music fades by 0.02 per frame, about 50 frames from full volume. It is stopped
            // once below 0.02 so no faint residue keeps playing.
            if (menuMusic.getVolume() >= 0.02f) {
                menuMusic.setVolume(menuMusic.getVolume() - 0.02f);
            }

            if (menuMusic.getVolume() < 0.02f) {
                menuMusic.stop();
            }

            // Per-frame logic and drawing run only for states outside -1, 5, 6, 7 and 8.
            // storyAchievements() still runs every frame while storyMode holds.
            if (gameState != 5 && gameState != 6 && gameState != -1 && gameState != 7 && gameState != 8) {

                deltaTime = Gdx.graphics.getDeltaTime();

                if (gameState == 0) {
                    // Rebuilt every frame from the button's current bounds so hit tests follow any
                    // change to the sprite.
                    configRectangle = new Rectangle(configButton.getX(), configButton.getY(), configButton.getWidth(), configButton.getHeight());
                    if (configRectangle.contains(touchPoint.x, touchPoint.y) || inputProcessor.keyDown(Input.Keys.BACK)) {
                        blackScreenAlphaControl = false;
                        configScreenAlphaControl = true;
                        gameState = 4;
                    }
                    // A run starts only after the disk is above 600 and 30 further frames have
                    // passed. Touches on the config button are excluded so opening settings does
                    // not also start the run.
                    if (verticalDiskPosition > 600) {
                        if (gameStartDelay == 30) {
                            if (Gdx.input.justTouched() && !(configRectangle.contains(touchPoint.x, touchPoint.y))) {
                                if (lifeCount > 0) {
                                    gameState = 1;
                                    gameStarted = true;
                                    gameStartDelay = 0;
                                    hitSoundControl = 0;
                                    jellyfishSoundControl = 0;
                                } else {
                                    moreLivesScreenAlphaControl = true;
                                    gameState = 9;
                                }
                            }
                        } else {
                            gameStartDelay++;
                        }
                    }
                } else if (gameState == 1) {
                    fallSpeed();
                    musicControl();
                    if (level != 4) {
                        horizontalBackgroundMovementPosition -= deltaTime * 5;
                    }
                    // Level 4 scrolls vertically instead of horizontally. With C set and B not,
                    // scrolling slows to 2 per second and stops at 0; otherwise it runs at 3 per
                    // second with no bound.
                    if (level == 4) {
                        if (!level4BackgroundB && level4BackgroundC) {
                            if (verticalBackgroundMovementPosition < 0) {
                                verticalBackgroundMovementPosition += deltaTime * 2;
                            }
                        } else {
                            verticalBackgroundMovementPosition += deltaTime * 3;
                        }
                    }
                    // The disk position drops by fallSpeed, so a positive speed moves it down. It
                    // only moves while above 0 or while rising with a negative speed, which keeps
                    // it from sinking through the floor.
                    if (verticalDiskPosition > 0 || fallSpeed < 0) {
                        verticalDiskPosition -= fallSpeed;
                    }
                    // Pausing is unavailable once endGame is set.
                    if ((Gdx.input.justTouched() && pauseRectangle.contains(touchPoint.x, touchPoint.y) && !endGame) || (inputProcessor.keyDown(Input.Keys.BACK) && !endGame)) {
                        if (gamePrefs.getBoolean("enableSounds", true)) {
                            pauseSound.play();
                        }
                        gameState = 3;
                    }

                } else if (gameState == 2) {
                    // Input is ignored for 60 frames after game over so a leftover tap cannot skip
                    // the screen.
                    if (gameOverDelay == 60) {
                        if (Gdx.input.justTouched() || inputProcessor.keyDown(Input.Keys.BACK)) {
                            reset();
                            gameState = 0;
                            configButton.setAlpha(1);
                        }
                    } else {
                        gameOverDelay++;
                    }
                    // One-shot launch on game over. Starting at -60 and adding 1 per frame, the
                    // disk rises 60 + 59 + ... + 1 = 1830 units before falling. Updates stop once
                    // it reaches -200.
                    if (diskFlyControl == 1) {
                        fallSpeed = -60;
                        diskFlyControl = 0;
                    }
                    if (verticalDiskPosition > -200) {
                        verticalDiskPosition -= fallSpeed;
                        fallSpeed += 1;
                    }

                } else if (gameState == 3) {
                    musicControl();
                    if (Gdx.input.justTouched()) {
                        // A tap outside the pause and config buttons only starts the pause screen
                        // fade. Gameplay resumes later, once its alpha reaches 0.
                        if (!(pauseRectangle.contains(touchPoint.x, touchPoint.y)) && !(configRectangle.contains(touchPoint.x, touchPoint.y))) {
                            if (gamePrefs.getBoolean("enableSounds", true)) {
                                playSound.play();
                            }
                            pauseScreenAlphaControl = false;
                        }
                        if (!music1.isPlaying() && !music2.isPlaying() && !music3.isPlaying() && !music4c.isPlaying() && configRectangle.contains(touchPoint.x, touchPoint.y)) {
                            if (gamePrefs.getBoolean("enableSounds", true)) {
                                buttonClick.play();
                            }
                            blackScreenAlphaControl = false;
                            configScreenAlphaControl = true;
                            gameState = 4;
                        }
                    }
                    if (inputProcessor.keyDown(Input.Keys.BACK)) {
                        if (gamePrefs.getBoolean("enableSounds", true)) {
                            buttonClick.play();
                        }
                        blackScreenAlphaControl = false;
                        configScreenAlphaControl = true;
                        gameState = 4;
                    }
                    // Resume once the pause screen has faded out
                    if (!pauseScreenAlphaControl && pauseScreenAlpha <= 0) {
                        gameState = 1;
                        // Clears the pre-pause speed so the disk does not resume mid-fall.
                        fallSpeed = 0;
                        pauseScreenAlphaControl = true;
                    }
                } else if (gameState == 4) {
                    if (Gdx.input.justTouched()) {
                        if (musicRectangle.contains(touchPoint.x, touchPoint.y)) {
                            enableMusic = !enableMusic;
                            // Flushed at once so the toggle persists even if the app is closed
                            // next.
                            gamePrefs.putBoolean("enableMusic", enableMusic);
                            gamePrefs.flush();
                        }
                        if (soundsRectangle.contains(touchPoint.x, touchPoint.y)) {
                            enableSounds = !enableSounds;
                            gamePrefs.putBoolean("enableSounds", enableSounds);
                            gamePrefs.flush();
                        }
                        if (!gameStarted) {
                            if (homeButtonRectangle.contains(touchPoint.x, touchPoint.y)) {
                                if (gamePrefs.getBoolean("enableSounds", true)) {
                                    buttonClick.play();
                                }
                                blackScreenAlphaControl = true;
                            }
                        } else {
                            if (homeButtonRectangle.contains(touchPoint.x, touchPoint.y)) {
                                if (gamePrefs.getBoolean("enableSounds", true)) {
                                    buttonClick.play();
                                }
                                music1.stop();
                                blackScreenAlphaControl = true;
                            }
                        }
                        if (!configScreenRectangle.contains(touchPoint.x, touchPoint.y) || backButtonRectangle.contains(touchPoint.x, touchPoint.y) && gameStarted || !configScreenRectangle.contains(touchPoint.x, touchPoint.y) || backButtonRectangle.contains(touchPoint.x, touchPoint.y) && !gameStarted) {
                            configScreenAlphaControl = false;
                        }
                    }
                    if (inputProcessor.keyDown(Input.Keys.BACK)) {
                        if (gamePrefs.getBoolean("enableSounds", true)) {
                            buttonClick.play();
                        }
                        music1.stop();
                        blackScreenAlphaControl = true;
                    }
                }
                drawing();
                // In state 0 the black screen fades out at 0.05 per frame. In states 4 and 9 it
                // fades in, and once fully black the run is reset, all tracks stop and story mode
                // is left. From then on this method does nothing.
                if (blackScreenAlphaControl) {
                    if (gameState == 0) {
                        batch1.begin();
                        blackScreen.draw(batch1);
                        batch1.end();
                        if (blackScreenAlpha > 0) {
                            blackScreenAlpha -= 0.05f;
                            blackScreen.setAlpha(blackScreenAlpha);
                        } else {
                            blackScreenAlphaControl = false;
                        }
                    } else if (gameState == 4 || gameState == 9) {
                        if (blackScreenAlpha < 1) {
                            blackScreenAlpha += 0.05f;
                            blackScreen.setAlpha(blackScreenAlpha);
                        }
                        batch1.begin();
                        blackScreen.draw(batch1);
                        batch1.end();
                        if (blackScreenAlpha >= 1) {
                            reset();
                            if (music1.isPlaying()) {
                                music1.stop();
                            }
                            if (music2.isPlaying()) {
                                music2.stop();
                            }
                            if (music3.isPlaying()) {
                                music3.stop();
                            }
                            if (music4a.isPlaying()) {
                                music4a.stop();
                            }
                            if (music4b.isPlaying()) {
                                music4b.stop();
                            }
                            if (music4c.isPlaying()) {
                                music4c.stop();
                            }
                            storyMode = false;
                            arcadeModeScreenAlpha = 0;
                            gameModeScreenAlpha = 0;
                            configScreenAlpha = 0;
                            blackScreenAlphaControl = false;
                            configScreenAlphaControl = false;
                            gameState = 7;
                        }
                    }
                }
                if (gameState == 1) {
                    obstaclesAndPoints();
                }
                collisionBodies();
                if (levelStarted && gameState == 1) {
                    // Collisions are skipped while protected and until the shield has faded to
                    // 0.05 or less.
                    if (!secondChanceProtection && secondChanceShieldAlpha <= 0.05f) {
                        collisionTest();
                    }
                }

                // Progress is frozen on game over so the bar keeps its final value.
                if (gameState != 2) {
                    switch (level) {
                        case 1:
                            levelProgress = points / 48f;
                            break;
                        case 2:
                            // The offsets are cumulative: level 2 spans points 48 to 98 and level
                            // 3 starts at 98 = 48 + 50. At 73 points on level 2, progress is (73 -
                            // 48) / 50 = 0.5. Levels 4 and 5 have no case, so levelProgress keeps
                            // its last value.
                            levelProgress = (points - 48) / 50f;
                            break;
                        case 3:
                            levelProgress = (points - 98) / 25f;
                            break;
                    }
                    if (gameStarted) {
                        progressBar.setValue(levelProgress);
                    }
                }
                // The progress stage is drawn only for the levels that compute levelProgress
                // above.
                if (level == 1 || level == 2 || level == 3) {
                    stage2.draw();
                    stage2.act();
                }
                if (gameState == 0) {
                    // Idle disk eases back into the 640 to 680 band at 500 units per second and
                    // slides right until it reaches x = 120.
                    if (verticalDiskPosition > 680) {
                        verticalDiskPosition -= deltaTime * 500;
                    } else if (verticalDiskPosition < 640) {
                        verticalDiskPosition += deltaTime * 500;
                    }
                    if (horizontalDiskPosition < 120) {
                        horizontalDiskPosition += deltaTime * 500;
                    }
                }
            }
            storyAchievements();
        }
    }

    /**
     * Draws into batch1 without calling begin(), so the caller must already have begun the batch.
     */
    private void tokens() {

        // Arms the token at every 40 points on level 4, every 60 on level 5 and every 20
        // otherwise. The points != 0 test stops it firing at the start, and !tokenCollected blocks
        // a new token while the collect effect is still playing.
        if ((level == 4) ? (!tokenCollected && points != 0 && points % 40 == 0) : ((level == 5) ? (!tokenCollected && points != 0 && points % 60 == 0) : (!tokenCollected && points != 0 && points % 20 == 0))) {
            protectionTokenTrigger = true;
        }

        if (protectionTokenTrigger) {
            tokenEffect2.setPosition(horizontalTokenPosition, verticalTokenPosition);
            tokenEffect2.draw(batch1, Gdx.graphics.getDeltaTime());
            protectionToken.setBounds(horizontalTokenPosition - 35, verticalTokenPosition - 35, 70, 70);
            protectionToken.setAlpha(0.6f);
            protectionToken.draw(batch1);

            if (gameState == 1) {
                // horizontalTokenPosition is an int, so each compound subtraction truncates toward
                // zero. For example, 760 minus 0.33 stores 759, so even a small time-based step
                // costs a whole unit per frame.
                horizontalTokenPosition -= deltaTime * 20;
                horizontalTokenPosition -= horizontalTokenSpeed;
                verticalTokenPosition -= verticalTokenSpeed;
                // Speed ramps by 0.2 per frame between -5 and 5, so the token sways in a wave. A
                // full swing from 5 to -5 takes about 50 frames.
                if (horizontalTokenGravity) {
                    if (horizontalTokenSpeed < 5) {
                        horizontalTokenSpeed += 0.2f;
                    } else {
                        horizontalTokenGravity = false;
                    }
                } else {
                    if (horizontalTokenSpeed > -5) {
                        horizontalTokenSpeed -= 0.2f;
                    } else {
                        horizontalTokenGravity = true;
                    }
                }
                if (verticalTokenGravity) {
                    if (verticalTokenSpeed < 5) {
                        verticalTokenSpeed += 0.2f;
                    } else {
                        verticalTokenGravity = false;
                    }
                } else {
                    if (verticalTokenSpeed > -5) {
                        verticalTokenSpeed -= 0.2f;
                    } else {
                        verticalTokenGravity = true;
                    }
                }

                // The sprite is 70 wide and centred on the position, so below -35 it is fully off
                // the left edge. The reset must restore the same start values as the field
                // initialisers.
                if (horizontalTokenPosition < -35) {
                    protectionTokenTrigger = false;
                    horizontalTokenGravity = true;
                    verticalTokenGravity = true;
                    verticalTokenPosition = 1100;
                    horizontalTokenPosition = 760;
                    verticalTokenSpeed = 0;
                    horizontalTokenSpeed = 5;
                }
            }
        }
        // The collect effect plays to completion. Only then is the shield indicator faded in, and
        // the effect is reset so it can play again.
        if (tokenCollected) {
            tokenEffect.draw(batch1, Gdx.graphics.getDeltaTime());
            if (tokenEffect.isComplete()) {
                secondChanceIndicatorAlphaTrigger = true;
                tokenCollected = false;
                tokenEffect.reset();
            }
        }
        if (secondChanceIndicatorAlphaTrigger) {
            if (secondChanceIndicatorAlpha < 1) {
                // Fades in by 0.1 per frame, reaching full alpha in about 10 frames.
                secondChanceIndicatorAlpha += 0.1f;
            }
            if (secondChanceIndicatorAlpha >= 1) {
                secondChanceIndicatorAlphaTrigger = false;
            }
            secondChanceIndicator.setAlpha(secondChanceIndicatorAlpha);
        }
    }

    /**
     * Draws up to five expanding "touch ring" sprites, one per slot. Nothing advances or draws
     * while gamePlayable is false. Each ring opens and closes batch1 itself, so this must not be
     * called while batch1 is already between begin() and end(); SpriteBatch.begin() throws in that
     * case. touchPoint is read as stored and is not updated here.
     */
    private void touchEffects() {
        if (gamePlayable) {
            if (Gdx.input.justTouched()) {
                // The missing breaks are intentional. The search starts at the current slot. A
                // slot whose scale is past 96 (finished, or in its last frame) is restarted at the
                // touch and the search stops. A busy slot moves the index on and falls through to
                // the next case.
                switch (circleEffectIndex) {
                    // Index 0 means no slot is being tracked, so the search starts from slot 1.
                    case 0:
                        circleEffectIndex = 1;
                    case 1:
                        if (circleEffectScale1 > 96) {
                            circleEffectScale1 = 10f;
                            // Restarts the ring at scale 10 and alpha 0.10.
                            circleEffectAlpha1 = circleEffectScale1 / 100;
                            circleEffectPositionX1 = touchPoint.x;
                            circleEffectPositionY1 = touchPoint.y;
                            break;
                        } else {
                            circleEffectIndex++;
                        }
                    case 2:
                        if (circleEffectScale2 > 96) {
                            circleEffectScale2 = 10f;
                            circleEffectAlpha2 = circleEffectScale2 / 100;
                            circleEffectPositionX2 = touchPoint.x;
                            circleEffectPositionY2 = touchPoint.y;
                            break;
                        } else {
                            circleEffectIndex++;
                        }
                    case 3:
                        if (circleEffectScale3 > 96) {
                            circleEffectScale3 = 10f;
                            circleEffectAlpha3 = circleEffectScale3 / 100;
                            circleEffectPositionX3 = touchPoint.x;
                            circleEffectPositionY3 = touchPoint.y;
                            break;
                        } else {
                            circleEffectIndex++;
                        }
                    case 4:
                        if (circleEffectScale4 > 96) {
                            circleEffectScale4 = 10f;
                            circleEffectAlpha4 = circleEffectScale4 / 100;
                            circleEffectPositionX4 = touchPoint.x;
                            circleEffectPositionY4 = touchPoint.y;
                            break;
                        } else {
                            circleEffectIndex++;
                        }
                    case 5:
                        if (circleEffectScale5 > 96) {
                            circleEffectScale5 = 10f;
                            circleEffectAlpha5 = circleEffectScale5 / 100;
                            circleEffectPositionX5 = touchPoint.x;
                            circleEffectPositionY5 = touchPoint.y;
                            break;
                        } else {
                            circleEffectIndex = 1;
                        }
                }
            }
            // Alpha rises by 0.01 per frame until scale 50, then falls. Starting from a spawn at
            // 10, alpha goes 0.10 to 0.50 over 40 frames, then down to 0.02 by scale 98. Alpha
            // keeps falling after the ring stops drawing; a respawn resets it.
            if (circleEffectScale1 < 50) {
                circleEffectAlpha1 += 0.01f;
            } else if (circleEffectScale1 >= 50) {
                circleEffectAlpha1 -= 0.01f;
            }
            // Scale grows by 1 per frame up to 98, so a spawned ring lives 88 frames. Drawn scale
            // is scale/160 (about 0.06 to 0.61), and rotation in degrees equals scale (10 to 98).
            if (circleEffectScale1 < 98) {
                circleEffectScale1 += 1f;
                circleEffect1.setAlpha(circleEffectAlpha1);
                circleEffect1.setScale(circleEffectScale1 / 160);
                // setCenter places the ring on the touch point, and setOriginCenter makes scaling
                // and rotation pivot on its middle, so the ring stays centred while it grows.
                circleEffect1.setCenter(circleEffectPositionX1, circleEffectPositionY1);
                circleEffect1.setOriginCenter();
                circleEffect1.setRotation(circleEffectScale1);
                batch1.begin();
                circleEffect1.draw(batch1);
                batch1.end();
            }
            // When the tracked ring finishes, the index steps back one slot. From slot 1 it
            // returns to 0, so later touches start searching from lower, likely free slots.
            if (circleEffectScale1 >= 98 && circleEffectIndex == 1) {
                circleEffectIndex = 0;
            }
            if (circleEffectScale2 < 50) {
                circleEffectAlpha2 += 0.01f;
            } else if (circleEffectScale2 >= 50) {
                circleEffectAlpha2 -= 0.01f;
            }
            if (circleEffectScale2 < 98) {
                circleEffectScale2 += 1f;
                circleEffect2.setAlpha(circleEffectAlpha2);
                circleEffect2.setScale(circleEffectScale2 / 160);
                circleEffect2.setCenter(circleEffectPositionX2, circleEffectPositionY2);
                circleEffect2.setOriginCenter();
                circleEffect2.setRotation(circleEffectScale2);
                batch1.begin();
                circleEffect2.draw(batch1);
                batch1.end();
            }
            if (circleEffectScale2 >= 98 && circleEffectIndex == 2) {
                circleEffectIndex = 1;
            }
            if (circleEffectScale3 < 50) {
                circleEffectAlpha3 += 0.01f;
            } else if (circleEffectScale3 >= 50) {
                circleEffectAlpha3 -= 0.01f;
            }
            if (circleEffectScale3 < 98) {
                circleEffectScale3 += 1f;
                circleEffect3.setAlpha(circleEffectAlpha3);
                circleEffect3.setScale(circleEffectScale3 / 160);
                circleEffect3.setCenter(circleEffectPositionX3, circleEffectPositionY3);
                circleEffect3.setOriginCenter();
                circleEffect3.setRotation(circleEffectScale3);
                batch1.begin();
                circleEffect3.draw(batch1);
                batch1.end();
            }
            if (circleEffectScale3 >= 98 && circleEffectIndex == 3) {
                circleEffectIndex = 2;
            }
            if (circleEffectScale4 < 50) {
                circleEffectAlpha4 += 0.01f;
            } else if (circleEffectScale4 >= 50) {
                circleEffectAlpha4 -= 0.01f;
            }
            if (circleEffectScale4 < 98) {
                circleEffectScale4 += 1f;
                circleEffect4.setAlpha(circleEffectAlpha4);
                circleEffect4.setScale(circleEffectScale4 / 160);
                circleEffect4.setCenter(circleEffectPositionX4, circleEffectPositionY4);
                circleEffect4.setOriginCenter();
                circleEffect4.setRotation(circleEffectScale4);
                batch1.begin();
                circleEffect4.draw(batch1);
                batch1.end();
            }
            if (circleEffectScale4 >= 98 && circleEffectIndex == 4) {
                circleEffectIndex = 3;
            }
            if (circleEffectScale5 < 50) {
                circleEffectAlpha5 += 0.01f;
            } else if (circleEffectScale5 >= 50) {
                circleEffectAlpha5 -= 0.01f;
            }
            if (circleEffectScale5 < 98) {
                circleEffectScale5 += 1f;
                circleEffect5.setAlpha(circleEffectAlpha5);
                circleEffect5.setScale(circleEffectScale5 / 160);
                circleEffect5.setCenter(circleEffectPositionX5, circleEffectPositionY5);
                circleEffect5.setOriginCenter();
                circleEffect5.setRotation(circleEffectScale5);
                batch1.begin();
                circleEffect5.draw(batch1);
                batch1.end();
            }
            if (circleEffectScale5 >= 98 && circleEffectIndex == 5) {
                circleEffectIndex = 4;
            }
        }
    }

    /**
     * Runs once at start-up. It builds the 750x1334 virtual screen, input, fonts by language,
     * saved settings and the animations.
     */
    @Override
    public void create() {
        // Firebase is configured before anything else is set up.
        GdxFIRApp.instance().configure();
        camera1 = new OrthographicCamera();
        // Centring the camera on half the virtual size puts world (0,0) at the bottom-left of the
        // fitted view, for example (375, 667).
        camera1.position.set(750 / 2f, 1334 / 2f, 0);
        viewport1 = new FitViewport(750, 1334, camera1);
        // These hold the virtual size, not the physical screen size.
        deviceWidth = 750;
        deviceHeight = 1334;
        inputProcessor = new MyInputProcessor();
        Gdx.input.setInputProcessor(inputProcessor);
        // Back and menu keys are delivered to the input processor instead of being handled by the
        // system.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setCatchMenuKey(true);
        assetManager = new AssetManager();
        batch1 = new SpriteBatch();
        shape1 = new ShapeRenderer();
        diskCircle = new Circle();
        touchPoint = new Vector3();
        setValues();
        loadingScreen();
        gamePrefs = Gdx.app.getPreferences("Preferences");
        // Only the language part of the default locale is kept (for example "zh" from "zh_CN"), so
        // the bundle lookup ignores region.
        locale = new Locale(Locale.getDefault().getLanguage());
        i18Bundle = I18NBundle.createBundle(Gdx.files.internal("i18n/i18bundle"), locale);
        adFont = new BitmapFont(Gdx.files.internal("hintFont.fnt"), Gdx.files.internal("hintFont.png"), false);
        titlesFont = new BitmapFont(Gdx.files.internal("font2.fnt"), Gdx.files.internal("font2.png"), false);
        // The current alpha field is applied to the new font, so it stays fully transparent while
        // that field is 0.
        titlesFont.setColor(1f, 1f, 1f, titlesFontAlpha);
        buttonsFont = new BitmapFont(Gdx.files.internal("buttonsFont.fnt"), Gdx.files.internal("buttonsFont.png"), false);
        buttonsFont.setColor(1f, 1f, 1f, gameModeScreenAlpha);
        buttonsFontB = new BitmapFont(Gdx.files.internal("buttonsFontB.fnt"), Gdx.files.internal("buttonsFontB.png"), false);
        pointsFont = new BitmapFont(Gdx.files.internal("pointsFont.fnt"), Gdx.files.internal("pointsFont.png"), false);
        hintFont = new BitmapFont(Gdx.files.internal("hintFont.fnt"), Gdx.files.internal("hintFont.png"), false);
        creditsFont = new BitmapFont(Gdx.files.internal("creditsFont.fnt"), Gdx.files.internal("creditsFont.png"), false);
        creditsButtonFont = new BitmapFont(Gdx.files.internal("hintFont.fnt"), Gdx.files.internal("hintFont.png"), false);
        creditsButtonFont.setColor(1f, 1f, 1f, logo2Alpha);
        warningFont = new BitmapFont(Gdx.files.internal("shadowFont.fnt"), Gdx.files.internal("shadowFont.png"), false);
        achievementsFont = new BitmapFont(Gdx.files.internal("achievementsFont.fnt"), Gdx.files.internal("achievementsFont.png"), false);
        // Chinese text needs the Chinese glyph fonts, so these replace the default fonts that were
        // just created. Each replacement starts at its own default colour, which is why the alpha
        // is applied again.
        switch (locale.getLanguage()) {
            case "zh":
                adFont = new BitmapFont(Gdx.files.internal("chineseFontWhite.fnt"), Gdx.files.internal("chineseFontWhite.png"), false);
                titlesFont = new BitmapFont(Gdx.files.internal("chineseFontWhiteB.fnt"), Gdx.files.internal("chineseFontWhiteB.png"), false);
                titlesFont.setColor(1f, 1f, 1f, titlesFontAlpha);
                buttonsFont = new BitmapFont(Gdx.files.internal("chineseFontWhiteS.fnt"), Gdx.files.internal("chineseFontWhiteS.png"), false);
                buttonsFont.setColor(1f, 1f, 1f, gameModeScreenAlpha);
                buttonsFontB = new BitmapFont(Gdx.files.internal("chineseFontWhite.fnt"), Gdx.files.internal("chineseFontWhite.png"), false);
                hintFont = new BitmapFont(Gdx.files.internal("chineseFontWhite.fnt"), Gdx.files.internal("chineseFontWhite.png"), false);
                creditsButtonFont = new BitmapFont(Gdx.files.internal("chineseFontWhite.fnt"), Gdx.files.internal("chineseFontWhite.png"), false);
                creditsButtonFont.setColor(1f, 1f, 1f, logo2Alpha);
                warningFont = new BitmapFont(Gdx.files.internal("chineseFontWhiteB.fnt"), Gdx.files.internal("chineseFontWhiteB.png"), false);
                break;
        }
        // Music and sounds are on when no value has been saved yet.
        enableMusic = gamePrefs.getBoolean("enableMusic", true);
        enableSounds = gamePrefs.getBoolean("enableSounds", true);
        screenAnimation();
        portalAnimation();
        portalScreenAnimation();
        fish1aAnimation();
        fish1bAnimation();
        fish1cAnimation();
        fish2aAnimation();
        fish2bAnimation();
        fish2cAnimation();
        fish3Animation();
        jellyfishAnimation();
        meteorAnimation1();
        meteorAnimation2();
        meteorAnimation3();
        meteorAnimation4();
        meteorAnimation5();
        meteorAnimation6();
        meteorAnimation7();
        meteorAnimation8();
        meteorAnimation9();
        meteorAnimation10();
        meteorAnimation11();
    }

    /**
     * Runs once when the application closes.
     */
    @Override
    public void dispose() {
        // Saved preferences are written out before anything else is released.
        gamePrefs.flush();
        // Releases everything this manager loaded. Resources created directly with new are
        // released individually below.
        assetManager.dispose();
        stage1.dispose();
        stage2.dispose();
        batch1.dispose();
        fish1aSheet.dispose();
        fish2aSheet.dispose();
        fish2bSheet.dispose();
        fish2cSheet.dispose();
        fish3Sheet.dispose();
        jellyfishSheet.dispose();
        portalSheet.dispose();
        portalScreenSheet.dispose();
        adFont.dispose();
        titlesFont.dispose();
        buttonsFont.dispose();
        buttonsFontB.dispose();
        pointsFont.dispose();
        hintFont.dispose();
        creditsFont.dispose();
        warningFont.dispose();
        achievementsFont.dispose();
        achievementsEffect.dispose();
        bronzeStarEffect1.dispose();
        bronzeStarEffect2.dispose();
        bronzeStarEffect3.dispose();
        bronzeStarEffect4a.dispose();
        bronzeStarEffect4b.dispose();
        silverStarEffect1.dispose();
        silverStarEffect2.dispose();
        silverStarEffect3.dispose();
        silverStarEffect4a.dispose();
        silverStarEffect4b.dispose();
        goldStarEffect1.dispose();
        goldStarEffect2.dispose();
        goldStarEffect3.dispose();
        goldStarEffect4a.dispose();
        goldStarEffect4b.dispose();
        fireEffect.dispose();
        bubbleEffect.dispose();
        smokeEffect.dispose();
        iceEffect.dispose();
        snowEffect.dispose();
        electricEffect.dispose();
        lightningEffect.dispose();
        bigElectricEffect.dispose();
        tokenEffect.dispose();
        tokenEffect2.dispose();
        sparkEffect.dispose();
        sparkEffect2.dispose();
    }

    @Override
    public void pause() {
        // Level 4 and 5 save under level4a and level4b; any other level saves no score but still
        // flushes.
        switch (level) {
            case 1:
                // A score is written only when it beats the stored one, so an equal score leaves
                // the saved value alone.
                if (points > gamePrefs.getInteger("level1HighScore", 0)) {
                    level1HighScore = points;
                    gamePrefs.putInteger("level1HighScore", level1HighScore);
                }
                break;
            case 2:
                if (points > gamePrefs.getInteger("level2HighScore", 0)) {
                    level2HighScore = points;
                    gamePrefs.putInteger("level2HighScore", level2HighScore);
                }
                break;
            case 3:
                if (points > gamePrefs.getInteger("level3HighScore", 0)) {
                    level3HighScore = points;
                    gamePrefs.putInteger("level3HighScore", level3HighScore);
                }
                break;
            case 4:
                if (points > gamePrefs.getInteger("level4aHighScore", 0)) {
                    level4aHighScore = points;
                    gamePrefs.putInteger("level4aHighScore", level4aHighScore);
                }
                break;
            case 5:
                if (points > gamePrefs.getInteger("level4bHighScore", 0)) {
                    level4bHighScore = points;
                    gamePrefs.putInteger("level4bHighScore", level4bHighScore);
                }
                break;
        }
        // Flush here because pause is the last point where the values are sure to persist if the
        // app is closed.
        gamePrefs.flush();
    }

    @Override
    public void render() {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        camera1.update();
        if (Gdx.input.isTouched()) {
            // Screen coordinates are turned into world units here; while nothing is touched,
            // touchPoint keeps its last value.
            touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            viewport1.unproject(touchPoint);
        }
        batch1.setProjectionMatrix(camera1.combined);
        if (gameState == -1) {
            batch1.begin();
            logoScreen.draw(batch1);
            // The logo waits 60 frames, then fades in by 0.02 a frame (about 50 frames to full),
            // then the glow fades by 0.01 a frame.
            if (logoDelay == 60) {
                if (logoAlpha < 1) {
                    logo.setAlpha(logoAlpha);
                    logoAlpha += 0.02f;
                    logoGlow.setAlpha(logoAlpha);
                }
                if (logoAlpha >= 1 && logoGlowAlpha > 0) {
                    logoGlowAlpha -= 0.01f;
                    logoGlow.setAlpha(logoGlowAlpha);
                }
                // This runs only after the delay, so the menu (state 5) cannot start before the
                // logo has shown.
                if (logoGlowAlpha <= 0) {
                    gameState = 5;
                }
            } else {
                logoDelay++;
            }
            // The flag makes the sound play once, not every frame of the logo screen.
            if (shofarSoundControl == 0) {
                if (gamePrefs.getBoolean("enableSounds", true)) {
                    shofar.play();
                }
                shofarSoundControl = 1;
            }
            logo.draw(batch1);
            logoGlow.draw(batch1);
            batch1.end();
        }
        initialScreen();
        mainScreen();
        creditsScreen();
        achievementsScreen();
        customizationScreen();
        arcadeScreen();
        arcadeMode();
        storyMode();
        if ((gameState == 5 || gameState == 6 || gameState == 7 || gameState == 8) && gamePlayable && gamePrefs.getBoolean("enableMusic", true)) {
            // The menu music rises by 0.02 a frame up to 0.6, so from silence it takes about 30
            // frames.
            if (menuMusic.getVolume() < 0.6f) {
                menuMusic.setVolume(menuMusic.getVolume() + 0.02f);
            }
            menuMusic.play();
        }
        // The bonus click count lasts only while state 5 stays unbroken.
        if (gameState != 5) {
            bonusClicks = 0;
        }
        touchEffects();
    }

    @Override
    public void resize(int width, int height) {
        viewport1.update(width, height);
    }

    @Override
    public void resume() {
    }
}
