package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

class DraneRaClass extends ApplicationAdapter {

    private AssetManager assetManager;
    /**
     * Holds Meteor2Sheet.png once any builder that splits it has run. Every such builder
     * overwrites it with the same asset.
     */
    private Texture meteor5Sheet;
    /**
     * Holds Meteor1Sheet.png once any builder that splits it has run.
     */
    private Texture meteorSheet;
    private Music music1;
    private Music music2;
    private Music music4a;
    private Music music4b;
    private Music music4c;
    private Music music3;

    private Preferences gamePrefs;

    // Meteor animations
    private float meteorStateTime;
    private Animation<TextureRegion> meteorAnimation;

    private float meteor11StateTime;
    private Animation<TextureRegion> meteor11Animation;

    private float meteor2StateTime;
    private Animation<TextureRegion> meteor2Animation;

    private float meteor3StateTime;
    private Animation<TextureRegion> meteor3Animation;

    private float meteor4StateTime;
    private Animation<TextureRegion> meteor4Animation;

    private float meteor5StateTime;
    private Animation<TextureRegion> meteor5Animation;

    private float meteor6StateTime;
    private Animation<TextureRegion> meteor6Animation;

    private float meteor7StateTime;
    private Animation<TextureRegion> meteor7Animation;

    private float meteor8StateTime;
    private Animation<TextureRegion> meteor8Animation;

    private float meteor9StateTime;
    private Animation<TextureRegion> meteor9Animation;

    private float meteor10StateTime;
    private Animation<TextureRegion> meteor10Animation;

    /**
     * Compared against -465 and -80 in musicControl to decide when music4b and music4c are driven.
     */
    private float verticalBackgroundMovementPosition;

    private boolean cloudsAllowed = true;
    private boolean endGame = false;
    private boolean level4BackgroundB = false;
    private boolean level4BackgroundC = false;

    /**
     * musicControl acts only on 1, 2 and 3.
     */
    private int gameState = -1;
    private int level = 1;
    private int points = 0;
    private boolean levelStarted;

