package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar.ProgressBarStyle;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * The game's application. collisionTest only ever moves gameState to 2 or shifts the disk. It
 * never sets gameState back, so leaving game over is up to the caller.
 */
class DraneRaClass extends ApplicationAdapter {

	//collision rectangles
	private Rectangle
	topObstacleRectangle, bottomObstacleRectangle, topObstacleRectangleb,
	bottomObstacleRectangleb, birdRectangle, birdRectangleb, jellyfishRectangle,
	fish1aRectangle, fish1aRectangleb, fish1bRectangle, fish1bRectangleb,
	fish1cRectangle, fish1cRectangleb, fish2aRectangle, fish2bRectangle,
	fish2cRectangle, fish3Rectangle, fish3Rectangleb, algae2Rectangle,
	algae2bRectangle, algae2cRectangle, algae2dRectangle;

	//collision circles
	private Circle
	diskCircle, coconutCircle, coconutCircle2, coconutCircleb, coconutCircle2b,
	coconutCircle3, coconutCircle3b, asteroid1Circle,
	asteroid2aCircle, asteroid2bCircle, asteroid2cCircle, asteroid2dCircle,
	asteroid2eCircle, asteroid2fCircle, asteroid2gCircle, asteroid2hCircle,
	asteroid2iCircle, asteroid2jCircle, meteor1Circle, meteor2Circle,
	meteor3Circle, meteor4Circle, meteor5Circle, meteor6Circle, meteor7Circle,
	meteor8Circle, meteor9Circle, meteor10Circle, meteor11Circle;

	//counters used to limit jellyfish shock and shock sound to play just one time
	private int jellyfishSoundControl = 0, jellyfishShockDelay = 0;
	/**
	 * Credits fade level, stepped by 0.05 per frame between 0 and about 1, and applied to the
	 * credits sprites and font together.
	 */
	private float creditsScreenAlpha = 0;

	//Stages holding the loading bar and the progress bar
	private Stage stage1, stage2;

	//Prefs
	private Preferences gamePrefs;
	private Sprite playScreen, creditsTitle, creditsScreen, selectedDisk;
	//disk position
	private float verticalDiskPosition, horizontalDiskPosition = 120;

	//viewport for the game
	private Viewport viewport1;

	//SpriteBatch  for rendering that renders the creditScreen
	private SpriteBatch batch1;

	//inputProcessor
	private MyInputProcessor inputProcessor;

	//gameState (2 = game over, 10 = credits);
	private Boolean creditsScreenExit, initialScreenExit;
	private int gameState = -1, level = 1;

	//i18Bundle
	private I18NBundle i18Bundle;

	//float to store deviceHeight (used for collision detection)
	private float deviceHeight;

	//progress bar
	private ProgressBar loadingBar, progressBar;

	//sounds
	private Sound buttonClick, jellyfishSound;

	//boolean answer to the diskInactive period after the hit with jellyfishes
	private boolean diskInactive;

	//fonts
	private BitmapFont creditsFont;

	//integer that stores the next game state
	private int nextGameState;

