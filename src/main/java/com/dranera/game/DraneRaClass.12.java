package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

class DraneRaClass extends ApplicationAdapter {

	private boolean arcadeMode = false;
	private int deathCount;
	private int level1Count;
	private int level2Count;
	private int level3Count;
	private int level4aCount;
	private int level4bCount;
	private int level1HighScore;
	private int level2HighScore;
	private int level3HighScore;
	private int level4aHighScore;
	private int level4bHighScore;
	private boolean storyMode = false;
	private Sound hit;
	private Sound achievementSound;
	private int level = 1;
	private int points = 0;
	private SpriteBatch batch1;
	private Animation<TextureRegion> screenAnimation;
	private float screenStateTime;
	private TextureRegion currentScreen;
	private float deviceWidth;
	private float deviceHeight;
	private Preferences gamePrefs;

// CODE THAT INFLUENCES HIT SOUND

	private int hitSoundControl = 0;

	/**
	 * Handles a lost run: one-time bookkeeping behind hitSoundControl, then music and the defeat
	 * screen on every call.
	 */
	private void defeat() {

		if (hitSoundControl == 0) {
			Gdx.input.vibrate(150);

			if (gamePrefs.getBoolean("enableSounds", true)) {
				hit.play();
			}

			deathCount++;
			gamePrefs.putInteger("deathCount", deathCount);

			// Exact match, so with deathCount rising by one per defeat the skull disk and its
			// sound are granted once, on the 200th death.
			if (gamePrefs.getInteger("deathCount", 0) == 200) {
				gamePrefs.putBoolean("skullDiskConquered", true);

				if (gamePrefs.getBoolean("enableSounds", true)) {
					achievementSound.play();
				}
			}

			// Each disk needs that star on all five levels; checking here catches stars earned
			// before this defeat.
			if (gamePrefs.getBoolean("level1bronzeStar", false) && gamePrefs.getBoolean("level2bronzeStar", false) &&
					gamePrefs.getBoolean("level3bronzeStar", false) && gamePrefs.getBoolean("level4abronzeStar", false) &&
					gamePrefs.getBoolean("level4bbronzeStar", false)) {
				gamePrefs.putBoolean("fireDiskConquered", true);
			}

			if (gamePrefs.getBoolean("level1silverStar", false) && gamePrefs.getBoolean("level2silverStar", false) &&
					gamePrefs.getBoolean("level3silverStar", false) && gamePrefs.getBoolean("level4asilverStar", false) &&
					gamePrefs.getBoolean("level4bsilverStar", false)) {
				gamePrefs.putBoolean("iceDiskConquered", true);
			}

			if (gamePrefs.getBoolean("level1goldStar", false) && gamePrefs.getBoolean("level2goldStar", false) &&
					gamePrefs.getBoolean("level3goldStar", false) && gamePrefs.getBoolean("level4agoldStar", false) &&
					gamePrefs.getBoolean("level4bgoldStar", false)) {
				gamePrefs.putBoolean("electricDiskConquered", true);
			}
			gamePrefs.flush();

			if (arcadeMode) {
				// Level 4 maps to the level4a keys and 5 to level4b; any other level records
				// nothing.
				switch (level) {
					case 1:
						// Compares against the stored best, so the field only changes when that
						// record is beaten.
						if (points > gamePrefs.getInteger("level1HighScore", 0)) {
							level1HighScore = points;
							gamePrefs.putInteger("level1HighScore", level1HighScore);
						}
						level1Count ++;
						gamePrefs.putInteger("level1Count",level1Count);
						break;
					case 2:
						if (points > gamePrefs.getInteger("level2HighScore", 0)) {
							level2HighScore = points;
							gamePrefs.putInteger("level2HighScore", level2HighScore);
						}
						level2Count ++;
						gamePrefs.putInteger("level2Count",level2Count);
						break;
					case 3:
						if (points > gamePrefs.getInteger("level3HighScore", 0)) {
							level3HighScore = points;
							gamePrefs.putInteger("level3HighScore", level3HighScore);
						}
						level3Count ++;
						gamePrefs.putInteger("level3Count",level3Count);
						break;
					case 4:
						if (points > gamePrefs.getInteger("level4aHighScore", 0)) {
							level4aHighScore = points;
							gamePrefs.putInteger("level4aHighScore", level4aHighScore);
						}
						level4aCount ++;
						gamePrefs.putInteger("level4aCount",level4aCount);
						break;
					case 5:
						if (points > gamePrefs.getInteger("level4bHighScore", 0)) {
							level4bHighScore = points;
							gamePrefs.putInteger("level4bHighScore", level4bHighScore);
						}
						level4bCount ++;
						gamePrefs.putInteger("level4bCount",level4bCount);
						break;
				}
				gamePrefs.flush();
			}

			// Story mode counts attempts but never touches high scores.
			if (storyMode) {
				switch (level) {
					case 1:
						level1Count ++;
						gamePrefs.putInteger("level1Count",level1Count);
						break;
					case 2:
						level2Count ++;
						gamePrefs.putInteger("level2Count",level2Count);
						break;
					case 3:
						level3Count ++;
						gamePrefs.putInteger("level3Count",level3Count);
						break;
					case 4:
						level4aCount ++;
						gamePrefs.putInteger("level4aCount",level4aCount);
						break;
					case 5:
						level4bCount ++;
						gamePrefs.putInteger("level4bCount",level4bCount);
						break;
				}
				gamePrefs.flush();
			}

			hitSoundControl = 1;
		}
		if (storyMode) {
			musicControl();
		} else if (arcadeMode) {
			arcadeMusicControl();
		}
		// Time accumulates across calls so the defeat animation advances frame by frame.
		screenStateTime += Gdx.graphics.getDeltaTime();
		// Non-looping: once past its duration the animation holds on its last frame.
		currentScreen = screenAnimation.getKeyFrame(screenStateTime, false);
		batch1.draw(currentScreen, 0, 0, deviceWidth, deviceHeight);
	}

}