    private void meteorAnimation1() {
        // AssetManager.get requires the texture to have finished loading before this runs.
        meteorSheet = assetManager.get("Meteor1Sheet.png", Texture.class);
        // Integer division into 10 columns and 6 rows. Any pixels left over when the sheet size is
        // not a multiple of these are dropped.
        TextureRegion[][] tmp = TextureRegion.split(meteorSheet, meteorSheet.getWidth() / 10, meteorSheet.getHeight() / 6);
        TextureRegion[] meteorFrames = new TextureRegion[6 * 10];
        int index = 0;
        // Row-major order, giving 60 frames. Frame k comes from row k / 10 and column k % 10.
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 10; j++) {
                meteorFrames[index++] = tmp[i][j];
            }
        }
        // 60 frames at 0.02 s each make one pass take 1.2 s.
        meteorAnimation = new Animation<TextureRegion>(0.02f, meteorFrames);
        // Resetting the state time makes the animation start again from its first frame.
        meteorStateTime = 0f;
    }

    private void meteorAnimation10() {
        meteor5Sheet = assetManager.get("Meteor2Sheet.png", Texture.class);
        // Meteor2Sheet uses the opposite layout, 6 columns by 10 rows. The loops below follow rows
        // first, taking 6 entries per row.
        TextureRegion[][] tmp = TextureRegion.split(meteor5Sheet, meteor5Sheet.getWidth() / 6, meteor5Sheet.getHeight() / 10);
        TextureRegion[] meteor5Frames = new TextureRegion[10 * 6];
        int index = 0;
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 6; j++) {
                meteor5Frames[index++] = tmp[i][j];
            }
        }
        // 60 frames at 0.010 s each make one pass take 0.6 s.
        meteor10Animation = new Animation<TextureRegion>(0.010f, meteor5Frames);
        meteor10StateTime = 0f;
    }

    private void meteorAnimation11() {
        meteor5Sheet = assetManager.get("Meteor2Sheet.png", Texture.class);
        TextureRegion[][] tmp = TextureRegion.split(meteor5Sheet, meteor5Sheet.getWidth() / 6, meteor5Sheet.getHeight() / 10);
        TextureRegion[] meteor5Frames = new TextureRegion[10 * 6];
        int index = 0;
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 6; j++) {
                meteor5Frames[index++] = tmp[i][j];
            }
        }
        meteor11Animation = new Animation<TextureRegion>(0.010f, meteor5Frames);
        meteor11StateTime = 0f;
    }

    private void meteorAnimation2() {
        meteorSheet = assetManager.get("Meteor1Sheet.png", Texture.class);
        TextureRegion[][] tmp = TextureRegion.split(meteorSheet, meteorSheet.getWidth() / 10, meteorSheet.getHeight() / 6);
        TextureRegion[] meteorFrames = new TextureRegion[6 * 10];
        int index = 0;
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 10; j++) {
                meteorFrames[index++] = tmp[i][j];
            }
        }
        meteor2Animation = new Animation<TextureRegion>(0.02f, meteorFrames);
        meteor2StateTime = 0f;
    }

    private void meteorAnimation3() {
        meteorSheet = assetManager.get("Meteor1Sheet.png", Texture.class);
        TextureRegion[][] tmp = TextureRegion.split(meteorSheet, meteorSheet.getWidth() / 10, meteorSheet.getHeight() / 6);
        TextureRegion[] meteorFrames = new TextureRegion[6 * 10];
        int index = 0;
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 10; j++) {
                meteorFrames[index++] = tmp[i][j];
            }
        }
        meteor3Animation = new Animation<TextureRegion>(0.02f, meteorFrames);
        meteor3StateTime = 0f;
    }

    private void meteorAnimation4() {
        meteorSheet = assetManager.get("Meteor1Sheet.png", Texture.class);
        TextureRegion[][] tmp = TextureRegion.split(meteorSheet, meteorSheet.getWidth() / 10, meteorSheet.getHeight() / 6);
        TextureRegion[] meteorFrames = new TextureRegion[6 * 10];
        int index = 0;
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 10; j++) {
                meteorFrames[index++] = tmp[i][j];
            }
        }
        // 60 frames at 0.070 s each make one pass take 4.2 s.
        meteor4Animation = new Animation<TextureRegion>(0.070f, meteorFrames);
        meteor4StateTime = 0f;
    }

    private void meteorAnimation5() {
        meteor5Sheet = assetManager.get("Meteor2Sheet.png", Texture.class);
        TextureRegion[][] tmp = TextureRegion.split(meteor5Sheet, meteor5Sheet.getWidth() / 6, meteor5Sheet.getHeight() / 10);
        TextureRegion[] meteor5Frames = new TextureRegion[10 * 6];
        int index = 0;
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 6; j++) {
                meteor5Frames[index++] = tmp[i][j];
            }
        }
        meteor5Animation = new Animation<TextureRegion>(0.02f, meteor5Frames);
        meteor5StateTime = 0f;
    }

    private void meteorAnimation6() {
        meteor5Sheet = assetManager.get("Meteor2Sheet.png", Texture.class);
        TextureRegion[][] tmp = TextureRegion.split(meteor5Sheet, meteor5Sheet.getWidth() / 6, meteor5Sheet.getHeight() / 10);
        TextureRegion[] meteor5Frames = new TextureRegion[10 * 6];
        int index = 0;
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 6; j++) {
                meteor5Frames[index++] = tmp[i][j];
            }
        }
        meteor6Animation = new Animation<TextureRegion>(0.02f, meteor5Frames);
        meteor6StateTime = 0f;
    }

    private void meteorAnimation7() {
        meteor5Sheet = assetManager.get("Meteor2Sheet.png", Texture.class);
        TextureRegion[][] tmp = TextureRegion.split(meteor5Sheet, meteor5Sheet.getWidth() / 6, meteor5Sheet.getHeight() / 10);
        TextureRegion[] meteor5Frames = new TextureRegion[10 * 6];
        int index = 0;
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 6; j++) {
                meteor5Frames[index++] = tmp[i][j];
            }
        }
        meteor7Animation = new Animation<TextureRegion>(0.02f, meteor5Frames);
        meteor7StateTime = 0f;
    }

    private void meteorAnimation8() {
        meteor5Sheet = assetManager.get("Meteor2Sheet.png", Texture.class);
        TextureRegion[][] tmp = TextureRegion.split(meteor5Sheet, meteor5Sheet.getWidth() / 6, meteor5Sheet.getHeight() / 10);
        TextureRegion[] meteor5Frames = new TextureRegion[10 * 6];
        int index = 0;
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 6; j++) {
                meteor5Frames[index++] = tmp[i][j];
            }
        }
        meteor8Animation = new Animation<TextureRegion>(0.070f, meteor5Frames);
        meteor8StateTime = 0f;
    }

    private void meteorAnimation9() {
        meteorSheet = assetManager.get("Meteor1Sheet.png", Texture.class);
        TextureRegion[][] tmp = TextureRegion.split(meteorSheet, meteorSheet.getWidth() / 10, meteorSheet.getHeight() / 6);
        TextureRegion[] meteorFrames = new TextureRegion[6 * 10];
        int index = 0;
        for (int i = 0; i < 6; i++) {
            for (int j = 0; j < 10; j++) {
                meteorFrames[index++] = tmp[i][j];
            }
        }
        meteor9Animation = new Animation<TextureRegion>(0.010f, meteorFrames);
        meteor9StateTime = 0f;
    }

    /**
     * Called repeatedly, with each call moving a track's volume one 0.02 step. Fading in from 0
     * takes about 35 calls to reach 0.7. Because the cap check comes before the add, float drift
     * can leave the volume slightly above 0.7. gameState -1, the initial value, matches no branch,
     * so nothing happens.
     */
    private void musicControl() {
        if (level == 1) {
            if (levelStarted) {
                // Once points reaches 47 while gameState stays 1, neither inner branch runs, so
                // the volume is held where it is rather than faded.
                if (gameState == 1 && points < 47) {
                    if (!music1.isPlaying()) {
                        music1.play();
                    }
                    if (gamePrefs.getBoolean("enableMusic", true)) {
                        if (music1.getVolume() < 0.7f) {
                            music1.setVolume(music1.getVolume() + 0.02f);
                        }
                    } else {
                        // With enableMusic off, the track keeps playing silently. Turning the
                        // setting back on fades it in from its current position.
                        music1.setVolume(0.0f);
                    }
                } else {
                    if (gameState == 2) {
                        // State 2 fades out and then stops, so the next play starts from the
                        // beginning. State 3 below pauses instead, so play resumes from the same
                        // position.
                        if (music1.getVolume() >= 0.02f) {
                            music1.setVolume(music1.getVolume() - 0.02f);
                        }
                        if (music1.getVolume() < 0.02f) {
                            music1.stop();
                        }
                    } else if (gameState == 3) {
                        if (music1.getVolume() >= 0.02f) {
                            music1.setVolume(music1.getVolume() - 0.02f);
                        }
                        if (music1.getVolume() < 0.02f) {
                            music1.pause();
                        }
                    }
                }
            }
        }
        if (level == 2) {
            if (levelStarted) {
                if (gameState == 1 && points < 97) {
                    if (!music2.isPlaying()) {
                        music2.play();
                    }
                    if (gamePrefs.getBoolean("enableMusic", true)) {
                        if (music2.getVolume() < 0.7f) {
                            music2.setVolume(music2.getVolume() + 0.02f);
                        }
                    } else {
                        music2.setVolume(0.0f);
                    }

                } else if (gameState == 2) {
                    if (music2.getVolume() >= 0.02f) {
                        music2.setVolume(music2.getVolume() - 0.02f);
                    }
                    if (music2.getVolume() < 0.02f) {
                        music2.stop();
                    }
                } else if (gameState == 3) {
                    if (music2.getVolume() >= 0.02f) {
                        music2.setVolume(music2.getVolume() - 0.02f);
                    }
                    if (music2.getVolume() < 0.02f) {
                        music2.pause();
                    }
                }
            }
        }
        if (level == 3) {
            if (levelStarted) {
                if (gameState == 1 && points < 123) {
                    if (!music3.isPlaying()) {
                        music3.play();
                    }
                    if (gamePrefs.getBoolean("enableMusic", true)) {
                        if (music3.getVolume() < 0.7f) {
                            music3.setVolume(music3.getVolume() + 0.02f);
                        }
                    } else {
                        music3.setVolume(0.0f);
                    }
                } else if (gameState == 2) {
                    if (music3.getVolume() >= 0.02f) {
                        music3.setVolume(music3.getVolume() - 0.02f);
                    }
                    if (music3.getVolume() < 0.02f) {
                        music3.stop();
                    }
                } else if (gameState == 3) {
                    if (music3.getVolume() >= 0.02f) {
                        music3.setVolume(music3.getVolume() - 0.02f);
                    }
                    if (music3.getVolume() < 0.02f) {
                        music3.pause();
                    }
                }
            }
        }
        // Unlike levels 1 to 3, level 4 does not check levelStarted.
        if (level == 4) {
            if (!level4BackgroundB && !level4BackgroundC) {
                // Once music4b is playing, this whole block is skipped, so music4a keeps whatever
                // volume and play state it had. It is neither faded nor stopped here.
                if (!music4b.isPlaying()) {
                    if (gameState == 1) {
                        if (!music4a.isPlaying()) {
                            music4a.play();
                        }
                        if (gamePrefs.getBoolean("enableMusic", true)) {
                            if (music4a.getVolume() < 0.7f) {
                                music4a.setVolume(music4a.getVolume() + 0.02f);
                            }
                        } else {
                            music4a.setVolume(0.0f);
                        }

                    } else if (gameState == 2) {
                        if (music4a.getVolume() >= 0.02f) {
                            music4a.setVolume(music4a.getVolume() - 0.02f);
                        }
                        if (music4a.getVolume() < 0.02f) {
                            music4a.stop();
                        }
                    } else if (gameState == 3) {
                        if (music4a.getVolume() >= 0.02f) {
                            music4a.setVolume(music4a.getVolume() - 0.02f);
                        }
                        if (music4a.getVolume() < 0.02f) {
                            music4a.pause();
                        }
                    }
                }
            }
            // Any position below -465 leaves music4b untouched by this method, at whatever volume
            // and play state it had.
            if (verticalBackgroundMovementPosition >= -465) {
                if (gameState == 1 && cloudsAllowed) {
                    // The track starts only when enableSounds is on. enableMusic then only decides
                    // its volume. With enableSounds off, this branch does nothing and no fade-out
                    // happens either.
                    if (gamePrefs.getBoolean("enableSounds", true)) {
                        if (!music4b.isPlaying()) {
                            music4b.play();
                        }
                        if (gamePrefs.getBoolean("enableMusic", true)) {
                            if (music4b.getVolume() < 0.7f) {
                                music4b.setVolume(music4b.getVolume() + 0.02f);
                            }
                        } else {
                            music4b.setVolume(0.0f);
                        }
                    }
                } else if (gameState == 2) {
                    if (music4b.getVolume() >= 0.02f) {
                        music4b.setVolume(music4b.getVolume() - 0.02f);
                    }
                    if (music4b.getVolume() < 0.02f) {
                        music4b.stop();
                    }
                } else if (gameState == 3 || endGame) {
                    if (music4b.getVolume() >= 0.02f) {
                        music4b.setVolume(music4b.getVolume() - 0.02f);
                    }
                    if (music4b.getVolume() < 0.02f) {
                        music4b.pause();
                    }
                }
            }
            if (level4BackgroundC) {
                if (gameState == 1) {
                    // The volume ramp below runs even while the track is not yet playing, so
                    // music4c can already be near 0.7 when play starts and skip the fade-in.
                    if (!music4c.isPlaying() && verticalBackgroundMovementPosition < -80) {
                        music4c.play();
                    }
                    if (gamePrefs.getBoolean("enableMusic", true)) {
                        if (music4c.getVolume() < 0.7f) {
                            music4c.setVolume(music4c.getVolume() + 0.02f);
                        }
                    } else {
                        music4c.setVolume(0.0f);
                    }
                } else if (gameState == 2) {
                    if (music4c.getVolume() >= 0.02f) {
                        music4c.setVolume(music4c.getVolume() - 0.02f);
                    }
                    if (music4c.getVolume() < 0.02f) {
                        music4c.stop();
                    }
                } else if (gameState == 3) {
                    if (music4c.getVolume() >= 0.02f) {
                        music4c.setVolume(music4c.getVolume() - 0.02f);
                    }
                    if (music4c.getVolume() < 0.02f) {
                        music4c.pause();
                    }
                }
            }
        }
    }

}
