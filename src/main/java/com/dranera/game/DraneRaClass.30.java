package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import java.util.Locale;
import mk.gdx.firebase.GdxFIRApp;

class DraneRaClass extends ApplicationAdapter {

    //Private Declarations
    private boolean enableMusic, enableSounds;

    private boolean gamePlayable = false;

    private float font2Alpha = 0f, gameModeScreenAlpha = 0f;

    private float logo2Alpha;

    private Circle diskCircle;

    private Vector3 touchPoint;

    //Textures
    private Texture fish1aSheet, fish2aSheet, fish2bSheet, fish2cSheet, fish3Sheet, jellyfishSheet;
    private Texture portalSheet;
    private Texture portalScreenSheet;

    //Fonts
    private BitmapFont adFont, titlesFont, buttonsFont, buttonsFontB, pointsFont, hintFont, creditsFont, creditsButtonFont, warningFont, achievementsFont;

    //Particle Effects
    private ParticleEffect achievementsEffect;

    private ParticleEffect bronzeStarEffect1, bronzeStarEffect2, bronzeStarEffect3, bronzeStarEffect4a, bronzeStarEffect4b;
    private ParticleEffect silverStarEffect1, silverStarEffect2, silverStarEffect3, silverStarEffect4a, silverStarEffect4b;
    private ParticleEffect goldStarEffect1, goldStarEffect2, goldStarEffect3, goldStarEffect4a, goldStarEffect4b;

    private ParticleEffect fireEffect, bubbleEffect, smokeEffect, iceEffect, snowEffect, electricEffect, lightningEffect, bigElectricEffect;
    private ParticleEffect tokenEffect, tokenEffect2, sparkEffect, sparkEffect2;

    //Sprites
    private Sprite circleEffect1, circleEffect2, circleEffect3, circleEffect4, circleEffect5;

    //Animations
    private Animation<TextureRegion> screenAnimation, portalAnimation, portalScreenAnimation;

    private Animation<TextureRegion> fish1aAnimation, fish1bAnimation, fish1cAnimation, fish2aAnimation, fish2bAnimation, fish2cAnimation, fish3Animation, jellyfishAnimation;

    //Camera, Viewport, InputProcessor
    private float deviceWidth, deviceHeight;

    private I18NBundle i18Bundle;

    private Locale locale;

    private MyInputProcessor inputProcessor;

    private OrthographicCamera camera1;

    private Preferences gamePrefs;

    private ShapeRenderer shape1;

    private Stage stage1, stage2;

    private SpriteBatch batch1;

    private Viewport viewport1;

    private float circleEffectScale1, circleEffectAlpha1, circleEffectPositionX1, circleEffectPositionY1;
    private float circleEffectScale2, circleEffectAlpha2, circleEffectPositionX2, circleEffectPositionY2;
    private float circleEffectScale3, circleEffectAlpha3, circleEffectPositionX3, circleEffectPositionY3;
    private float circleEffectScale4, circleEffectAlpha4, circleEffectPositionX4, circleEffectPositionY4;
    private float circleEffectScale5, circleEffectAlpha5, circleEffectPositionX5, circleEffectPositionY5;
    private int circleEffectIndex;

    private AssetManager assetManager;

