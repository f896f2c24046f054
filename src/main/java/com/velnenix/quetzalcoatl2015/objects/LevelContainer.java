/*
 * Shows the player's key count: a key sprite and, to its right, the value of Constants.TOTAL_KEYS,
 * both placed in stage units multiplied by STAGE_SCALE_X and STAGE_SCALE_Y. The text is read once
 * at construction, so updateTotalKeysView must be called after the count changes.
 */
package com.velnenix.quetzalcoatl2015.objects;

import com.velnenix.quetzalcoatl2015.vo.Constants;
import com.velnenix.quetzalcoatl2015.vo.enums.FontsEnum;
import com.velnenix.quetzalcoatl2015.vo.enums.TexturesEnum;

import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.entity.text.ChangeableText;

public class LevelContainer extends Entity {
    private final ChangeableText totalKeysText;

    public LevelContainer() {
        // Attached first, so the count text is child 1, the index the tests read.
        attachChild(new Sprite(16 * Constants.STAGE_SCALE_X, 16 * Constants.STAGE_SCALE_Y, TexturesEnum.KEY.getTextureRegion()));
        totalKeysText = new ChangeableText(56 * Constants.STAGE_SCALE_X, 16 * Constants.STAGE_SCALE_Y, FontsEnum.KEYS.getFont(), String.valueOf(Constants.TOTAL_KEYS), 9);
        attachChild(totalKeysText);
    }

    public void updateTotalKeysView() {
        totalKeysText.setText(String.valueOf(Constants.TOTAL_KEYS));
    }
}
