package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;

class DraneRaClass extends ApplicationAdapter {

    //Rendering objects
    private SpriteBatch batch1;
    private OrthographicCamera camera1;
    private BitmapFont titlesFont;

    //Entity bitmaps
    private Texture background1, background2, background3, background4, background4b, background4c;
    private Sprite selectedDisk, secondChanceShield, glowingDiskScreen;
    private Texture algae1, algae1b, blackScreent, gameOver;

    private float deltaTime;

    //Device dimension variables
    private float deviceWidth, deviceHeight;

    //Screen objects
    private Sprite pauseButton, pauseScreen, homeButton, configScreen, configButton, backButton, musicOff, musicOn, soundsOff, soundsOn;

    //Boolean variables
    private boolean endGame = false, gameStarted, level1Cleared, level1Clearedb, level2Cleared, level2Clearedb, level3Cleared, level3Clearedb, level3Clearedc, level3Clearedd, level4Cleared, cloudBarrier = false, level4BackgroundB = false, level4BackgroundC = false, levelStarted, diskInactive;

    private float pauseScreenAlpha = 0f, configScreenAlpha = 0f;
    private boolean pauseScreenAlphaControl = true, configScreenAlphaControl = false;
    private int lifeCount;

    //Setting the initial game state
    private int gameState = -1;
    //Setting initial level
    private int level = 1, lastStoryLevel = 1, lastStoryPoints = 0;

    //Disk initial position and others variables
    private ParticleEffect fireEffect, electricEffect, iceEffect, smokeEffect, sparkEffect, sparkEffect2, bubbleEffect, lightningEffect, snowEffect, bigElectricEffect;
    private Sprite fireGlow, electricGlow, iceGlow;
    private String selectedDiskString, endGameString;
    private float horizontalDiskPosition = 120f, verticalDiskPosition;
    private int sparkEffectTimer, sparkEffectTimer2, bonusDiskRotation, secondChanceTimer;
    private boolean secondChanceProtection;
    private float secondChanceShieldAlpha;
    private float horizontalObstacleMovementPosition1, horizontalObstacleMovementPosition2, spaceBetweenObstacles, randomObstacleHeight, horizontalAlgae1Position, randomAlgae1Height, horizontalAlgae1bPosition, randomAlgae1bHeight, horizontalBackgroundMovementPosition, verticalBackgroundMovementPosition;
    private Preferences gamePrefs;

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
                    // The spark stays hidden while this timer counts frames up to 300. The timer
                    // advances only in the hidden branch, so it is frame-based rather than
                    // time-based.
                    if (sparkEffectTimer > 300) {
                        sparkEffect.setPosition(horizontalObstacleMovementPosition1 + 70, deviceHeight / 2 + spaceBetweenObstacles / 2 + randomObstacleHeight + 60);
                        sparkEffect.draw(batch1, Gdx.graphics.getDeltaTime());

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
}
