package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import java.util.Random;

/**
 * Holds the state for every level as separate fields. Only the fields of the current level are
 * reset and used in a run.
 */
class DraneRaClass extends ApplicationAdapter {

    private float deviceHeight;

    private float deviceWidth;

    private boolean gameStarted;

    private float screenStateTime;

    private float verticalBackgroundMovementPosition;

    private float verticalDiskPosition;

    private float verticalObstacleMovementPosition1;

    private float verticalObstacleMovementPosition2;

    private float verticalObstacleMovementPosition3;

    private float verticalObstacleMovementPosition4;

    private float verticalObstacleMovementPosition5;

    private float verticalObstacleMovementPosition6;

    private float horizontalObstacleMovementPosition1;

    private float horizontalObstacleMovementPosition2;

    private float horizontalObstacleMovementPosition3;

    private float horizontalObstacleMovementPosition4;

    private float horizontalObstacleMovementPosition5;

    private float horizontalObstacleMovementPosition6;

    private float horizontalBackgroundMovementPosition;

    private float horizontalAlgae1Position;

    private float horizontalAlgae1bPosition;

    private float horizontalAlgae2Position;

    /**
     * These start values match the ones the level 3 reset assigns.
     */
    private float horizontalBubblePosition1 = 120;

    private float horizontalBubblePosition2 = 120;

    private float horizontalBubblePosition3 = 120;

    private float horizontalBubblePosition4 = 120;

    /**
     * These start values match the ones the level 4 reset assigns to asteroids a to f.
     */
    private float horizontalAsteroidPosition2a = -310;

    private float horizontalAsteroidPosition2b = -625;

    private float horizontalAsteroidPosition2c = -348;

    private float horizontalAsteroidPosition2d = -800;

    private float horizontalAsteroidPosition2e = -430;

    /**
     * The level 4 reset replaces these heights with random values from -300 to 1199.
     */
    private float verticalAsteroidPosition2a = 250;

    private float verticalAsteroidPosition2b = 795;

    private float verticalAsteroidPosition2c = 940;

    private float verticalAsteroidPosition2d = 480;

    private float verticalAsteroidPosition2e = 650;

    private float horizontalAsteroidPosition2f = -310;

    private float horizontalTransparentCloudPosition1;

    private float horizontalTransparentCloudPosition2;

    private float horizontalTransparentCloudPosition3;

    private float horizontalTransparentCloudPosition4;

    private float horizontalTransparentCloudPosition5;

    private float horizontalTransparentCloudPosition6;

    private float horizontalTransparentCloudPosition7;

    private float horizontalTransparentCloudPosition8;

    private float horizontalMeteorPosition1;

    private float horizontalMeteorPosition2;

    private float horizontalMeteorPosition3;

    private float horizontalMeteorPosition4;

    private float horizontalMeteorPosition5;

    private float horizontalMeteorPosition6;

    private float horizontalMeteorPosition7;

    private float horizontalMeteorPosition8;

    private float horizontalMeteorPosition9;

    private float horizontalMeteorPosition10;

    private float horizontalMeteorPosition11;

    private float randomFish1aHeight;

    private float randomFish1bHeight;

    private float randomFish1cHeight;

    private float randomFish2aHeight;

    private float randomFish2bHeight;

    private float randomFish2cHeight;

    private float randomFish3Height;

    private float randomJellyfishHeight;

    private float randomAlgae1Height;

    private float randomAlgae1bHeight;

    private Random randomFish1aHeightNumber;

    private Random randomFish1bHeightNumber;

    private Random randomFish1cHeightNumber;

    private Random randomFish2bHeightNumber;

    private Random randomFish2cHeightNumber;

    private Random randomJellyfishHeightNumber;

    private Random randomAlgae1HeightNumber;

    private Random randomAlgae1bHeightNumber;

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

}
