/*
 * init creates a region from each constant's asset at the texture's origin and hands the texture
 * to Constants.textureManager, so defaultContext and textureManager must be set first.
 * getTextureRegion returns null until then, so LevelContainer can only be built after init.
 */
package com.velnenix.quetzalcoatl2015.vo.enums;

import com.velnenix.quetzalcoatl2015.vo.Constants;

import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;

/** The game's images, in assets/gfx, each on its own 32 x 32 texture. */
public enum TexturesEnum {
    KEY("gfx/key.png");

    private final String path;
    private TextureRegion textureRegion;

    TexturesEnum(String path) {
        this.path = path;
    }

    public static void init() {
        for (TexturesEnum entry : values()) {
            Texture texture = new Texture(32, 32);
            entry.textureRegion = TextureRegionFactory.createFromAsset(texture, Constants.defaultContext, entry.path, 0, 0);
            Constants.textureManager.loadTexture(texture);
        }
    }

    public TextureRegion getTextureRegion() {
        return textureRegion;
    }
}
