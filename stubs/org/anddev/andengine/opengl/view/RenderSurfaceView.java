// AndEngine GLES1 stand-in.
package org.anddev.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plain View; draws no GL.
 */
public class RenderSurfaceView extends View {
    public RenderSurfaceView(Context pContext, AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }
}
