// AndEngine GLES1 stand-in.
package org.anddev.andengine.audio.sound;

import java.util.ArrayList;

public class SoundManager extends ArrayList<Sound> {
}
