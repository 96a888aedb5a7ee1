package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.I18NBundle;

/**
 * Keeps all game state in fields. gameState starts at -1 and level at 1, and storyMode is off
 * until set. The Circle and Rectangle fields are the hit shapes used for overlap tests and debug
 * outlines.
 */
class DraneRaClass extends ApplicationAdapter {
    private SpriteBatch batch1;
    private I18NBundle i18Bundle;
    private BitmapFont hintFont;

    private Preferences gamePrefs;
    private boolean storyMode = false;
    private int gameState = -1;
    private int level = 1;
    private int points = 0;

    private ShapeRenderer shape1;
    private Circle diskCircle;
    private float deviceWidth;

    private Rectangle topObstacleRectangle;
    private Rectangle bottomObstacleRectangle;
    private Rectangle topObstacleBonusRectangle;
    private Rectangle bottomObstacleBonusRectangle;
    private Rectangle topObstacleRectangleb;
    private Rectangle bottomObstacleRectangleb;

    private Rectangle musicRectangle;
    private Rectangle soundsRectangle;
    private Rectangle configRectangle;
    private Rectangle pauseRectangle;

    private Rectangle fish1aRectangle;
    private Rectangle fish1aRectangleb;
    private Rectangle fish1bRectangle;
    private Rectangle fish1bRectangleb;
    private Rectangle fish1cRectangle;
    private Rectangle fish1cRectangleb;
    private Rectangle fish2aRectangle;
    private Rectangle fish2bRectangle;
    private Rectangle fish2cRectangle;
    private Rectangle fish3Rectangle;
    private Rectangle fish3Rectangleb;
    private Rectangle jellyfishRectangle;
    private Rectangle algae2Rectangle;
    private Rectangle algae2bRectangle;
    private Rectangle algae2cRectangle;
    private Rectangle algae2dRectangle;

    private Circle coconutCircle;
    private Circle coconutCircleb;
    private Circle coconutBonusCircle;
    private Circle coconutCircle2;
    private Circle coconutCircle2b;
    private Circle coconutCircle3;
    private Circle coconutCircle3b;

    private Circle asteroid1Circle;
    private Circle asteroid2aCircle;
    private Circle asteroid2bCircle;
    private Circle asteroid2cCircle;
    private Circle asteroid2dCircle;
    private Circle asteroid2eCircle;
    private Circle asteroid2fCircle;
    private Circle asteroid2gCircle;
    private Circle asteroid2hCircle;
    private Circle asteroid2iCircle;
    private Circle asteroid2jCircle;
    private Circle meteor1Circle;
    private Circle meteor2Circle;
    private Circle meteor3Circle;
    private Circle meteor4Circle;
    private Circle meteor5Circle;
    private Circle meteor6Circle;
    private Circle meteor7Circle;
    private Circle meteor8Circle;
    private Circle meteor9Circle;
    private Circle meteor10Circle;
    private Circle meteor11Circle;

    private Rectangle birdRectangle;
    private Rectangle birdRectangleb;

    private ParticleEffect achievementsEffect;
    private boolean achievementsEffectControl;
    private int achievementsEffectAux;
    private Sound achievementSound;
    private int achievementAux; private float achievementAlpha;
    private boolean achievementTrigger;
    private int achievementGlowHorizontalPosition;
    private float achievementGlowAlpha;
    private Sprite achievementStripe;
    private Sprite achievementGlow;

    private OrthographicCamera camera1;

    private float deltaTime;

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
                        // Width 380 with wrap on keeps the text inside the stripe, and 8 is
                        // Align.left. The text is offset 200 right and 70 below the stripe's top
                        // edge.
                        hintFont.draw(batch1, i18Bundle.get("achievement1String"), achievementStripe.getX() + 200, achievementStripe.getY() + achievementStripe.getHeight() - 70, 380, 8, true);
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
                        hintFont.draw(batch1, i18Bundle.get("achievement2String"), achievementStripe.getX() + 200, achievementStripe.getY() + achievementStripe.getHeight() - 70, 380, 8, true);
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
                        hintFont.draw(batch1, i18Bundle.get("achievement3String"), achievementStripe.getX() + 200, achievementStripe.getY() + achievementStripe.getHeight() - 70, 380, 8, true);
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

}
