/*
 * Checks the title screen. Credits opens state 10, and privacy opens one link and logs an
 * analytics event while the title stays. Fifty taps at (100, 1000) unlock the bonus disk.
 * Analytics output is read from the lines the harness's logger collects.
 */
package com.dranera.game;

import com.badlogic.gdx.Preferences;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Proxy;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TitleScreenTest {
    @Test
    void creditsOpenAndBackReturnsToTheTitle() {
        GameHarness h = GameHarness.atTitle(null);
        h.tap(375, 80);
        h.until(10, 60);
        assertTrue(GameHarness.logged.contains("GdxFIRAnalytics: select_content {content_type=BUTTON, item_id=Credits}"));
        h.frames(30);
        h.back();
        h.until(5, 60);
    }

    @Test
    void privacyOpensItsLinkAndLogsTheEventWithoutLeavingTheTitle() {
        GameHarness h = GameHarness.atTitle(null);
        h.tap(375, 1270);
        h.frames(30);
        // The harness's Net proxy records each opened URI and returns without opening it; the list
        // must hold exactly this one.
        assertEquals(List.of("https://dranera-privacy.example/website"), GameHarness.openedUris);
        assertTrue(GameHarness.logged.contains("GdxFIRAnalytics: select_content {content_type=BUTTON, item_id=Privacy policy}"));
        assertEquals(5, h.state());
    }

    @Test
    void fiftyTapsOnTheTitleUnlockTheBonusDisk() {
        GameHarness h = GameHarness.atTitle(null);
        for (int i = 0; i < 49; i++) h.tap(100, 1000);
        assertFalse(h.prefs().getBoolean("bonusDiskConquered"));
        h.tap(100, 1000);
        assertTrue(h.prefs().getBoolean("bonusDiskConquered"));
        assertEquals(5, h.state());
        // The unlock is saved once, not again on each frame that the count stays at 50.
        Preferences prefs = h.prefs();
        int[] flushes = {0};
        // Every call is passed on to the real preferences, so the game still reads and writes
        // them; only flush calls are counted.
        h.set("gamePrefs", Proxy.newProxyInstance(Preferences.class.getClassLoader(), new Class<?>[]{Preferences.class}, (proxy, method, args) -> {
            if (method.getName().equals("flush")) flushes[0]++;
            return method.invoke(prefs, args);
        }));
        h.frames(10);
        assertEquals(0, flushes[0]);
    }
}
