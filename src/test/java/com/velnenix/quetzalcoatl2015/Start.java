/*
 * Logs go to standard output, and after launch the main looper is advanced 3 seconds so timed work
 * such as the banner check can run before the banner state and key text are printed.
 */
package com.velnenix.quetzalcoatl2015;

import com.velnenix.quetzalcoatl2015.vo.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: launches MainActivity and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        ShadowLog.stream = System.out;
        MainActivity a = MainActivityTest.start();
        MainActivityTest.idle(3000);
        System.out.println("Banner: " + (Constants.banner.isShown() ? "VISIBLE" : "GONE"));
        System.out.println("Keys: " + MainActivityTest.keysShown(a));
    }
}
