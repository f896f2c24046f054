// AndEngine GLES1 stand-in.
package org.anddev.andengine.entity.scene;

import org.anddev.andengine.entity.Entity;

public class Scene extends Entity {
}
