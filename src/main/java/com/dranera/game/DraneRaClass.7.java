package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;

/**
 * Main libGDX application. The state machine is driven by gameState, and the screens fade in and
 * out by stepping sprite alpha each frame.
 */
class DraneRaClass extends ApplicationAdapter {

    // CLASS VARIABLES
    private Preferences gamePrefs;                                                  // Viene utilizzata per i file preferences contenenti le impostazioni di gioco ed i punteggi

    // ASSETS
    private Sound buttonClick;

    private Sprite logo2;
    private String logoHint; // Suggerimento del logo

    // MAIN MENU
    private Sprite playScreen, arcadeModeScreen, blackScreen;

    private BitmapFont warningFont;                                                 // BitmapFont utilizzato per le scritte a schermo

    // ARCADE MODE
    private Sprite arcadeModeLevel1, arcadeModeLevel2, arcadeModeLevel3, arcadeModeLevel4a, arcadeModeLevel4b;
    private Sprite starsBackground1, starsBackground2, starsBackground3, starsBackground4a, starsBackground4b;
    private ParticleEffect
            bronzeStarEffect1, bronzeStarEffect2, bronzeStarEffect3, bronzeStarEffect4a, bronzeStarEffect4b,
            silverStarEffect1, silverStarEffect2, silverStarEffect3, silverStarEffect4a, silverStarEffect4b,
            goldStarEffect1, goldStarEffect2, goldStarEffect3, goldStarEffect4a, goldStarEffect4b;
    private Sprite
            level1bronzeStar, level1silverStar, level1goldStar, level2bronzeStar, level2silverStar, level2goldStar,
            level3bronzeStar, level3silverStar, level3goldStar, level4abronzeStar, level4asilverStar, level4agoldStar,
            level4bbronzeStar, level4bsilverStar, level4bgoldStar;
    /**
     * A level can be started only when its conquered flag is true. Otherwise tapping it shows the
     * unavailable warning.
     */
    private boolean level1Conquered, level2Conquered, level3Conquered, level4aConquered, level4bConquered;
    /**
     * The matching flag is cleared when its level is picked from the arcade screen.
     */
    private boolean gotArcadeLevel1, gotArcadeLevel2, gotArcadeLevel3, gotArcadeLevel4a, gotArcadeLevel4b;

    // FONT VARIABLES
    private float warningFontAlpha = 0, warningFontVerticalPosition = 1340;          // Variabile utilizzata per l'Alpha del BitmapFont utilizzato a schermo (secondario)

    // ALPHA VARIABLES
    private float arcadeModeScreenAlpha = 0, blackScreenAlpha = 0, logo2Alpha;

    // BOOLEANS
    private boolean blackScreenAlphaControl = false;
    private boolean arcadeMode = false, storyMode = false;
    private boolean levelStarted;

    // INTEGERS
    private int level = 1;
    private int nextGameState;
    /**
     * -1 is the state before any screen is chosen. 8 is arcade level select, 7 is the state it
     * returns to, and 0 is the running level.
     */
    private int gameState = -1;

    // BOOLEAN OBJECTS
    private Boolean arcadeScreenExit, mainScreenExit;

    // MY INPUT PROCESSOR
    private MyInputProcessor inputProcessor;

    // TOUCH LOCATION
    private Vector3 touchPoint;

    // DEVICE
    private float deviceWidth;

    // MISCELLANEOUS
    private AssetManager assetManager;                                              // Utilizzato per l'AssetManager
    private I18NBundle i18Bundle;                                                   // Utilizzato per i files di lingua

    // SPRITEBATCH
    private SpriteBatch batch1;

    private void assetManagerUpdate() {

        // update() returns true only once every queued asset has loaded. Until then logo2 and
        // logoHint stay unset, so this is meant to be called each frame.
        if(assetManager.update()) {

            Texture logo2Texture = assetManager.get("logoBrand2.png", Texture.class);
            logo2 = new Sprite(logo2Texture);
            logo2.setBounds(212, 600, 326, 326);
            logo2.setAlpha(logo2Alpha);

            logoHint = i18Bundle.get("logoHintString");
        }
    }

