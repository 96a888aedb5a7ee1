package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Top-level libGDX application for the arcade mode; gameState and level choose what each frame
 * draws and which per-level gameplay routine runs.
 */
class DraneRaClass extends ApplicationAdapter {

    // Assets
    private Texture background1;
    private Texture background3;
    private Texture background2;
    private Sprite selectedDisk, fireGlow, iceGlow, electricGlow, backButton, homeButton, musicOn, musicOff, soundsOn, soundsOff, secondChanceIndicator, secondChanceShield;
    private Texture background4;
    private Texture algae1;
    private Texture algae1b;
    private Sprite configButton, pauseScreen, pauseButton;
    private Sprite configScreen, glowingDiskScreen;
    private Texture background4c;
    private Texture gameOver;
    private SpriteBatch batch1;
    private Sprite forwardButton;
    private float forwardButtonVerticalPosition = 575f;
    private float forwardButtonAlpha = 1.0f;
    private float pauseScreenAlpha = 0;
    private float configScreenAlpha = 0;
    private boolean pauseScreenAlphaControl = true;
    private boolean configScreenAlphaControl = false;
    private int gameState = -1;
    private int level = 1;

    // Game variables
    private float horizontalDiskPosition = 120;
    private OrthographicCamera camera1;
    private float verticalDiskPosition;
    private float deviceWidth;
    private float deviceHeight;
    private boolean levelStarted;
    private boolean diskInactive;
    private float deltaTime;
    private float horizontalBackgroundMovementPosition;
    private float verticalBackgroundMovementPosition;
    private float horizontalObstacleMovementPosition1;
    private float horizontalObstacleMovementPosition2;
    private float randomObstacleHeight;
    private float spaceBetweenObstacles;
    private float horizontalAlgae1Position;
    private float horizontalAlgae1bPosition;
    private float randomAlgae1Height;
    private float randomAlgae1bHeight;

    // Preferences
    private String selectedDiskString;
    private Preferences gamePrefs;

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
}