	//check collision
	private void collisionTest() {

		//collision test and gameStateDetection #1;
		if(level == 1){
			// There is no early return. All checks run, and repeated writes of 2 have the same
			// effect.
			if(Intersector.overlaps(diskCircle,
					bottomObstacleRectangle) || Intersector.overlaps(diskCircle, topObstacleRectangle)){
				gameState = 2;
			}
			if(Intersector.overlaps(diskCircle,
					bottomObstacleRectangleb) || Intersector.overlaps(diskCircle, topObstacleRectangleb)){
				gameState = 2;
			}
			// The disk has reached the top edge. For example, with deviceHeight 1280 and a disk
			// 100 high, any position of 1180 or more ends the game.
			if( verticalDiskPosition >= deviceHeight - selectedDisk.getHeight()){
				gameState = 2;
			}
		}

		//collision and gameState detection #2;
		if( level == 2 ){
			if(
					Intersector.overlaps(diskCircle, coconutCircle) ||
					Intersector.overlaps(diskCircle, coconutCircle2) ||
					Intersector.overlaps(diskCircle, coconutCircleb) ||
					Intersector.overlaps(diskCircle, coconutCircle2b) ||
					Intersector.overlaps(diskCircle, birdRectangle) ||
					Intersector.overlaps(diskCircle, birdRectangleb) ||
					Intersector.overlaps(diskCircle, coconutCircle3) ||
					Intersector.overlaps(diskCircle, coconutCircle3b)
					){
				gameState = 2;
			}
			if( verticalDiskPosition >= deviceHeight - selectedDisk.getHeight()){
				gameState = 2;
			}
			// Levels 2 and 3 also end when the disk is pushed back to the left edge.
			if( horizontalDiskPosition <= 0 ){
				gameState = 2;
			}
		}

		//collision and gameState detection #3;
		if( level == 3 ){
			if(
					Intersector.overlaps(diskCircle, fish1aRectangle) ||
					Intersector.overlaps(diskCircle, fish1aRectangleb) ||
					Intersector.overlaps(diskCircle, fish1bRectangle) ||
					Intersector.overlaps(diskCircle, fish1bRectangleb) ||
					Intersector.overlaps(diskCircle, fish1cRectangle) ||
					Intersector.overlaps(diskCircle, fish1cRectangleb) ||
					Intersector.overlaps(diskCircle, fish2aRectangle) ||
					Intersector.overlaps(diskCircle, fish2bRectangle) ||
					Intersector.overlaps(diskCircle, fish2cRectangle) ||
					Intersector.overlaps(diskCircle, fish3Rectangle) ||
					Intersector.overlaps(diskCircle, fish3Rectangleb)
					){
				gameState = 2;
			}
			if(	Intersector.overlaps(diskCircle, algae2Rectangle) ||
					Intersector.overlaps(diskCircle, algae2bRectangle) ||
					Intersector.overlaps(diskCircle, algae2cRectangle) ||
					Intersector.overlaps(diskCircle, algae2dRectangle)){
				// Algae drag the disk left by 0.4 per call. With no recovery, going from 120 to 0
				// takes 300 calls, and reaching 0 ends the game at the check below.
				horizontalDiskPosition = horizontalDiskPosition - 0.4f;
			}
			if( horizontalDiskPosition <= 0 ){
				gameState = 2;
			}
			// Recovery runs only in a call where no algae overlap, so drag and recovery never
			// apply in the same call. Steps of +1 after steps of -0.4 can leave the position up to
			// just under 1 above 120.
			if( (horizontalDiskPosition < 120) && (!Intersector.overlaps(diskCircle, algae2Rectangle))
					&& !(Intersector.overlaps(diskCircle, algae2bRectangle))
					&& !(Intersector.overlaps(diskCircle, algae2cRectangle))
					&& !(Intersector.overlaps(diskCircle, algae2dRectangle))){
				horizontalDiskPosition++;
			}
			if(Intersector.overlaps(diskCircle, jellyfishRectangle)){
				// jellyfishSoundControl is only ever set to 1, so the shock sound plays on the
				// first jellyfish contact only. The Level3Achievement write sits inside the sound
				// check and is flushed to storage at once.
				if( jellyfishSoundControl == 0 ){
					if(gamePrefs.getBoolean("enableSounds", true)){
						jellyfishSound.play();
						gamePrefs.putBoolean("Level3Achievement", true);
						gamePrefs.flush();
					}
					jellyfishSoundControl = 1;
				}
				// This is set again on every call while the disk still overlaps the jellyfish.
				diskInactive = true;
			}
			if(diskInactive){
				// The inactive period lasts until jellyfishShockDelay has counted up to 120 calls.
				// The counter is never lowered, so after that, each later contact clears on the
				// next call.
				if(jellyfishShockDelay == 120){
					diskInactive = false;
				}
				else{
					jellyfishShockDelay++;
				}
			}
		}
		//collision and gameState detection #4;
		if( level == 4 ){
			if(
					Intersector.overlaps(diskCircle, asteroid2aCircle) ||
					Intersector.overlaps(diskCircle, asteroid2bCircle) ||
					Intersector.overlaps(diskCircle, asteroid2cCircle) ||
					Intersector.overlaps(diskCircle, asteroid2dCircle) ||
					Intersector.overlaps(diskCircle, asteroid2eCircle) ||
					Intersector.overlaps(diskCircle, asteroid2fCircle) ||
					Intersector.overlaps(diskCircle, asteroid2gCircle) ||
					Intersector.overlaps(diskCircle, asteroid2hCircle) ||
					Intersector.overlaps(diskCircle, asteroid2iCircle) ||
					Intersector.overlaps(diskCircle, asteroid2jCircle) ||
					Intersector.overlaps(diskCircle, asteroid1Circle)
					){
				gameState = 2;
			}
			if(	Intersector.overlaps(diskCircle, meteor1Circle) ||
					Intersector.overlaps(diskCircle, meteor2Circle) ||
					Intersector.overlaps(diskCircle, meteor3Circle) ||
					Intersector.overlaps(diskCircle, meteor4Circle) ||
					Intersector.overlaps(diskCircle, meteor5Circle) ||
					Intersector.overlaps(diskCircle, meteor6Circle) ||
					Intersector.overlaps(diskCircle, meteor7Circle) ||
					Intersector.overlaps(diskCircle, meteor8Circle) ||
					Intersector.overlaps(diskCircle, meteor9Circle) ||
					Intersector.overlaps(diskCircle, meteor10Circle) ||
					Intersector.overlaps(diskCircle, meteor11Circle) ){
				gameState = 2;
			}
		}
	}