    /**
     * This draws and handles the arcade level-select screen, and only while gameState is 8.
     * Exiting leads to state 7, and starting a level leads to state 0.
     */
    private void arcadeScreen() {
        if(gameState == 8) {

            batch1.begin();

            playScreen.draw(batch1);

            // The fade-in is blocked once an exit has begun, so fade-in and fade-out never change
            // the alpha on the same frame.
            if(!arcadeScreenExit && arcadeModeScreenAlpha < 1) {
                arcadeModeScreenAlpha += 0.05f;
                arcadeModeScreen.setAlpha(arcadeModeScreenAlpha);
                arcadeModeLevel1.setAlpha(arcadeModeScreenAlpha);
                arcadeModeLevel2.setAlpha(arcadeModeScreenAlpha);
                arcadeModeLevel3.setAlpha(arcadeModeScreenAlpha);
                arcadeModeLevel4a.setAlpha(arcadeModeScreenAlpha);
                arcadeModeLevel4b.setAlpha(arcadeModeScreenAlpha);
                starsBackground1.setAlpha(arcadeModeScreenAlpha);
                starsBackground2.setAlpha(arcadeModeScreenAlpha);
                starsBackground3.setAlpha(arcadeModeScreenAlpha);
                starsBackground4a.setAlpha(arcadeModeScreenAlpha);
                starsBackground4b.setAlpha(arcadeModeScreenAlpha);
            }

            arcadeModeScreen.draw(batch1);
            // Hit rectangles are rebuilt every frame from the sprites, so they follow any change
            // in a sprite's position or size.
            Rectangle screenBounds = new Rectangle(arcadeModeScreen.getX(), arcadeModeScreen.getY(), arcadeModeScreen.getWidth(), arcadeModeScreen.getHeight());

            arcadeModeLevel1.draw(batch1);
            Rectangle level1Bounds = new Rectangle(arcadeModeLevel1.getX(), arcadeModeLevel1.getY(), arcadeModeLevel1.getWidth(), arcadeModeLevel1.getHeight());

            arcadeModeLevel2.draw(batch1);
            Rectangle level2Bounds = new Rectangle(arcadeModeLevel2.getX(), arcadeModeLevel2.getY(), arcadeModeLevel2.getWidth(), arcadeModeLevel2.getHeight());

            arcadeModeLevel3.draw(batch1);
            Rectangle level3Bounds = new Rectangle(arcadeModeLevel3.getX(), arcadeModeLevel3.getY(), arcadeModeLevel3.getWidth(), arcadeModeLevel3.getHeight());

            arcadeModeLevel4a.draw(batch1);
            Rectangle level4aBounds = new Rectangle(arcadeModeLevel4a.getX(), arcadeModeLevel4a.getY(), arcadeModeLevel4a.getWidth(), arcadeModeLevel4a.getHeight());

            arcadeModeLevel4b.draw(batch1);
            Rectangle level4bBounds = new Rectangle(arcadeModeLevel4b.getX(), arcadeModeLevel4b.getY(), arcadeModeLevel4b.getWidth(), arcadeModeLevel4b.getHeight());

            starsBackground1.draw(batch1);
            starsBackground2.draw(batch1);
            starsBackground3.draw(batch1);
            starsBackground4a.draw(batch1);
            starsBackground4b.draw(batch1);

            // A star is drawn only if its preference key is true. A missing key reads as false, so
            // a fresh install shows no stars. The effect is moved to the star's corner each frame
            // and advanced by the frame's delta time.
            if(gamePrefs.getBoolean("level1bronzeStar", false)) {
                level1bronzeStar.setAlpha(arcadeModeScreenAlpha);
                level1bronzeStar.draw(batch1);
                bronzeStarEffect1.setPosition(level1bronzeStar.getX(), level1bronzeStar.getY());
                bronzeStarEffect1.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level1silverStar", false)) {
                level1silverStar.setAlpha(arcadeModeScreenAlpha);
                level1silverStar.draw(batch1);
                silverStarEffect1.setPosition(level1silverStar.getX(), level1silverStar.getY());
                silverStarEffect1.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level1goldStar", false)) {
                level1goldStar.setAlpha(arcadeModeScreenAlpha);
                level1goldStar.draw(batch1);
                goldStarEffect1.setPosition(level1goldStar.getX(), level1goldStar.getY());
                goldStarEffect1.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level2bronzeStar", false)) {
                level2bronzeStar.setAlpha(arcadeModeScreenAlpha);
                level2bronzeStar.draw(batch1);
                bronzeStarEffect2.setPosition(level2bronzeStar.getX(), level2bronzeStar.getY());
                bronzeStarEffect2.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level2silverStar", false)) {
                level2silverStar.setAlpha(arcadeModeScreenAlpha);
                level2silverStar.draw(batch1);
                silverStarEffect2.setPosition(level2silverStar.getX(), level2silverStar.getY());
                silverStarEffect2.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level2goldStar", false)) {
                level2goldStar.setAlpha(arcadeModeScreenAlpha);
                level2goldStar.draw(batch1);
                goldStarEffect2.setPosition(level2goldStar.getX(), level2goldStar.getY());
                goldStarEffect2.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level3bronzeStar", false)) {
                level3bronzeStar.setAlpha(arcadeModeScreenAlpha);
                level3bronzeStar.draw(batch1);
                bronzeStarEffect3.setPosition(level3bronzeStar.getX(), level3bronzeStar.getY());
                bronzeStarEffect3.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level3silverStar", false)) {
                level3silverStar.setAlpha(arcadeModeScreenAlpha);
                level3silverStar.draw(batch1);
                silverStarEffect3.setPosition(level3silverStar.getX(), level3silverStar.getY());
                silverStarEffect3.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level3goldStar", false)) {
                level3goldStar.setAlpha(arcadeModeScreenAlpha);
                level3goldStar.draw(batch1);
                goldStarEffect3.setPosition(level3goldStar.getX(), level3goldStar.getY());
                goldStarEffect3.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level4abronzeStar", false)) {
                level4abronzeStar.setAlpha(arcadeModeScreenAlpha);
                level4abronzeStar.draw(batch1);
                bronzeStarEffect4a.setPosition(level4abronzeStar.getX(), level4abronzeStar.getY());
                bronzeStarEffect4a.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level4asilverStar", false)) {
                level4asilverStar.setAlpha(arcadeModeScreenAlpha);
                level4asilverStar.draw(batch1);
                silverStarEffect4a.setPosition(level4asilverStar.getX(), level4asilverStar.getY());
                silverStarEffect4a.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level4agoldStar", false)) {
                level4agoldStar.setAlpha(arcadeModeScreenAlpha);
                level4agoldStar.draw(batch1);
                goldStarEffect4a.setPosition(level4agoldStar.getX(), level4agoldStar.getY());
                goldStarEffect4a.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level4bbronzeStar", false)) {
                level4bbronzeStar.setAlpha(arcadeModeScreenAlpha);
                level4bbronzeStar.draw(batch1);
                bronzeStarEffect4b.setPosition(level4bbronzeStar.getX(), level4bbronzeStar.getY());
                bronzeStarEffect4b.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level4bsilverStar", false)) {
                level4bsilverStar.setAlpha(arcadeModeScreenAlpha);
                level4bsilverStar.draw(batch1);
                silverStarEffect4b.setPosition(level4bsilverStar.getX(), level4bsilverStar.getY());
                silverStarEffect4b.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            if(gamePrefs.getBoolean("level4bgoldStar", false)) {
                level4bgoldStar.setAlpha(arcadeModeScreenAlpha);
                level4bgoldStar.draw(batch1);
                goldStarEffect4b.setPosition(level4bgoldStar.getX(), level4bgoldStar.getY());
                goldStarEffect4b.draw(batch1, Gdx.graphics.getDeltaTime());
            }

            // Taps are ignored until the fade-in passes 0.9. At 0.05 per frame that takes about 19
            // frames, so a level cannot be picked while the screen is still faint. touchPoint must
            // already hold the current touch in the same coordinates as the sprites.
            if(Gdx.input.justTouched() && arcadeModeScreenAlpha > 0.9f) {
                if(level1Bounds.contains(touchPoint.x, touchPoint.y)) {
                    // The click sound plays for locked and unlocked levels alike. A missing
                    // enableSounds key counts as sound on.
                    if(gamePrefs.getBoolean("enableSounds", true))
                        buttonClick.play();
                    if(level1Conquered) {
                        blackScreenAlphaControl = true;
                        gotArcadeLevel1 = false;
                        level = 1;
                        selectArcadeMusic();
                    } else {
                        // A locked level shows a floating warning at the height of the touch
                        // instead of starting.
                        warningFontVerticalPosition = touchPoint.y;
                        warningFontAlpha = 1;
                    }
                }
                if(level2Bounds.contains(touchPoint.x, touchPoint.y)) {
                    if(gamePrefs.getBoolean("enableSounds", true))
                        buttonClick.play();
                    if(level2Conquered) {
                        blackScreenAlphaControl = true;
                        gotArcadeLevel2 = false;
                        level = 2;
                        selectArcadeMusic();
                    } else {
                        warningFontVerticalPosition = touchPoint.y;
                        warningFontAlpha = 1;
                    }
                }
                if(level3Bounds.contains(touchPoint.x, touchPoint.y)) {
                    if(gamePrefs.getBoolean("enableSounds", true))
                        buttonClick.play();
                    if(level3Conquered) {
                        blackScreenAlphaControl = true;
                        gotArcadeLevel3 = false;
                        level = 3;
                        selectArcadeMusic();
                    } else {
                        warningFontVerticalPosition = touchPoint.y;
                        warningFontAlpha = 1;
                    }
                }
                if(level4aBounds.contains(touchPoint.x, touchPoint.y)) {
                    if(gamePrefs.getBoolean("enableSounds", true))
                        buttonClick.play();
                    if(level4aConquered) {
                        blackScreenAlphaControl = true;
                        gotArcadeLevel4a = false;
                        level = 4;
                        selectArcadeMusic();
                    } else {
                        warningFontVerticalPosition = touchPoint.y;
                        warningFontAlpha = 1;
                    }
                }
                if(level4bBounds.contains(touchPoint.x, touchPoint.y)) {
                    if(gamePrefs.getBoolean("enableSounds", true))
                        buttonClick.play();
                    if(level4bConquered) {
                        blackScreenAlphaControl = true;
                        gotArcadeLevel4b = false;
                        // The second fourth-level button uses level number 5, not 4.
                        level = 5;
                        selectArcadeMusic();
                    } else {
                        warningFontVerticalPosition = touchPoint.y;
                        warningFontAlpha = 1;
                    }
                }
                // A tap counts as leaving only if it misses the panel and every level button. The
                // buttons are tested separately because they may lie outside the panel's
                // rectangle.
                if(!screenBounds.contains(touchPoint.x, touchPoint.y) &&
                        !level1Bounds.contains(touchPoint.x, touchPoint.y) &&
                        !level2Bounds.contains(touchPoint.x, touchPoint.y) &&
                        !level3Bounds.contains(touchPoint.x, touchPoint.y) &&
                        !level4aBounds.contains(touchPoint.x, touchPoint.y) &&
                        !level4bBounds.contains(touchPoint.x, touchPoint.y)) { // < -- SE TOCCO FUORI DALLA SCHERMATA
                    blackScreenAlphaControl = false;
                    nextGameState = 7;
                    arcadeScreenExit = true;
                    mainScreenExit = false;
                }
            }

            // The back key leaves the same way as a tap outside the screen, but also plays the
            // click.
            if(inputProcessor.keyDown(Input.Keys.BACK)) { // TASTO INDIETRO
                if(gamePrefs.getBoolean("enableSounds", true))
                    buttonClick.play();
                blackScreenAlphaControl = false;
                nextGameState = 7;
                arcadeScreenExit = true;
                mainScreenExit = false;
            }

            // The exit fade runs only after a tap outside or the back key. It lowers every sprite
            // together so the buttons never show over a faded panel.
            if(arcadeScreenExit) {
                if(arcadeModeScreenAlpha > 0) {
                    arcadeModeScreenAlpha -= 0.05f;
                    arcadeModeLevel1.setAlpha(arcadeModeScreenAlpha);
                    arcadeModeLevel2.setAlpha(arcadeModeScreenAlpha);
                    arcadeModeLevel3.setAlpha(arcadeModeScreenAlpha);
                    arcadeModeLevel4a.setAlpha(arcadeModeScreenAlpha);
                    arcadeModeLevel4b.setAlpha(arcadeModeScreenAlpha);
                    starsBackground1.setAlpha(arcadeModeScreenAlpha);
                    starsBackground2.setAlpha(arcadeModeScreenAlpha);
                    starsBackground3.setAlpha(arcadeModeScreenAlpha);
                    starsBackground4a.setAlpha(arcadeModeScreenAlpha);
                    starsBackground4b.setAlpha(arcadeModeScreenAlpha);
                    arcadeModeScreen.setAlpha(arcadeModeScreenAlpha);
                }
                // This check is kept apart from the decrement so the state changes on the same
                // frame the alpha reaches zero or below.
                if(arcadeModeScreenAlpha <= 0) {
                    gameState = 7;
                }
            }

            // The black overlay rises 0.05 per frame, about 20 frames to opaque. Only once it is
            // fully opaque is the arcade level started, so the switch happens behind a black
            // screen.
            if(blackScreenAlphaControl) {
                if(blackScreenAlpha < 1) {
                    blackScreenAlpha += 0.05f;
                    blackScreen.setAlpha(blackScreenAlpha);
                }
                blackScreen.draw(batch1);
                if(blackScreenAlpha >= 1) {
                    arcadeReset();
                    arcadeMode = true;
                    storyMode = false;
                    levelStarted = true;
                    // Resetting the fade alpha here makes the level-select screen fade in again
                    // from zero on its next visit.
                    arcadeModeScreenAlpha = 0;
                    gameState = 0;
                }
            } else {
                if(blackScreenAlpha > 0) {
                    blackScreenAlpha -= 0.05f;
                    blackScreen.setAlpha(blackScreenAlpha);
                }
            }

            if(warningFontAlpha > 0) {
                // The warning box starts at the touch and runs toward the far edge. With
                // deviceWidth 720 and a touch at x 600, the text is drawn at x 120 with width 600.
                if(touchPoint.x < deviceWidth / 2) {
                    warningFont.draw(batch1, i18Bundle.get("arcadeUnavailable"), touchPoint.x, warningFontVerticalPosition, deviceWidth - touchPoint.x, Align.left, true);
                } else {
                    warningFont.draw(batch1, i18Bundle.get("arcadeUnavailable"), deviceWidth - touchPoint.x, warningFontVerticalPosition, touchPoint.x, Align.left, true);
                }
                warningFont.setColor(1, 1, 1, warningFontAlpha);
                // The warning drifts up one unit and loses 0.01 alpha per frame, so it stays
                // visible for about 100 frames.
                warningFontVerticalPosition++;
                warningFontAlpha -= 0.01f;
            }

            // Every sprite, effect and warning above must be drawn before this end call.
            batch1.end();

        }
    }

}
