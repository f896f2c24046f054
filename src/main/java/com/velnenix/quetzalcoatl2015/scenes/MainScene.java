/*
 * Root scene of the game: builds one LevelContainer when constructed and exposes it so callers can
 * refresh or read the key count.
 */
package com.velnenix.quetzalcoatl2015.scenes;

import com.velnenix.quetzalcoatl2015.objects.LevelContainer;

import org.anddev.andengine.entity.scene.Scene;

public class MainScene extends Scene {
    private final LevelContainer levelContainer;

    public MainScene() {
        // The container of the current level (Constants.CURRENT_LEVEL).
        levelContainer = new LevelContainer();
        attachChild(levelContainer);
    }

    public LevelContainer getLevelContainer() {
        return levelContainer;
    }
}
