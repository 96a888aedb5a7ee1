/*
 * Calls the game's pause and dispose hooks directly. Pause writes the current level's points as
 * its high score only when they beat the saved one, and dispose unloads every asset.
 */
package com.dranera.game;

import com.badlogic.gdx.assets.AssetManager;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class LifecycleTest {
    @Test
    void pauseSavesTheCurrentLevelsScoreOnlyWhenItBeatsTheBest() {
        GameHarness h = GameHarness.atTitle(p -> p.putInteger("level4bHighScore", 5));
        // Level 5 saves under the level4b keys: 4 points lose to the saved 5, then 9 replace it,
        // and level4a stays at 0.
        h.set("level", 5);
        h.set("points", 4);
        h.game.pause();
        assertEquals(5, h.prefs().getInteger("level4bHighScore"));
        h.set("points", 9);
        h.game.pause();
        assertEquals(9, h.prefs().getInteger("level4bHighScore"));
        assertEquals(0, h.prefs().getInteger("level4aHighScore"));
    }

    @Test
    void disposeReleasesEveryLoadedAsset() {
        GameHarness h = GameHarness.atTitle(null);
        h.game.dispose();
        assertEquals(0, ((AssetManager) h.get("assetManager")).getLoadedAssets());
    }
}
