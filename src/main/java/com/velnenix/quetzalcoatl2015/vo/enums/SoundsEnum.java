/*
 * init loads each constant's asset through SoundFactory into the engine's sound manager, so
 * Constants.defaultEngine and defaultContext must be set before it runs.
 */
package com.velnenix.quetzalcoatl2015.vo.enums;

import com.velnenix.quetzalcoatl2015.vo.Constants;

import org.anddev.andengine.audio.sound.SoundFactory;

/** The game's sounds, in assets/sfx. */
public enum SoundsEnum {
    CLICK("sfx/click.wav");

    private final String path;

    SoundsEnum(String path) {
        this.path = path;
    }

    public static void init() {
        for (SoundsEnum entry : values()) {
            SoundFactory.createSoundFromAsset(Constants.defaultEngine.getSoundManager(), Constants.defaultContext, entry.path);
        }
    }
}
