/*
 * Checks the disk customization screen (state 12). A conquered disk becomes the saved choice and a
 * locked one does not. Only the chosen disk gets the clicked border, and the choice changes the
 * obstacle textures. atCustomization unlocks the skull and cyan disks first.
 */
package com.dranera.game;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.Sprite;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CustomizationTest {
    static GameHarness atCustomization() {
        GameHarness h = GameHarness.atMenu(p -> {
            p.putBoolean("skullDiskConquered", true);
            p.putBoolean("cyanDiskConquered", true);
        });
        h.tap(494, 223);
        h.settleOn(12);
        return h;
    }

    /**
     * Returns the texture file name of the border sprite held in the field named after the disk,
     * such as yellowDiskBorder.
     */
    String borderOf(GameHarness h, String disk) {
        Sprite border = (Sprite) h.get(disk + "DiskBorder");
        return ((AssetManager) h.get("assetManager")).getAssetFileName(border.getTexture());
    }

    @Test
    void aConqueredDiskIsSavedALockedOneRefusedAndTheChoiceThemesTheObstacles() {
        GameHarness h = atCustomization();
        h.tap(303, 940);
        // Read with yellow as the default, so this holds whether the refused tap left the key
        // unset or set to yellow.
        assertEquals("yellow", h.prefs().getString("selectedDiskString", "yellow"));
        h.tap(303, 550);
        assertEquals("skull", h.prefs().getString("selectedDiskString"));
        h.tap(350, 260);
        h.until(7, 60);
        h.frames(2);
        Sprite topObstacle = (Sprite) h.get("topObstacle1");
        assertEquals("TrafficLights1TopSkull.png", ((AssetManager) h.get("assetManager")).getAssetFileName(topObstacle.getTexture()));
    }

    @Test
    void onlyTheChosenDiskIsHighlightedAndBackReturnsToTheMenu() {
        GameHarness h = atCustomization();
        assertEquals("disks/diskBorderClicked.png", borderOf(h, "yellow"));
        h.tap(173, 810);
        assertEquals("cyan", h.prefs().getString("selectedDiskString"));
        // Two frames let the screen swap the border textures before they are read.
        h.frames(2);
        assertEquals("disks/diskBorder.png", borderOf(h, "yellow"));
        assertEquals("disks/diskBorderClicked.png", borderOf(h, "cyan"));
        h.back();
        h.until(7, 60);
    }
}
