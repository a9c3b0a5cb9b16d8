package com.solvevik.football.kicks.scene;

import com.solvevik.football.kicks.entities.BaseScene;
import com.solvevik.football.kicks.mngr.SceneManager;
import com.solvevik.football.kicks.texture.TextureGamePlay;

import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.util.HorizontalAlign;

/**
 * Shown between the menu and the game while the next scene is built: the game background and a loading text
 * centred on x 240.
 */
public class LoadingScene extends BaseScene
{

	@Override
	public void createScene()
	{
		attachChild(new Sprite(0, 0, resManager.rgnGamePlay[TextureGamePlay.BG_GAME_ID], vbom));
		Text txtLoading = new Text(0, 0, resManager.fntGameStats, "LOADING...", new TextOptions(HorizontalAlign.LEFT), vbom);
		txtLoading.setPosition(240 - txtLoading.getWidth() / 2, 385);
		attachChild(txtLoading);
	}

	// nothing here
	@Override public void showAds() { }

	// Back does nothing while the next scene loads.
	@Override
	public void onBackKeyPressed()
	{ }

	@Override
	public SceneManager.SceneType getSceneType()
	{
		return SceneManager.SceneType.SCENE_LOADING;
	}

	@Override
	public void disposeScene()
	{
		this.detachChildren();
		this.detachSelf();
		this.dispose();
	}
}
