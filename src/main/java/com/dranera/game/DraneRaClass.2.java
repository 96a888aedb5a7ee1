package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;

/**
 * Collision handling for arcade mode. arcadeCollisionBodies builds per-level hit shapes from
 * sprite and obstacle positions, and arcadeCollisionTest checks them against the disk.
 */
class DraneRaClass extends ApplicationAdapter {
	private float deviceWidth, verticalDiskPosition, horizontalObstacleMovementPosition1, horizontalObstacleMovementPosition2,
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

}