	/**
	 * viewport1 must already be set, since both stages use it.
	 */
	private void createProgressBars(){
		//create background texture for loading bar
		Pixmap pixmap1 = new Pixmap(200, 20, Pixmap.Format.RGBA8888);
		pixmap1.setColor(Color.LIGHT_GRAY);
		pixmap1.fill();
		Drawable background = new TextureRegionDrawable(new TextureRegion(new Texture(pixmap1)));
		// The texture already holds the pixel data, so the pixmap can be disposed right after it
		// is created.
		pixmap1.dispose();

		//style of loading bar
		ProgressBarStyle barStyle1 = new ProgressBarStyle();
		barStyle1.background = background;

		//knob texture for loading bar
		Pixmap pixmap2 = new Pixmap(200, 20, Pixmap.Format.RGBA8888);
		// Color.rgba8888 packs the float components into the int form this setColor overload
		// takes.
		pixmap2.setColor(Color.rgba8888(0, 0.615f, 1f, 1));
		pixmap2.fill();
		Drawable progress = new TextureRegionDrawable(new TextureRegion( new Texture(pixmap2)));
		pixmap2.dispose();
		barStyle1.knobBefore = progress;

		//loading bar creation
		stage1 = new Stage();
		stage1.setViewport(viewport1);
		// Both bars run from 0 to 1 in steps of 0.01, so values are fractions of completion.
		loadingBar = new ProgressBar(0, 1, 0.01f, false, barStyle1);
		loadingBar.setValue(0);
		loadingBar.setAnimateDuration(0.25f);
		loadingBar.setBounds(250, 500, 250, 20);

		stage1.addActor(loadingBar);
		//END LOADING BAR


		//Background texture
		Pixmap pixmap3 = new Pixmap(200, 4, Pixmap.Format.RGBA8888);
        pixmap3.setColor(Color.LIGHT_GRAY);
        pixmap3.fill();
        background = new TextureRegionDrawable(new TextureRegion(new Texture(pixmap3)));
        pixmap3.dispose();

        //style of progress bar
        ProgressBarStyle barStyle = new ProgressBarStyle();
        barStyle.background = background;

        //knob texture
        Pixmap pixmap4 = new Pixmap(22, 22, Pixmap.Format.RGBA8888);
        pixmap4.setColor(Color.WHITE);
        // A radius of 10 around (10, 10) fits inside the 22 px pixmap.
        pixmap4.drawCircle(10, 10, 10);
        pixmap4.fillCircle(10, 10, 10);
        progress = new TextureRegionDrawable(new TextureRegion(new Texture(pixmap4)));
        pixmap4.dispose();
        barStyle.knob = progress;

        //before knob texture
        Pixmap pixmap5 = new Pixmap(200, 4, Pixmap.Format.RGBA8888);
        pixmap5.setColor(Color.YELLOW);
        pixmap5.fill();
        progress = new TextureRegionDrawable(new TextureRegion(new Texture(pixmap5)));
        pixmap5.dispose();
        barStyle.knobBefore = progress;

        // actual progress bar creation
        stage2 = new Stage();
		stage2.setViewport(viewport1);
        progressBar = new ProgressBar(0, 1, 0.01f, false, barStyle);
        progressBar.setValue(0);
        progressBar.setAnimateDuration(0.25f);
        progressBar.setBounds(250, 50, 250, 4);

        stage2.addActor(progressBar);
	}

	//renders the credits screen with fade in and fade out
	private void creditsScreen(){

		if(gameState == 10){
			batch1.begin();
			playScreen.draw(batch1);

			// During fade-out this block is skipped, and the sprites are drawn by the second
			// begin/end below.
			if(!creditsScreenExit){

				if(creditsScreenAlpha < 1){
					// At 0.05 per frame the fade-in takes about 20 frames.
					creditsScreenAlpha = creditsScreenAlpha + 0.05f;
					creditsScreen.setAlpha(creditsScreenAlpha);

					creditsTitle.setAlpha(creditsScreenAlpha);
					creditsFont.setColor(1, 1, 1, creditsScreenAlpha);
				}
				creditsScreen.draw(batch1);
				creditsTitle.draw(batch1);
				// Arguments are x, y, target width 700, horizontal alignment 8 and wrap enabled.
				creditsFont.draw(batch1, i18Bundle.get("creditsString"), creditsScreen.getX() + 40, 1150, 700, 8, true);
			}

			batch1.end();

			// BACK starts the fade-out and names 5 as the state that follows it.
			if ( inputProcessor.keyDown(Input.Keys.BACK) ){
				if(gamePrefs.getBoolean("enableSounds", true)){
					buttonClick.play();
				}

				initialScreenExit = false;
				creditsScreenExit = true;
				nextGameState = 5;
			}

			if(creditsScreenExit){

				if (creditsScreenAlpha > 0){
					creditsScreenAlpha = creditsScreenAlpha - 0.05f;
					creditsScreen.setAlpha(creditsScreenAlpha);

					creditsTitle.setAlpha(creditsScreenAlpha);
					creditsFont.setColor(1, 1, 1, creditsScreenAlpha);
				}
				// Once the fade-out finishes, gameState leaves 10, and this method draws nothing
				// from the next frame on.
				if( creditsScreenAlpha <= 0 ){
					gameState = 5;
				}

				batch1.begin();
				creditsScreen.draw(batch1);
				creditsTitle.draw(batch1);
				creditsFont.draw(batch1, i18Bundle.get("creditsString"), creditsScreen.getX() + 40, 1150, 700, 8, true);
				batch1.end();
			}

		}
	}
}
