package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;

/**
 * Holds all level state in fields. fallSpeed() and the movement in it add fixed amounts per call
 * with no frame time, so speeds depend on calling it exactly once per frame.
 */
class DraneRaClass extends ApplicationAdapter { //This class extends the ApplicationAdapter
    private Texture algae1;
    private Texture algae1b;
    private Texture algae2;
    private Texture algae2b;
    private Texture algae2c;
    private Texture algae2d;
    private AssetManager assetManager;
    private Texture background1;
    private Texture background2;
    private Texture background3;
    private Sprite bird;
    private Sprite birdb;
    private Sprite bottomObstacle1;
    private Sprite bottomObstacle1Bonus;
    private Texture bottomObstacle1Bonust;
    private Sprite bottomObstacle1b;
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
    private Sound copperDiskFly;
    private float deviceHeight;
    private float deviceWidth; //Device width
    private Sound diskFly;
    private Sound electricDiskFly;
    private Sound fireDiskFly;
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
    private Preferences gamePrefs;
    private float horizontalBackgroundMovementPosition; //This will store the horizontal position of background
    private float horizontalObstacleMovementPosition1; //This will store the horizontal position of obstacles
    private float horizontalObstacleMovementPosition2; //This will store the horizontal position of obstacles
    private float horizontalObstacleMovementPosition3; //This will store the horizontal position of obstacles
    private float horizontalObstacleMovementPosition4; //This will store the horizontal position of obstacles
    private Sound iceDiskFly;
    private Sound intro1;
    private Sound jellyfishSound;
    private Music music1;
    private Music music2;
    private Music music3;
    private Texture palmTreeLeaves;
    private Texture palmTreeLeavesb;
    private Texture palmTreeTrunk;
    private Texture palmTreeTrunkb;
    private Sound portalSound;
    private float randomObstacleHeight;
    private float randomObstacleHeightb;
    private Sprite selectedDisk;
    private Sound skullDiskFly;
    private float spaceBetweenObstacles;
    private float spaceBetweenObstaclesb;
    private Sound stoneDiskFly;
    private Sprite topObstacle1;
    private Sprite topObstacle1Bonus;
    private Texture topObstacle1Bonust;
    private Sprite topObstacle1b;
    private Texture topObstacle1bt;
    private Texture topObstacle1t;
    private Vector3 touchPoint;
    private float verticalDiskPosition; //Variable for the vertical position of disk
    private Sound woodenDiskFly;
    private boolean level4BackgroundC = false;
    private boolean arcadeMode = false;
    private boolean storyMode = false;
    private int level = 1;
    private int points = 0; //Points
    private float fallSpeed = 0.0F; //Variable for the falling speed of disk
    private float horizontalDiskPosition = 120.0F; //Variable for the horizontal position of disk
    private float horizontalDiskSpeed = 0.0F; //Variable for the horizontal speed of disk
    private float verticalDiskSpeed = 0.0F; //Variable for the vertical speed of disk
    private boolean level3Cleared;
    private boolean diskInactive;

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
            if (horizontalDiskPosition >= 0 && horizontalDiskPosition <= 750) {
                horizontalDiskPosition = horizontalDiskPosition + horizontalDiskSpeed;
            }
            if (verticalDiskPosition >= 0 && verticalDiskPosition <= 1334) {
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
            if (horizontalDiskPosition > (750 - selectedDisk.getWidth())) {
                horizontalDiskPosition = (750 - selectedDisk.getWidth());
                horizontalDiskSpeed = 0;
            }
            if (verticalDiskPosition > (1334 - selectedDisk.getHeight())) {
                verticalDiskPosition = (1334 - selectedDisk.getHeight());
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
        int index5 = 0;
        for (int i5 = 0; i5 < ROWS; i5++) {
            for (int j5 = 0; j5 < COLUMNS; j5++) {
                fish1Frames[index5++] = tmp[i5][j5];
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
        int index5 = 0;
        for (int i5 = 0; i5 < ROWS; i5++) {
            for (int j5 = 0; j5 < COLUMNS; j5++) {
                fish1Frames[index5++] = tmp[i5][j5];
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
        int index5 = 0;
        for (int i5 = 0; i5 < ROWS; i5++) {
            for (int j5 = 0; j5 < COLUMNS; j5++) {
                fish1Frames[index5++] = tmp[i5][j5];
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
        int index5 = 0;
        for (int i5 = 0; i5 < ROWS; i5++) {
            for (int j5 = 0; j5 < COLUMNS; j5++) {
                fish2Frames[index5++] = tmp[i5][j5];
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
        int index5 = 0;
        for (int i5 = 0; i5 < ROWS; i5++) {
            for (int j5 = 0; j5 < COLUMNS; j5++) {
                fish2Frames[index5++] = tmp[i5][j5];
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
        int index5 = 0;
        for (int i5 = 0; i5 < ROWS; i5++) {
            for (int j5 = 0; j5 < COLUMNS; j5++) {
                fish2Frames[index5++] = tmp[i5][j5];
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
        int index5 = 0;
        for (int i5 = 0; i5 < ROWS; i5++) {
            for (int j5 = 0; j5 < COLUMNS; j5++) {
                fish3Frames[index5++] = tmp[i5][j5];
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
}
