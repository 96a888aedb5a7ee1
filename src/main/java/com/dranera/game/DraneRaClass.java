package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.HashMap;
import java.util.Map;

import mk.gdx.firebase.GdxFIRAnalytics;

class DraneRaClass extends ApplicationAdapter {
    private Sound achievementSound;
    private ParticleEffect achievementsEffect;
    private SpriteBatch batch1;
    private float deltaTime;
    private float deviceWidth;
    private Preferences gamePrefs;
    private int level = 1;
    private int points = 0;
    private boolean achievementsEffectControl;
    private int achievementsEffectAux;

    /**
     * Arcade-mode achievements: checks the score for the current level,
     * unlocks and records rewards, and plays the achievement effect for a short time.
     */
    private void arcadeAchievements() {
        // Levels other than 1 to 5 match no case, so nothing unlocks and an effect already started
        // is neither drawn nor reset until the level is back in range.
        switch (level) {
            case 1:
                // The score must equal the threshold exactly on a call; the stored flag keeps a
                // reward from firing again on later calls at the same score or in later runs.
                if (points == 50 && !gamePrefs.getBoolean("purpleDiskConquered")) {
                    gamePrefs.putBoolean("purpleDiskConquered", true);
                    gamePrefs.putBoolean("level1bronzeStar", true);
                    // The flag is flushed before feedback is played, so the unlock is saved even
                    // if the run ends during the effect.
                    gamePrefs.flush();
                    // A missing "enableSounds" key counts as true, so sound plays until the player
                    // turns it off.
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    // Setting the flag does not reset the counter, so an unlock during a running
                    // effect only shows the frames that are left.
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 1 Bronze");
                    // The event is sent once per unlock, because the stored flag blocks the branch
                    // afterwards.
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
                }
                if (points == 100 && !gamePrefs.getBoolean("level1silverStar")) {
                    gamePrefs.putBoolean("level1silverStar", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 1 Silver");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
                }
                if (points == 200 && !gamePrefs.getBoolean("level1goldStar")) {
                    gamePrefs.putBoolean("level1goldStar", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 1 Gold");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
                }

                // The effect is drawn for 160 calls in a row, then reset on the next call; at 60
                // calls a second that is about 2.7 s. Each case repeats this block, so a change to
                // the length or position must be made in all five.
                if (achievementsEffectControl && achievementsEffectAux < 160) {
                    // The effect is centred on the screen width; the vertical position is fixed.
                    achievementsEffect.setPosition(deviceWidth / 2, 1280);
                    batch1.begin();
                    // Drawing with deltaTime also advances the effect, so it only animates while
                    // this branch runs.
                    achievementsEffect.draw(batch1, deltaTime);
                    batch1.end();
                    achievementsEffectAux++;
                } else {
                    // When idle this runs on every call and keeps the counter at 0, ready for the
                    // next unlock.
                    achievementsEffectAux = 0;
                    achievementsEffectControl = false;
                }
                break;
            case 2:
                // Bronze is keyed on the disk flag, not the star flag, so a set disk flag blocks
                // the bronze star as well.
                if (points == 50 && !gamePrefs.getBoolean("cyanDiskConquered")) {
                    gamePrefs.putBoolean("cyanDiskConquered", true);
                    gamePrefs.putBoolean("level2bronzeStar", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 2 Bronze");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
                }
                if (points == 100 && !gamePrefs.getBoolean("level2silverStar")) {
                    gamePrefs.putBoolean("level2silverStar", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 2 Silver");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
                }
                if (points == 200 && !gamePrefs.getBoolean("level2goldStar")) {
                    gamePrefs.putBoolean("level2goldStar", true);
                    // Level 2 gold also unlocks a second disk, in the same flush as the star.
                    gamePrefs.putBoolean("stoneDiskConquered", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 2 Gold");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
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
                break;
            case 3:
                if (points == 50 && !gamePrefs.getBoolean("blueDiskConquered")) {
                    gamePrefs.putBoolean("blueDiskConquered", true);
                    gamePrefs.putBoolean("level3bronzeStar", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 3 Bronze");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
                }
                if (points == 100 && !gamePrefs.getBoolean("level3silverStar")) {
                    gamePrefs.putBoolean("level3silverStar", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 3 Silver");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
                }
                // Level 3 gold needs 250 points, not 200.
                if (points == 250 && !gamePrefs.getBoolean("level3goldStar")) {
                    gamePrefs.putBoolean("level3goldStar", true);
                    gamePrefs.putBoolean("copperDiskConquered", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 3 Gold");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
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
                break;
            case 4:
                // Level 4 thresholds are 100, 200 and 350, higher than levels 1 to 3.
                if (points == 100 && !gamePrefs.getBoolean("blackDiskConquered")) {
                    gamePrefs.putBoolean("blackDiskConquered", true);
                    // These stored keys are read back in later launches; renaming one makes stars
                    // already earned read as false.
                    gamePrefs.putBoolean("level4abronzeStar", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 4 Bronze");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
                }
                if (points == 200 && !gamePrefs.getBoolean("level4asilverStar")) {
                    gamePrefs.putBoolean("level4asilverStar", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 4 Silver");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
                }
                // Level 4 gold sets no disk flag, unlike the gold stars of levels 2, 3 and 5.
                if (points == 350 && !gamePrefs.getBoolean("level4agoldStar")) {
                    gamePrefs.putBoolean("level4agoldStar", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 4 Gold");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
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
                break;
            case 5:
                // Level 5 uses the same thresholds as level 4.
                if (points == 100 && !gamePrefs.getBoolean("redDiskConquered")) {
                    gamePrefs.putBoolean("redDiskConquered", true);
                    // Level 5 stores its stars under the "level4b" keys while logging "Level 5";
                    // both must stay as they are to match saved progress and past events.
                    gamePrefs.putBoolean("level4bbronzeStar", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 5 Bronze");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
                }
                if (points == 200 && !gamePrefs.getBoolean("level4bsilverStar")) {
                    gamePrefs.putBoolean("level4bsilverStar", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 5 Silver");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
                }
                if (points == 350 && !gamePrefs.getBoolean("level4bgoldStar")) {
                    gamePrefs.putBoolean("level4bgoldStar", true);
                    // Level 5 gold also unlocks the wooden disk.
                    gamePrefs.putBoolean("woodenDiskConquered", true);
                    gamePrefs.flush();
                    if (gamePrefs.getBoolean("enableSounds", true)) achievementSound.play();
                    achievementsEffectControl = true;
                    Map<String, String> map = new HashMap<>();
                    map.put("content_type", "ACHIEVEMENT");
                    map.put("item_id", "Level 5 Gold");
                    GdxFIRAnalytics.instance().logEvent("select_content", map);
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
                break;
        }
    }
}
