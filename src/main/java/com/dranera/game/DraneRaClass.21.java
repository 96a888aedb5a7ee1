package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import java.util.Random;

/**
 * Application state for the arcade level: clouds rising from below and meteors falling diagonally
 * from above, each with its own position pair and Random.
 */
class DraneRaClass extends ApplicationAdapter{

	private SpriteBatch batch1;

	private float deltaTime;

	private float deviceHeight;

	/**
	 * Cloud starting heights are negative and staggered, so the clouds enter from below the screen
	 * at different times instead of together.
	 */
	private float verticalTransparentCloudPosition1 = -150;
	private float horizontalTransparentCloudPosition1;
	private float verticalTransparentCloudPosition2 = -550;
	private float horizontalTransparentCloudPosition2;
	private float verticalTransparentCloudPosition3 = -950;
	private float horizontalTransparentCloudPosition3;
	private float verticalTransparentCloudPosition4 = -1350;
	private float horizontalTransparentCloudPosition4;
	private float verticalTransparentCloudPosition5 = -1150;
	private float horizontalTransparentCloudPosition5;
	private float verticalTransparentCloudPosition6 = -850;
	private float horizontalTransparentCloudPosition6;
	private float verticalTransparentCloudPosition7 = -550;
	private float horizontalTransparentCloudPosition7;
	private float verticalTransparentCloudPosition8 = -350;
	private float horizontalTransparentCloudPosition8;
	private Animation<TextureRegion> meteorAnimation;
	private float meteorStateTime;
	private TextureRegion currentMeteor;
	/**
	 * Every meteor starts at y 1400, above the screen, and respawns there after each reset.
	 */
	private float verticalMeteorPosition1 = 1400;
	private float horizontalMeteorPosition1;
	private Animation<TextureRegion> meteor2Animation;
	private float meteor2StateTime;
	private TextureRegion currentMeteor2;
	private float verticalMeteorPosition2 = 1400;
	private float horizontalMeteorPosition2;
	private Animation<TextureRegion> meteor3Animation;
	private float meteor3StateTime;
	private TextureRegion currentMeteor3;
	private float verticalMeteorPosition3 = 1400;
	private float horizontalMeteorPosition3;
	private Animation<TextureRegion> meteor4Animation;
	private float meteor4StateTime;
	private TextureRegion currentMeteor4;
	private float verticalMeteorPosition4 = 1400;
	private float horizontalMeteorPosition4;
	private Animation<TextureRegion> meteor5Animation;
	private float meteor5StateTime;
	private TextureRegion currentMeteor5;
	private float verticalMeteorPosition5 = 1400;
	private float horizontalMeteorPosition5;
	private Animation<TextureRegion> meteor6Animation;
	private float meteor6StateTime;
	private TextureRegion currentMeteor6;
	private float verticalMeteorPosition6 = 1400;
	private float horizontalMeteorPosition6;
	private Animation<TextureRegion> meteor7Animation;
	private float meteor7StateTime;
	private TextureRegion currentMeteor7;
	private float verticalMeteorPosition7 = 1400;
	private float horizontalMeteorPosition7;
	private Animation<TextureRegion> meteor8Animation;
	private float meteor8StateTime;
	private TextureRegion currentMeteor8;
	private float verticalMeteorPosition8 = 1400;
	private float horizontalMeteorPosition8;
	private Animation<TextureRegion> meteor9Animation;
	private float meteor9StateTime;
	private TextureRegion currentMeteor9;
	private float verticalMeteorPosition9 = 1400;
	private float horizontalMeteorPosition9;
	private Animation<TextureRegion> meteor10Animation;
	private float meteor10StateTime;
	private TextureRegion currentMeteor10;
	private float verticalMeteorPosition10 = 1400;
	private float horizontalMeteorPosition10;
	private Animation<TextureRegion> meteor11Animation;
	private float meteor11StateTime;
	private TextureRegion currentMeteor11;
	private float verticalMeteorPosition11 = 1400;
	private float horizontalMeteorPosition11;

