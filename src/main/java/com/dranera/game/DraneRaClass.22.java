package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.ParticleEffectLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Drives asset loading for the game. The sprite and sound fields stay null until loadingScreen has
 * run. The asset manager owns every loaded texture, sound and music, so they are released through
 * it, not through the objects built from them.
 */
class DraneRaClass extends ApplicationAdapter {
    /** Asset manager loads the textures, sounds, etc... */
    private AssetManager assetManager;

    /** The logo. */
    private Sprite logo;
    /** The logo glow. */
    private Sprite logoGlow;
    /** The logo screen. */
    private Sprite logoScreen;
    /** The start button. */
    private Sprite playButton;
    /** The start button screen. */
    private Sprite playScreen;
    /** The shofar. */
    private Sound shofar;

    /** The logo alpha. */
    private float logoAlpha = 0f;
    /** The logo2 alpha. */
    private float logo2Alpha = 0f;

    /**
     * Load arcade music.
     */
    private void loadArcadeMusic() {
        assetManager.load("arcadeMusic1.mp3", Music.class);
        assetManager.load("arcadeMusic2.mp3", Music.class);
        assetManager.load("arcadeMusic3.mp3", Music.class);
        assetManager.load("arcadeMusic4.mp3", Music.class);
        assetManager.load("arcadeMusic5.mp3", Music.class);
        assetManager.load("arcadeMusic6.mp3", Music.class);
        assetManager.load("arcadeMusic7.aac", Music.class);
        assetManager.load("arcadeMusic8.aac", Music.class);
        assetManager.load("arcadeMusic9.mp3", Music.class);

        // Blocks the calling thread until all nine tracks are loaded, along with anything else
        // already in the queue at this point.
        assetManager.finishLoading();
    }

    /**
     * Load assets for level 1.
     */
    private void loadLevel1() {
        // This method and the other level loaders only queue their assets. Nothing here can be
        // fetched with get until the manager has been updated to completion or finishLoading has
        // run.
        assetManager.load("PortalSound.mp3", Sound.class);
        assetManager.load("Music1.mp3", Music.class);
        assetManager.load("LevelIntro.mp3", Sound.class);

        assetManager.load("CityBG.png", Texture.class);
        assetManager.load("TrafficLights1.png", Texture.class);
        assetManager.load("TrafficLights1Bonus.png", Texture.class);
        assetManager.load("TrafficLights1Top.png", Texture.class);
        assetManager.load("TrafficLights1TopBonus.png", Texture.class);
        assetManager.load("TrafficLights1Skull.png", Texture.class);
        assetManager.load("TrafficLights1BonusSkull.png", Texture.class);
        assetManager.load("TrafficLights1TopSkull.png", Texture.class);
        assetManager.load("TrafficLights1TopBonusSkull.png", Texture.class);

        assetManager.load("TrafficLightsBurned.png", Texture.class);
        assetManager.load("TrafficLightsTopBurned.png", Texture.class);
    }

    /**
     * Load assets for level 2.
     */
    private void loadLevel2() {
        assetManager.load("Music2.mp3", Music.class);
        assetManager.load("LevelIntro2.mp3", Sound.class);

        assetManager.load("BeachBG.png", Texture.class);
        assetManager.load("Coconut.png", Texture.class);
        assetManager.load("Coconut2.png", Texture.class);
        assetManager.load("Coconutb.png", Texture.class);
        assetManager.load("Coconut2b.png", Texture.class);
        assetManager.load("GoldenCoconut.png", Texture.class);
        assetManager.load("PalmTreeTrunk.png", Texture.class);
        assetManager.load("PalmTreeTrunkb.png", Texture.class);
        assetManager.load("PalmTreeLeaves.png", Texture.class);
        assetManager.load("PalmTreeLeavesb.png", Texture.class);
        assetManager.load("Bird.png", Texture.class);
        assetManager.load("CoconutSkull.png", Texture.class);
        assetManager.load("GoldenCoconutSkull.png", Texture.class);
    }

    /**
     * Load assets for level 3.
     */
    private void loadLevel3() {
        assetManager.load("Music3.mp3", Music.class);
        assetManager.load("LevelIntro3.mp3", Sound.class);
        assetManager.load("JellyfishSound.mp3", Sound.class);

        assetManager.load("OceanBG.png", Texture.class);
        assetManager.load("Bubble1.png", Texture.class);
        assetManager.load("Bubble2.png", Texture.class);
        assetManager.load("Bubble3.png", Texture.class);
        assetManager.load("Bubble4.png", Texture.class);
        assetManager.load("Algae1.png", Texture.class);
        assetManager.load("Algae2.png", Texture.class);
        assetManager.load("Algae1Skull.png", Texture.class);
    }

