// AndEngine GLES1 stand-in.
package org.anddev.andengine.opengl.texture;

import java.util.ArrayList;

public class TextureManager {
    private final ArrayList<Texture> mTextures = new ArrayList<Texture>();

    /**
     * Only listed, never uploaded.
     */
    public void loadTexture(Texture pTexture) {
        mTextures.add(pTexture);
    }
}
