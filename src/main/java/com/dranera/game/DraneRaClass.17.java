package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

class DraneRaClass extends ApplicationAdapter {
	private SpriteBatch batch1;
	private float deviceWidth, deviceHeight, verticalDiskPosition, horizontalDiskPosition = 120;
	private float deltaTime;
	private float horizontalBubblePosition1 = 120, verticalBubblePosition1, horizontalBubblePosition2 = 120, verticalBubblePosition2, horizontalBubblePosition3 = 120, verticalBubblePosition3, horizontalBubblePosition4 = 120, verticalBubblePosition4, bubblevariation=0;
	private Texture bubble1, bubble2, bubble3, bubble4, algae2, algae2b, algae2c, algae2d;
	private TextureRegion currentFish1a, currentFish1b, currentFish1c, currentFish2a, currentFish2b, currentFish2c, currentJellyfish, currentFish3;
	private Sprite selectedDisk, iceCube1, iceCube2, iceCube3, iceCube4, iceCube5, iceCube6, iceCube7, iceCube8;
	private Animation<TextureRegion> fish1aAnimation, fish1bAnimation, fish1cAnimation;
	private Animation<TextureRegion> fish2aAnimation, fish2bAnimation, fish2cAnimation;
	private Animation<TextureRegion> jellyfishAnimation;
	private Animation<TextureRegion> fish3Animation;
	private float fish1aStateTime, fish1bStateTime, fish1cStateTime;
	private float fish2aStateTime, fish2bStateTime, fish2cStateTime;
	private float jellyfishStateTime;
	private float fish3StateTime;
	private float horizontalObstacleMovementPosition1, randomFish1aHeight, horizontalObstacleMovementPosition5, randomFish1bHeight, horizontalObstacleMovementPosition6, randomFish1cHeight,
			horizontalObstacleMovementPosition2, randomFish2aHeight, randomFish2bHeight, randomFish2cHeight,horizontalAlgae2Position,
			horizontalObstacleMovementPosition4, randomJellyfishHeight;
private float randomFish3Height, horizontalObstacleMovementPosition3;
	private int gameState=-1;
	private float fallSpeed=0;
	private Preferences gamePrefs;
private boolean levelStarted;

