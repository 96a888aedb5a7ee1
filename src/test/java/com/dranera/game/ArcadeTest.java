/*
 * Drives the arcade screen (state 8). The tests start each of its five levels, refuse a locked
 * one, unlock rewards at a point threshold, forgive a first hit, change music tracks and collect
 * the protection token. Most tests begin from atArcadeScreen, which saves the conquered flags that
 * open levels 2 to 5. They pick a level through startLevel, whose tap point comes from TILES.
 */
package com.dranera.game;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import org.junit.jupiter.api.Test;

import java.util.Random;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ArcadeTest {
    /**
     * Tile centres on the 750 x 1334 virtual screen, with y up, indexed by level minus one. Level
     * 2's tile at (532, 870) is the one the locked test taps.
     */
    static final float[][] TILES = {{225, 870}, {532, 870}, {225, 562}, {532, 562}, {375, 254}};

    static GameHarness atArcadeScreen() {
        GameHarness h = GameHarness.atMenu(p -> {
            p.putBoolean("level2Conquered", true);
            p.putBoolean("level3Conquered", true);
            p.putBoolean("level4aConquered", true);
            p.putBoolean("level4bConquered", true);
        });
        // The menu's arcade button; the same point re-enters the screen after each level below.
        h.tap(375, 490);
        h.settleOn(8);
        return h;
    }

    /** Picks a level on the arcade screen and starts its run with a tap. */
    static void startLevel(GameHarness h, int level) {
        h.tap(TILES[level - 1][0], TILES[level - 1][1]);
        h.startRun();
        assertEquals(level, h.get("level"));
    }

    @Test
    void everyLevelPlaysWithThePointsFontAtRest() {
        GameHarness h = atArcadeScreen();
        for (int level = 1; level <= 5; level++) {
            startLevel(h, level);
            h.frames(20);
            assertEquals(1f, ((BitmapFont) h.get("pointsFont")).getData().scaleX);
            // Back goes from play to pause (3), then to settings (4), then to the menu, where the
            // arcade button is tapped again for the next level.
            h.back();
            h.until(3, 5);
            h.back();
            h.until(4, 5);
            h.back();
            h.settleOn(7);
            h.tap(375, 490);
            h.settleOn(8);
        }
    }

    @Test
    void aLockedLevelIsRefusedWithItsWarning() {
        GameHarness h = GameHarness.atMenu(null);
        h.tap(375, 490);
        h.settleOn(8);
        h.tap(532, 870);
        h.frames(30);
        // With no conquered flags saved, the tap leaves the game on the arcade screen with level
        // still 1, and the warning text fades in.
        assertEquals(8, h.state());
        assertEquals(1, h.get("level"));
        assertTrue((Float) h.get("warningFontAlpha") > 0);
    }

    @Test
    void pointsUnlockTheStarAndDiskAtTheThreshold() {
        GameHarness h = atArcadeScreen();
        startLevel(h, 1);
        // Starting at 48 leaves two points to earn before the check at 50, while the silver star
        // must stay locked.
        h.set("points", 48);
        h.flyShielded(() -> (Integer) h.get("points") >= 50, 2000);
        assertTrue(h.prefs().getBoolean("level1bronzeStar"));
        assertTrue(h.prefs().getBoolean("purpleDiskConquered"));
        assertFalse(h.prefs().getBoolean("level1silverStar"));
        assertTrue(GameHarness.logged.contains("GdxFIRAnalytics: select_content {content_type=ACHIEVEMENT, item_id=Level 1 Bronze}"));
    }

    @Test
    void theFirstHitIsForgivenAndTheSecondSavesTheHighScore() {
        GameHarness h = atArcadeScreen();
        startLevel(h, 3);
        h.set("points", 7);
        h.crash();
        // The first hit still reaches game over (2) inside crash(). The game then returns to the
        // waiting state with the shield raised and no high score saved.
        h.until(0, 100);
        assertTrue((Boolean) h.get("secondChanceProtection"));
        assertEquals(0, h.prefs().getInteger("level3HighScore"));
        h.frames(150);
        h.tap(375, 900);
        assertEquals(1, h.state());
        // The second run started with the tap above; this hit saves the current points as level
        // 3's high score, and a later tap resets the points to zero.
        h.crash();
        h.frames(5);
        assertEquals(h.get("points"), h.prefs().getInteger("level3HighScore"));
        assertTrue(h.prefs().getInteger("level3HighScore") >= 7);
        h.frames(60);
        h.tap(375, 900);
        assertEquals(0, h.state());
        assertEquals(0, h.get("points"));
    }

    @Test
    void theForwardButtonChangesTrackAndTheGlowingDiskBringsItsSong() {
        GameHarness h = atArcadeScreen();
        // Set before the level starts. The two back presses below lead through pause to the
        // settings screen (4), where (482, 609) is the forward button.
        h.prefs().putBoolean("glowingSong", true);
        startLevel(h, 1);
        h.back();
        h.back();
        h.until(4, 5);
        h.frames(30);
        // Random(12) draws 7 first and 1 next.
        h.set("arcadeMusicRandomNumber", new Random(12));
        AssetManager assets = (AssetManager) h.get("assetManager");
        h.tap(482, 609);
        assertEquals("arcadeMusic9.mp3", assets.getAssetFileName(h.get("arcadeMusic")));
        h.tap(482, 609);
        assertEquals("arcadeMusic1.mp3", assets.getAssetFileName(h.get("arcadeMusic")));
    }

    @Test
    void theProtectionTokenLightsTheSecondChanceThatForgivesAHit() {
        GameHarness h = atArcadeScreen();
        startLevel(h, 1);
        h.set("points", 20);
        h.frames(1);
        assertTrue((Boolean) h.get("protectionTokenTrigger"));
        // Moving the token 40 units right of and above the disk's rounded position makes the next
        // frame count it as collected.
        h.set("horizontalTokenPosition", Math.round((Float) h.get("horizontalDiskPosition")) + 40);
        h.set("verticalTokenPosition", Math.round((Float) h.get("verticalDiskPosition")) + 40);
        h.frames(1);
        assertTrue((Boolean) h.get("tokenCollected"));
        assertFalse((Boolean) h.get("protectionTokenTrigger"));
        h.frames(120);
        assertTrue((Float) h.get("secondChanceIndicatorAlpha") >= 1);
        h.crash();
        h.until(0, 100);
        assertTrue((Boolean) h.get("secondChanceProtection"));
    }
}
