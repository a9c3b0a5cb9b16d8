/*
 * Shows the stored high score centred on the game background. When shown, it reveals two ad views
 * and, if the Google Play Games client is connected, opens the screen listing all leaderboards.
 * The back key returns to the main menu, and disposeScene detaches and disposes what the scene
 * attached.
 */
package com.solvevik.football.kicks.scene;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.games.Games;
import com.solvevik.football.kicks.entities.BaseScene;
import com.solvevik.football.kicks.mngr.SceneManager;
import com.solvevik.football.kicks.texture.TextureGamePlay;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.util.GLState;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;

public class HighScoreScene extends BaseScene
{

	private Text txtScore, txtTitle;
	
	/** 
	 * Creates the scene
	 */
	@Override
	public void createScene()
	{
		createBackground();
		createSpriteObjects();

	}
	
	@Override
	public void showAds()
	{
		// Show banner ad
		resManager.activity.adViewAdMobBannerLayout.setVisibility(View.VISIBLE); // show
		resManager.activity.adStartApp.setVisibility(View.VISIBLE); // show
		// show Leaderboard
		if (resManager.activity.getApiClient().isConnected()) {
            Intent intent =  Games.Leaderboards.getAllLeaderboardsIntent(resManager.activity.getApiClient());
            // Request code 10 identifies this launch when the result returns to the activity.
            resManager.activity.startActivityForResult(intent, 10);
        }
	}

	@Override
	public void onBackKeyPressed()
	{
		SceneManager.getInstance().setMainMenuScene();
	}

	@Override
	public SceneManager.SceneType getSceneType()
	{
		return SceneManager.SceneType.SCENE_HIGH_SCORE;
	}
	
	@Override
	public void disposeScene()
	{
		this.detachChildren ();
		this.reset();
		this.detachSelf();
		this.dispose();
	}
	

	private void createBackground()
	{
		attachChild(new Sprite(0, 0, resManager.rgnGamePlay[TextureGamePlay.BG_GAME_ID], vbom)
		{
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera)
			{
				super.preDraw(pGLState, pCamera);
				pGLState.enableDither();
			}
		});
	}

	
	private void createSpriteObjects()
	{
		//Creates text status objects, HORIZONTAL CENTERED IN SCREEN
		txtTitle = new Text(0, 0, resManager.fntGameStats, "HIGH SCORE", new TextOptions(HorizontalAlign.LEFT), vbom); 
		// Centres on x 240 using the text's width; for example, a 160-pixel title starts at x 160.
		txtTitle.setPosition(240 - txtTitle.getWidth() / 2, 200);
		// The ten-character initial string sets the capacity for the score's digits.
		txtScore = new Text(0, 0, resManager.fntGameScore, "0123456789", new TextOptions(HorizontalAlign.LEFT), vbom); 
		txtScore.setText("" + resManager.scrHigh);
		// The score is drawn at half size in black, below the title at y 230.
		txtScore.setScale(0.5f);
		txtScore.setColor(Color.BLACK);
		txtScore.setPosition(240 - txtScore.getWidth() / 2, 230);
		attachChild(txtTitle);
		attachChild(txtScore);
	}
	
}
