package com.dranera.game;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import java.util.Random;

/**
 * Holds the whole game state in plain fields: positions, random generators and level flags. reset
 * and the helpers below rebuild that state for the current level.
 */
class DraneRaClass extends ApplicationAdapter {

    private float deviceHeight;
    private float deviceWidth;

    private boolean gameStarted;

    private float verticalDiskPosition;

    private float horizontalObstacleMovementPosition1;
    private float horizontalObstacleMovementPosition2;
    private float horizontalObstacleMovementPosition3;
    private float horizontalObstacleMovementPosition4;
    private float horizontalObstacleMovementPosition5;
    private float horizontalObstacleMovementPosition6;
    /**
     * These starting values are in place before reset first runs. The level 4 case restores them
     * on each reset.
     */
    private float horizontalAsteroidPosition2a = -310.0F;
    private float horizontalAsteroidPosition2b = -625.0F;
    private float horizontalAsteroidPosition2c = -348.0F;
    private float horizontalAsteroidPosition2d = -800.0F;
    private float horizontalAsteroidPosition2e = -430.0F;
    private float horizontalAsteroidPosition2f = -310.0F;
    private float horizontalAlgae1Position;
    private float horizontalAlgae1bPosition;
    private float horizontalAlgae2Position;
    private float verticalObstacleMovementPosition1;
    private float verticalObstacleMovementPosition2;
    private float verticalObstacleMovementPosition3;
    private float verticalObstacleMovementPosition4;
    private float verticalObstacleMovementPosition5;
    private float verticalObstacleMovementPosition6;
    private float verticalAsteroidPosition2a = 250.0F;
    private float verticalAsteroidPosition2b = 795.0F;
    private float verticalAsteroidPosition2c = 940.0F;
    private float verticalAsteroidPosition2d = 480.0F;
    private float verticalAsteroidPosition2e = 650.0F;

    private Random randomVerticalAsteroidPosition2a;
    private Random randomVerticalAsteroidPosition2b;
    private Random randomVerticalAsteroidPosition2c;
    private Random randomVerticalAsteroidPosition2d;
    private Random randomVerticalAsteroidPosition2e;
    private Random randomVerticalAsteroidPosition2f;
    private Random randomVerticalAsteroidPosition2g;
    private Random randomVerticalAsteroidPosition2h;
    private Random randomVerticalAsteroidPosition2i;
    private Random randomVerticalAsteroidPosition2j;

    private Random randomFish1aHeightNumber;
    private float randomFish1aHeight;
    private Random randomFish1bHeightNumber;
    private float randomFish1bHeight;
    private Random randomFish1cHeightNumber;
    private float randomFish1cHeight;

    private Random randomFish2bHeightNumber;
    private float randomFish2bHeight;
    private Random randomFish2cHeightNumber;
    private float randomFish2cHeight;

    private Random randomAlgae1HeightNumber;
    private float randomAlgae1Height;
    private Random randomAlgae1bHeightNumber;
    private float randomAlgae1bHeight;

    private float verticalBackgroundMovementPosition;
    private float horizontalBackgroundMovementPosition;

    private float horizontalMeteorPosition1;
    private Random randomMeteorPositionNumber1;
    private float horizontalMeteorPosition2;
    private Random randomMeteorPositionNumber2;
    private float horizontalMeteorPosition3;
    private Random randomMeteorPositionNumber3;
    private float horizontalMeteorPosition4;
    private Random randomMeteorPositionNumber4;
    private float horizontalMeteorPosition5;
    private Random randomMeteorPositionNumber5;
    private float horizontalMeteorPosition6;
    private Random randomMeteorPositionNumber6;
    private float horizontalMeteorPosition7;
    private Random randomMeteorPositionNumber7;
    private float horizontalMeteorPosition8;
    private Random randomMeteorPositionNumber8;
    private float horizontalMeteorPosition9;
    private Random randomMeteorPositionNumber9;
    private float horizontalMeteorPosition10;
    private Random randomMeteorPositionNumber10;
    private float horizontalMeteorPosition11;
    private Random randomMeteorPositionNumber11;

    private float horizontalTransparentCloudPosition1;
    private Random randomTransparentCloudPositionNumber1;
    private float horizontalTransparentCloudPosition2;
    private Random randomTransparentCloudPositionNumber2;
    private float horizontalTransparentCloudPosition3;
    private Random randomTransparentCloudPositionNumber3;
    private float horizontalTransparentCloudPosition4;
    private Random randomTransparentCloudPositionNumber4;
    private float horizontalTransparentCloudPosition5;
    private Random randomTransparentCloudPositionNumber5;
    private float horizontalTransparentCloudPosition6;
    private Random randomTransparentCloudPositionNumber6;
    private float horizontalTransparentCloudPosition7;
    private Random randomTransparentCloudPositionNumber7;
    private float horizontalTransparentCloudPosition8;
    private Random randomTransparentCloudPositionNumber8;

