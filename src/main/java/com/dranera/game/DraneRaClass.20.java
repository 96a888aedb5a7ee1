package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import java.util.Random;

class DraneRaClass extends ApplicationAdapter {
    private Texture asteroid2a, asteroid2b, asteroid2c, asteroid2d, asteroid2e;
    private Texture asteroid2f, asteroid2g, asteroid2h, asteroid2i, asteroid2j;
    private SpriteBatch batch1;
    private float horizontalObstacleMovementPosition2, verticalObstacleMovementPosition2;
    /**
     * Each asteroid has its own Random for its respawn height.
     */
    private Random randomVerticalAsteroidPosition2a, randomVerticalAsteroidPosition2b, 
                   randomVerticalAsteroidPosition2c, randomVerticalAsteroidPosition2d, 
                   randomVerticalAsteroidPosition2e;
    private Random randomVerticalAsteroidPosition2f, randomVerticalAsteroidPosition2g, 
                   randomVerticalAsteroidPosition2h, randomVerticalAsteroidPosition2i, 
                   randomVerticalAsteroidPosition2j;
    private Texture satelliteAstronaut;
    /**
     * All start x values are left of the screen, so every asteroid enters from the left edge.
     */
    private float horizontalAsteroidPosition2a = -310, horizontalAsteroidPosition2b = -625, 
                  horizontalAsteroidPosition2c = -348, horizontalAsteroidPosition2d = -800, 
                  horizontalAsteroidPosition2e = -430;
    private float verticalAsteroidPosition2a = 250, verticalAsteroidPosition2b = 795, 
                  verticalAsteroidPosition2c = 940, verticalAsteroidPosition2d = 480, 
                  verticalAsteroidPosition2e = 650;
    private float horizontalAsteroidPosition2f = -310, horizontalAsteroidPosition2g = -625, 
                  horizontalAsteroidPosition2h = -348, horizontalAsteroidPosition2i = -800, 
                  horizontalAsteroidPosition2j = -430;
    private float verticalAsteroidPosition2f = 250, verticalAsteroidPosition2g = 795, 
                  verticalAsteroidPosition2h = 940, verticalAsteroidPosition2i = 480, 
                  verticalAsteroidPosition2j = 650;
    /**
     * Only gameState 1 moves objects and scores. The starting value -1 draws without motion.
     */
    private int gameState = -1, points = 0;
    private BitmapFont pointsFont;
    private float pointsScale, deltaTime, deviceWidth;
    private boolean levelStarted;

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
}
