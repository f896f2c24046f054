// AndEngine GLES1 stand-in.
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
    public enum ScreenOrientation { LANDSCAPE, PORTRAIT }

    public static class TouchOptions {
        public void setRunOnUpdateThread(boolean pRunOnUpdateThread) {
        }
    }

    public static class RenderOptions {
        public void disableExtensionVertexBufferObjects() {
        }
    }

    /**
     * Every argument and setter value is dropped here, while AndEngine's EngineOptions keeps them.
     */
    public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation, RatioResolutionPolicy pResolutionPolicy, Camera pCamera) {
    }

    public EngineOptions setNeedsSound(boolean pNeedsSound) {
        return this;
    }

    public EngineOptions setNeedsMusic(boolean pNeedsMusic) {
        return this;
    }

    public TouchOptions getTouchOptions() {
        return new TouchOptions();
    }

    public RenderOptions getRenderOptions() {
        return new RenderOptions();
    }
}
