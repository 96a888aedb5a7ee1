/*
 * Opens the achievements screen (state 11) from the menu with only Level2Achievement saved and
 * checks the alpha of each line drawn, then leaves it once by OK and once by Back. Reflection
 * swaps the screen's font for one that records alphas.
 */
package com.dranera.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import org.junit.jupiter.api.Test;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;

class AchievementsScreenTest {
    /** Remembers the alpha each text was last drawn at. */
    static class RecordingFont extends BitmapFont {
        final Map<String, Float> alphaByText = new LinkedHashMap<>();

        RecordingFont() {
            super(Gdx.files.internal("achievementsFont.fnt"));
        }

        @Override
        public GlyphLayout draw(Batch batch, CharSequence str, float x, float y, float targetWidth, int halign, boolean wrap) {
            // A later draw of the same text overwrites the value, so the map keeps each line's
            // alpha from the last frame drawn.
            alphaByText.put(str.toString(), getColor().a);
            return super.draw(batch, str, x, y, targetWidth, halign, wrap);
        }
    }

    @Test
    void showsWhichAchievementsAreUnlockedAndOkOrBackReturnToTheMenu() {
        GameHarness h = GameHarness.atMenu(p -> p.putBoolean("Level2Achievement", true));
        // Created after the harness, whose class setup starts the headless application that
        // supplies Gdx.files.
        RecordingFont font = new RecordingFont();
        h.set("achievementsFont", font);
        h.tap(278, 223);
        h.settleOn(11);
        assertEquals(Map.of("Touch the golden traffic lights in the city", 0.4f,
                "Catch the golden coconut on the beach", 1f,
                "Get a shock from a jellyfish in the ocean", 0.4f), font.alphaByText);

        h.tap(350, 260);
        h.settleOn(7);
        h.tap(278, 223);
        h.settleOn(11);
        h.back();
        h.until(7, 60);
    }
}
