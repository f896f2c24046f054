// AndEngine GLES1 stand-in.
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.texture.region.TextureRegion;

public class Sprite extends Entity {
    /**
     * Position and region ignored.
     */
    public Sprite(float pX, float pY, TextureRegion pTextureRegion) {
    }
}
