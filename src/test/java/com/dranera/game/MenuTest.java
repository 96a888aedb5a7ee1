/*
 * Checks the mode menu (state 7). The arcade, achievements and customization buttons open states
 * 8, 11 and 12, and Back returns to the menu, then to the title (5). Story begins at the saved
 * level and points.
 */
package com.dranera.game;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MenuTest {
    @Test
    void eachButtonOpensItsScreenAndBackReturnsToTheTitle() {
        GameHarness h = GameHarness.atMenu(null);
        h.tap(375, 490);
        h.until(8, 60);
        h.back();
        h.settleOn(7);
        h.tap(278, 223);
        h.until(11, 60);
        h.back();
        h.settleOn(7);
        h.tap(494, 223);
        h.until(12, 60);
        h.back();
        h.settleOn(7);
        h.back();
        h.until(5, 60);
    }

    @Test
    void storyStartsBehindTheBlackScreenAtTheSavedLevel() {
        GameHarness h = GameHarness.atMenu(p -> {
            p.putInteger("lastStoryLevel", 3);
            p.putInteger("lastStoryPoints", 98);
        });
        // The story button; the game waits in state 0 with level and points taken from the saved
        // story progress.
        h.tap(375, 710);
        h.until(0, 60);
        assertTrue((Boolean) h.get("storyMode"));
        assertEquals(3, h.get("level"));
        assertEquals(98, h.get("points"));
    }
}