	/**
	 * Level three arcade gameplay: keeps the disk inside the screen, moves and draws the bubbles,
	 * draws the animated fish, jellyfish and algae, and the ice cube overlays for the ice disk.
	 */
	private void level3ArcadeGameplay()
			{
				// Bubble timing and the edge clamps only advance after the level has started. The
				// bubbles below are still moved and drawn whenever bubblevariation has already
				// passed their threshold.
				if (levelStarted){
					// bubblevariation grows by 2 per second and stops once it passes 35. The
					// thresholds 5, 10, 15 and 20 then release the four bubbles at about 2.5, 5,
					// 7.5 and 10 seconds.
					if (bubblevariation<=35)
					{
						bubblevariation=bubblevariation+deltaTime * 2;
					}
					// Clamps only apply while gameState is 1. Resting at the bottom zeroes
					// fallSpeed, and a touch then sets it to -1 for the frame.
					if(verticalDiskPosition<=0 && gameState==1){
			            
			            fallSpeed=0;
			            verticalDiskPosition=0;
			            if(Gdx.input.justTouched()||Gdx.input.isTouched())
			            {
			                fallSpeed=-1;
			                
			            }
			            
			            
			        }
			        // The top limit subtracts the disk height so the whole sprite stays on screen.
			        if(verticalDiskPosition>=deviceHeight-selectedDisk.getHeight() && gameState==1){
			            fallSpeed=0;
			            verticalDiskPosition=deviceHeight-selectedDisk.getHeight();
			        
			        }
				}
				// Until a bubble is released it follows the disk height, so it first appears level
				// with the disk.
				if (bubblevariation < 5 ) {
					verticalBubblePosition1 = verticalDiskPosition;


				}
				if (bubblevariation < 10) {
					verticalBubblePosition2 = verticalDiskPosition;

				}
				if (bubblevariation < 15) {
					verticalBubblePosition3 = verticalDiskPosition;

				}
					if (bubblevariation < 20) {
						verticalBubblePosition4 = verticalDiskPosition;
					}
					if (bubblevariation >= 5) {

						// Texture sizes are ints, so the scaling truncates. A 250 px wide texture
						// draws 12 px wide at /20.
						batch1.draw(bubble1, horizontalBubblePosition1, verticalBubblePosition1, bubble1.getWidth() / 20, bubble1.getHeight() / 20);

						// The bubble is drawn before it moves. Once it is 30 px past the left edge
						// it respawns at the disk. Otherwise it rises 100 px/s and drifts left 15
						// px/s.
						if (horizontalBubblePosition1 < -30) {
							horizontalBubblePosition1 = horizontalDiskPosition;
							verticalBubblePosition1 = verticalDiskPosition;
						} else {
							verticalBubblePosition1 = verticalBubblePosition1 + deltaTime * 100;
							horizontalBubblePosition1 = horizontalBubblePosition1 - deltaTime * 15;
						}
					}
					if (bubblevariation >= 10) {

						batch1.draw(bubble2, horizontalBubblePosition2, verticalBubblePosition2, bubble2.getWidth() / 10, bubble2.getHeight() / 10);

						if (horizontalBubblePosition2 < -30) {
							horizontalBubblePosition2 = horizontalDiskPosition;
							verticalBubblePosition2 = verticalDiskPosition;
						} else {
							verticalBubblePosition2 = verticalBubblePosition2 + deltaTime * 100;
							horizontalBubblePosition2 = horizontalBubblePosition2 - deltaTime * 15;
						}
					}
					if (bubblevariation >= 15) {

						batch1.draw(bubble3, horizontalBubblePosition3, verticalBubblePosition3, bubble3.getWidth() / 10, bubble3.getHeight() / 10);

						if (horizontalBubblePosition3 < -30) {
							horizontalBubblePosition3 = horizontalDiskPosition;
							verticalBubblePosition3 = verticalDiskPosition;
						} else {
							verticalBubblePosition3 = verticalBubblePosition3 + deltaTime * 100;
							horizontalBubblePosition3 = horizontalBubblePosition3 - deltaTime * 15;
						}
					}
					if (bubblevariation >= 20) {

						batch1.draw(bubble4, horizontalBubblePosition4, verticalBubblePosition4, bubble4.getWidth() / 10, bubble4.getHeight() / 10);

						if (horizontalBubblePosition4 < -30) {
							horizontalBubblePosition4 = horizontalDiskPosition;
							verticalBubblePosition4 = verticalDiskPosition;
						} else {
							verticalBubblePosition4 = verticalBubblePosition4 + deltaTime * 100;
							horizontalBubblePosition4 = horizontalBubblePosition4 - deltaTime * 15;
						}
					}




			if (levelStarted) {
				// Animation time uses Gdx.graphics.getDeltaTime() rather than the deltaTime field.
				// Frames loop, and fish are drawn at half their region size.
				fish1aStateTime += Gdx.graphics.getDeltaTime();
				currentFish1a = fish1aAnimation.getKeyFrame(fish1aStateTime, true);
				batch1.draw(currentFish1a, horizontalObstacleMovementPosition1, randomFish1aHeight, currentFish1a.getRegionWidth() / 2, currentFish1a.getRegionHeight() / 2);

				fish1bStateTime += Gdx.graphics.getDeltaTime();
				currentFish1b = fish1bAnimation.getKeyFrame(fish1bStateTime, true);
				batch1.draw(currentFish1b, horizontalObstacleMovementPosition5, randomFish1bHeight, currentFish1b.getRegionWidth() / 2, currentFish1b.getRegionHeight() / 2);

				fish1cStateTime += Gdx.graphics.getDeltaTime();
				currentFish1c = fish1cAnimation.getKeyFrame(fish1cStateTime, true);
				batch1.draw(currentFish1c, horizontalObstacleMovementPosition6, randomFish1cHeight, currentFish1c.getRegionWidth() / 2, currentFish1c.getRegionHeight() / 2);


				fish2aStateTime += Gdx.graphics.getDeltaTime();
				currentFish2a = fish2aAnimation.getKeyFrame(fish2aStateTime, true);
				batch1.draw(currentFish2a, horizontalObstacleMovementPosition2, randomFish2aHeight, currentFish2a.getRegionWidth() / 2, currentFish2a.getRegionHeight() / 2);

				fish2bStateTime += Gdx.graphics.getDeltaTime();
				currentFish2b = fish2bAnimation.getKeyFrame(fish2bStateTime, true);
				// fish2b and fish2c follow fish2a: 80 or 100 px further left, and above or below
				// it by their random offset plus fish2a's drawn height. With fish2a at y=300, a
				// 120 px region and an offset of 20, fish2b sits at y=380.
				batch1.draw(currentFish2b, horizontalObstacleMovementPosition2 - 80, randomFish2aHeight + randomFish2bHeight + currentFish2a.getRegionHeight() / 2, currentFish2b.getRegionWidth() / 2, currentFish2b.getRegionHeight() / 2);

				fish2cStateTime += Gdx.graphics.getDeltaTime();
				currentFish2c = fish2cAnimation.getKeyFrame(fish2cStateTime, true);
				batch1.draw(currentFish2c, horizontalObstacleMovementPosition2 - 100, randomFish2aHeight - randomFish2cHeight - currentFish2a.getRegionHeight() / 2, currentFish2c.getRegionWidth() / 2, currentFish2c.getRegionHeight() / 2);

				// The algae group is drawn only while its anchor is left of the right screen edge.
				// At y=-10 it overlaps the bottom edge.
				if (horizontalAlgae2Position < deviceWidth) {
					batch1.draw(algae2, horizontalAlgae2Position, -10, algae2.getWidth() / 3, algae2.getHeight() / 3);

					batch1.draw(algae2b, horizontalAlgae2Position - 80, -10, algae2b.getWidth() / 7, algae2b.getHeight() / 7);

					// algae2c is placed 30 px inside the right edge of the scaled algae2.
					batch1.draw(algae2c, horizontalAlgae2Position + (algae2.getWidth() / 3) - 30, -10, algae2c.getWidth() / 5, algae2c.getHeight() / 5);

					batch1.draw(algae2d, horizontalAlgae2Position - 50, -10, algae2d.getWidth() / 6, algae2d.getHeight() / 6);
				}
				fish3StateTime += Gdx.graphics.getDeltaTime();
				currentFish3 = fish3Animation.getKeyFrame(fish3StateTime, true);
				batch1.draw(currentFish3, horizontalObstacleMovementPosition3, randomFish3Height, currentFish3.getRegionWidth() / 2, currentFish3.getRegionHeight() / 2);


				jellyfishStateTime += Gdx.graphics.getDeltaTime();
				currentJellyfish = jellyfishAnimation.getKeyFrame(jellyfishStateTime, true);
				// The jellyfish is the only obstacle drawn at its native frame size.
				batch1.draw(currentJellyfish, horizontalObstacleMovementPosition4, randomJellyfishHeight);
				// The ice overlays must use the same rectangles as the fish draws above, including
				// this frame's key frames. Change both together. They are drawn after the fish so
				// they appear on top.
				if (gamePrefs.getString("selectedDiskString").equals("ice")) {
					iceCube1.setBounds(horizontalObstacleMovementPosition1, randomFish1aHeight, currentFish1a.getRegionWidth() / 2, currentFish1a.getRegionHeight() / 2);
					iceCube1.draw(batch1);
					iceCube2.setBounds(horizontalObstacleMovementPosition5, randomFish1bHeight, currentFish1b.getRegionWidth() / 2, currentFish1b.getRegionHeight() / 2);
					iceCube2.draw(batch1);
					iceCube3.setBounds(horizontalObstacleMovementPosition6, randomFish1cHeight, currentFish1c.getRegionWidth() / 2, currentFish1c.getRegionHeight() / 2);
					iceCube3.draw(batch1);

					iceCube4.setBounds(horizontalObstacleMovementPosition2, randomFish2aHeight, currentFish2a.getRegionWidth() / 2, currentFish2a.getRegionHeight() / 2);
					iceCube4.draw(batch1);
					iceCube5.setBounds(horizontalObstacleMovementPosition2 - 80, randomFish2aHeight + randomFish2bHeight + currentFish2a.getRegionHeight() / 2, currentFish2b.getRegionWidth() / 2, currentFish2b.getRegionHeight() / 2);
					iceCube5.draw(batch1);
					iceCube6.setBounds(horizontalObstacleMovementPosition2 - 100, randomFish2aHeight - randomFish2cHeight - currentFish2a.getRegionHeight() / 2, currentFish2c.getRegionWidth() / 2, currentFish2c.getRegionHeight() / 2);
					iceCube6.draw(batch1);

					iceCube7.setBounds(horizontalObstacleMovementPosition3, randomFish3Height, currentFish3.getRegionWidth() / 2, currentFish3.getRegionHeight() / 2);
					iceCube7.draw(batch1);
					// The jellyfish overlay uses a fixed 311 x 411 size instead of the frame size.
					iceCube8.setBounds(horizontalObstacleMovementPosition4, randomJellyfishHeight, 311, 411);
					iceCube8.draw(batch1);

				}

				tokens();


			}


			}

}
