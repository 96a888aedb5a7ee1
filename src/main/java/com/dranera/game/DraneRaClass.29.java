package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;

class DraneRaClass extends ApplicationAdapter {

    private SpriteBatch batch1;
    private Sprite secondChanceIndicator;
    private Sprite protectionToken;
    private ParticleEffect tokenEffect;
    private ParticleEffect tokenEffect2;
    private int jellyfishSoundControl = 0;
    private Music music1;
    private Music music2;
    private Music music3;
    private Music music4a;
    private Music music4b;
    private Music music4c;
    private Sound playSound;
    private Sound pauseSound;
    private Sound buttonClick;
    private boolean enableMusic;
    private boolean enableSounds;
    private boolean endGame = false;
    private boolean level4BackgroundB = false;
    private boolean level4BackgroundC = false;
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
    private float gameModeScreenAlpha = 0;
    private float arcadeModeScreenAlpha = 0;
    private float pauseScreenAlpha = 0;
    private Sprite blackScreen;
    private float blackScreenAlpha = 0;
    private float configScreenAlpha = 0;
    private boolean pauseScreenAlphaControl = true;
    private boolean configScreenAlphaControl = false;
    private boolean moreLivesScreenAlphaControl = false;
    private boolean blackScreenAlphaControl = false;
    private Vector3 touchPoint;
    private Rectangle backButtonRectangle;
    private Rectangle pauseRectangle;
    private Rectangle configRectangle;
    private Rectangle homeButtonRectangle;
    private Rectangle musicRectangle;
    private Rectangle soundsRectangle;
    private Rectangle configScreenRectangle;
    private Sprite configButton;
    private Music menuMusic;
    private boolean storyMode = false;

    private int gameState = -1; //1 = gameplay, 2 = game over, 3 = pause, 4 = settings
    private int level = 1;
    private int points = 0;
    private int lifeCount;
    private int gameStartDelay = 0;
    private int gameOverDelay = 0;
    private int hitSoundControl = 0;
    private int diskFlyControl = 0;
    private float verticalDiskPosition;
    private float fallSpeed = 0;
    private float horizontalDiskPosition = 120;
    private float horizontalBackgroundMovementPosition;
    private float verticalBackgroundMovementPosition;
    private boolean levelStarted;
    private Stage stage2;
    private ProgressBar progressBar;
    private boolean gameStarted;
    private float levelProgress;

    private Preferences gamePrefs;
    private float deltaTime;

    private boolean secondChanceProtection;
    private float secondChanceShieldAlpha;
    private float secondChanceIndicatorAlpha;
    private boolean secondChanceIndicatorAlphaTrigger;

    private MyInputProcessor inputProcessor;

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
}