    private float screenStateTime;

    private float horizontalBubblePosition1 = 120.0F;
    private float horizontalBubblePosition2 = 120.0F;
    private float horizontalBubblePosition3 = 120.0F;
    private float horizontalBubblePosition4 = 120.0F;

    private float randomFish2aHeight;

    private float randomFish3Height;

    private float randomJellyfishHeight;
    private Random randomJellyfishHeightNumber;

    private void reset(){

        // A restart resumes from the last saved story score and level, not from zero. The switch
        // below then rebuilds the layout for that level.
        points=lastStoryPoints;
        level=lastStoryLevel;

        fallSpeed=0;
        horizontalDiskSpeed=0;
        verticalDiskSpeed=0;
        scored=false;
        gameStarted=false;
        levelStarted=false;
        diskFlyControl=0;
        introAnimationDelay=0;
        introSoundControl=0;
        screenStateTime=0;
        gameOverDelay=0;
        gameStartDelay=0;

    	// A level outside 1..4 matches no case. It gets only the shared zeroing above, and every
    	// position keeps its previous value.
    	switch(level){
            case 1:
                verticalDiskPosition=(deviceHeight / 2) - 10;
                horizontalDiskPosition=120;
                // Obstacle starts are staggered in multiples of the screen width. With a width of
                // 480 they are 480, 816, -240 and 1152, so they enter at different times.
                horizontalObstacleMovementPosition1=deviceWidth;
                horizontalObstacleMovementPosition2=deviceWidth*1.7f;
                horizontalObstacleMovementPosition3=-(deviceWidth/2);
                horizontalObstacleMovementPosition4=deviceWidth*2.4f;
                // Obstacles sit 85 below 80% of the screen height, for example 715 on a 1000-high
                // screen.
                verticalObstacleMovementPosition1=(deviceHeight*8/10)-85;
                verticalObstacleMovementPosition2=(deviceHeight*8/10)-85;
                verticalObstacleMovementPosition4 = (deviceHeight * 8 / 10) - 85;
                verticalObstacleMovementPosition5 = (deviceHeight * 8 / 10) - 85;
                horizontalBackgroundMovementPosition=0;
                // Only level 1 sets the vertical background offset. The other levels leave it at
                // whatever value it had before.
                verticalBackgroundMovementPosition=-750;
                level1Cleared=false;
                level1Clearedb=false;
                break;
            case 2:
                horizontalDiskPosition=120;
                verticalDiskPosition=deviceHeight/2;
                horizontalObstacleMovementPosition1=deviceWidth;
                horizontalObstacleMovementPosition2=deviceWidth*1.7f;
                verticalObstacleMovementPosition1=(deviceHeight*8/10)-85;
                verticalObstacleMovementPosition2=(deviceHeight*8/10)-85;
                verticalObstacleMovementPosition3 = (deviceHeight * 8 / 10) - 85;
                verticalObstacleMovementPosition4 = (deviceHeight * 8 / 10) - 85;
                verticalObstacleMovementPosition5 = (deviceHeight * 8 / 10) - 85;
                verticalObstacleMovementPosition6 = (deviceHeight * 8 / 10) - 85;
                horizontalBackgroundMovementPosition=-150;
                level2Cleared=false;
                level2Clearedb=false;
                break;
            case 3:
                horizontalDiskPosition=120;
                verticalDiskPosition=deviceHeight/2;
                horizontalAlgae1Position=deviceWidth;
                horizontalAlgae1bPosition=deviceWidth*1.5f;
                horizontalAlgae2Position=deviceWidth*1.8f;
                horizontalBubblePosition1=120;
                horizontalBubblePosition2=120;
                horizontalBubblePosition3=120;
                horizontalBubblePosition4=120;
                // Level 3 needs every height generator used here to be constructed before reset
                // runs, or these calls throw NullPointerException.
                randomFish1aHeight=randomFish1aHeightNumber.nextInt((int)deviceHeight);
                randomFish1bHeight=randomFish1bHeightNumber.nextInt((int)deviceHeight);
                randomFish1cHeight=randomFish1cHeightNumber.nextInt((int)deviceHeight);
                // Fish 2a and fish 3 draw from the same generator as fish 1a. Their heights are
                // the next values in that one sequence, each in 0..deviceHeight-1.
                randomFish2aHeight=randomFish1aHeightNumber.nextInt((int)deviceHeight);
                // The ranges here are fixed: 0..89 for fish 2b, 0..69 for fish 2c and 0..149 for
                // each algae.
                randomFish2bHeight=randomFish2bHeightNumber.nextInt(90);
                randomFish2cHeight=randomFish2cHeightNumber.nextInt(70);
                randomFish3Height=randomFish1aHeightNumber.nextInt((int)deviceHeight);
                // nextInt needs a positive bound, so deviceHeight must be above 411 or this throws
                // IllegalArgumentException. For a 1000-high screen the jellyfish height lands in
                // 0..588.
                randomJellyfishHeight=randomJellyfishHeightNumber.nextInt((int)deviceHeight-411);
                randomAlgae1Height=randomAlgae1HeightNumber.nextInt(150);
                randomAlgae1bHeight=randomAlgae1bHeightNumber.nextInt(150);
                horizontalObstacleMovementPosition1=deviceWidth;
                horizontalObstacleMovementPosition2=deviceWidth*1.7f;
                horizontalObstacleMovementPosition3=-(deviceWidth/2);
                horizontalObstacleMovementPosition4=deviceWidth*2.4f;
                horizontalObstacleMovementPosition5=deviceWidth*1.2f;
                horizontalObstacleMovementPosition6=deviceWidth*2;
                level3Cleared=false;
                level3Clearedb=false;
                level3Clearedc=false;
                level3Clearedd=false;
                break;
            case 4:
                // Level 4 starts the disk in the middle of the screen, while the other levels
                // start it at x = 120.
                horizontalDiskPosition = deviceWidth / 2;
                verticalDiskPosition = deviceHeight / 2;
                // These are the same values as the field initializers for asteroids 2a..2f.
                // Asteroids 2g..2j repeat the pattern from 2a onward.
                horizontalAsteroidPosition2a=-310;
                horizontalAsteroidPosition2b=-625;
                horizontalAsteroidPosition2c=-348;
                horizontalAsteroidPosition2d=-800;
                horizontalAsteroidPosition2e=-430;
                horizontalAsteroidPosition2f=-310;
                horizontalAsteroidPosition2g=-625;
                horizontalAsteroidPosition2h=-348;
                horizontalAsteroidPosition2i=-800;
                horizontalAsteroidPosition2j=-430;
                horizontalObstacleMovementPosition1=-700;
                verticalObstacleMovementPosition1=-200;
                horizontalObstacleMovementPosition2=150;
                verticalObstacleMovementPosition2=300;
                // nextInt(1500) - 300 spreads asteroid heights over -300..1199. Each asteroid has
                // its own generator, so the draws do not depend on the order of these lines.
                verticalAsteroidPosition2a = (randomVerticalAsteroidPosition2a.nextInt(1500)) - 300;
                verticalAsteroidPosition2b = (randomVerticalAsteroidPosition2b.nextInt(1500)) - 300;
                verticalAsteroidPosition2c = (randomVerticalAsteroidPosition2c.nextInt(1500)) - 300;
                verticalAsteroidPosition2d = (randomVerticalAsteroidPosition2d.nextInt(1500)) - 300;
                verticalAsteroidPosition2e = (randomVerticalAsteroidPosition2e.nextInt(1500)) - 300;
                verticalAsteroidPosition2f = (randomVerticalAsteroidPosition2f.nextInt(1500)) - 300;
                verticalAsteroidPosition2g = (randomVerticalAsteroidPosition2g.nextInt(1500)) - 300;
                verticalAsteroidPosition2h = (randomVerticalAsteroidPosition2h.nextInt(1500)) - 300;
                verticalAsteroidPosition2i = (randomVerticalAsteroidPosition2i.nextInt(1500)) - 300;
                verticalAsteroidPosition2j = (randomVerticalAsteroidPosition2j.nextInt(1500)) - 300;
                verticalTransparentCloudPosition1=-150;
                verticalTransparentCloudPosition2=-550;
                verticalTransparentCloudPosition3=-950;
                verticalTransparentCloudPosition4=-1350;
                verticalTransparentCloudPosition5=-1150;
                verticalTransparentCloudPosition6=-850;
                verticalTransparentCloudPosition7=-550;
                verticalTransparentCloudPosition8=-350;
                // Clouds 1, 2, 5 and 6 get x in -50..324, and clouds 3, 4, 7 and 8 get x in
                // 375..749. This splits them into a left group and a right group.
                horizontalTransparentCloudPosition1=(randomTransparentCloudPositionNumber1.nextInt(375))-50;
                horizontalTransparentCloudPosition2=(randomTransparentCloudPositionNumber2.nextInt(375))-50;
                horizontalTransparentCloudPosition3=(randomTransparentCloudPositionNumber3.nextInt(375))+375;
                horizontalTransparentCloudPosition4=(randomTransparentCloudPositionNumber4.nextInt(375))+375;
                horizontalTransparentCloudPosition5=(randomTransparentCloudPositionNumber5.nextInt(375))-50;
                horizontalTransparentCloudPosition6=(randomTransparentCloudPositionNumber6.nextInt(375))-50;
                horizontalTransparentCloudPosition7=(randomTransparentCloudPositionNumber7.nextInt(375))+375;
                horizontalTransparentCloudPosition8=(randomTransparentCloudPositionNumber8.nextInt(375))+375;
                verticalMeteorPosition1=1400;
                verticalMeteorPosition2=1400;
                verticalMeteorPosition3=1400;
                verticalMeteorPosition4=1400;
                verticalMeteorPosition5=1400;
                verticalMeteorPosition6=1400;
                verticalMeteorPosition7=1400;
                verticalMeteorPosition8=1400;
                verticalMeteorPosition9=1400;
                verticalMeteorPosition10=1400;
                verticalMeteorPosition11=1400;
                // Meteors 1 to 4 and 9 get x in 375..2174, and the rest get x in -1425..374. All
                // of them start at height 1400. Each meteor has its own generator, so assigning
                // meteor 4 out of sequence changes nothing.
                horizontalMeteorPosition1=(randomMeteorPositionNumber1.nextInt(1800))+375;
                horizontalMeteorPosition2=(randomMeteorPositionNumber2.nextInt(1800))+375;
                horizontalMeteorPosition3=(randomMeteorPositionNumber3.nextInt(1800))+375;
                horizontalMeteorPosition5=(randomMeteorPositionNumber5.nextInt(1800))-1425;
                horizontalMeteorPosition6=(randomMeteorPositionNumber6.nextInt(1800))-1425;
                horizontalMeteorPosition7=(randomMeteorPositionNumber7.nextInt(1800))-1425;
                horizontalMeteorPosition4=(randomMeteorPositionNumber4.nextInt(1800))+375;
                horizontalMeteorPosition8=(randomMeteorPositionNumber8.nextInt(1800))-1425;
                horizontalMeteorPosition9=(randomMeteorPositionNumber9.nextInt(1800))+375;
                horizontalMeteorPosition10=(randomMeteorPositionNumber10.nextInt(1800))-1425;
                horizontalMeteorPosition11=(randomMeteorPositionNumber11.nextInt(1800))-1425;
                // Starts the meteor screen fade from fully transparent and rising.
                meteorScreenAlphaIncrease = true;
                meteorScreenAlpha=0;
                verticalGroundPosition=-530;
                level4Cleared=false;
                break;

        }

    }