    /**
     * Draws up to five expanding "touch ring" sprites, one per slot. Nothing advances or draws
     * while gamePlayable is false. Each ring opens and closes batch1 itself, so this must not be
     * called while batch1 is already between begin() and end(); SpriteBatch.begin() throws in that
     * case. touchPoint is read as stored and is not updated here.
     */
    private void touchEffects() {
        if (gamePlayable) {
            if (Gdx.input.justTouched()) {
                // The missing breaks are intentional. The search starts at the current slot. A
                // slot whose scale is past 96 (finished, or in its last frame) is restarted at the
                // touch and the search stops. A busy slot moves the index on and falls through to
                // the next case.
                switch (circleEffectIndex) {
                    // Index 0 means no slot is being tracked, so the search starts from slot 1.
                    case 0:
                        circleEffectIndex = 1;
                    case 1:
                        if (circleEffectScale1 > 96) {
                            circleEffectScale1 = 10f;
                            // Restarts the ring at scale 10 and alpha 0.10.
                            circleEffectAlpha1 = circleEffectScale1 / 100;
                            circleEffectPositionX1 = touchPoint.x;
                            circleEffectPositionY1 = touchPoint.y;
                            break;
                        } else {
                            circleEffectIndex++;
                        }
                    case 2:
                        if (circleEffectScale2 > 96) {
                            circleEffectScale2 = 10f;
                            circleEffectAlpha2 = circleEffectScale2 / 100;
                            circleEffectPositionX2 = touchPoint.x;
                            circleEffectPositionY2 = touchPoint.y;
                            break;
                        } else {
                            circleEffectIndex++;
                        }
                    case 3:
                        if (circleEffectScale3 > 96) {
                            circleEffectScale3 = 10f;
                            circleEffectAlpha3 = circleEffectScale3 / 100;
                            circleEffectPositionX3 = touchPoint.x;
                            circleEffectPositionY3 = touchPoint.y;
                            break;
                        } else {
                            circleEffectIndex++;
                        }
                    case 4:
                        if (circleEffectScale4 > 96) {
                            circleEffectScale4 = 10f;
                            circleEffectAlpha4 = circleEffectScale4 / 100;
                            circleEffectPositionX4 = touchPoint.x;
                            circleEffectPositionY4 = touchPoint.y;
                            break;
                        } else {
                            circleEffectIndex++;
                        }
                    case 5:
                        if (circleEffectScale5 > 96) {
                            circleEffectScale5 = 10f;
                            circleEffectAlpha5 = circleEffectScale5 / 100;
                            circleEffectPositionX5 = touchPoint.x;
                            circleEffectPositionY5 = touchPoint.y;
                            break;
                        } else {
                            circleEffectIndex = 1;
                        }
                }
            }
            // Alpha rises by 0.01 per frame until scale 50, then falls. Starting from a spawn at
            // 10, alpha goes 0.10 to 0.50 over 40 frames, then down to 0.02 by scale 98. Alpha
            // keeps falling after the ring stops drawing; a respawn resets it.
            if (circleEffectScale1 < 50) {
                circleEffectAlpha1 += 0.01f;
            } else if (circleEffectScale1 >= 50) {
                circleEffectAlpha1 -= 0.01f;
            }
            // Scale grows by 1 per frame up to 98, so a spawned ring lives 88 frames. Drawn scale
            // is scale/160 (about 0.06 to 0.61), and rotation in degrees equals scale (10 to 98).
            if (circleEffectScale1 < 98) {
                circleEffectScale1 += 1f;
                circleEffect1.setAlpha(circleEffectAlpha1);
                circleEffect1.setScale(circleEffectScale1 / 160);
                // setCenter places the ring on the touch point, and setOriginCenter makes scaling
                // and rotation pivot on its middle, so the ring stays centred while it grows.
                circleEffect1.setCenter(circleEffectPositionX1, circleEffectPositionY1);
                circleEffect1.setOriginCenter();
                circleEffect1.setRotation(circleEffectScale1);
                batch1.begin();
                circleEffect1.draw(batch1);
                batch1.end();
            }
            // When the tracked ring finishes, the index steps back one slot. From slot 1 it
            // returns to 0, so later touches start searching from lower, likely free slots.
            if (circleEffectScale1 >= 98 && circleEffectIndex == 1) {
                circleEffectIndex = 0;
            }
            if (circleEffectScale2 < 50) {
                circleEffectAlpha2 += 0.01f;
            } else if (circleEffectScale2 >= 50) {
                circleEffectAlpha2 -= 0.01f;
            }
            if (circleEffectScale2 < 98) {
                circleEffectScale2 += 1f;
                circleEffect2.setAlpha(circleEffectAlpha2);
                circleEffect2.setScale(circleEffectScale2 / 160);
                circleEffect2.setCenter(circleEffectPositionX2, circleEffectPositionY2);
                circleEffect2.setOriginCenter();
                circleEffect2.setRotation(circleEffectScale2);
                batch1.begin();
                circleEffect2.draw(batch1);
                batch1.end();
            }
            if (circleEffectScale2 >= 98 && circleEffectIndex == 2) {
                circleEffectIndex = 1;
            }
            if (circleEffectScale3 < 50) {
                circleEffectAlpha3 += 0.01f;
            } else if (circleEffectScale3 >= 50) {
                circleEffectAlpha3 -= 0.01f;
            }
            if (circleEffectScale3 < 98) {
                circleEffectScale3 += 1f;
                circleEffect3.setAlpha(circleEffectAlpha3);
                circleEffect3.setScale(circleEffectScale3 / 160);
                circleEffect3.setCenter(circleEffectPositionX3, circleEffectPositionY3);
                circleEffect3.setOriginCenter();
                circleEffect3.setRotation(circleEffectScale3);
                batch1.begin();
                circleEffect3.draw(batch1);
                batch1.end();
            }
            if (circleEffectScale3 >= 98 && circleEffectIndex == 3) {
                circleEffectIndex = 2;
            }
            if (circleEffectScale4 < 50) {
                circleEffectAlpha4 += 0.01f;
            } else if (circleEffectScale4 >= 50) {
                circleEffectAlpha4 -= 0.01f;
            }
            if (circleEffectScale4 < 98) {
                circleEffectScale4 += 1f;
                circleEffect4.setAlpha(circleEffectAlpha4);
                circleEffect4.setScale(circleEffectScale4 / 160);
                circleEffect4.setCenter(circleEffectPositionX4, circleEffectPositionY4);
                circleEffect4.setOriginCenter();
                circleEffect4.setRotation(circleEffectScale4);
                batch1.begin();
                circleEffect4.draw(batch1);
                batch1.end();
            }
            if (circleEffectScale4 >= 98 && circleEffectIndex == 4) {
                circleEffectIndex = 3;
            }
            if (circleEffectScale5 < 50) {
                circleEffectAlpha5 += 0.01f;
            } else if (circleEffectScale5 >= 50) {
                circleEffectAlpha5 -= 0.01f;
            }
            if (circleEffectScale5 < 98) {
                circleEffectScale5 += 1f;
                circleEffect5.setAlpha(circleEffectAlpha5);
                circleEffect5.setScale(circleEffectScale5 / 160);
                circleEffect5.setCenter(circleEffectPositionX5, circleEffectPositionY5);
                circleEffect5.setOriginCenter();
                circleEffect5.setRotation(circleEffectScale5);
                batch1.begin();
                circleEffect5.draw(batch1);
                batch1.end();
            }
            if (circleEffectScale5 >= 98 && circleEffectIndex == 5) {
                circleEffectIndex = 4;
            }
        }
    }

