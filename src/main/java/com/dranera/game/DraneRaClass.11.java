package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

/**
 * Draws the disk customization screen and handles input while gameState is 12. Choices are stored
 * in gamePrefs under "selectedDiskString" and flushed right away.
 */
class DraneRaClass extends ApplicationAdapter {
	private Sprite yellowDiskBorder, redDiskBorder, blueDiskBorder, greenDiskBorder, purpleDiskBorder,
			cyanDiskBorder, blackDiskBorder, whiteDiskBorder, stoneDiskBorder, copperDiskBorder,
			woodenDiskBorder, glowingDisk4Border, bonusDiskBorder, skullDiskBorder,
			fireDiskBorder, iceDiskBorder, electricDiskBorder, customizationScreen,  okButton;
	private Sprite yellowDisk, redDisk, blueDisk, greenDisk, purpleDisk, cyanDisk, blackDisk,
			whiteDisk, stoneDisk, copperDisk, woodenDisk, glowingDisk4,
			bonusDisk, skullDisk, fireDisk, iceDisk, electricDisk;
	private Sound buttonClick;
	private Preferences gamePrefs;
	private int gameState = -1;
	/**
	 * These are boxed Booleans, so they must be set before gameState reaches 12. Unboxing null
	 * throws NullPointerException.
	 */
	private Boolean customizationScreenExit, mainScreenExit;
	private int nextGameState;
	/**
	 * The alphas move in steps of 0.05 per frame. okButtonScale moves between 1 and about 1.1.
	 */
	private float okButtonScale = 1.0f, customizationScreenAlpha = 0.0f, diskOpacityAlpha = 1.0f;
	private boolean touchable, clickTrigger;
	/**
	 * These stay null until the matching disk is conquered, and after that they keep the last
	 * bounds built.
	 */
	private Rectangle fireDiskRectangle, iceDiskRectangle, electricDiskRectangle, bonusDiskRectangle, skullDiskRectangle;
	private String selectedDiskString;
	private Sprite playScreen;
	private MyInputProcessor inputProcessor;

	// Assets
	private AssetManager assetManager;

	// Textures
	private Texture yellowDiskBordert, redDiskBordert, blueDiskBordert, greenDiskBordert,
			purpleDiskBordert, cyanDiskBordert, blackDiskBordert, whiteDiskBordert, stoneDiskBordert,
			copperDiskBordert, woodenDiskBordert, glowingDisk4Bordert, bonusDiskBordert,
			skullDiskBordert, fireDiskBordert, iceDiskBordert, electricDiskBordert;

	private SpriteBatch batch1;
	private Vector3 touchPoint;

