package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;

/**
 * Runs once per frame while arcadeMode is set, as a state machine on gameState: 0 waits for the
 * start, 1 is play, 2 is game over, 3 is paused, 4 is the config screen and 9 is the more-lives
 * screen. 7 is set after the fade to black on leaving.
 */
class DraneRaClass extends ApplicationAdapter {

	private Preferences gamePrefs;

    private MyInputProcessor inputProcessor;

    private Vector3 touchPoint;

    private float deviceWidth, deltaTime;

    private Rectangle musicRectangle, soundsRectangle, configScreenRectangle, configRectangle, backButtonRectangle, pauseRectangle, homeButtonRectangle, forwardButtonRectangle;

    private Music arcadeMusic, menuMusic;

    private Sound playSound, pauseSound, buttonClick;

    private Sprite blackScreen, configButton;

    private boolean enableMusic, enableSounds, gameStarted, secondChance;

    private int lifeCount;

    private BitmapFont pointsFont;

    private float screenStateTime;

    private int jellyfishSoundControl = 0;

    private float verticalDiskPosition, forwardButtonVerticalPosition = 575;

    private float  gameModeScreenAlpha = 0f, arcadeModeScreenAlpha = 0f, pauseScreenAlpha = 0f, blackScreenAlpha = 0f, configScreenAlpha = 0f;

    private boolean pauseScreenAlphaControl = true, configScreenAlphaControl = false, moreLivesScreenAlphaControl = false, blackScreenAlphaControl = false;

    private boolean arcadeMode = false, changeMusicControl = false;

    private int gameState= -1, level = 1, points = 0, gameStartDelay = 0, gameOverDelay = 0, secondChanceDelay = 0, hitSoundControl = 0, diskFlyControl = 0;

    private float fallSpeed = 0f, horizontalDiskPosition = 120;

    private boolean levelStarted, gotArcadeLevel1, gotArcadeLevel2, gotArcadeLevel3, gotArcadeLevel4a, gotArcadeLevel4b;

    private boolean secondChanceProtection;

    private float secondChanceShieldAlpha, secondChanceIndicatorAlpha;

    private float pointsScale;

    private SpriteBatch batch1;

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
}