    /**
     * Runs once at start-up. It builds the 750x1334 virtual screen, input, fonts by language,
     * saved settings and the animations.
     */
    @Override
    public void create() {
        // Firebase is configured before anything else is set up.
        GdxFIRApp.instance().configure();
        camera1 = new OrthographicCamera();
        // Centring the camera on half the virtual size puts world (0,0) at the bottom-left of the
        // fitted view, for example (375, 667).
        camera1.position.set(750 / 2f, 1334 / 2f, 0);
        viewport1 = new FitViewport(750, 1334, camera1);
        // These hold the virtual size, not the physical screen size.
        deviceWidth = 750;
        deviceHeight = 1334;
        inputProcessor = new MyInputProcessor();
        Gdx.input.setInputProcessor(inputProcessor);
        // Back and menu keys are delivered to the input processor instead of being handled by the
        // system.
        Gdx.input.setCatchBackKey(true);
        Gdx.input.setCatchMenuKey(true);
        assetManager = new AssetManager();
        batch1 = new SpriteBatch();
        shape1 = new ShapeRenderer();
        diskCircle = new Circle();
        touchPoint = new Vector3();
        setValues();
        loadingScreen();
        gamePrefs = Gdx.app.getPreferences("Preferences");
        // Only the language part of the default locale is kept (for example "zh" from "zh_CN"), so
        // the bundle lookup ignores region.
        locale = new Locale(Locale.getDefault().getLanguage());
        i18Bundle = I18NBundle.createBundle(Gdx.files.internal("i18n/i18bundle"), locale);
        adFont = new BitmapFont(Gdx.files.internal("hintFont.fnt"), Gdx.files.internal("hintFont.png"), false);
        titlesFont = new BitmapFont(Gdx.files.internal("font2.fnt"), Gdx.files.internal("font2.png"), false);
        // The current alpha field is applied to the new font, so it stays fully transparent while
        // that field is 0.
        titlesFont.setColor(1f, 1f, 1f, font2Alpha);
        buttonsFont = new BitmapFont(Gdx.files.internal("buttonsFont.fnt"), Gdx.files.internal("buttonsFont.png"), false);
        buttonsFont.setColor(1f, 1f, 1f, gameModeScreenAlpha);
        buttonsFontB = new BitmapFont(Gdx.files.internal("buttonsFontB.fnt"), Gdx.files.internal("buttonsFontB.png"), false);
        pointsFont = new BitmapFont(Gdx.files.internal("pointsFont.fnt"), Gdx.files.internal("pointsFont.png"), false);
        hintFont = new BitmapFont(Gdx.files.internal("hintFont.fnt"), Gdx.files.internal("hintFont.png"), false);
        creditsFont = new BitmapFont(Gdx.files.internal("creditsFont.fnt"), Gdx.files.internal("creditsFont.png"), false);
        creditsButtonFont = new BitmapFont(Gdx.files.internal("hintFont.fnt"), Gdx.files.internal("hintFont.png"), false);
        creditsButtonFont.setColor(1f, 1f, 1f, logo2Alpha);
        warningFont = new BitmapFont(Gdx.files.internal("shadowFont.fnt"), Gdx.files.internal("shadowFont.png"), false);
        achievementsFont = new BitmapFont(Gdx.files.internal("achievementsFont.fnt"), Gdx.files.internal("achievementsFont.png"), false);
        // Chinese text needs the Chinese glyph fonts, so these replace the default fonts that were
        // just created. Each replacement starts at its own default colour, which is why the alpha
        // is applied again.
        switch (locale.getLanguage()) {
            case "zh":
                adFont = new BitmapFont(Gdx.files.internal("chineseFontWhite.fnt"), Gdx.files.internal("chineseFontWhite.png"), false);
                titlesFont = new BitmapFont(Gdx.files.internal("chineseFontWhiteB.fnt"), Gdx.files.internal("chineseFontWhiteB.png"), false);
                titlesFont.setColor(1f, 1f, 1f, font2Alpha);
                buttonsFont = new BitmapFont(Gdx.files.internal("chineseFontWhiteS.fnt"), Gdx.files.internal("chineseFontWhiteS.png"), false);
                buttonsFont.setColor(1f, 1f, 1f, gameModeScreenAlpha);
                buttonsFontB = new BitmapFont(Gdx.files.internal("chineseFontWhite.fnt"), Gdx.files.internal("chineseFontWhite.png"), false);
                hintFont = new BitmapFont(Gdx.files.internal("chineseFontWhite.fnt"), Gdx.files.internal("chineseFontWhite.png"), false);
                creditsButtonFont = new BitmapFont(Gdx.files.internal("chineseFontWhite.fnt"), Gdx.files.internal("chineseFontWhite.png"), false);
                creditsButtonFont.setColor(1f, 1f, 1f, logo2Alpha);
                warningFont = new BitmapFont(Gdx.files.internal("chineseFontWhiteB.fnt"), Gdx.files.internal("chineseFontWhiteB.png"), false);
                break;
        }
        // Music and sounds are on when no value has been saved yet.
        enableMusic = gamePrefs.getBoolean("enableMusic", true);
        enableSounds = gamePrefs.getBoolean("enableSounds", true);
        screenAnimation();
        portalAnimation();
        portalScreenAnimation();
        fish1aAnimation();
        fish1bAnimation();
        fish1cAnimation();
        fish2aAnimation();
        fish2bAnimation();
        fish2cAnimation();
        fish3Animation();
        jellyfishAnimation();
        meteorAnimation1();
        meteorAnimation2();
        meteorAnimation3();
        meteorAnimation4();
        meteorAnimation5();
        meteorAnimation6();
        meteorAnimation7();
        meteorAnimation8();
        meteorAnimation9();
        meteorAnimation10();
        meteorAnimation11();
    }

