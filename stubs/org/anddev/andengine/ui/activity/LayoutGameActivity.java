// AndEngine GLES1 stand-in: runs the game's steps in order; renders nothing.
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.view.RenderSurfaceView;

public abstract class LayoutGameActivity extends Activity {
    protected Engine mEngine;
    protected RenderSurfaceView mRenderSurfaceView;

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        mEngine = onLoadEngine();
        onSetContentView();
        onLoadResources();
        // The returned scene is dropped; AndEngine hands it to the engine to draw.
        onLoadScene(); // not rendered
        onLoadComplete();
    }

    public abstract Engine onLoadEngine();

    protected abstract int getLayoutID();

    protected abstract int getRenderSurfaceViewID();

    protected void onSetContentView() {
        setContentView(getLayoutID());
        mRenderSurfaceView = findViewById(getRenderSurfaceViewID());
    }

    public abstract void onLoadResources();

    public abstract Scene onLoadScene();

    public abstract void onLoadComplete();
}