	private void customizationScreen(){
		if (gameState == 12) {
			int mode = -1;
			batch1.begin();
			// The play screen is drawn first as the backdrop under the fading overlay.
			playScreen.draw(batch1);
			// Fade-in adds 0.05 per frame, so it takes about twenty frames from 0 to 1. It stops
			// once an exit has begun, so it never fights the fade-out.
			if (!customizationScreenExit && customizationScreenAlpha < 1.0f) {
				customizationScreenAlpha = customizationScreenAlpha + 0.05f;
				customizationScreen.setAlpha(customizationScreenAlpha);

				yellowDisk.setAlpha(customizationScreenAlpha);
				redDisk.setAlpha(customizationScreenAlpha);
				blueDisk.setAlpha(customizationScreenAlpha);
				greenDisk.setAlpha(customizationScreenAlpha);
				cyanDisk.setAlpha(customizationScreenAlpha);
				purpleDisk.setAlpha(customizationScreenAlpha);
				blackDisk.setAlpha(customizationScreenAlpha);
				whiteDisk.setAlpha(customizationScreenAlpha);
				stoneDisk.setAlpha(customizationScreenAlpha);
				copperDisk.setAlpha(customizationScreenAlpha);
				woodenDisk.setAlpha(customizationScreenAlpha);
				glowingDisk4.setAlpha(customizationScreenAlpha);
				bonusDisk.setAlpha(customizationScreenAlpha);
				skullDisk.setAlpha(customizationScreenAlpha);
				fireDisk.setAlpha(customizationScreenAlpha);
				iceDisk.setAlpha(customizationScreenAlpha);
				electricDisk.setAlpha(customizationScreenAlpha);
				okButton.setAlpha(customizationScreenAlpha);

				yellowDiskBorder.setAlpha(customizationScreenAlpha);
				redDiskBorder.setAlpha(customizationScreenAlpha);
				blueDiskBorder.setAlpha(customizationScreenAlpha);
				greenDiskBorder.setAlpha(customizationScreenAlpha);
				purpleDiskBorder.setAlpha(customizationScreenAlpha);
				cyanDiskBorder.setAlpha(customizationScreenAlpha);
				blackDiskBorder.setAlpha(customizationScreenAlpha);
				whiteDiskBorder.setAlpha(customizationScreenAlpha);
				stoneDiskBorder.setAlpha(customizationScreenAlpha);
				copperDiskBorder.setAlpha(customizationScreenAlpha);
				woodenDiskBorder.setAlpha(customizationScreenAlpha);
				glowingDisk4Border.setAlpha(customizationScreenAlpha);
				bonusDiskBorder.setAlpha(customizationScreenAlpha);
				skullDiskBorder.setAlpha(customizationScreenAlpha);
				fireDiskBorder.setAlpha(customizationScreenAlpha);
				iceDiskBorder.setAlpha(customizationScreenAlpha);
				electricDiskBorder.setAlpha(customizationScreenAlpha);

			}
			customizationScreen.draw(batch1);


			// Borders are drawn before the disks so that each disk sits on top of its border,
			// which has the same bounds.
			yellowDiskBorder.draw(batch1);
			redDiskBorder.draw(batch1);
			blueDiskBorder.draw(batch1);
			greenDiskBorder.draw(batch1);
			purpleDiskBorder.draw(batch1);
			cyanDiskBorder.draw(batch1);
			blackDiskBorder.draw(batch1);
			whiteDiskBorder.draw(batch1);
			stoneDiskBorder.draw(batch1);
			copperDiskBorder.draw(batch1);
			woodenDiskBorder.draw(batch1);
			glowingDisk4Border.draw(batch1);
			// Optional disks and their borders appear only once their pref is true, and the
			// default is false.
			if(gamePrefs.getBoolean("bonusDiskConquered",false))
				bonusDiskBorder.draw(batch1);
			if(gamePrefs.getBoolean("skullDiskConquered",false))
				skullDiskBorder.draw(batch1);
			if(gamePrefs.getBoolean("fireDiskConquered",false))
				fireDiskBorder.draw(batch1);
			if(gamePrefs.getBoolean("iceDiskConquered",false))
				iceDiskBorder.draw(batch1);
			if(gamePrefs.getBoolean("electricDiskConquered",false))
				electricDiskBorder.draw(batch1);

			// selectedDiskString must not be null, because a switch on a null String throws
			// NullPointerException. A value that matches no case leaves mode at -1, and no border
			// is highlighted.
			switch (selectedDiskString) {
				case "yellow":
					mode = 0;
					break;
				case "red":
					mode = 1;
					break;
				case "green":
					mode = 2;
					break;
				case "blue":
					mode = 3;
					break;
				case "purple":
					mode = 4;
					break;
				case "cyan":
					mode = 5;
					break;
				case "black":
					mode = 6;
					break;
				case "white":
					mode = 7;
					break;
				case "stone":
					mode = 8;
					break;
				case "copper":
					mode = 9;
					break;
				case "wooden":
					mode = 10;
					break;
				case "glowing4":
					mode = 11;
					break;
				case "bonus":
					mode = 12;
					break;
				case "skull":
					mode = 13;
					break;
				case "fire":
					mode = 14;
					break;
				case "ice":
					mode = 15;
					break;
				case "electric":
					mode = 16;
					break;
			}

			// The highlighted border is rebuilt every frame, after the borders have already been
			// drawn. The new sprite is first drawn on the next frame, after the fade code has set
			// its alpha, so the highlight still fades in and out with the screen.
			switch (mode) {
				case 0: {
					resetDisks();
					yellowDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					yellowDiskBorder = new Sprite(yellowDiskBordert);
					yellowDiskBorder.setBounds(yellowDisk.getX(), yellowDisk.getY(), yellowDisk.getWidth(),
							yellowDisk.getHeight());
					break;
				}
				case 1: {
					resetDisks();
					redDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					redDiskBorder = new Sprite(redDiskBordert);
					redDiskBorder.setBounds(redDisk.getX(), redDisk.getY(), redDisk.getWidth(),
							redDisk.getHeight());
					break;
				}
				case 2: {
					resetDisks();
					greenDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					greenDiskBorder = new Sprite(greenDiskBordert);
					greenDiskBorder.setBounds(greenDisk.getX(), greenDisk.getY(), greenDisk.getWidth(),
							greenDisk.getHeight());
					break;
				}
				case 3: {
					resetDisks();
					blueDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					blueDiskBorder = new Sprite(blueDiskBordert);
					blueDiskBorder.setBounds(blueDisk.getX(), blueDisk.getY(), blueDisk.getWidth(),
							blueDisk.getHeight());
					break;
				}
				case 4: {
					resetDisks();
					purpleDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					purpleDiskBorder = new Sprite(purpleDiskBordert);
					purpleDiskBorder.setBounds(purpleDisk.getX(), purpleDisk.getY(), purpleDisk.getWidth(),
							purpleDisk.getHeight());
					break;
				}
				case 5: {
					cyanDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					cyanDiskBorder = new Sprite(cyanDiskBordert);
					cyanDiskBorder.setBounds(cyanDisk.getX(), cyanDisk.getY(), cyanDisk.getWidth(),
							cyanDisk.getHeight());
					break;
				}
				case 6: {
					resetDisks();
					blackDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					blackDiskBorder = new Sprite(blackDiskBordert);
					blackDiskBorder.setBounds(blackDisk.getX(), blackDisk.getY(), blackDisk.getWidth(),
							blackDisk.getHeight());
					break;
				}
				case 7: {
					resetDisks();
					whiteDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					whiteDiskBorder = new Sprite(whiteDiskBordert);
					whiteDiskBorder.setBounds(whiteDisk.getX(), whiteDisk.getY(), whiteDisk.getWidth(),
							whiteDisk.getHeight());
					break;
				}
				case 8: {
					resetDisks();
					stoneDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					stoneDiskBorder = new Sprite(stoneDiskBordert);
					stoneDiskBorder.setBounds(stoneDisk.getX(), stoneDisk.getY(), stoneDisk.getWidth(),
							stoneDisk.getHeight());
					break;
				}
				case 9: {
					resetDisks();
					copperDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					copperDiskBorder = new Sprite(copperDiskBordert);
					copperDiskBorder.setBounds(copperDisk.getX(), copperDisk.getY(), copperDisk.getWidth(),
							copperDisk.getHeight());
					break;
				}
				case 10: {
					resetDisks();
					woodenDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					woodenDiskBorder = new Sprite(woodenDiskBordert);
					woodenDiskBorder.setBounds(woodenDisk.getX(), woodenDisk.getY(), woodenDisk.getWidth(),
							woodenDisk.getHeight());
					break;
				}
				case 11: {
					resetDisks();
					glowingDisk4Bordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					glowingDisk4Border = new Sprite(glowingDisk4Bordert);
					glowingDisk4Border.setBounds(glowingDisk4.getX(), glowingDisk4.getY(), glowingDisk4.getWidth(),
							glowingDisk4.getHeight());
					break;
				}
				case 12: {
					resetDisks();
					bonusDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					bonusDiskBorder = new Sprite(bonusDiskBordert);
					bonusDiskBorder.setBounds(bonusDisk.getX(), bonusDisk.getY(), bonusDisk.getWidth(),
							bonusDisk.getHeight());
					break;
				}
				case 13: {
					resetDisks();
					skullDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					skullDiskBorder = new Sprite(skullDiskBordert);
					skullDiskBorder.setBounds(skullDisk.getX(), skullDisk.getY(), skullDisk.getWidth(),
							skullDisk.getHeight());
					break;
				}
				case 14: {
					resetDisks();
					fireDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					fireDiskBorder = new Sprite(fireDiskBordert);
					fireDiskBorder.setBounds(fireDisk.getX(), fireDisk.getY(), fireDisk.getWidth(),
							fireDisk.getHeight());
					break;
				}
				case 15: {
					resetDisks();
					iceDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					iceDiskBorder = new Sprite(iceDiskBordert);
					iceDiskBorder.setBounds(iceDisk.getX(), iceDisk.getY(), iceDisk.getWidth(),
							iceDisk.getHeight());
					break;
				}
				case 16: {
					resetDisks();
					electricDiskBordert = assetManager.get("disks/diskBorderClicked.png", Texture.class);
					electricDiskBorder = new Sprite(electricDiskBordert);
					electricDiskBorder.setBounds(electricDisk.getX(), electricDisk.getY(), electricDisk.getWidth(),
							electricDisk.getHeight());
					break;
				}
			}

			yellowDisk.draw(batch1);
			redDisk.draw(batch1);
			blueDisk.draw(batch1);
			greenDisk.draw(batch1);
			cyanDisk.draw(batch1);
			purpleDisk.draw(batch1);
			blackDisk.draw(batch1);
			whiteDisk.draw(batch1);
			stoneDisk.draw(batch1);
			copperDisk.draw(batch1);
			woodenDisk.draw(batch1);
			glowingDisk4.draw(batch1);
			okButton.draw(batch1);
			if(gamePrefs.getBoolean("bonusDiskConquered",false))
				bonusDisk.draw(batch1);
			if(gamePrefs.getBoolean("skullDiskConquered",false))
				skullDisk.draw(batch1);
			if(gamePrefs.getBoolean("fireDiskConquered",false))
				fireDisk.draw(batch1);
			if(gamePrefs.getBoolean("iceDiskConquered",false))
				iceDisk.draw(batch1);
			if(gamePrefs.getBoolean("electricDiskConquered",false))
				electricDisk.draw(batch1);

			// These alphas are set after the disks are drawn, so they show from the next frame.
			// During fade-in, the loop above overwrites them each frame, so locked disks follow
			// the screen alpha. After fade-in they hold diskOpacityAlpha.
			if(!gamePrefs.getBoolean("redDiskConquered"))
				redDisk.setAlpha(diskOpacityAlpha);
			if(!gamePrefs.getBoolean("blueDiskConquered"))
				blueDisk.setAlpha(diskOpacityAlpha);
			if(!gamePrefs.getBoolean("greenDiskConquered"))
				greenDisk.setAlpha(diskOpacityAlpha);
			if(!gamePrefs.getBoolean("cyanDiskConquered"))
				cyanDisk.setAlpha(diskOpacityAlpha);
			if(!gamePrefs.getBoolean("purpleDiskConquered"))
				purpleDisk.setAlpha(diskOpacityAlpha);
			if(!gamePrefs.getBoolean("blackDiskConquered"))
				blackDisk.setAlpha(diskOpacityAlpha);
			if(!gamePrefs.getBoolean("whiteDiskConquered"))
				whiteDisk.setAlpha(diskOpacityAlpha);
			if(!gamePrefs.getBoolean("stoneDiskConquered"))
				stoneDisk.setAlpha(diskOpacityAlpha);
			if(!gamePrefs.getBoolean("copperDiskConquered"))
				copperDisk.setAlpha(diskOpacityAlpha);
			if(!gamePrefs.getBoolean("woodenDiskConquered"))
				woodenDisk.setAlpha(diskOpacityAlpha);
			if(!gamePrefs.getBoolean("glowingDisk4Conquered"))
				glowingDisk4.setAlpha(diskOpacityAlpha);
			// Locked disks dim only once fade-in is nearly done. The test uses 0.95f because
			// twenty float additions of 0.05f need not land exactly on 1.0f. From 1.0, twelve
			// steps of 0.05 bring the level to about 0.4, where it stops.
			if(customizationScreenAlpha >= 0.95f && diskOpacityAlpha > 0.4f)
				diskOpacityAlpha -= 0.05f;

			// The rectangles are rebuilt from the current sprite bounds every frame, so hit areas
			// follow any change to the sprites.
			Rectangle yellowDiskRectangle = new Rectangle(yellowDisk.getX(), yellowDisk.getY(),
					yellowDisk.getWidth(), yellowDisk.getHeight());
			Rectangle redDiskRectangle = new Rectangle(redDisk.getX(), redDisk.getY(),
					redDisk.getWidth(), redDisk.getHeight());
			Rectangle blueDiskRectangle = new Rectangle(blueDisk.getX(), blueDisk.getY(),
					blueDisk.getWidth(), blueDisk.getHeight());
			Rectangle greenDiskRectangle = new Rectangle(greenDisk.getX(), greenDisk.getY(),
					greenDisk.getWidth(), greenDisk.getHeight());
			Rectangle cyanDiskRectangle = new Rectangle(cyanDisk.getX(), cyanDisk.getY(),
					cyanDisk.getWidth(), cyanDisk.getHeight());
			Rectangle purpleDiskRectangle = new Rectangle(purpleDisk.getX(), purpleDisk.getY(),
					purpleDisk.getWidth(), purpleDisk.getHeight());
			Rectangle blackDiskRectangle = new Rectangle(blackDisk.getX(), blackDisk.getY(),
					blackDisk.getWidth(), blackDisk.getHeight());
			Rectangle whiteDiskRectangle = new Rectangle(whiteDisk.getX(), whiteDisk.getY(),
					whiteDisk.getWidth(), whiteDisk.getHeight());
			Rectangle stoneDiskRectangle = new Rectangle(stoneDisk.getX(), stoneDisk.getY(),
					stoneDisk.getWidth(), stoneDisk.getHeight());
			Rectangle copperDiskRectangle = new Rectangle(copperDisk.getX(), copperDisk.getY(),
					copperDisk.getWidth(), copperDisk.getHeight());
			Rectangle woodenDiskRectangle = new Rectangle(woodenDisk.getX(), woodenDisk.getY(),
					woodenDisk.getWidth(), woodenDisk.getHeight());
			Rectangle glowingDisk4Rectangle = new Rectangle(glowingDisk4.getX(), glowingDisk4.getY(),
					glowingDisk4.getWidth(), glowingDisk4.getHeight());
			if(gamePrefs.getBoolean("bonusDiskConquered",false))
				bonusDiskRectangle = new Rectangle(bonusDisk.getX(), bonusDisk.getY(),
						bonusDisk.getWidth(), bonusDisk.getHeight());
			if(gamePrefs.getBoolean("skullDiskConquered",false))
				skullDiskRectangle = new Rectangle(skullDisk.getX(), skullDisk.getY(),
						skullDisk.getWidth(), skullDisk.getHeight());
			if(gamePrefs.getBoolean("fireDiskConquered",false))
				fireDiskRectangle = new Rectangle(fireDisk.getX(), fireDisk.getY(),
						fireDisk.getWidth(), fireDisk.getHeight());
			if(gamePrefs.getBoolean("iceDiskConquered",false))
				iceDiskRectangle = new Rectangle(iceDisk.getX(), iceDisk.getY(),
						iceDisk.getWidth(), iceDisk.getHeight());
			if(gamePrefs.getBoolean("electricDiskConquered",false))
				electricDiskRectangle = new Rectangle(electricDisk.getX(), electricDisk.getY(),
						electricDisk.getWidth(), electricDisk.getHeight());
			// The hit area is inset from the sprite. For a 100x60 button at (x, y) it covers x to
			// x+80 and y+15 to y+60: the right 20 and bottom 15 are trimmed, and the top edge
			// stays where it is.
			Rectangle okButtonRectangle = new Rectangle(okButton.getX(),
					okButton.getY()+15, okButton.getWidth()-20, okButton.getHeight()-15);
			// The batch is closed before input is handled, so nothing below this point may draw.
			batch1.end();
			if (Gdx.input.justTouched()) {
				// Each hit test runs on its own, so if rectangles overlap, the last match in this
				// order sets the pref. The yellow disk defaults to true, so it can be selected
				// unless the pref is explicitly false. Every other disk defaults to false.
				if (yellowDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
					if(gamePrefs.getBoolean("yellowDiskConquered",true)){
						gamePrefs.putString("selectedDiskString", "yellow");
						// glowingSong is set true only when glowing4 is chosen, and every other
						// choice clears it.
						gamePrefs.putBoolean("glowingSong", false);
						gamePrefs.flush();
					}
				}
				if (redDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
					if(gamePrefs.getBoolean("redDiskConquered",false)){
						gamePrefs.putString("selectedDiskString", "red");
						gamePrefs.putBoolean("glowingSong", false);
						gamePrefs.flush();
					}
				}
				if (blueDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
					if(gamePrefs.getBoolean("blueDiskConquered",false)){
						gamePrefs.putString("selectedDiskString", "blue");
						gamePrefs.putBoolean("glowingSong", false);
						gamePrefs.flush();
					}
				}
				if (greenDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
					if(gamePrefs.getBoolean("greenDiskConquered",false)){
						gamePrefs.putString("selectedDiskString", "green");
						gamePrefs.putBoolean("glowingSong", false);
						gamePrefs.flush();
					}
				}
				if (cyanDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
					if(gamePrefs.getBoolean("cyanDiskConquered",false)){
						gamePrefs.putString("selectedDiskString", "cyan");
						gamePrefs.putBoolean("glowingSong", false);
						gamePrefs.flush();
					}
				}
				if (purpleDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
					if(gamePrefs.getBoolean("purpleDiskConquered",false)){
						gamePrefs.putString("selectedDiskString", "purple");
						gamePrefs.putBoolean("glowingSong", false);
						gamePrefs.flush();
					}
				}
				if (blackDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
					if(gamePrefs.getBoolean("blackDiskConquered",false)){
						gamePrefs.putString("selectedDiskString", "black");
						gamePrefs.putBoolean("glowingSong", false);
						gamePrefs.flush();
					}
				}
				if (whiteDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
					if(gamePrefs.getBoolean("whiteDiskConquered",false)){
						gamePrefs.putString("selectedDiskString", "white");
						gamePrefs.putBoolean("glowingSong", false);
						gamePrefs.flush();
					}
				}
				if (stoneDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
					if(gamePrefs.getBoolean("stoneDiskConquered",false)){
						gamePrefs.putString("selectedDiskString", "stone");
						gamePrefs.putBoolean("glowingSong", false);
						gamePrefs.flush();
					}
				}
				if (copperDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
					if(gamePrefs.getBoolean("copperDiskConquered",false)){
						gamePrefs.putString("selectedDiskString", "copper");
						gamePrefs.putBoolean("glowingSong", false);
						gamePrefs.flush();
					}
				}
				if (woodenDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
					if(gamePrefs.getBoolean("woodenDiskConquered",false)){
						gamePrefs.putString("selectedDiskString", "wooden");
						gamePrefs.putBoolean("glowingSong", false);
						gamePrefs.flush();
					}
				}
				if (glowingDisk4Rectangle.contains(touchPoint.x, touchPoint.y)) {
					if(gamePrefs.getBoolean("glowingDisk4Conquered",false)){
						gamePrefs.putString("selectedDiskString", "glowing4");
						gamePrefs.putBoolean("glowingSong", true);
						gamePrefs.flush();
					}
				}
				// The rectangles for optional disks are only built while the disk is conquered.
				// Checking the same pref first keeps contains() from running on a field that is
				// still null.
				if(gamePrefs.getBoolean("bonusDiskConquered",false))
					if (bonusDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
						if(gamePrefs.getBoolean("bonusDiskConquered",false)){
							gamePrefs.putString("selectedDiskString", "bonus");
							gamePrefs.putBoolean("glowingSong", false);
							gamePrefs.flush();
						}
					}
				if(gamePrefs.getBoolean("skullDiskConquered",false))
					if (skullDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
						if(gamePrefs.getBoolean("skullDiskConquered",false)){
							gamePrefs.putString("selectedDiskString", "skull");
							gamePrefs.putBoolean("glowingSong", false);
							gamePrefs.flush();
						}
					}
				if(gamePrefs.getBoolean("fireDiskConquered",false))
					if (fireDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
						if(gamePrefs.getBoolean("fireDiskConquered",false)){
							gamePrefs.putString("selectedDiskString", "fire");
							gamePrefs.putBoolean("glowingSong", false);
							gamePrefs.flush();
						}
					}
				if(gamePrefs.getBoolean("iceDiskConquered",false))
					if (iceDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
						if(gamePrefs.getBoolean("iceDiskConquered",false)){
							gamePrefs.putString("selectedDiskString", "ice");
							gamePrefs.putBoolean("glowingSong", false);
							gamePrefs.flush();
						}
					}
				if(gamePrefs.getBoolean("electricDiskConquered",false))
					if (electricDiskRectangle.contains(touchPoint.x, touchPoint.y)) {
						if(gamePrefs.getBoolean("electricDiskConquered",false)){
							gamePrefs.putString("selectedDiskString", "electric");
							gamePrefs.putBoolean("glowingSong", false);
							gamePrefs.flush();
						}
					}

				// This is re-read after any touch, but the border switch has already run this
				// frame, so a new selection is highlighted from the next frame.
				selectedDiskString = gamePrefs.getString("selectedDiskString","yellow");
			}
			// The back key and the OK button start the same exit: the fade-out runs and then
			// gameState becomes 7.
			if (inputProcessor.keyDown(Input.Keys.BACK)) {
				if (gamePrefs.getBoolean("enableSounds",true))
					buttonClick.play();
				customizationScreenExit = true;
				mainScreenExit = false;
				nextGameState = 7;
			}
			// clickTrigger is true only on frames where a touch is held, and it is cleared at the
			// end of every frame. touchable latches on the first held frame and is reset only by
			// an OK click, so a click fires on the first untouched frame after a press.
			if (Gdx.input.isTouched()) {
				clickTrigger = true;
			}
			if (clickTrigger)
				touchable = true;
			if (touchable) {
				// While held, the button grows by 0.01 per frame up to about 1.1, which takes ten
				// frames, when the touch is over it, and shrinks back toward 1 otherwise.
				if (clickTrigger) {
					if (okButtonRectangle.contains(touchPoint.x, touchPoint.y)) {
						okButton.setOriginCenter();
						okButton.setScale(okButtonScale, okButtonScale);
						if (okButtonScale < 1.1f)
							okButtonScale += 0.01f;
					} else {
						okButton.setOriginCenter();
						okButton.setScale(okButtonScale, okButtonScale);
						if (okButtonScale > 1f)
							okButtonScale -= 0.01f;
					}
				} else {
					// Release: a click counts only if the last touchPoint is inside the OK area.
					// This method reads touchPoint but never updates it.
					if (okButtonRectangle.contains(touchPoint.x, touchPoint.y)) {
						if (gamePrefs.getBoolean("enableSounds",true))
							buttonClick.play();
						customizationScreenExit = true;
						mainScreenExit = false;
						nextGameState = 7;
						touchable = false;
						// The scale is reset so the button shows at normal size if the screen is
						// entered again.
						okButtonScale = 1f;
						okButton.setScale(okButtonScale, okButtonScale);
					} else {
						okButton.setOriginCenter();
						okButton.setScale(okButtonScale, okButtonScale);
						if (okButtonScale > 1f)
							okButtonScale -= 0.01f;
					}
				}
			}
			clickTrigger = false;
			// The fade-out drops by 0.05 per frame, so it takes about twenty frames from full
			// alpha. The test is <= 0 rather than == 0 because float steps may overshoot zero.
			if (customizationScreenExit) {
				if (customizationScreenAlpha > 0) {
					customizationScreenAlpha = customizationScreenAlpha - 0.05f;
					customizationScreen.setAlpha(customizationScreenAlpha);
					yellowDisk.setAlpha(customizationScreenAlpha);
					if(gamePrefs.getBoolean("bonusDiskConquered",false))
						bonusDisk.setAlpha(customizationScreenAlpha);
					if(gamePrefs.getBoolean("skullDiskConquered",false))
						skullDisk.setAlpha(customizationScreenAlpha);
					if(gamePrefs.getBoolean("fireDiskConquered",false))
						fireDisk.setAlpha(customizationScreenAlpha);
					if(gamePrefs.getBoolean("iceDiskConquered",false))
						iceDisk.setAlpha(customizationScreenAlpha);
					if(gamePrefs.getBoolean("electricDiskConquered",false))
						electricDisk.setAlpha(customizationScreenAlpha);
					// On exit, a disk that is not conquered is left at its dimmed alpha until the
					// falling screen alpha reaches that level, so it never brightens again before
					// fading. With the dim level at about 0.4, locked disks stay at 0.4 while the
					// screen drops from 1.0, then fade with it from 0.4 to 0.
					if (gamePrefs.getBoolean("redDiskConquered",false) || customizationScreenAlpha <= diskOpacityAlpha)
						redDisk.setAlpha(customizationScreenAlpha);
					if (gamePrefs.getBoolean("blueDiskConquered",false) || customizationScreenAlpha <= diskOpacityAlpha)
						blueDisk.setAlpha(customizationScreenAlpha);
					if (gamePrefs.getBoolean("greenDiskConquered",false) || customizationScreenAlpha <= diskOpacityAlpha)
						greenDisk.setAlpha(customizationScreenAlpha);
					if (gamePrefs.getBoolean("cyanDiskConquered",false) || customizationScreenAlpha <= diskOpacityAlpha)
						cyanDisk.setAlpha(customizationScreenAlpha);
					if (gamePrefs.getBoolean("purpleDiskConquered",false) || customizationScreenAlpha <= diskOpacityAlpha)
						purpleDisk.setAlpha(customizationScreenAlpha);
					if (gamePrefs.getBoolean("blackDiskConquered",false) || customizationScreenAlpha <= diskOpacityAlpha)
						blackDisk.setAlpha(customizationScreenAlpha);
					if (gamePrefs.getBoolean("whiteDiskConquered",false) || customizationScreenAlpha <= diskOpacityAlpha)
						whiteDisk.setAlpha(customizationScreenAlpha);
					if (gamePrefs.getBoolean("stoneDiskConquered",false) || customizationScreenAlpha <= diskOpacityAlpha)
						stoneDisk.setAlpha(customizationScreenAlpha);
					if (gamePrefs.getBoolean("copperDiskConquered",false) || customizationScreenAlpha <= diskOpacityAlpha)
						copperDisk.setAlpha(customizationScreenAlpha);
					if (gamePrefs.getBoolean("woodenDiskConquered",false) || customizationScreenAlpha <= diskOpacityAlpha)
						woodenDisk.setAlpha(customizationScreenAlpha);
					if (gamePrefs.getBoolean("glowingDisk4Conquered",false) || customizationScreenAlpha <= diskOpacityAlpha)
						glowingDisk4.setAlpha(customizationScreenAlpha);
					yellowDiskBorder.setAlpha(customizationScreenAlpha);
					redDiskBorder.setAlpha(customizationScreenAlpha);
					blueDiskBorder.setAlpha(customizationScreenAlpha);
					greenDiskBorder.setAlpha(customizationScreenAlpha);
					purpleDiskBorder.setAlpha(customizationScreenAlpha);
					cyanDiskBorder.setAlpha(customizationScreenAlpha);
					blackDiskBorder.setAlpha(customizationScreenAlpha);
					whiteDiskBorder.setAlpha(customizationScreenAlpha);
					stoneDiskBorder.setAlpha(customizationScreenAlpha);
					copperDiskBorder.setAlpha(customizationScreenAlpha);
					woodenDiskBorder.setAlpha(customizationScreenAlpha);
					glowingDisk4Border.setAlpha(customizationScreenAlpha);
					bonusDiskBorder.setAlpha(customizationScreenAlpha);
					skullDiskBorder.setAlpha(customizationScreenAlpha);
					fireDiskBorder.setAlpha(customizationScreenAlpha);
					iceDiskBorder.setAlpha(customizationScreenAlpha);
					electricDiskBorder.setAlpha(customizationScreenAlpha);
					okButton.setAlpha(customizationScreenAlpha);
				}
				if (customizationScreenAlpha <= 0){
					gameState = 7;
				}
			}
		}
	}

}