    /**
     * Runs once when the application closes.
     */
    @Override
    public void dispose() {
        // Saved preferences are written out before anything else is released.
        gamePrefs.flush();
        // Releases everything this manager loaded. Resources created directly with new are
        // released individually below.
        assetManager.dispose();
        stage1.dispose();
        stage2.dispose();
        batch1.dispose();
        fish1aSheet.dispose();
        fish2aSheet.dispose();
        fish2bSheet.dispose();
        fish2cSheet.dispose();
        fish3Sheet.dispose();
        jellyfishSheet.dispose();
        portalSheet.dispose();
        portalScreenSheet.dispose();
        adFont.dispose();
        titlesFont.dispose();
        buttonsFont.dispose();
        buttonsFontB.dispose();
        pointsFont.dispose();
        hintFont.dispose();
        creditsFont.dispose();
        warningFont.dispose();
        achievementsFont.dispose();
        achievementsEffect.dispose();
        bronzeStarEffect1.dispose();
        bronzeStarEffect2.dispose();
        bronzeStarEffect3.dispose();
        bronzeStarEffect4a.dispose();
        bronzeStarEffect4b.dispose();
        silverStarEffect1.dispose();
        silverStarEffect2.dispose();
        silverStarEffect3.dispose();
        silverStarEffect4a.dispose();
        silverStarEffect4b.dispose();
        goldStarEffect1.dispose();
        goldStarEffect2.dispose();
        goldStarEffect3.dispose();
        goldStarEffect4a.dispose();
        goldStarEffect4b.dispose();
        fireEffect.dispose();
        bubbleEffect.dispose();
        smokeEffect.dispose();
        iceEffect.dispose();
        snowEffect.dispose();
        electricEffect.dispose();
        lightningEffect.dispose();
        bigElectricEffect.dispose();
        tokenEffect.dispose();
        tokenEffect2.dispose();
        sparkEffect.dispose();
        sparkEffect2.dispose();
    }
}