    /**
     * Rebuilds each disk's border sprite as a copy of that disk's current position and size. Disk
     * sprites must already be created and placed before this runs. Borders do not follow later
     * moves of the disks; call this again after repositioning them.
     */
    private void resetDisks(){

        // Every border comes from the same asset path. assetManager must already have loaded it,
        // or get throws. All the sprites share that one texture.
        yellowDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        redDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        blueDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        greenDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        purpleDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        cyanDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        blackDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        whiteDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        stoneDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        copperDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        woodenDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        glowingDisk4Bordert=assetManager.get("disks/diskBorder.png", Texture.class);
        bonusDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        skullDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        fireDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        iceDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);
        electricDiskBordert=assetManager.get("disks/diskBorder.png", Texture.class);

        yellowDiskBorder=new Sprite(yellowDiskBordert);
        redDiskBorder=new Sprite(redDiskBordert);
        blueDiskBorder=new Sprite(blueDiskBordert);
        greenDiskBorder=new Sprite(greenDiskBordert);
        purpleDiskBorder=new Sprite(purpleDiskBordert);
        cyanDiskBorder=new Sprite(cyanDiskBordert);
        blackDiskBorder=new Sprite(blackDiskBordert);
        whiteDiskBorder=new Sprite(whiteDiskBordert);
        stoneDiskBorder=new Sprite(stoneDiskBordert);
        copperDiskBorder=new Sprite(copperDiskBordert);
        woodenDiskBorder=new Sprite(woodenDiskBordert);
        glowingDisk4Border=new Sprite(glowingDisk4Bordert);
        bonusDiskBorder=new Sprite(bonusDiskBordert);
        skullDiskBorder=new Sprite(skullDiskBordert);
        fireDiskBorder=new Sprite(fireDiskBordert);
        iceDiskBorder=new Sprite(iceDiskBordert);
        electricDiskBorder=new Sprite(electricDiskBordert);

