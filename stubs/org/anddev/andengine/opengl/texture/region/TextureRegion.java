// AndEngine GLES1 stand-in.
package org.anddev.andengine.opengl.texture.region;

import android.graphics.Bitmap;

public class TextureRegion {
    private final Bitmap mBitmap;

    /**
     * Holds only the bitmap.
     */
    TextureRegion(Bitmap pBitmap) {
        mBitmap = pBitmap;
    }
}
