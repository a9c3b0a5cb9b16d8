/*
 * Shared constants for the world and camera sizes, and for building store and share links from the
 * app's package id.
 */
package com.solvevik.football.kicks.utils;

public class MyConstants {
	
	/**
	 * These two are not final, so other code can change the world size at run time; the final
	 * camera sizes below start equal to them.
	 */
	public static int WORLD_WIDTH = 480;
	public static int WORLD_HEIGHT = 800;	
	public static final String APP_PACKAGE = "com.solvevik.football.kicks";
	/**
	 * Appending APP_PACKAGE to a prefix like this gives the store details link for this app.
	 */
	public static final String APP_PREFIX = "market://details?id=";
	public static final String AMAZON_APP_PREFIX = "http://www.amazon.com/gp/mas/dl/android?p=";
	public static final String AMAZON_STORE = "http://www.amazon.com/gp/mas/dl/android?p=\"example+studio\"&showAll=1";
	public static final String GOOGLE_APP_PREFIX = "market://details?id="; 
	public static final String GOOGLE_STORE = "market://search?q=pub:\"example+studio\"";	
	public static final String APP_STORE = "market://search?q=pub:\"example+studio\"";
	public static final String SHARE_APP = "https://play.google.com/store/apps/details?id=";
	public static final int CAMERA_WIDTH = 480;
	public static final int CAMERA_HEIGHT = 800;	
}