        // setBounds copies the disk's x, y, width and height once at this moment.
        yellowDiskBorder.setBounds(yellowDisk.getX(),yellowDisk.getY(),yellowDisk.getWidth(),yellowDisk.getHeight());
        redDiskBorder.setBounds(redDisk.getX(),redDisk.getY(),redDisk.getWidth(),redDisk.getHeight());
        blueDiskBorder.setBounds(blueDisk.getX(),blueDisk.getY(),blueDisk.getWidth(),blueDisk.getHeight());
        greenDiskBorder.setBounds(greenDisk.getX(),greenDisk.getY(),greenDisk.getWidth(),greenDisk.getHeight());
        purpleDiskBorder.setBounds(purpleDisk.getX(),purpleDisk.getY(),purpleDisk.getWidth(),purpleDisk.getHeight());
        cyanDiskBorder.setBounds(cyanDisk.getX(),cyanDisk.getY(),cyanDisk.getWidth(),cyanDisk.getHeight());
        blackDiskBorder.setBounds(blackDisk.getX(),blackDisk.getY(),blackDisk.getWidth(),blackDisk.getHeight());
        whiteDiskBorder.setBounds(whiteDisk.getX(),whiteDisk.getY(),whiteDisk.getWidth(),whiteDisk.getHeight());
        stoneDiskBorder.setBounds(stoneDisk.getX(),stoneDisk.getY(),stoneDisk.getWidth(),stoneDisk.getHeight());
        copperDiskBorder.setBounds(copperDisk.getX(),copperDisk.getY(),copperDisk.getWidth(),copperDisk.getHeight());
        woodenDiskBorder.setBounds(woodenDisk.getX(),woodenDisk.getY(),woodenDisk.getWidth(),woodenDisk.getHeight());
        glowingDisk4Border.setBounds(glowingDisk4.getX(),glowingDisk4.getY(),glowingDisk4.getWidth(),glowingDisk4.getHeight());
        bonusDiskBorder.setBounds(bonusDisk.getX(),bonusDisk.getY(),bonusDisk.getWidth(),bonusDisk.getHeight());
        skullDiskBorder.setBounds(skullDisk.getX(),skullDisk.getY(),skullDisk.getWidth(),skullDisk.getHeight());
        fireDiskBorder.setBounds(fireDisk.getX(),fireDisk.getY(),fireDisk.getWidth(),fireDisk.getHeight());
        iceDiskBorder.setBounds(iceDisk.getX(),iceDisk.getY(),iceDisk.getWidth(),iceDisk.getHeight());
        electricDiskBorder.setBounds(electricDisk.getX(),electricDisk.getY(),electricDisk.getWidth(),electricDisk.getHeight());

    }

    /**
     * Builds the looping screen animation from a sheet of 5 columns and 6 rows, which gives 30
     * frames. Each call loads a new Texture from the file.
     */
    private void screenAnimation(){

        Texture screenSheetImage = new Texture(Gdx.files.internal("ScreenSheet.png"));
        // Frame size uses integer division. Any leftover pixels past the last full column or row
        // are ignored, for example 3 columns of a 503-wide sheet.
        TextureRegion[][] tmp = TextureRegion.split(screenSheetImage, screenSheetImage.getWidth() / 5, screenSheetImage.getHeight() / 6);
        TextureRegion[] screenSheetFrameArray = new TextureRegion[5*6];
        int index = 0;
        // Rows are the outer loop, so frames play left to right across one row before moving to
        // the next row down.
        for (int n = 0; n < 6; n++) {
            for (int i = 0; i < 5; i++) {
                screenSheetFrameArray[index++] = tmp[n][i];
            }
        }
        // 30 frames at 0.035 s each make one pass last 1.05 s.
        screenAnimation = new Animation<TextureRegion>(0.035f, screenSheetFrameArray);
        // Restarting state time makes the animation begin at its first frame. reset also sets it
        // to zero.
        screenStateTime = 0;
    }

}