    /**
     * Load assets for level 4.
     */
    private void loadLevel4() {
        assetManager.load("Music4a.mp3", Music.class);
        assetManager.load("Music4b.mp3", Music.class);
        assetManager.load("Music4c.mp3", Music.class);
        assetManager.load("BreakingDisk.mp3", Sound.class);

        assetManager.load("EarthBG.png", Texture.class);
        assetManager.load("SkyBG.png", Texture.class);
        assetManager.load("SkyBG2b.png", Texture.class);
        assetManager.load("CloudWall.png", Texture.class);
        assetManager.load("CloudTransparent-01.png", Texture.class);
        assetManager.load("CloudTransparent-02.png", Texture.class);
        assetManager.load("CloudTransparent-03.png", Texture.class);
        assetManager.load("CloudTransparent-04.png", Texture.class);
        assetManager.load("SatelliteAstronaut.png", Texture.class);
        assetManager.load("Asteroid1.png", Texture.class);
        assetManager.load("Asteroid2a.png", Texture.class);
        assetManager.load("Asteroid2b.png", Texture.class);
        assetManager.load("Asteroid2c.png", Texture.class);
        assetManager.load("Asteroid2d.png", Texture.class);
        assetManager.load("Asteroid2e.png", Texture.class);
        assetManager.load("Ground.png", Texture.class);
        assetManager.load("SatelliteAstronautSkull.png", Texture.class);
    }

