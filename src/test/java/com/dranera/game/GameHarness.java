package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessApplicationLogger;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * Runs DraneRaClass headless on the test's thread, as the backend runs it: create(), resize() to a
 * 375 x 667 window, then one render() a frame at 60 frames a second. Touches and keys come from
 * {@link TestInput}; GL calls go to a stand-in that answers every shader as compiled and linked.
 */
class GameHarness {
    static final int WIDTH = 375, HEIGHT = 667;
    static final List<String> openedUris = new ArrayList<>();
    static final List<String> logged = new ArrayList<>();
    static final TestInput input = new TestInput();

    static {
        try {
            // Preferences are written below user.home; a temporary one keeps them out of the real one.
            System.setProperty("user.home", Files.createTempDirectory("dranera-home").toString());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1;
        new HeadlessApplication(new ApplicationAdapter() {}, config);
        Gdx.app.setApplicationLogger(new HeadlessApplicationLogger() {
            @Override public void log(String tag, String message) { logged.add(tag + ": " + message); }
        });
        GL20 gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[]{GL20.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "glCreateShader": case "glCreateProgram": case "glGenTexture": case "glGenBuffer":
                    return 1;
                case "glGetShaderiv": case "glGetProgramiv":
                    int pname = (Integer) args[1];
                    ((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
                    return null;
            }
            Class<?> type = method.getReturnType();
            if (type == boolean.class) return false;
            if (type == int.class) return 0;
            if (type == float.class) return 0f;
            return null;
        });
        MockGraphics graphics = new MockGraphics() {
            @Override public float getDeltaTime() { return 1 / 60f; }
            @Override public int getWidth() { return WIDTH; }
            @Override public int getHeight() { return HEIGHT; }
            @Override public int getBackBufferWidth() { return WIDTH; }
            @Override public int getBackBufferHeight() { return HEIGHT; }
        };
        graphics.setGL20(gl);
        Gdx.graphics = graphics;
        Gdx.gl = Gdx.gl20 = gl;
        Gdx.input = input;
        Net net = Gdx.net;
        Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class<?>[]{Net.class}, (proxy, method, args) -> {
            if (method.getName().equals("openURI")) {
                openedUris.add((String) args[0]);
                return true;
            }
            return method.invoke(net, args);
        });
    }

    final DraneRaClass game = new DraneRaClass();

    /** A new game on empty preferences, started as the backend starts it. */
    GameHarness() {
        this(null);
    }

    /** A new game on preferences that {@code setUp} fills first. */
    GameHarness(Consumer<Preferences> setUp) {
        Preferences prefs = Gdx.app.getPreferences("Preferences");
        prefs.clear();
        if (setUp != null) setUp.accept(prefs);
        prefs.flush();
        openedUris.clear();
        logged.clear();
        input.release();
        game.create();
        game.resize(WIDTH, HEIGHT);
    }

    /** A new game on the title screen, every asset loaded. */
    static GameHarness atTitle(Consumer<Preferences> setUp) {
        GameHarness h = new GameHarness(setUp);
        h.until(5, 600);
        for (int i = 0; i < 600 && !(Boolean) h.get("gamePlayable"); i++) h.frames(1);
        h.frames(40);
        return h;
    }

    /** A new game on the mode menu, reached through the title screen's play button. */
    static GameHarness atMenu(Consumer<Preferences> setUp) {
        GameHarness h = atTitle(setUp);
        h.tap(385, 387);
        h.until(7, 100);
        h.frames(30);
        return h;
    }

    void frames(int n) {
        for (int i = 0; i < n; i++) {
            game.render();
            input.justTouched = false;
            input.justPressed = -1;
        }
    }

    /** Renders until gameState is {@code state}, or fails after {@code max} frames. */
    void until(int state, int max) {
        for (int i = 0; i < max && state() != state; i++) frames(1);
        if (state() != state) throw new AssertionError("gameState " + state() + " after " + max + " frames, not " + state);
    }

    /** Waits for gameState to become {@code state}, then lets the new screen's fade-in finish. */
    void settleOn(int state) {
        until(state, 60);
        frames(30);
    }

    /** From a level waiting in gameState 0, lets the disk settle and starts the run with a tap. */
    void startRun() {
        until(0, 60);
        frames(60);
        tap(375, 900);
        if (state() != 1) throw new AssertionError("the tap left gameState " + state() + ", not 1");
    }

    /** Presses at a point of the 750 x 1334 virtual screen for a few frames, then lets go. */
    void tap(float worldX, float worldY) {
        input.x = Math.round(worldX * WIDTH / 750f);
        input.y = Math.round(HEIGHT - worldY * HEIGHT / 1334f);
        input.touched = true;
        input.justTouched = true;
        frames(3);
        input.release();
        frames(2);
    }

    /**
     * Keeps the disk in the air during play, with collisions off (as while the second-chance
     * shield is up), until {@code done} holds; fails after {@code max} frames.
     */
    void flyShielded(BooleanSupplier done, int max) {
        for (int i = 0; i < max; i++) {
            if (done.getAsBoolean()) return;
            set("secondChanceProtection", true);
            if (state() == 1 && (Float) get("verticalDiskPosition") < 600) tap(375, 900);
            else frames(1);
        }
        throw new AssertionError("not done after " + max + " frames; gameState " + state());
    }

    /** Lets the disk fall, collisions on, until the run ends in game over. */
    void crash() {
        set("secondChanceProtection", false);
        until(2, 3000);
    }

    void back() {
        input.justPressed = com.badlogic.gdx.Input.Keys.BACK;
        frames(1);
    }

    int state() {
        return (Integer) get("gameState");
    }

    Object get(String name) {
        try {
            Field f = DraneRaClass.class.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(game);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    void set(String name, Object value) {
        try {
            Field f = DraneRaClass.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(game, value);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    Preferences prefs() {
        return Gdx.app.getPreferences("Preferences");
    }

    /** Touches and keys as a test sets them, in screen coordinates with y down. */
    static class TestInput extends MockInput {
        boolean touched, justTouched;
        int x, y, justPressed = -1;

        void release() {
            touched = false;
            justTouched = false;
        }

        @Override public boolean isTouched() { return touched; }
        @Override public boolean isTouched(int pointer) { return pointer == 0 && touched; }
        @Override public boolean justTouched() { return justTouched; }
        @Override public int getX() { return x; }
        @Override public int getY() { return y; }
        @Override public int getX(int pointer) { return x; }
        @Override public int getY(int pointer) { return y; }
        @Override public boolean isKeyJustPressed(int key) { return key == justPressed; }
    }
}
