// AndEngine GLES1 stand-in.
package org.anddev.andengine.entity.text;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.opengl.font.Font;

public class ChangeableText extends Entity {
    private String mText;

    /**
     * Keeps the text only; position, font ignored.
     */
    public ChangeableText(float pX, float pY, Font pFont, String pText, int pMaxLength) {
        mText = pText;
    }

    public void setText(String pText) {
        mText = pText;
    }

    public String getText() {
        return mText;
    }
}
