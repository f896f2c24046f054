/*
 * init gives each constant its own 256x256 texture and font and registers both with the engine, so
 * Constants.textureManager, defaultEngine and STAGE_SCALE_Y must be set first; getFont returns
 * null until then. The size follows screen height, e.g. STAGE_SCALE_Y 2 gives 64.
 */
package com.velnenix.quetzalcoatl2015.vo.enums;

import android.graphics.Color;
import android.graphics.Typeface;

import com.velnenix.quetzalcoatl2015.vo.Constants;

import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;

/** The game's fonts: bold white system type, 32 px on the stage. */
public enum FontsEnum {
    KEYS;

    private Font font;

    public static void init() {
        for (FontsEnum entry : values()) {
            Texture texture = new Texture(256, 256);
            entry.font = new Font(texture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 32 * Constants.STAGE_SCALE_Y, true, Color.WHITE);
            Constants.textureManager.loadTexture(texture);
            Constants.defaultEngine.getFontManager().loadFont(entry.font);
        }
    }

    public Font getFont() {
        return font;
    }
}