	private Random randomMeteorPositionNumber1;
	private Random randomMeteorPositionNumber2;
	private Random randomMeteorPositionNumber3;
	private Random randomMeteorPositionNumber4;
	private Random randomMeteorPositionNumber5;
	private Random randomMeteorPositionNumber6;
	private Random randomMeteorPositionNumber7;
	private Random randomMeteorPositionNumber8;
	private Random randomMeteorPositionNumber9;
	private Random randomMeteorPositionNumber10;
	private Random randomMeteorPositionNumber11;

	private Random randomTransparentCloudPositionNumber1;
	private Random randomTransparentCloudPositionNumber2;
	private Random randomTransparentCloudPositionNumber3;
	private Random randomTransparentCloudPositionNumber4;
	private Random randomTransparentCloudPositionNumber5;
	private Random randomTransparentCloudPositionNumber6;
	private Random randomTransparentCloudPositionNumber7;
	private Random randomTransparentCloudPositionNumber8;

	private Texture transparentCloud1;
	private Texture transparentCloud2;
	private Texture transparentCloud3;
	private Texture transparentCloud4;
	private Texture transparentCloud5;
	private Texture transparentCloud6;
	private Texture transparentCloud7;
	private Texture transparentCloud8;

	private Sprite meteorScreen;

	private BitmapFont pointsFont;

	private float meteorScreenAlpha = 0;

	/**
	 * Clouds and meteors are only drawn and moved while this is 1; it starts at -1.
	 */
	private int gameState = -1;
	private int points = 0;


