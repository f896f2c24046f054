// AndEngine GLES1 stand-in.
package org.anddev.andengine.opengl.font;

import android.graphics.Typeface;

import org.anddev.andengine.opengl.texture.Texture;

public class Font {
    /**
     * All arguments ignored here.
     */
    public Font(Texture pTexture, Typeface pTypeface, float pSize, boolean pAntiAlias, int pColor) {
    }
}
