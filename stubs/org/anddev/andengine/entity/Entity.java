// AndEngine GLES1 stand-in.
package org.anddev.andengine.entity;

import java.util.ArrayList;
import java.util.List;

public class Entity {
    private final List<Entity> mChildren = new ArrayList<Entity>();

    /**
     * Unlike AndEngine, this attachChild sets no parent on the child.
     */
    public void attachChild(Entity pEntity) {
        mChildren.add(pEntity);
    }

    public Entity getChild(int pIndex) {
        return mChildren.get(pIndex);
    }
}