	/**
	 * Per-frame update for level 4b, which draws and moves everything in one pass. It draws
	 * through batch1 without calling begin or end, so the caller must have the batch begun.
	 */
	private void level4bArcadeGameplay() {

		// The scale is applied before it decays, so a pulse shows at 1.4 on the frame that set it.
		// It then shrinks by 1 per second: at 60 fps it takes about 24 frames, and it can stop
		// slightly below 1 (for example 1.01 - 0.0167).
		pointsFont.getData().setScale(pointsScale);
		if(pointsScale > 1){
			pointsScale = pointsScale - deltaTime;
		}

		if(levelStarted) {
			// Everything below is drawn first and moved afterwards, so position changes appear on
			// the next frame.
			if(gameState == 1) {

				//Draws the transparent meteors (Clouds)
				batch1.draw(transparentCloud1, horizontalTransparentCloudPosition1, verticalTransparentCloudPosition1, 150, 150);
				batch1.draw(transparentCloud2, horizontalTransparentCloudPosition2, verticalTransparentCloudPosition2, 150, 150);
				batch1.draw(transparentCloud3, horizontalTransparentCloudPosition3, verticalTransparentCloudPosition3, 150, 150);
				batch1.draw(transparentCloud4, horizontalTransparentCloudPosition4, verticalTransparentCloudPosition4, 150, 150);
				batch1.draw(transparentCloud5, horizontalTransparentCloudPosition5, verticalTransparentCloudPosition5, 500, 300);
				batch1.draw(transparentCloud6, horizontalTransparentCloudPosition6, verticalTransparentCloudPosition6, 500, 300);
				batch1.draw(transparentCloud7, horizontalTransparentCloudPosition7, verticalTransparentCloudPosition7, 400, 400);
				batch1.draw(transparentCloud8, horizontalTransparentCloudPosition8, verticalTransparentCloudPosition8, 300, 400);








				// Clouds move up, toward larger y, at 2200 to 2500 units per second, much faster
				// than the meteors.
				verticalTransparentCloudPosition1 = verticalTransparentCloudPosition1 + (deltaTime * 2500);
				verticalTransparentCloudPosition2 = verticalTransparentCloudPosition2 + (deltaTime * 2500);
				verticalTransparentCloudPosition3 = verticalTransparentCloudPosition3 + (deltaTime * 2500);
				verticalTransparentCloudPosition4 = verticalTransparentCloudPosition4 + (deltaTime * 2500);
				verticalTransparentCloudPosition5 = verticalTransparentCloudPosition5 + (deltaTime * 2200);
				verticalTransparentCloudPosition6 = verticalTransparentCloudPosition6 + (deltaTime * 2400);
				verticalTransparentCloudPosition7 = verticalTransparentCloudPosition7 + (deltaTime * 2200);
				verticalTransparentCloudPosition8 = verticalTransparentCloudPosition8 + (deltaTime * 2300);


				// A cloud resets only once its bottom edge reaches deviceHeight. The reset y is
				// minus its drawn height (150, 300 or 400), so it restarts just below the bottom
				// edge.
				if(verticalTransparentCloudPosition1 >= deviceHeight){
					verticalTransparentCloudPosition1 = -150;
					// nextInt(375) gives 0..374, so x is -50..324 here (left band). The +375
					// variants give 375..749 (right band). Clouds 1, 2, 5 and 6 use the left band;
					// 3, 4, 7 and 8 use the right band.
					horizontalTransparentCloudPosition1 = randomTransparentCloudPositionNumber1.nextInt(375) - 50;
				}
				if(verticalTransparentCloudPosition2 >= deviceHeight){
					verticalTransparentCloudPosition2 = -150;
					horizontalTransparentCloudPosition2 = randomTransparentCloudPositionNumber2.nextInt(375) - 50;
				}
				if(verticalTransparentCloudPosition3 >= deviceHeight){
					verticalTransparentCloudPosition3 = -150;
					horizontalTransparentCloudPosition3 = randomTransparentCloudPositionNumber3.nextInt(375) + 375;
				}
				if(verticalTransparentCloudPosition4 >= deviceHeight){
					verticalTransparentCloudPosition4 = -150;
					horizontalTransparentCloudPosition4 = randomTransparentCloudPositionNumber4.nextInt(375) + 375;
				}
				if(verticalTransparentCloudPosition5 >= deviceHeight) {
					verticalTransparentCloudPosition5 = -300;
					horizontalTransparentCloudPosition5 = randomTransparentCloudPositionNumber5.nextInt(375) - 50;
				}
				if(verticalTransparentCloudPosition6 >= deviceHeight) {
					verticalTransparentCloudPosition6 = -300;
					horizontalTransparentCloudPosition6 = randomTransparentCloudPositionNumber6.nextInt(375) - 50;
				}
				if(verticalTransparentCloudPosition7 >= deviceHeight) {
					verticalTransparentCloudPosition7 = -400;
					horizontalTransparentCloudPosition7 = randomTransparentCloudPositionNumber7.nextInt(375) + 375;
				}
				if(verticalTransparentCloudPosition8 >= deviceHeight) {
					verticalTransparentCloudPosition8 = -400;
					horizontalTransparentCloudPosition8 = randomTransparentCloudPositionNumber8.nextInt(375) + 375;
				}









//Draw the meteor
				meteorStateTime += Gdx.graphics.getDeltaTime();
				// Animation time advances with Gdx.graphics.getDeltaTime(), not the deltaTime
				// field, so frames keep cycling even if the two differ. Looping wraps the time
				// into the frame sequence.
				currentMeteor = meteorAnimation.getKeyFrame(meteorStateTime, true);
				batch1.draw(currentMeteor, horizontalMeteorPosition1, verticalMeteorPosition1, 200, 200);

				meteor2StateTime += Gdx.graphics.getDeltaTime();
				currentMeteor2 = meteor2Animation.getKeyFrame(meteor2StateTime, true);
				batch1.draw(currentMeteor2, horizontalMeteorPosition2, verticalMeteorPosition2, 200, 200);

				meteor3StateTime += Gdx.graphics.getDeltaTime();
				currentMeteor3 = meteor3Animation.getKeyFrame(meteor3StateTime, true);
				batch1.draw(currentMeteor3, horizontalMeteorPosition3, verticalMeteorPosition3, 200, 200);

				meteor4StateTime += Gdx.graphics.getDeltaTime();
				currentMeteor4 = meteor4Animation.getKeyFrame(meteor4StateTime, true);
				batch1.draw(currentMeteor4, horizontalMeteorPosition4, verticalMeteorPosition4, 400, 400);

				meteor5StateTime += Gdx.graphics.getDeltaTime();
				currentMeteor5 = meteor5Animation.getKeyFrame(meteor5StateTime, true);
				batch1.draw(currentMeteor5, horizontalMeteorPosition5, verticalMeteorPosition5, 200, 200);

				meteor6StateTime += Gdx.graphics.getDeltaTime();
				currentMeteor6 = meteor6Animation.getKeyFrame(meteor6StateTime, true);
				batch1.draw(currentMeteor6, horizontalMeteorPosition6, verticalMeteorPosition6, 200, 200);

				meteor7StateTime += Gdx.graphics.getDeltaTime();
				currentMeteor7 = meteor7Animation.getKeyFrame(meteor7StateTime, true);
				batch1.draw(currentMeteor7, horizontalMeteorPosition7, verticalMeteorPosition7, 200, 200);

				meteor8StateTime += Gdx.graphics.getDeltaTime();
				currentMeteor8 = meteor8Animation.getKeyFrame(meteor8StateTime, true);
				batch1.draw(currentMeteor8, horizontalMeteorPosition8, verticalMeteorPosition8, 350, 350);

				meteor9StateTime += Gdx.graphics.getDeltaTime();
				currentMeteor9 = meteor9Animation.getKeyFrame(meteor9StateTime, true);
				batch1.draw(currentMeteor9, horizontalMeteorPosition9, verticalMeteorPosition9, 80, 80);

				meteor10StateTime += Gdx.graphics.getDeltaTime();
				currentMeteor10 = meteor10Animation.getKeyFrame(meteor10StateTime, true);
				batch1.draw(currentMeteor10, horizontalMeteorPosition10, verticalMeteorPosition10, 80, 80);

				meteor11StateTime += Gdx.graphics.getDeltaTime();
				currentMeteor11 = meteor11Animation.getKeyFrame(meteor11StateTime, true);
				batch1.draw(currentMeteor11, horizontalMeteorPosition11, verticalMeteorPosition11, 80, 80);




				//Meteor screen effect
				if(meteorScreenAlphaIncrease) {
					// Alpha ping-pongs between about 0.02 and 0.98 in fixed steps of 0.02 per
					// frame, not per second. One full cycle is about 96 frames, roughly 1.6 s at
					// 60 fps. The >= and <= tests avoid relying on exact float sums of 0.02.
					if (meteorScreenAlpha < 0.98f) {
						meteorScreenAlpha = meteorScreenAlpha + 0.02f;
						meteorScreen.setAlpha(meteorScreenAlpha);

					}
					if(meteorScreenAlpha >= 0.98f){meteorScreenAlphaIncrease = false;}
				}else {
					if(meteorScreenAlpha > 0.02f) {
						meteorScreenAlpha = meteorScreenAlpha - 0.02f;
						meteorScreen.setAlpha(meteorScreenAlpha);
					}
					if(meteorScreenAlpha <= 0.02f) {meteorScreenAlphaIncrease = true;}
				}

				// Drawn after the meteors so the overlay lies on top of them.
				meteorScreen.draw(batch1);



//Meteor movement
				horizontalMeteorPosition1 = horizontalMeteorPosition1 - (deltaTime * 150);
				verticalMeteorPosition1 = verticalMeteorPosition1 - (deltaTime * 150);

				horizontalMeteorPosition2 = horizontalMeteorPosition2 - (deltaTime * 150);
				verticalMeteorPosition2 = verticalMeteorPosition2 - (deltaTime * 150);

				horizontalMeteorPosition3 = horizontalMeteorPosition3 - (deltaTime * 150);
				verticalMeteorPosition3 = verticalMeteorPosition3 - (deltaTime * 150);

				// Meteor 4, drawn at 400, falls at 70 per second; the 80-size meteors 9 to 11 fall
				// at 220. Each meteor moves equally on both axes, giving a 45-degree path.
				horizontalMeteorPosition4 = horizontalMeteorPosition4 - (deltaTime * 70);
				verticalMeteorPosition4 = verticalMeteorPosition4 - (deltaTime * 70);

				// Meteors 5 to 8, 10 and 11 drift right; meteors 1 to 4 and 9 drift left.
				horizontalMeteorPosition5 = horizontalMeteorPosition5 + (deltaTime * 150);
				verticalMeteorPosition5 = verticalMeteorPosition5 - (deltaTime * 150);

				horizontalMeteorPosition6 = horizontalMeteorPosition6 + (deltaTime * 150);
				verticalMeteorPosition6 = verticalMeteorPosition6 - (deltaTime * 150);

				horizontalMeteorPosition7 = horizontalMeteorPosition7 + (deltaTime * 150);
				verticalMeteorPosition7 = verticalMeteorPosition7 - (deltaTime * 150);

				horizontalMeteorPosition8 = horizontalMeteorPosition8 + (deltaTime * 70);
				verticalMeteorPosition8 = verticalMeteorPosition8 - (deltaTime * 70);

				horizontalMeteorPosition9 = horizontalMeteorPosition9 - (deltaTime * 220);
				verticalMeteorPosition9 = verticalMeteorPosition9 - (deltaTime * 220);

				horizontalMeteorPosition10 = horizontalMeteorPosition10 + (deltaTime * 220);
				verticalMeteorPosition10 = verticalMeteorPosition10 - (deltaTime * 220);

				horizontalMeteorPosition11 = horizontalMeteorPosition11 + (deltaTime * 220);
				verticalMeteorPosition11 = verticalMeteorPosition11 - (deltaTime * 220);



				//Meteor reset
				if(horizontalMeteorPosition1 < -200){
					// nextInt(1800) gives 0..1799, so respawn x is 375..2174, at and beyond the
					// right side. From x 2174 and y 1400 at equal speeds, y reaches -200 while x
					// is still 574. From x 375, x reaches -200 while y is still 825. Every reset
					// scores a point and restarts the points pulse.
					horizontalMeteorPosition1 = randomMeteorPositionNumber1.nextInt(1800) + 375;
					verticalMeteorPosition1 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}
				// If the horizontal check above fired, y is now 1400, so this check cannot also
				// fire. A meteor scores at most one point per frame.
				if(verticalMeteorPosition1 < -200){
					horizontalMeteorPosition1 = randomMeteorPositionNumber1.nextInt(1800) + 375;
					verticalMeteorPosition1 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}

				if(horizontalMeteorPosition2 < -200){
					horizontalMeteorPosition2 = randomMeteorPositionNumber2.nextInt(1800) + 375;
					verticalMeteorPosition2 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}
				if(verticalMeteorPosition2 < -200){
					horizontalMeteorPosition2 = randomMeteorPositionNumber2.nextInt(1800) + 375;
					verticalMeteorPosition2 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}

				if(horizontalMeteorPosition3 < -200){
					horizontalMeteorPosition3 = randomMeteorPositionNumber3.nextInt(1800) + 375;
					verticalMeteorPosition3 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}
				if(verticalMeteorPosition3 < -200){
					horizontalMeteorPosition3 = randomMeteorPositionNumber3.nextInt(1800) + 375;
					verticalMeteorPosition3 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}

				// Meteor 4 uses -400 on both axes to match its 400 draw size, so it is fully off
				// screen before resetting.
				if(horizontalMeteorPosition4 < -400){
					horizontalMeteorPosition4 = randomMeteorPositionNumber4.nextInt(1800) + 375;
					verticalMeteorPosition4 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}
				if(verticalMeteorPosition4 < -400){
					horizontalMeteorPosition4 = randomMeteorPositionNumber4.nextInt(1800) + 375;
					verticalMeteorPosition4 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}

				// Rightward meteors reset once x passes 750. They respawn at x -1425..374 (0..1799
				// minus 1425), entering from the left and top. The 750 limit is the same for every
				// rightward meteor, whatever its size.
				if(horizontalMeteorPosition5 > 750){
					horizontalMeteorPosition5 = randomMeteorPositionNumber5.nextInt(1800) - 1425;
					verticalMeteorPosition5 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}
				if(verticalMeteorPosition5 < -200){
					horizontalMeteorPosition5 = randomMeteorPositionNumber5.nextInt(1800) - 1425;
					verticalMeteorPosition5 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}

				if(horizontalMeteorPosition6 > 750){
					horizontalMeteorPosition6 = randomMeteorPositionNumber6.nextInt(1800) - 1425;
					verticalMeteorPosition6 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}
				if(verticalMeteorPosition6 < -200){
					horizontalMeteorPosition6 = randomMeteorPositionNumber6.nextInt(1800) - 1425;
					verticalMeteorPosition6 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}

				if(horizontalMeteorPosition7 > 750){
					horizontalMeteorPosition7 = randomMeteorPositionNumber7.nextInt(1800) - 1425;
					verticalMeteorPosition7 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}
				if(verticalMeteorPosition7 < -200){
					horizontalMeteorPosition7 = randomMeteorPositionNumber7.nextInt(1800) - 1425;
					verticalMeteorPosition7 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}

				if(horizontalMeteorPosition8 > 750){
					horizontalMeteorPosition8 = randomMeteorPositionNumber8.nextInt(1800) - 1425;
					verticalMeteorPosition8 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}
				// The vertical limit of -350 matches meteor 8's 350 draw size.
				if(verticalMeteorPosition8 < -350){
					horizontalMeteorPosition8 = randomMeteorPositionNumber8.nextInt(1800) - 1425;
					verticalMeteorPosition8 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}

				// The small meteors are drawn at 80, so -80 puts them just off screen.
				if(horizontalMeteorPosition9 < -80){
					horizontalMeteorPosition9 = randomMeteorPositionNumber9.nextInt(1800) + 375;
					verticalMeteorPosition9 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}
				if(verticalMeteorPosition9 < -80){
					horizontalMeteorPosition9 = randomMeteorPositionNumber9.nextInt(1800) + 375;
					verticalMeteorPosition9 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}

				if(horizontalMeteorPosition10 > 750){
					horizontalMeteorPosition10 = randomMeteorPositionNumber10.nextInt(1800) - 1425;
					verticalMeteorPosition10 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}
				if(verticalMeteorPosition10 < -80){
					horizontalMeteorPosition10 = randomMeteorPositionNumber10.nextInt(1800) - 1425;
					verticalMeteorPosition10 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}

				if(horizontalMeteorPosition11 > 750){
					horizontalMeteorPosition11 = randomMeteorPositionNumber11.nextInt(1800) - 1425;
					verticalMeteorPosition11 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}
				if(verticalMeteorPosition11 < -80){
					horizontalMeteorPosition11 = randomMeteorPositionNumber11.nextInt(1800) - 1425;
					verticalMeteorPosition11 = 1400;
					points = points + 1;
					pointsScale = 1.4f;
				}

			}
			// Runs whenever the level has started, including frames where gameState is not 1 and
			// nothing above is drawn or moved.
			tokens();
		}

	}




}
