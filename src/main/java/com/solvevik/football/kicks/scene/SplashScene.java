package com.solvevik.football.kicks.scene;

import com.solvevik.football.kicks.entities.BaseScene;
import com.solvevik.football.kicks.mngr.SceneManager;

import org.andengine.entity.sprite.Sprite;

/**
 * Splash screen: the splash sheet's only region over the whole screen, until SceneManager builds the main menu.
 */
public class SplashScene extends BaseScene
{

	@Override
	public void createScene()
	{
		attachChild(new Sprite(0, 0, resManager.rgnSplash[0], vbom));
	}

	// nothing here
	@Override public void showAds() { }

	// Back does nothing while the game starts.
	@Override
	public void onBackKeyPressed()
	{ }

	@Override
	public SceneManager.SceneType getSceneType()
	{
		return SceneManager.SceneType.SCENE_SPLASH;
	}

	@Override
	public void disposeScene()
	{
		this.detachChildren();
		this.detachSelf();
		this.dispose();
	}
}