    /**
     * Load other assets.
     */
    private void loadOtherAssets() {
        // Like the level loaders, this only queues. The loader is chosen by the class argument,
        // not by the file extension, so wav, mp3 and ogg files all load as Sound.
        assetManager.load("achievementSound.mp3", Sound.class);
        assetManager.load("hit.mp3", Sound.class);
        assetManager.load("diskFly.wav", Sound.class);
        assetManager.load("skullDiskFly.mp3", Sound.class);
        assetManager.load("fireDiskFly.wav", Sound.class);
        assetManager.load("electricDiskFly.ogg", Sound.class);
        assetManager.load("iceDiskFly.ogg", Sound.class);
        assetManager.load("woodenDiskFly.ogg", Sound.class);
        assetManager.load("stoneDiskFly.ogg", Sound.class);
        assetManager.load("copperDiskFly.ogg", Sound.class);

        // The folder prefix is part of the asset name, so get must use the full path, e.g.
        // "disks/fireGlow.png", not "fireGlow.png".
        assetManager.load("disks/fireGlow.png", Texture.class);
        assetManager.load("disks/iceGlow.png", Texture.class);
        assetManager.load("disks/electricGlow.png", Texture.class);

        assetManager.load("iceCube.png", Texture.class);

        assetManager.load("GameOver.png", Texture.class);
        assetManager.load("PauseButton.png", Texture.class);
        assetManager.load("ConfigButton.png", Texture.class);
        assetManager.load("MusicOn.png", Texture.class);
        assetManager.load("SoundsOn.png", Texture.class);
        assetManager.load("MusicOff.png", Texture.class);
        assetManager.load("SoundsOff.png", Texture.class);
        assetManager.load("PauseScreen.png", Texture.class);
        assetManager.load("GameModeButtonArcade.png", Texture.class);
        assetManager.load("GameModeButtonStory.png", Texture.class);
        assetManager.load("GameModeScreen.png", Texture.class);
        assetManager.load("ArcadeModeScreen.png", Texture.class);

        assetManager.load("CityBGButton.png", Texture.class);
        assetManager.load("BeachBGButton.png", Texture.class);
        assetManager.load("OceanBGButton.png", Texture.class);
        assetManager.load("EarthBGButton.png", Texture.class);
        assetManager.load("SkyBG2Button.png", Texture.class);

        assetManager.load("CityBGButtonInactive.png", Texture.class);
        assetManager.load("BeachBGButtonInactive.png", Texture.class);
        assetManager.load("OceanBGButtonInactive.png", Texture.class);
        assetManager.load("EarthBGButtonInactive.png", Texture.class);
        assetManager.load("SkyBG2ButtonInactive.png", Texture.class);

        assetManager.load("bronzeStar.png", Texture.class);
        assetManager.load("silverStar.png", Texture.class);
        assetManager.load("goldStar.png", Texture.class);

        assetManager.load("starsBackground.png", Texture.class);
        assetManager.load("diskFly.wav", Sound.class);
        assetManager.load("buttonClick.ogg", Sound.class);
        assetManager.load("MoreLives.png", Texture.class);
        assetManager.load("BuyFullVersion.png", Texture.class);
        assetManager.load("BackButton.png", Texture.class);
        assetManager.load("HomeButton.png", Texture.class);
        assetManager.load("BlackScreen.png", Texture.class);
        assetManager.load("MoreLivesScreen.png", Texture.class);
        assetManager.load("lifeCount.png", Texture.class);
        assetManager.load("secondChanceIndicator.png", Texture.class);
        assetManager.load("protectionToken.png", Texture.class);
        assetManager.load("MusicForward.png", Texture.class);
        assetManager.load("AchievementsButton.png", Texture.class);
        assetManager.load("customizationScreen.png", Texture.class);
        assetManager.load("CustomizationButton.png", Texture.class);
        assetManager.load("disks/yellowDisk.png", Texture.class);
        assetManager.load("disks/redDisk.png", Texture.class);
        assetManager.load("disks/blueDisk.png", Texture.class);
        assetManager.load("disks/greenDisk.png", Texture.class);
        assetManager.load("disks/purpleDisk.png", Texture.class);
        assetManager.load("disks/blackDisk.png", Texture.class);
        assetManager.load("disks/whiteDisk.png", Texture.class);
        assetManager.load("disks/cyanDisk.png", Texture.class);
        assetManager.load("disks/woodenDisk.png", Texture.class);
        assetManager.load("disks/stoneDisk.png", Texture.class);
        assetManager.load("disks/copperDisk.png", Texture.class);
        assetManager.load("disks/glowingDisk4.png", Texture.class);
        assetManager.load("disks/bonusDisk.png", Texture.class);
        assetManager.load("disks/skullDisk.png", Texture.class);
        assetManager.load("disks/fireDisk.png", Texture.class);
        assetManager.load("disks/iceDisk.png", Texture.class);
        assetManager.load("disks/electricDisk.png", Texture.class);

        assetManager.load("disks/diskOpacityFilter.png", Texture.class);
        assetManager.load("disks/diskBorder.png", Texture.class);
        assetManager.load("disks/diskBorderClicked.png", Texture.class);

        assetManager.load("disks/glowingDisk4Screen.png", Texture.class);
        assetManager.load("AchievementScreen.png", Texture.class);

        assetManager.load("BGScreen.png", Texture.class);
        assetManager.load("pauseSound.wav", Sound.class);
        assetManager.load("playSound.wav", Sound.class);

        assetManager.load("okButton.png", Texture.class);
        assetManager.load("creditsScreen.png", Texture.class);
        assetManager.load("creditsTitle.png", Texture.class);
        assetManager.load("meteorScreen.png", Texture.class);
        assetManager.load("circleEffect.png", Texture.class);
        assetManager.load("whiteSphere.png", Texture.class);

        assetManager.load("achievementStripe.png", Texture.class);
        assetManager.load("achievementStripeGlow.png", Texture.class);

        assetManager.load("DarkBG.png", Texture.class);
    }

