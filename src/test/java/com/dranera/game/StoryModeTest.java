/*
 * Plays story mode from the menu's story button. The tests cover flying and scoring, crashing,
 * pausing and the settings toggles, portals to the next level, the ending and the jellyfish
 * achievement. Each test calls running, whose saved lastStoryLevel and lastStoryPoints choose
 * where the run begins. The disk is kept up with flyShielded until the wanted state appears.
 */
package com.dranera.game;

import com.badlogic.gdx.math.Rectangle;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StoryModeTest {
    /** Starts story mode from the menu at the saved level and begins the run with a tap. */
    static GameHarness running(int lastLevel, int lastPoints) {
        GameHarness h = GameHarness.atMenu(p -> {
            p.putInteger("lastStoryLevel", lastLevel);
            p.putInteger("lastStoryPoints", lastPoints);
        });
        h.tap(375, 710);
        h.startRun();
        return h;
    }

    @Test
    void aRunFliesOnTapsScoresAndEndsOnAHitUntilATapRestartsIt() {
        GameHarness h = running(1, 0);
        float before = (Float) h.get("verticalDiskPosition");
        h.tap(375, 900);
        // Vertical position grows upward, so one tap lifts the disk above where it was.
        assertTrue((Float) h.get("verticalDiskPosition") > before);
        h.flyShielded(() -> (Integer) h.get("points") >= 2, 3000);
        h.crash();
        h.frames(5);
        assertEquals(1, h.prefs().getInteger("deathCount"));
        assertEquals(1, h.prefs().getInteger("level1Count"));
        h.frames(60);
        h.tap(375, 900);
        assertEquals(0, h.state());
        assertEquals(0, h.get("points"));
    }

    @Test
    void pauseResumesAndTheSettingsToggleMusicAndSoundsAndGoHome() {
        GameHarness h = running(1, 0);
        // The pause button in the top-left corner. (375, 300) then resumes, and in play Back
        // pauses, while in pause Back opens the settings screen (4).
        h.tap(80, 1284);
        assertEquals(3, h.state());
        h.tap(375, 300);
        h.until(1, 60);
        h.back();
        assertEquals(3, h.state());
        h.back();
        assertEquals(4, h.state());
        h.frames(30);
        h.tap(482, 716);
        h.tap(282, 716);
        // Read with true as the default, so only an explicit false saved by the toggles passes.
        assertFalse(h.prefs().getBoolean("enableMusic", true));
        assertFalse(h.prefs().getBoolean("enableSounds", true));
        // The home button, which returns to the menu and leaves story mode.
        h.tap(638, 533);
        h.until(7, 60);
        assertFalse((Boolean) h.get("storyMode"));
    }

    @Test
    void eachPortalLeadsToTheNextLevelWhichIsSavedForTheNextStart() {
        GameHarness h = running(1, 46);
        h.flyShielded(() -> (Integer) h.get("level") == 2, 5000);
        assertTrue(h.prefs().getBoolean("level2Conquered"));
        h.crash();
        h.frames(5);
        // The crash's game over saved level 2 and 48 points, two more than the 46 the run began
        // with.
        assertEquals(2, h.prefs().getInteger("lastStoryLevel"));
        assertEquals(48, h.prefs().getInteger("lastStoryPoints"));

        // Each new harness clears the preferences, so each later level starts from its own saved
        // progress and the first game is left behind.
        GameHarness beach = running(2, 96);
        beach.flyShielded(() -> (Integer) beach.get("level") == 3, 5000);
        assertTrue(beach.prefs().getBoolean("level3Conquered"));

        GameHarness ocean = running(3, 121);
        ocean.flyShielded(() -> (Integer) ocean.get("level") == 4, 5000);
        assertTrue(ocean.prefs().getBoolean("level4aConquered"));
    }

    @Test
    void spaceEndsTheGameWhichATapClosesToTheMenuEachTimeItIsWon() {
        GameHarness h = running(4, 123);
        for (int win = 1; win <= 2; win++) {
            h.flyShielded(() -> (Boolean) h.get("endGame"), 20000);
            assertTrue(h.prefs().getBoolean("glowingDisk4Conquered"));
            // The win count rises by one each pass, 1 then 2, and endGame stays set until a tap
            // returns to the menu.
            assertEquals(win, h.prefs().getInteger("gameBeatenCount"));
            h.frames(130);
            assertTrue((Boolean) h.get("endGame"));
            h.tap(375, 900);
            h.until(7, 60);
            h.frames(30);
            h.tap(375, 710);
            h.startRun();
        }
    }

    @Test
    void theJellyfishAchievementShowsItsStripeAndEffectAndIsSaved() {
        GameHarness h = running(3, 98);
        // Shielded until the first jellyfish comes near; then, with collisions on and sounds on
        // as they start, the disk flies into it.
        h.flyShielded(() -> ((Rectangle) h.get("jellyfishRectangle")).x < 360, 20000);
        // For up to 300 frames, the disk is tapped upward while it is lower than 150 units above
        // the jellyfish's y, and otherwise falls, until the achievement is saved.
        for (int i = 0; i < 300 && !h.prefs().getBoolean("Level3Achievement"); i++) {
            Rectangle jellyfish = (Rectangle) h.get("jellyfishRectangle");
            if ((Float) h.get("verticalDiskPosition") < jellyfish.y + 150) h.tap(375, 900);
            else h.frames(1);
        }
        assertTrue(h.prefs().getBoolean("Level3Achievement"));
        assertTrue((Boolean) h.get("achievementTrigger"));
        assertTrue((Boolean) h.get("achievementsEffectControl"));
        assertTrue((Integer) h.get("achievementsEffectAux") > 0);
    }
}
