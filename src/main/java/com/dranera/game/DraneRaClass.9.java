package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;

class DraneRaClass extends ApplicationAdapter {
    /**
     * Negative start values, so these asteroids begin left of x = 0 and at different distances
     * from it.
     */
    private float horizontalAsteroidPosition2a = -310;
    private float horizontalAsteroidPosition2b = -625;
    private float horizontalAsteroidPosition2c = -348;
    private float horizontalAsteroidPosition2d = -800;

    //Level 4 only
    private float horizontalMeteorPosition1;
    private float horizontalMeteorPosition2;
    private float horizontalMeteorPosition3;
    private float horizontalMeteorPosition4;
    private float horizontalMeteorPosition5;
    private float horizontalMeteorPosition6;
    private float horizontalMeteorPosition7;
    private float horizontalMeteorPosition8;
    private float horizontalMeteorPosition9;
    private float horizontalMeteorPosition10;
    private float horizontalMeteorPosition11;



    private int lifeCount;
    private float deviceWidth;
    private float deltaTime;

    private float horizontalObstacleMovementPosition1;
    private float verticalObstacleMovementPosition1;
    private float horizontalObstacleMovementPosition3;
    private float horizontalObstacleMovementPosition5;
    private float horizontalObstacleMovementPosition6;
    private float horizontalAlgae2Position;

    private float verticalObstacleMovementPosition2;
    private float verticalObstacleMovementPosition3;
    private float horizontalObstacleMovementPosition2;
    private float verticalObstacleMovementPosition4;
    private float verticalObstacleMovementPosition5;
    private float verticalObstacleMovementPosition6;
    private float horizontalObstacleMovementPosition4;

    private float verticalDiskPosition; //current y co-ordinate of the disk

    /**
     * Starts at -1920 and is raised each frame by cloudBarrier().
     */
    private float verticalCloudwallPosition = -1920; //y axis position of the cloud wall
    private boolean cloudBarrier = false;
    private int gameState = -1;
    private float randomFish1aHeight;
    private float randomFish1bHeight;
    private float randomFish1cHeight;
    private float randomFish2aHeight;
    private float randomFish2bHeight;
    private float randomFish2cHeight;
    private float randomFish3Height;
    private float randomJellyfishHeight;

    private Sprite configButton;
    private Sprite backButton;
    private Sprite configScreen;
    private Sprite musicOn;
    private Sprite soundsOn;
    private Sprite bottomObstacle1;
    private Sprite topObstacle1;
    private Sprite bottomObstacle1b;
    private Sprite topObstacle1b;
    private Sprite bottomObstacle1Bonus;
    private Sprite topObstacle1Bonus;
    private Sprite homeButton;
    private Texture palmTreeTrunk;
    private Texture palmTreeTrunkb;
    private Texture cloudwall;
    private Sprite bird;
    private Sprite birdb;
    private Sprite pauseButton;

    private SpriteBatch batch1;

    //rectangles for buttons and the configuration screen
    private Rectangle configScreenRectangle;
    private Rectangle musicRectangle;
    private Rectangle soundsRectangle;
    private Rectangle homeButtonRectangle;
    private Rectangle backButtonRectangle;
    private Rectangle configRectangle;
    private Rectangle pauseRectangle;

    //rectangles for levels 1 and 2
    private Rectangle topObstacleRectangle;
    private Rectangle topObstacleRectangleb;
    private Rectangle bottomObstacleRectangle;
    private Rectangle bottomObstacleRectangleb;
    private Rectangle topObstacleBonusRectangle;
    private Rectangle bottomObstacleBonusRectangle;
    private Rectangle birdRectangle;
    private Rectangle birdRectangleb;

    //circles for level 2
    private Circle coconutCircle;
    private Circle coconutCircle2;
    private Circle coconutCircle3;
    private Circle coconutCircleb;
    private Circle coconutCircle2b;
    private Circle coconutCircle3b;
    private Circle coconutBonusCircle;

    //Circles for level 4
    private Circle meteor1Circle;
    private Circle meteor2Circle;
    private Circle meteor3Circle;
    private Circle meteor4Circle;
    private Circle meteor5Circle;
    private Circle meteor6Circle;
    private Circle meteor7Circle;
    private Circle meteor8Circle;
    private Circle meteor9Circle;
    private Circle meteor10Circle;
    private Circle meteor11Circle;

    private Circle asteroid1Circle;
    private Circle asteroid2aCircle;
    private Circle asteroid2bCircle;
    private Circle asteroid2cCircle;
    private Circle asteroid2dCircle;
    private Circle asteroid2eCircle;
    private Circle asteroid2fCircle;
    private Circle asteroid2gCircle;
    private Circle asteroid2hCircle;
    private Circle asteroid2iCircle;
    private Circle asteroid2jCircle;

