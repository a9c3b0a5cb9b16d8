/*
 * Loads a TexturePacker sheet, given as an image path plus an XML asset, into the activity's
 * texture manager and hands out regions from it: a list of frames, the single frame with ID 0, or
 * one TiledTextureRegion for animation. Each getter reloads and uploads the pack from scratch, so
 * calling two getters, or one getter twice, loads the same texture again. The frame-ID array from
 * the four-argument constructor drives both the list getter and the animated getter. The
 * three-argument form leaves that array null and suits only getTxtRegion.
 */
package com.solvevik.football.kicks.texture;

import com.solvevik.football.kicks.GameActivity;

import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePack;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackTextureRegionLibrary;
import org.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackerTextureRegion;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class TexturePackerRegion {
    
    /**
     * Stored as the base activity type; only its texture manager and assets are used.
     */
    BaseGameActivity activity;
    String imagePath;
    String imageXml;
    int[] imageFrameIds;

    // ===========================================================
    // Constructors
    // ===========================================================

    public TexturePackerRegion(GameActivity ref, String myImagepath, String myXml, int[] imgIds){
        this.activity = ref;
        this.imagePath = myImagepath;
        this.imageXml = myXml;
        this.imageFrameIds = imgIds;
    }

    public TexturePackerRegion(GameActivity ref, String myImagepath, String myXml){
        this.activity = ref;
        this.imagePath = myImagepath;
        this.imageXml = myXml;
        // No frame IDs: getTxtRegionList and getAnimatedTxtRegion read imageFrameIds.length, so
        // they need the other constructor.
        this.imageFrameIds = null;
    }

    // ===========================================================
    // Methods
    // ===========================================================
    public ITextureRegion[] getTxtRegionList(){
        /** Texture Pack parameters **/
        TexturePackTextureRegionLibrary txtPkLibrary = null;
        // One slot per requested ID, in the same order; an empty ID array still loads the pack and
        // then returns an empty array.
        ITextureRegion[] txtRegionList = new ITextureRegion[this.imageFrameIds.length];
        /** Texture Pack region **/
        try {
            final TexturePack texturePack = new TexturePackLoader(this.activity.getTextureManager(), this.imagePath).loadFromAsset(this.activity.getAssets(), this.imageXml);
            texturePack.loadTexture();
            txtPkLibrary = texturePack.getTexturePackTextureRegionLibrary();
        } catch (final Exception e) {
            // Any load failure, such as a missing asset or bad XML, is rethrown unchecked with the
            // original exception as its cause.
            throw new IllegalStateException(e);
        }
        for (int i=0; i<txtRegionList.length ; i++){
            txtRegionList[i] = txtPkLibrary.get(this.imageFrameIds[i]);
        }
        return txtRegionList;
    }

    public ITextureRegion getTxtRegion(){
        /** Texture Pack parameters **/
        TexturePackTextureRegionLibrary txtPkLibrary = null;
        /** Texture Pack region **/
        try {
            final TexturePack texturePack = new TexturePackLoader(this.activity.getTextureManager(), this.imagePath).loadFromAsset(this.activity.getAssets(), this.imageXml);
            texturePack.loadTexture();
            txtPkLibrary = texturePack.getTexturePackTextureRegionLibrary();
        } catch (final Exception e) {
            throw new IllegalStateException(e);
        }
        // Always the region with ID 0, so this getter suits packs that hold a single image.
        return txtPkLibrary.get(0);
    }
    
    public TiledTextureRegion getAnimatedTxtRegion(){
        /** Texture Pack parameters **/
        TexturePackTextureRegionLibrary txtPkLibrary = null;
        TexturePack texturePack=null;
        /** Texture Pack region **/
        try {

        	texturePack = new TexturePackLoader(this.activity.getTextureManager(), this.imagePath).loadFromAsset(this.activity.getAssets(), this.imageXml);
            texturePack.loadTexture();
            txtPkLibrary = texturePack.getTexturePackTextureRegionLibrary();  
        } catch (final Exception e) {
            throw new IllegalStateException(e);
        } 
        
        // Frames enter the tiled region in imageFrameIds order, which is the order that tile
        // indices refer to; for example, IDs {3,1} make tile 0 the region with ID 3.
        TexturePackerTextureRegion[] txtPkRegion = new TexturePackerTextureRegion[this.imageFrameIds.length];
		for (int i=0; i<txtPkRegion.length ; i++){
        	txtPkRegion[i] = txtPkLibrary.get(this.imageFrameIds[i]);
        }

        // Just to add the region to my animated texture region
        return new TiledTextureRegion(
                                               texturePack.getTexture(),
                                               txtPkRegion
                                               );
    }
}
