package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.viewport.Viewport;

class DraneRaClass extends ApplicationAdapter {
    private OrthographicCamera camera1;
    private Viewport viewport1;
    private SpriteBatch batch1;

    private Vector3 touchPoint;

    private Sound shofar;

    private Music menuMusic;

    private Preferences gamePrefs;
    private int level1HighScore, level2HighScore, level3HighScore, level4aHighScore, level4bHighScore;

    private boolean gamePlayable = false, arcadeMode = false, storyMode = false;
    private int gameState = -1, level = 1, points = 0, shofarSoundControl = 0;

    private Sprite logoScreen, logo, logoGlow, achievementsScreen, customizationScreen, creditsScreen;

    private int logoDelay;
    private float logoAlpha, logoGlowAlpha;

    private int bonusClicks;

    @Override
    public void pause() {
        // Level 4 and 5 save under level4a and level4b; any other level saves no score but still
        // flushes.
        switch (level) {
            case 1:
                // A score is written only when it beats the stored one, so an equal score leaves
                // the saved value alone.
                if (points > gamePrefs.getInteger("level1HighScore", 0)) {
                    level1HighScore = points;
                    gamePrefs.putInteger("level1HighScore", level1HighScore);
                }
                break;
            case 2:
                if (points > gamePrefs.getInteger("level2HighScore", 0)) {
                    level2HighScore = points;
                    gamePrefs.putInteger("level2HighScore", level2HighScore);
                }
                break;
            case 3:
                if (points > gamePrefs.getInteger("level3HighScore", 0)) {
                    level3HighScore = points;
                    gamePrefs.putInteger("level3HighScore", level3HighScore);
                }
                break;
            case 4:
                if (points > gamePrefs.getInteger("level4aHighScore", 0)) {
                    level4aHighScore = points;
                    gamePrefs.putInteger("level4aHighScore", level4aHighScore);
                }
                break;
            case 5:
                if (points > gamePrefs.getInteger("level4bHighScore", 0)) {
                    level4bHighScore = points;
                    gamePrefs.putInteger("level4bHighScore", level4bHighScore);
                }
                break;
        }
        // Flush here because pause is the last point where the values are sure to persist if the
        // app is closed.
        gamePrefs.flush();
    }

    @Override
    public void render() {
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        camera1.update();
        if (Gdx.input.isTouched()) {
            // Screen coordinates are turned into world units here; while nothing is touched,
            // touchPoint keeps its last value.
            touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            viewport1.unproject(touchPoint);
        }
        batch1.setProjectionMatrix(camera1.combined);
        if (gameState == -1) {
            batch1.begin();
            logoScreen.draw(batch1);
            // The logo waits 60 frames, then fades in by 0.02 a frame (about 50 frames to full),
            // then the glow fades by 0.01 a frame.
            if (logoDelay == 60) {
                if (logoAlpha < 1) {
                    logo.setAlpha(logoAlpha);
                    logoAlpha += 0.02f;
                    logoGlow.setAlpha(logoAlpha);
                }
                if (logoAlpha >= 1 && logoGlowAlpha > 0) {
                    logoGlowAlpha -= 0.01f;
                    logoGlow.setAlpha(logoGlowAlpha);
                }
                // This runs only after the delay, so the menu (state 5) cannot start before the
                // logo has shown.
                if (logoGlowAlpha <= 0) {
                    gameState = 5;
                }
            } else {
                logoDelay++;
            }
            // The flag makes the sound play once, not every frame of the logo screen.
            if (shofarSoundControl == 0) {
                if (gamePrefs.getBoolean("enableSounds", true)) {
                    shofar.play();
                }
                shofarSoundControl = 1;
            }
            logo.draw(batch1);
            logoGlow.draw(batch1);
            batch1.end();
        }
        initialScreen();
        mainScreen();
        creditsScreen();
        achievementsScreen();
        customizationScreen();
        arcadeScreen();
        arcadeMode();
        storyMode();
        if ((gameState == 5 || gameState == 6 || gameState == 7 || gameState == 8) && gamePlayable && gamePrefs.getBoolean("enableMusic", true)) {
            // The menu music rises by 0.02 a frame up to 0.6, so from silence it takes about 30
            // frames.
            if (menuMusic.getVolume() < 0.6f) {
                menuMusic.setVolume(menuMusic.getVolume() + 0.02f);
            }
            menuMusic.play();
        }
        // The bonus click count lasts only while state 5 stays unbroken.
        if (gameState != 5) {
            bonusClicks = 0;
        }
        touchEffects();
    }

    @Override
    public void resize(int width, int height) {
        viewport1.update(width, height);
    }

    @Override
    public void resume() {
    }

}
