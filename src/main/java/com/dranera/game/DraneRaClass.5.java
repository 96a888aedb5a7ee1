package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import java.util.Random;

/**
 * Game state for the three levels. Obstacle positions move left by deltaTime times a speed, so the
 * pace stays the same at any frame rate.
 */
class DraneRaClass extends ApplicationAdapter {
    private float deviceWidth;
	private float deviceHeight;

    private int level = 1;

    private float deltaTime;

    private float difficultyStage;
    private float pointsScale;

    // These are the obstacle positions shared by all levels (level 3 uses 1 and 2 for fish).
    private float horizontalObstacleMovementPosition1;
    private float horizontalObstacleMovementPosition2;

    private Random randomObstacleHeightNumber;

    private float randomObstacleHeight;
    private float randomObstacleHeightb;

    // These are the variables for the Level 2.
    private float horizontalObstacleMovementPosition3;  // Level 3: the fish moving to the right.
    private float verticalObstacleMovementPosition1;
    private float verticalObstacleMovementPosition2;
    private float verticalObstacleMovementPosition3;
    private float horizontalObstacleMovementPosition4;  // Level 3: the jellyfish.
    private float verticalObstacleMovementPosition4;
    private float verticalObstacleMovementPosition5;
    private float verticalObstacleMovementPosition6;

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

    // These are the variables for the Level 3.
    private float horizontalAlgae1Position;
    private float horizontalAlgae1bPosition;
    private float horizontalAlgae2Position;
    private Random randomAlgae1HeightNumber;
    private Random randomAlgae1bHeightNumber;
    private float randomAlgae1Height;
    private float randomAlgae1bHeight;

    private float horizontalObstacleMovementPosition5;  // The fish moving to the left.
    private float horizontalObstacleMovementPosition6;  // The fish moving to the left.
    private Random randomFish1aHeightNumber;
    private Random randomFish1bHeightNumber;
    private Random randomFish1cHeightNumber;

    private Random randomFish2aHeightNumber;           // This chooses the middle position (of the three) for the fish.
    private Random randomFish2bHeightNumber;
    private Random randomFish2cHeightNumber;

    private Random randomFish3HeightNumber;
    private float randomFish1aHeight;
    private float randomFish1bHeight;
    private float randomFish1cHeight;

    private float randomFish2aHeight;
    private float randomFish2bHeight;
    private float randomFish2cHeight;

    private float randomFish3Height;

    private TextureRegion currentFish1a;
    private TextureRegion currentFish1b;
    private TextureRegion currentFish1c;
    private TextureRegion currentFish2a;
    private TextureRegion currentJellyfish;
    private TextureRegion currentFish3;

    private Texture algae1;
    private Texture algae1b;
    private Texture algae2;

    private int jellyfishSoundControl = 0;
    private int jellyfishShockDelay = 0;
    private Random randomJellyfishHeightNumber;
    private float randomJellyfishHeight;

    private boolean scored;  // Allows one point to be scored for each passed obstacle.
    private boolean levelStarted;  // Allows for position changes to obstacles once the level has started.

    private int points = 0;

    private float horizontalDiskPosition = 120;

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

}
