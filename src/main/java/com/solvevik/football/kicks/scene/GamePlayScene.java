/*
 * Runs the ball-kicking game. createScene builds the background, a game layer that steps a Box2D
 * world, the walls, a hidden ground and a touchable ball whose body a PhysicsConnector keeps in
 * step with its sprite. Each touch on the ball applies an impulse: the first touch only starts
 * play, and later touches arm the ground contact and add a point. When the ball leaves the ground
 * during play, the contact listener records the last score, endGame saves any new high score and
 * resets the counter, and the ground is disarmed again. Leaving by the back key or disposeScene
 * stops the crowd music.
 */
package com.solvevik.football.kicks.scene;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.google.android.gms.games.Games;
import com.solvevik.football.kicks.entities.BaseScene;
import com.solvevik.football.kicks.mngr.SceneManager;
import com.solvevik.football.kicks.texture.TextureGamePlay;
import com.solvevik.football.kicks.utils.MyConstants;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;

public class GamePlayScene extends BaseScene
{

	LoopEntityModifier mdfGameStarted;
	
	private Entity entGameLayer; 
	private PhysicsWorld phyWorld;
	private Sprite sprBall, sprTitle;
	private Text txtLast, txtHigh, txtCurrent;
	Body bdyGround, bdyBall;
	private int scrCurr;
	/**
	 * Horizontal centre in pixels, set to 240 in initGameStates. Score text is placed at centre
	 * minus half its width, so a 60-pixel-wide text starts at x 210.
	 */
	private float scrnCentreX;
	/**
	 * False until the first kick of a round. The contact listener ignores all contacts while it is
	 * false and sets it back to false when a round ends.
	 */
	private Boolean isGamePlaying;
	
	/**
	 * Body user-data tags compared in endContact. The ground carries UD_GROUND only while a round
	 * is armed.
	 */
	public final String UD_BALL = "ball";
	public final String UD_GROUND = "ground";
	
	// Pixel to meter; used to synchronize between physic units and graphic units.
	private final float PTM = 1 / 32.0f;
		
	/** 
	 * Creates the scene
	 */
	@Override
	public void createScene()
	{
		// Order matters: state must be reset before the texts read scrCurr, and the physics world
		// must exist before boundary and ball bodies are added to it.
		initGameStates();
		createBackground();
		createGameLayer();
		createPhysics();
		createBoundaries();
		createSpriteObjects();
		// Starts the looping crowd sound only when music is enabled and it is not already playing.
		if (resManager.isMusic) {
	        if (!resManager.mscCrowd.isPlaying()){
	        	resManager.mscCrowd.setLooping(true);
	        	resManager.mscCrowd.play();
	        }
		}

	}
	// nothing here
	@Override public void showAds() { }

