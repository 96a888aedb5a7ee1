/*
 * Checks that a new game starts in state -1, reaches the title (5) within 600 frames, and is still
 * there 300 frames later with loading finished.
 */
package com.dranera.game;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StartTest {
    @Test
    void logoGivesWayToTheTitleScreenWithEveryAssetLoaded() {
        GameHarness h = new GameHarness();
        assertEquals(-1, h.state());
        h.until(5, 600);
        h.frames(300);
        assertEquals(5, h.state());
        assertTrue((Boolean) h.get("gamePlayable"));
        assertEquals(1f, ((com.badlogic.gdx.assets.AssetManager) h.get("assetManager")).getProgress());
    }
}
