// AndEngine GLES1 stand-in.
package org.anddev.andengine.util;

public interface Callback<T> {
    void onCallback(T pCallbackValue);
}
