/*
 * Global mutable state for the game: screen and stage sizes, the Android and engine objects the
 * loaders read, the ad banner, and the player's keys, level and world. Apart from the two stage
 * sizes, each field is 0 or null until startup sets it.
 */
package com.velnenix.quetzalcoatl2015.vo;

import android.content.res.Resources;
import android.media.AudioManager;

import com.google.ads.AdView;
import com.velnenix.quetzalcoatl2015.MainActivity;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Constants {
    public static float CAMERA_WIDTH;
    public static float CAMERA_HEIGHT;
    public static final float STAGE_WIDTH = 480;
    public static final float STAGE_HEIGHT = 800;
    /**
     * Screen size over stage size; the test expects STAGE_SCALE_Y to equal CAMERA_HEIGHT / 800, so
     * a camera height of 1600 gives 2.
     */
    public static float STAGE_SCALE_X;
    public static float STAGE_SCALE_Y;

    public static MainActivity defaultContext;
    public static Resources defaultResources;
    public static AudioManager audioManager;
    public static TextureManager textureManager;
    public static Engine defaultEngine;
    public static AdView banner;

    public static int TOTAL_KEYS;
    public static int CURRENT_LEVEL;
    public static int CURRENT_WORLD;
}
