package com.dranera.game;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/** Starts the game in a desktop window. */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("DraneRa");
        // Half the 750 x 1334 virtual screen.
        config.setWindowedMode(375, 667);
        // The game counts frames as a phone's 60 a second; Xvfb ignores vsync, so cap it here.
        config.setForegroundFPS(60);
        // The desktop backend can't open the .aac arcade tracks, so the game runs without audio.
        config.disableAudio(true);
        new Lwjgl3Application(new DraneRaClass(), config);
    }
}