    /**
     * Load particle effects.
     */
    private void loadParticleEffects() {
        // This single parameter object is shared by every effect load that passes p. The manager
        // keeps the reference until the asset is actually loaded, so changing a field of p before
        // then affects all of those effects at once.
        ParticleEffectLoader.ParticleEffectParameter p = new ParticleEffectLoader.ParticleEffectParameter();
        // The achievements effect is queued before the rank effects and shares p with the element
        // and token effects below.
        assetManager.load("particles/achievementsEffect.pe", ParticleEffect.class, p);

        // These effects pass no parameter, so the loader falls back to its own defaults for them.
        assetManager.load("particles/bronzeEffect.pe", ParticleEffect.class);
        assetManager.load("particles/silverEffect.pe", ParticleEffect.class);
        assetManager.load("particles/goldEffect.pe", ParticleEffect.class);
        assetManager.load("particles/bronzeEffect2.pe", ParticleEffect.class);
        assetManager.load("particles/silverEffect2.pe", ParticleEffect.class);
        assetManager.load("particles/goldEffect2.pe", ParticleEffect.class);
        assetManager.load("particles/bronzeEffect3.pe", ParticleEffect.class);
        assetManager.load("particles/silverEffect3.pe", ParticleEffect.class);
        assetManager.load("particles/goldEffect3.pe", ParticleEffect.class);
        assetManager.load("particles/bronzeEffect4a.pe", ParticleEffect.class);
        assetManager.load("particles/silverEffect4a.pe", ParticleEffect.class);
        assetManager.load("particles/goldEffect4a.pe", ParticleEffect.class);
        assetManager.load("particles/bronzeEffect4b.pe", ParticleEffect.class);
        assetManager.load("particles/silverEffect4b.pe", ParticleEffect.class);
        assetManager.load("particles/goldEffect4b.pe", ParticleEffect.class);
        assetManager.load("particles/fireEffect.pe", ParticleEffect.class, p);
        assetManager.load("particles/bubbleEffect.pe", ParticleEffect.class, p);
        assetManager.load("particles/smokeEffect.pe", ParticleEffect.class, p);
        assetManager.load("particles/iceEffect.pe", ParticleEffect.class, p);
        assetManager.load("particles/snowEffect.pe", ParticleEffect.class, p);
        assetManager.load("particles/electricEffect.pe", ParticleEffect.class, p);
        assetManager.load("particles/lightningEffect.pe", ParticleEffect.class, p);
        assetManager.load("particles/bigElectricEffect.pe", ParticleEffect.class, p);
        assetManager.load("particles/tokenEffect.pe", ParticleEffect.class, p);
        assetManager.load("particles/tokenEffect2.pe", ParticleEffect.class, p);
        assetManager.load("particles/sparkEffect.pe", ParticleEffect.class, p);
        assetManager.load("particles/sparkEffect2.pe", ParticleEffect.class, p);
    }

    /**
     * Loading screen.
     */
    private void loadingScreen() {
        // load the images for the screen that loads the assets.

        assetManager.load("logoScreen.png", Texture.class);
        assetManager.load("playScreen.png", Texture.class);
        assetManager.load("PlayButton.png", Texture.class);
        assetManager.load("Shofar.wav", Sound.class);

        assetManager.load("logoBrand.png", Texture.class);
        assetManager.load("logoBrand2.png", Texture.class);
        assetManager.load("logoScreenGlow.png", Texture.class);
        assetManager.load("menuMusic.mp3", Music.class);

        assetManager.load("Meteor1Sheet.png", Texture.class);
        assetManager.load("Meteor2Sheet.png", Texture.class);

        // Blocks until every queued asset is loaded, including anything queued earlier by the
        // other loaders. The get calls below throw for an asset that is still only queued, so they
        // must stay after this line.
        assetManager.finishLoading();

        //after finishing loading the assets for the loading screen, you will create the graphic elements and sounds from the assets manager

        Texture t = assetManager.get("logoBrand.png", Texture.class);
        logo = new Sprite(t);
        // The 320 by 320 logo spans x 215 to 535, centred at x 375, and y 600 to 920.
        logo.setBounds(215, 600, 320, 320);
        // logoAlpha starts at 0, so the logo is fully transparent when first created.
        logo.setAlpha(logoAlpha);

        t = assetManager.get("logoScreen.png", Texture.class);
        logoScreen = new Sprite(t);
        // An x of -5 with a width of 760 makes the backdrop overhang 5 units on the left and reach
        // x 755 on the right.
        logoScreen.setBounds(-5, 0, 760, 1338);

        t = assetManager.get("logoScreenGlow.png", Texture.class);
        logoGlow = new Sprite(t);
        // Uses the same bounds as the logo so the glow lies exactly over it. It starts fully
        // transparent.
        logoGlow.setBounds(215, 600, 320, 320);
        logoGlow.setAlpha(0f);

        t = assetManager.get("playScreen.png", Texture.class);
        playScreen = new Sprite(t);
        // Same horizontal overhang as the logo screen, with a height of 1334 instead of 1338.
        playScreen.setBounds(-5, 0, 760, 1334);

        t = assetManager.get("PlayButton.png", Texture.class);
        playButton = new Sprite(t);
        // The button spans x 223 to 547, centred at x 385, and y 300 to 474.
        playButton.setBounds(223, 300, 324, 174);
        // logo2Alpha also starts at 0, so the play button starts invisible.
        playButton.setAlpha(logo2Alpha);

        // Runs only after the queue has been drained and the sprites above exist.
        createProgressBars();

        // The manager keeps ownership of this sound; the field only holds a reference to it.
        shofar = assetManager.get("Shofar.wav", Sound.class);
    }
}