	@Override
	public void onBackKeyPressed()
	{
		endGame();
		if (resManager.isMusic) {
	        if (resManager.mscCrowd.isPlaying()){
		        resManager.mscCrowd.pause(); // Pause background sound
		        resManager.mscCrowd.seekTo(0); // Rewind background sound
	        }
		}
		// The switch to the menu runs 0.1 s later from this scene's update loop, not inside the
		// key callback.
		registerUpdateHandler(new TimerHandler(0.1f, new ITimerCallback()
		{
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler)
			{
				// Return to previous scene
				SceneManager.getInstance().loadMainMenuSceneOnGameComplete();
			}
		}));
	}

	private void endGame()
	{
		// Only a score above the stored high is saved, and it is submitted to the leaderboard only
		// when the games client is connected. The high-score text is then refreshed from
		// resManager.scrHigh.
		if (resManager.scrHigh < scrCurr) {
			resManager.saveGameScore(scrCurr);
			  if (resManager.activity.getApiClient().isConnected()) {
			        Games.Leaderboards.submitScore(resManager.activity.getApiClient(), "YOUR_LEADERBOARD_ID", scrCurr);
			  } 
			txtHigh.setText(""+ resManager.scrHigh); //set score as string
		}
		// The counter always returns to zero and is re-centred, because its width changes with the
		// number of digits.
		scrCurr = 0;
		txtCurrent.setText("" + scrCurr);
		txtCurrent.setPosition(this.scrnCentreX - txtCurrent.getWidth() / 2, 175f);
	}

	@Override
	public SceneManager.SceneType getSceneType()
	{
		return SceneManager.SceneType.SCENE_GAME_PLAY;
	}
	
	@Override
	public void disposeScene()
	{
		if (resManager.isMusic) {
	        if (resManager.mscCrowd.isPlaying()){
		        resManager.mscCrowd.pause(); // Pause background sound
		        resManager.mscCrowd.seekTo(0); // Rewind background sound
	        }
		}
		
		// Runs on the scene shown in place of this one (the loading scene): a detached scene is no
		// longer updated, and the engine's own handlers are cleared after this returns.
		engine.getScene().registerUpdateHandler(new TimerHandler(0.01f, new ITimerCallback() {
		    // on cycle, end of timer
		    @Override 
		    public void onTimePassed(final TimerHandler t) {
		    	engine.getScene().unregisterUpdateHandler(t);
		    	// Releases the physics world after the scene has been detached below. The handler
		    	// unregisters itself first, so it fires only once.
		    	phyWorld.clearForces();
		    	phyWorld.clearPhysicsConnectors();
		    	phyWorld.reset();
		    	phyWorld.dispose();
		    	entGameLayer.clearUpdateHandlers();
		     
	        }
		}));
		
		this.clearChildScene();
		this.detachChildren ();
		this.reset();
		this.detachSelf();
		this.dispose();
	}
	
	private void initGameStates()
	{
		this.scrCurr = 0;
		this.scrnCentreX = 240.0f;
		this.isGamePlaying = false;
		mdfGameStarted = new LoopEntityModifier(new SequenceEntityModifier(
			new AlphaModifier(0.3f, 1.0f, 0.0f), 
			new AlphaModifier(0.3f, 0.0f, 1.0f)
			));
	}
	
	private void createBackground()
	{
		attachChild(new Sprite(0, 0, resManager.rgnGamePlay[TextureGamePlay.BG_GAME_ID], vbom)
		{
			@Override
			protected void preDraw(GLState pGLState, Camera pCamera)
			{
				super.preDraw(pGLState, pCamera);
				// Turns on GL dithering for the background sprite's draw.
				pGLState.enableDither();
			}
		});
	}
	
	private void createGameLayer()
	{
		this.entGameLayer = new Entity();
		attachChild(entGameLayer);
	}
	
	private void createPhysics()
	{
		// Fixed 60 steps per second, with gravity along positive y, which points down in scene
		// coordinates. Body sleeping is disabled.
		phyWorld = new FixedStepPhysicsWorld(60, new Vector2(0, 58.8399f), false);
		phyWorld.setContactListener(createContactListener());
		entGameLayer.registerUpdateHandler(phyWorld);
	}
	
	private void createSpriteObjects()
	{
		// Ball fixture has density 5, elasticity 0.35 and friction 0.9.
		final FixtureDef FIX_DEF_BALL = PhysicsFactory.createFixtureDef(5.0f, 0.35f, 0.9f);
		//Creates text status objects
		txtLast = new Text(145, 12, resManager.fntGameStats, "0123456789", new TextOptions(HorizontalAlign.LEFT), vbom); 
		txtLast.setText("" + resManager.scrLast);
		txtHigh = new Text(385, 12, resManager.fntGameStats, "0123456789", new TextOptions(HorizontalAlign.LEFT), vbom); 
		txtHigh.setText("" + resManager.scrHigh);
		// Each Text's character capacity is set by the ten-character initial string, so the scores
		// can show up to ten digits.
		txtCurrent = new Text(0, 0, resManager.fntGameScore, "0123456789", new TextOptions(HorizontalAlign.CENTER), vbom); 
		txtCurrent.setText("" + scrCurr);
		txtCurrent.setPosition(this.scrnCentreX - txtCurrent.getWidth() / 2, 175f);
		attachChild(txtCurrent);
		txtCurrent.setAlpha(0.2f);
		// Creates the title and the ball.
		this.sprTitle = new Sprite(0, 0, resManager.rgnGamePlay[TextureGamePlay.TTL_SCORE_ID], vbom);
		this.sprBall = new Sprite(100, 400, resManager.rgnGamePlay[TextureGamePlay.BALL_ID], vbom)
		{
			@Override
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY)
			{
				if (pSceneTouchEvent.isActionDown())
		        {
					if (resManager.isFX) {
						resManager.sndEvntKick.play();
					}
					// Applies an impulse to the ball. 
					// If it is kicked from left hand side, then kick to right hand side, else kick to left hand side 
					if ((sprBall.getX()+pTouchAreaLocalX)*PTM > bdyBall.getWorldCenter().x) {
						// The touch point in metres (scene pixels × PTM) lies right of the body
						// centre, so the x impulse is positive, and both components scale with the
						// touch position. Example: sprite x 100 plus local x 40 gives 140/32 =
						// 4.375, an x impulse of 437.5; sprite y 400 plus local y 20 gives 13.125,
						// a y impulse of -2231.25, which pushes the ball up against gravity.
						bdyBall.applyLinearImpulse(new Vector2(
								(sprBall.getX() + pTouchAreaLocalX) * PTM * 100, 
								(sprBall.getY() + pTouchAreaLocalY) * PTM * -170), 
								new Vector2(bdyBall.getWorldCenter().x, bdyBall.getWorldCenter().y), true);
					} else {
						// Touch at or left of the centre gives the same magnitudes with a negative
						// x impulse.
						bdyBall.applyLinearImpulse(new Vector2(
								(sprBall.getX() + pTouchAreaLocalX) * PTM * -100, 
								(sprBall.getY() + pTouchAreaLocalY) * PTM * -170), 
								new Vector2(bdyBall.getWorldCenter().x, bdyBall.getWorldCenter().y), true);
					}
	                
					// With isGamePlaying false, the first touch only starts play: the ground keeps
					// its dummy tag and no point is added. From the second touch on, the ground is
					// armed and each touch adds one, so two touches in a round score 1.
					if (isGamePlaying) {
						bdyGround.setUserData(UD_GROUND); // Enable ground contact; points count from the second kick on
						scrCurr++;
					}
					isGamePlaying = true;
					txtCurrent.setText("" + scrCurr);
					txtCurrent.setPosition(scrnCentreX - txtCurrent.getWidth() / 2, 175f);
				}
				// Every touch event on the ball, including moves and ups, is reported as handled.
				return true;
			}
		};
		
		attachChild(this.sprBall);
		registerTouchArea(this.sprBall);
	
		bdyBall = PhysicsFactory.createCircleBody(phyWorld, sprBall, BodyDef.BodyType.DynamicBody, FIX_DEF_BALL);
		// Damping 2 slows the ball in flight after each kick.
		bdyBall.setLinearDamping(2.0f);
		bdyBall.setUserData(UD_BALL);
		// The sprite follows the body's position and rotation on every step.
		phyWorld.registerPhysicsConnector(new PhysicsConnector(sprBall, bdyBall));
		
		// add to scene
		attachChild(this.sprTitle);
		attachChild(this.txtLast);
		attachChild(this.txtHigh);
	}
	
	private void createBoundaries()
	{
		// All four boundaries share this fixture: no bounce (elasticity 0) and friction 1.
		final FixtureDef FIX_DEF_WALL = PhysicsFactory.createFixtureDef(0, 0.0f, 1f);

		// Creates roof
		final Rectangle rctRoof = new Rectangle(0, -10, MyConstants.WORLD_WIDTH, 10, vbom);
		rctRoof.setColor(Color.BLACK);
		// Boundaries sit just outside the visible world (roof above y 0, walls left of 0 and right
		// of WORLD_WIDTH), so the ball stays in view.
		PhysicsFactory.createBoxBody(phyWorld, rctRoof, BodyDef.BodyType.StaticBody, FIX_DEF_WALL);

		// Creates left wall
		final Rectangle rctLeftWall = new Rectangle(-10, 0, 10, MyConstants.WORLD_HEIGHT, vbom);
		rctLeftWall.setColor(Color.BLACK);
		PhysicsFactory.createBoxBody(phyWorld, rctLeftWall, BodyDef.BodyType.StaticBody, FIX_DEF_WALL);
		
		// Creates right wall
		final Rectangle rctRightWall = new Rectangle(MyConstants.WORLD_WIDTH, 0, 10, MyConstants.WORLD_HEIGHT, vbom);
		rctRightWall.setColor(Color.BLACK);
		PhysicsFactory.createBoxBody(phyWorld, rctRightWall, BodyDef.BodyType.StaticBody, FIX_DEF_WALL);
		
		// Creates ground
		final Rectangle rctGround = new Rectangle(0, 700, MyConstants.WORLD_WIDTH, 10, vbom);
		// The ground at y 700 is invisible but still collides. It starts with a tag matching
		// neither constant, so the listener ignores it until a second kick arms it.
		rctGround.setAlpha(0.0f);
		bdyGround = PhysicsFactory.createBoxBody(phyWorld, rctGround, BodyDef.BodyType.StaticBody, FIX_DEF_WALL);
		bdyGround.setUserData("aaa"); // Set dummy user data to skip it on contact as condition
		phyWorld.registerPhysicsConnector(new PhysicsConnector(rctGround, bdyGround));
		
		attachChild(rctRoof);
		attachChild(rctLeftWall);
		attachChild(rctRightWall);
		attachChild(rctGround);
		
	}
	
	private ContactListener createContactListener()
	{
		return new ContactListener() {
			@Override
			public void beginContact(Contact contact)
			{ }

			@Override
			public void endContact(Contact contact)
			{
				if (isGamePlaying) {
					// Tags are read when a contact ends, that is, when the ball leaves the ground.
					// The first kick from rest ends a ground contact too; that contact passes the
					// isGamePlaying check but is rejected because the ground still has its dummy
					// tag.
					String a = (String) contact.getFixtureA().getBody().getUserData();
					String b = (String) contact.getFixtureB().getBody().getUserData();
					// Walls carry no user data, so the null checks skip them. Only a ball–ground
					// pair, in either fixture order, ends the round.
					if (a != null && b != null && (a.equals(UD_GROUND) && b.equals(UD_BALL) || a.equals(UD_BALL) && b.equals(UD_GROUND))) {
						Debug.d("contact" + a + b);
						isGamePlaying = false;
						// A round that ends at zero leaves the last-score text unchanged.
						if (scrCurr>0) {
							resManager.scrLast = scrCurr;
							txtLast.setText("" + resManager.scrLast);
						}
						endGame();
						// Disarms the ground, so the ball resting on or bouncing off it cannot end
						// the next round before that round's second kick.
						bdyGround.setUserData("aaa");
					}
				}
			}

			@Override
			public void preSolve(Contact contact, Manifold oldManifold)
			{ }

			@Override
			public void postSolve(Contact contact, ContactImpulse impulse)
			{ }
		};
	}
}
