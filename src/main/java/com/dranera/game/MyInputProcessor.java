package com.dranera.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;

/**
 * Tells the screens whether a key was pressed on this frame. The desktop backend never reports
 * Android's Back key, so Escape counts as Back there.
 */
class MyInputProcessor extends InputAdapter {
    @Override
    public boolean keyDown(int keycode) {
        return Gdx.input.isKeyJustPressed(keycode)
                || keycode == Input.Keys.BACK && Gdx.input.isKeyJustPressed(Input.Keys.ESCAPE);
    }
}