    //Rectangles for level 3
    private Rectangle fish1aRectangleb;
    private Rectangle fish1aRectangle;
    private Rectangle fish1bRectangleb;
    private Rectangle fish1bRectangle;
    private Rectangle fish1cRectangleb;
    private Rectangle fish1cRectangle;
    private Rectangle fish2aRectangle;
    private Rectangle fish2bRectangle;
    private Rectangle fish2cRectangle;
    private Rectangle fish3Rectangle;
    private Rectangle fish3Rectangleb;
    private Rectangle jellyfishRectangle;
    private Rectangle algae2Rectangle;
    private Rectangle algae2bRectangle;
    private Rectangle algae2cRectangle;
    private Rectangle algae2dRectangle;

    //Central collision circle
    private Circle diskCircle;

    /**
     * Draws the wall before moving it, so the first frame shows it at its start of -1920. It rises
     * 1800 per second. At a deltaTime of 1/60 that is 30 per frame, reaching 0 after about 1.07
     * seconds.
     */
    private void cloudBarrier(){
        batch1.draw(cloudwall, 0f, verticalCloudwallPosition);
        verticalCloudwallPosition = verticalCloudwallPosition + (deltaTime * 1800);
    }

    /**
     * Rebuilds the hit shapes for the current frame from current sprite and obstacle positions.
     * Shapes for other states or levels are not cleared and keep their last values.
     */
    private void collisionBodies(){
        // Button rectangles are rebuilt only in the state that uses them. Outside it they keep
        // their last bounds, or stay null if that state has not yet been reached.
        if(gameState == 1) {
            pauseRectangle = new Rectangle(pauseButton.getX(), pauseButton.getY(), pauseButton.getWidth(), pauseButton.getHeight());
        }
        else if(gameState == 3 || (gameState == 9 && lifeCount == 0)){
            configRectangle = new Rectangle(configButton.getX(), configButton.getY(), configButton.getWidth(), configButton.getHeight());
        }
        else if(gameState == 4){ //Configuration screen collisions only exist in this state
            configScreenRectangle = new Rectangle(configScreen.getX(), configScreen.getY(), configScreen.getWidth(), configScreen.getHeight()); //configuration screen collision box
            musicRectangle = new Rectangle(musicOn.getX(), musicOn.getY(), musicOn.getWidth(), musicOn.getHeight()); //music toggle
            soundsRectangle = new Rectangle(soundsOn.getX(), soundsOn.getY(), soundsOn.getWidth(), soundsOn.getHeight()); //sounds toggle
            backButtonRectangle = new Rectangle(backButton.getX(), backButton.getY(), backButton.getWidth(), backButton.getHeight());
            homeButtonRectangle = new Rectangle(homeButton.getX(), homeButton.getY(), homeButton.getWidth(), homeButton.getHeight()); //home button
        }




        // The hit circle is centred deviceWidth/18 right of and above the disk's position, with
        // radius deviceWidth/25. With deviceWidth 1080 that is a centre offset of 60 and a radius
        // of 43.2, so the circle is narrower than the 120 square that offset spans.
        diskCircle.set((horizontalDiskPosition + deviceWidth/18), (verticalDiskPosition + deviceWidth/18), deviceWidth/25);

        if (level == 1) { //Level 1: Two vertical obstacles split by a middle path
            if (!level1Cleared && !level1Clearedb) {

                    // The x shift of 10 plus the width cut of 20 insets the box by 10 on each
                    // side, so side grazes do not count as hits.
                    topObstacleRectangle = new Rectangle(topObstacle1.getX() + 10, topObstacle1.getY(), topObstacle1.getWidth() - 20, topObstacle1.getHeight());
                    bottomObstacleRectangle = new Rectangle(bottomObstacle1.getX() + 10, bottomObstacle1.getY(), bottomObstacle1.getWidth() - 20, bottomObstacle1.getHeight());

                // At 27 or 28 points the b rectangles are not rebuilt and keep their last
                // positions, while the bonus pair below is rebuilt instead.
                if(points != 27 && points != 28){
                      topObstacleRectangleb = new Rectangle(topObstacle1b.getX() + 10, topObstacle1b.getY(), topObstacle1b.getWidth() - 20, topObstacle1b.getHeight());
                      bottomObstacleRectangleb = new Rectangle(bottomObstacle1b.getX() + 10, bottomObstacle1b.getY(), bottomObstacle1b.getWidth() - 20, bottomObstacle1b.getHeight());
                }
                if(points == 27 || points == 28){ //Bonus obstacles at 27/28 points
                       // The bonus width is reduced by only 5 after a 10 shift, so its right edge
                       // sits 5 past the sprite's right edge, unlike the others, which are inset
                       // 10 on both sides.
                       topObstacleBonusRectangle = new Rectangle(topObstacle1Bonus.getX() + 10, topObstacle1Bonus.getY(), topObstacle1Bonus.getWidth() - 5, topObstacle1Bonus.getHeight());
                       bottomObstacleBonusRectangle = new Rectangle(bottomObstacle1Bonus.getX() + 10, bottomObstacle1Bonus.getY(), bottomObstacle1Bonus.getWidth() - 5, bottomObstacle1Bonus.getHeight());
                }
            }else{ //Obstacle rectangles get moved away from the disk so no collisions occur.
                // This branch builds nothing; it only moves the four rectangles, so they must
                // already have been built in an earlier frame. Sizes are kept, and the bonus
                // rectangles are not moved.
                topObstacleRectangle.setPosition(755, 0);
                bottomObstacleRectangle.setPosition(755, 0);
                topObstacleRectangleb.setPosition(755, 0);
                bottomObstacleRectangleb.setPosition(755, 0);
            }
        }
        if(level == 2){ //Level 2: birds and coconuts
            // All three coconuts share the first trunk's x, offset past its width by 15, 60 and
            // 80. Each has its own vertical position and a radius of 40.
            coconutCircle = new Circle(horizontalObstacleMovementPosition1 + palmTreeTrunk.getWidth() + 15, verticalObstacleMovementPosition1 + 40, 40);
            coconutCircle2 = new Circle(horizontalObstacleMovementPosition1 + palmTreeTrunk.getWidth() + 60, verticalObstacleMovementPosition2 + 40, 40);
            coconutCircle3 = new Circle(horizontalObstacleMovementPosition1 + palmTreeTrunk.getWidth() + 80, verticalObstacleMovementPosition3 + 40, 40);
            coconutCircleb = new Circle(horizontalObstacleMovementPosition2 + palmTreeTrunkb.getWidth() + 15, verticalObstacleMovementPosition4 + 40, 40);

            // At 71 or 72 points the second b coconut is built as the bonus circle, and
            // coconutCircle2b keeps whatever it held before.
            if (points == 71 || points == 72){ //if 71/72 points reached, coconutCircle2b becomes a bonus.
                coconutBonusCircle = new Circle(horizontalObstacleMovementPosition2 + palmTreeTrunkb.getWidth() + 60, verticalObstacleMovementPosition5 + 40, 40);
            }else{
                coconutCircle2b = new Circle(horizontalObstacleMovementPosition2 + palmTreeTrunkb.getWidth() + 60, verticalObstacleMovementPosition5 + 40, 40);
            }

            coconutCircle3b = new Circle(horizontalObstacleMovementPosition2 + palmTreeTrunkb.getWidth() + 80, verticalObstacleMovementPosition6 + 40, 40);

            birdRectangle = new Rectangle(bird.getX(), bird.getY(), bird.getWidth(), bird.getHeight());

            birdRectangleb = new Rectangle(birdb.getX(), birdb.getY(), birdb.getWidth(), birdb.getHeight());
        }
        if(level == 3){ //Level 3: jellyfish, algae and fish

            // Once level 3 is cleared, fish1a stops being rebuilt and keeps its last rectangles.
            if(!level3Cleared) {
                // The 35 by 35 head sits at the fish position, and the 190 by 80 body starts right
                // after it at +35.
                fish1aRectangleb = new Rectangle(horizontalObstacleMovementPosition1, randomFish1aHeight + 40, 35, 35);
                fish1aRectangle = new Rectangle(horizontalObstacleMovementPosition1 + fish1aRectangleb.width, randomFish1aHeight + 20, 190, 80);
            }
            fish1bRectangleb = new Rectangle(horizontalObstacleMovementPosition5, randomFish1bHeight + 40, 35, 35);
            fish1bRectangle = new Rectangle(horizontalObstacleMovementPosition5 + fish1bRectangleb.width, randomFish1bHeight + 20, 190, 80);
            fish1cRectangleb = new Rectangle(horizontalObstacleMovementPosition6, randomFish1cHeight + 40, 35, 35);
            fish1cRectangle = new Rectangle(horizontalObstacleMovementPosition6 + fish1cRectangleb.width, randomFish1cHeight + 20, 190, 80);


            fish2aRectangle = new Rectangle(horizontalObstacleMovementPosition2 + 10, randomFish2aHeight + 35, 230, 45);  //fish2b and fish2c are dependent on the positioning of fish2a

            // fish2b and fish2c are placed from fish2a's random height. With fish2a at 300 and
            // both extra heights at 50, fish2b is at 490 and fish2c at 175.
            fish2bRectangle = new Rectangle( horizontalObstacleMovementPosition2 - 70, randomFish2aHeight + randomFish2bHeight + 140, 230, 45);
            fish2cRectangle = new Rectangle( horizontalObstacleMovementPosition2 - 90, randomFish2aHeight - randomFish2cHeight - 75, 230, 45);



            fish3Rectangle = new Rectangle(horizontalObstacleMovementPosition3 + 20, randomFish3Height + 20, 250, 80);
            // Fish3 is ordered the other way round: the small box follows the body at +270 from
            // the fish position.
            fish3Rectangleb = new Rectangle(fish3Rectangle.x  + fish3Rectangle.width, randomFish3Height + 25, 45, 40);
            jellyfishRectangle = new Rectangle(horizontalObstacleMovementPosition4 + 25, randomJellyfishHeight, 241, 411);

            // The algae sit at y -10, so they reach slightly below 0. The main body spans 290 from
            // horizontalAlgae2Position.
            algae2Rectangle = new Rectangle(horizontalAlgae2Position, -10, 290, 220);
            algae2bRectangle = new Rectangle(horizontalAlgae2Position - 80, -10, 120, 92);
            // Starts at +260, overlapping the last 30 of the main algae body.
            algae2cRectangle = new Rectangle(horizontalAlgae2Position - 30 + 290, -10, 170,130);
            algae2dRectangle = new Rectangle(horizontalAlgae2Position - 50, -10, 140, 110);

        }
        if(level == 4){


            // The centre is offset by the radius, so the circle fills a 656 square from the
            // asteroid's position.
            asteroid1Circle  = new Circle(horizontalObstacleMovementPosition1 + 328, verticalObstacleMovementPosition1 + 328, 328);
            asteroid2aCircle = new Circle(horizontalAsteroidPosition2a + 150, verticalAsteroidPosition2a + 150, 150);
            asteroid2bCircle = new Circle(horizontalAsteroidPosition2b + 150, verticalAsteroidPosition2b + 150, 150);
            asteroid2cCircle = new Circle(horizontalAsteroidPosition2c + 150, verticalAsteroidPosition2c + 150, 150);
            asteroid2dCircle = new Circle(horizontalAsteroidPosition2d + 150, verticalAsteroidPosition2d + 150, 150);

            asteroid2eCircle = new Circle(horizontalAsteroidPosition2e + 150, verticalAsteroidPosition2e + 150, 150);
            asteroid2fCircle = new Circle(horizontalAsteroidPosition2f + 150, verticalAsteroidPosition2f + 150, 150);
            asteroid2gCircle = new Circle(horizontalAsteroidPosition2g + 150, verticalAsteroidPosition2g + 150, 150);
            asteroid2hCircle = new Circle(horizontalAsteroidPosition2h + 150, verticalAsteroidPosition2h + 150, 150);
            asteroid2iCircle = new Circle(horizontalAsteroidPosition2i + 150, verticalAsteroidPosition2i + 150, 150);
            asteroid2jCircle = new Circle(horizontalAsteroidPosition2j + 150, verticalAsteroidPosition2j + 150, 150);


            meteor1Circle = new Circle(horizontalMeteorPosition1 + 60, verticalMeteorPosition1 + 60, 55);
            meteor2Circle = new Circle(horizontalMeteorPosition2 + 60, verticalMeteorPosition2 + 60, 55);
            meteor3Circle = new Circle(horizontalMeteorPosition3 + 60, verticalMeteorPosition3 + 60,  55);
            meteor4Circle = new Circle(horizontalMeteorPosition4 + 120, verticalMeteorPosition4 + 120, 110);
            // These centres are not offset by the radius in x, so the circle sits toward the right
            // of the meteor's position rather than at its corner.
            meteor5Circle = new Circle(horizontalMeteorPosition5 + 140, verticalMeteorPosition5 + 60, 55);
            meteor6Circle = new Circle(horizontalMeteorPosition6+ 140, verticalMeteorPosition6 + 60, 55);
            meteor7Circle = new Circle(horizontalMeteorPosition7 + 140, verticalMeteorPosition7 + 60, 55);
            meteor8Circle = new Circle(horizontalMeteorPosition8 + 245, verticalMeteorPosition8 + 105, 96);
            meteor9Circle = new Circle(horizontalMeteorPosition9 + 24, verticalMeteorPosition9 + 24, 22);
            meteor10Circle = new Circle(horizontalMeteorPosition10 + 56, verticalMeteorPosition10 + 24, 22);
            meteor11Circle = new Circle(horizontalMeteorPosition11 + 56, verticalMeteorPosition11 + 24, 22);




        }


    }

}
