// AndEngine GLES1 stand-in.
package org.anddev.andengine.audio.sound;

public class Sound {
}
