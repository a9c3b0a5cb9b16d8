/*
 * Integer frame indices for the game-play texture pack, which MainMenuScene uses to pick entries
 * from resManager.rgnGamePlay.
 */
package com.solvevik.football.kicks.texture;

public interface TextureGamePlay {
    final int BALL_ID = 0;
    final int BG_GAME_ID = 1;
    final int BTN_FX_OFF_ID = 2;
    final int BTN_FX_ON_ID = 3;
    final int BTN_MORE_ID = 4;
    final int BTN_MUSIC_OFF_ID = 5;
    final int BTN_MUSIC_ON_ID = 6;
    final int BTN_PLAY_ID = 7;
    final int BTN_RATE_ID = 8;
    final int BTN_SCORE_ID = 9;
    final int BTN_SHARE_ID = 10;
    final int MENU_BG_ID = 11;
    final int TTL_SCORE_ID = 12;
}
