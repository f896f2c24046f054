// AndEngine GLES1 stand-in.
package org.anddev.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class SoundFactory {
    /**
     * Only reads the asset; AndEngine loads it for playback.
     */
    public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath) {
        try (InputStream in = pContext.getAssets().open(pAssetPath)) {
            in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed loading asset: " + pAssetPath, e);
        }
        Sound sound = new Sound();
        pSoundManager.add(sound);
        return sound;
    }
}
