// AndEngine GLES1 stand-in.
package org.anddev.andengine.opengl.font;

import java.util.ArrayList;

public class FontManager {
    private final ArrayList<Font> mFonts = new ArrayList<Font>();

    /**
     * Only listed, never loaded.
     */
    public void loadFont(Font pFont) {
        mFonts.add(pFont);
    }
}
