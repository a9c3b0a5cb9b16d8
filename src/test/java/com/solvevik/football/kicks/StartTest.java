/*
 * Checks start-up timing, the main menu's first state and music, and how TexturePackerRegion hands
 * out regions from the game sheet.
 */
package com.solvevik.football.kicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solvevik.football.kicks.mngr.ResManager;
import com.solvevik.football.kicks.mngr.SceneManager;
import com.solvevik.football.kicks.mngr.SceneManager.SceneType;
import com.solvevik.football.kicks.texture.TextureGamePlay;
import com.solvevik.football.kicks.texture.TexturePackerRegion;

import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends GameDriver {

    @Test
    public void splashThenMainMenuWithThemeMusic() {
        launch();
        // At 1.9 s the splash is still up; by 2.1 s the main menu has replaced it.
        waitSeconds(1.9);
        assertEquals(SceneType.SCENE_SPLASH, SceneManager.getInstance().getCurrentScene().getSceneType());
        waitSeconds(0.2);
        assertEquals(SceneType.SCENE_MAIN_MENU, SceneManager.getInstance().getCurrentSceneType());
        // Seven touch areas, one for each main menu item id from 0 to 6.
        assertEquals(7, touchAreas().size());
        assertTrue(ResManager.getInstance().mscGameTheme.isPlaying());
        assertTrue(ResManager.getInstance().mscGameTheme.isLooping());
    }

    @Test
    public void texturePackerRegionGetters() {
        // Only the FX on button and the ball are asked for, in that order.
        TexturePackerRegion sheet = new TexturePackerRegion(launch(), "gfx/", "texture_gameplay.xml",
                new int[] {TextureGamePlay.BTN_FX_ON_ID, TextureGamePlay.BALL_ID});
        // The list keeps the order of the id array: the button is 70 wide and the ball 80.
        ITextureRegion[] regions = sheet.getTxtRegionList();
        assertEquals(70, regions[0].getWidth(), 0);
        assertEquals(80, regions[1].getWidth(), 0);
        // The single-region getter returns the region with packer id 0.
        assertEquals(0, ((TexturePackerTextureRegion) sheet.getTxtRegion()).getID());
        TiledTextureRegion tiles = sheet.getAnimatedTxtRegion();
        // The tiled region holds the same two regions as tiles, in the same order.
        assertEquals(2, tiles.getTileCount());
        assertEquals(70, tiles.getTextureRegion(0).getWidth(), 0);
        assertEquals(80, tiles.getTextureRegion(1).getWidth(), 0);
    }
}
