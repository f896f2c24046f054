// AndEngine GLES1 stand-in.
package org.anddev.andengine.engine;

import org.anddev.andengine.audio.sound.SoundManager;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

public class Engine {
    private final TextureManager mTextureManager = new TextureManager();
    private final FontManager mFontManager = new FontManager();
    private final SoundManager mSoundManager = new SoundManager();

    /**
     * Ignores the options, which AndEngine's Engine uses to set itself up.
     */
    public Engine(EngineOptions pEngineOptions) {
    }

    public TextureManager getTextureManager() {
        return mTextureManager;
    }

    public FontManager getFontManager() {
        return mFontManager;
    }

    public SoundManager getSoundManager() {
        return mSoundManager;
    }
}
