// AndEngine GLES1 stand-in.
package org.anddev.andengine.engine.camera;

public class Camera {
    /**
     * Bounds ignored; AndEngine's Camera keeps them.
     */
    public Camera(float pX, float pY, float pWidth, float pHeight) {
    }
}
