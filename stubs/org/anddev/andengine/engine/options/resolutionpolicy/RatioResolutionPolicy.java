// AndEngine GLES1 stand-in.
package org.anddev.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
    /**
     * Ratio ignored; AndEngine sizes the view by it.
     */
    public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
    }
}
