// AndEngine GLES1 stand-in.
package org.anddev.andengine.opengl.texture.region;

import android.content.Context;
import android.graphics.BitmapFactory;

import org.anddev.andengine.opengl.texture.Texture;

import java.io.IOException;
import java.io.InputStream;

public class TextureRegionFactory {
    /**
     * Texture, x and y ignored; AndEngine places the image there.
     */
    public static TextureRegion createFromAsset(Texture pTexture, Context pContext, String pAssetPath, int pX, int pY) {
        try (InputStream in = pContext.getAssets().open(pAssetPath)) {
            return new TextureRegion(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed loading asset: " + pAssetPath, e);
        }
    }
}
