/*
 * Robolectric tests of MainActivity: startup loading of saved level and keys, the banner
 * visibility rule, dialogs, network checks, outside links, purchases, interstitials, teardown and
 * the UITimer helper. The helpers seed and read the game's preference file, advance the main
 * looper so posted work runs, read the key text from the LevelContainer, and search captured logs.
 * Purchases count as paid only after BillingService.markPaid.
 */
package com.velnenix.quetzalcoatl2015;

import static android.app.Activity.*;
import static android.content.DialogInterface.*;
import static com.android.vending.billing.BillingService.*;
import static com.velnenix.quetzalcoatl2015.MainActivity.*;
import static com.velnenix.quetzalcoatl2015.R.string.*;
import static com.velnenix.quetzalcoatl2015.utils.PurchaseHelper.REQUEST_CODE;
import static com.velnenix.quetzalcoatl2015.vo.Constants.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.*;
import android.net.*;
import android.os.*;
import android.view.View;

import com.velnenix.quetzalcoatl2015.utils.Saver;

import org.anddev.andengine.entity.text.ChangeableText;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * This is the same file Saver reads, so tests seed or check saved values here.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(Saver.PREF_NAME, MODE_PRIVATE);
    }

    static MainActivity start() {
        // setup drives the activity through create, start, resume and visible, so every load step
        // has run on return.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void idle(long ms) {
        // Runs the main-looper tasks due within ms, letting posted timers fire; idle(0) runs only
        // what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String keysShown(MainActivity a) {
        // Child 1 because LevelContainer attaches its sprite first and the text second.
        return ((ChangeableText) a.mainScene.getLevelContainer().getChild(1)).getText();
    }

    static boolean logged(String msg) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals(msg));
    }

    static void setNetwork(NetworkInfo info) {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
    }

    /**
     * Checks the latest alert dialog's title and message, clicks the given button, then requires
     * the dialog to have closed.
     */
    static void checkDialog(String title, String message, int button) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(d).getTitle().toString());
        assertEquals(message, shadowOf(d).getMessage().toString());
        d.getButton(button).performClick();
        idle(0);
        assertFalse(d.isShowing());
    }

    @Test
    public void startLoadsSavedStateSceneAndAd() {
        prefs().edit().putInt("CURRENT_LEVEL", 3).putInt("TOTAL_KEYS", 12).commit();
        MainActivity a = start();
        assertEquals(3, CURRENT_LEVEL);
        // The stage is 800 units tall, so the scale is camera height over 800.
        assertEquals(CAMERA_HEIGHT / 800, STAGE_SCALE_Y, 1e-6);
        assertEquals("12", keysShown(a));
        assertTrue(logged("Main onReceiveAd"));
    }

    @Test
    public void bannerHiddenInWorld0BelowLevel5() {
        prefs().edit().putInt("CURRENT_LEVEL", 4).commit();
        start();
        idle(1000);
        assertEquals(View.GONE, banner.getVisibility());
        // The banner rule is rechecked on a timer, so the new level takes effect only after
        // idling.
        CURRENT_LEVEL = 5;
        idle(1000);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void backShowsExitDialogThatNoDismisses() {
        start().onBackPressed();
        checkDialog("Exit", "Are you sure you want to exit?", BUTTON_NEGATIVE);
    }

    @Test
    public void infoDialogsShowTheirPhrases() {
        MainActivity a = start();
        // Each row holds the dialog id passed to showExitDialog, then the string ids of its
        // expected title and text.
        int[][] cases = {{NO_INTERNET_DIALOG, no_internet_title, no_internet_text},
                {WHEN_NEW_LEVELS_DIALOG, no_new_levels_title, no_new_levels_text}, {NO_ENOUGH_VIDEOS, no_videos_title, no_videos_text}};
        for (int[] c : cases) {
            a.showExitDialog(c[0]);
            checkDialog(a.getString(c[1]), a.getString(c[2]), BUTTON_POSITIVE);
        }
    }

    @Test
    public void networkAvailableOnlyWhenConnected() {
        MainActivity a = start();
        assertTrue(a.isNetworkAvailable());
        // A network that exists but is DISCONNECTED counts as unavailable, as does no network at
        // all.
        setNetwork(ShadowNetworkInfo.newInstance(null, 1, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(a.isNetworkAvailable());
        setNetwork(null);
        assertFalse(a.isNetworkAvailable());
    }

    @Test
    public void linksOpenViewIntentsAndFailedLaunchesAreDropped() {
        MainActivity a = start();
        a.showFacebook();
        assertEquals("https://studio.example/facebook", shadowOf(a).getNextStartedActivity().getDataString());
        a.rateMyApp();
        Intent rate = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.velnenix.quetzalcoatl2015", rate.getDataString());
        // From here, launches of intents that no activity resolves fail, so both calls must start
        // nothing and must not crash the test.
        shadowOf(a.getApplication()).checkActivities(true);
        a.showFacebook();
        a.rateMyApp();
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void purchaseAddsKeysOnlyWhenPaid() {
        MainActivity a = start();
        a.makeAPurchase();
        assertEquals("keys_10", shadowOf(a).getNextStartedActivityForResult().intent.getStringExtra(EXTRA_SKU));
        Intent bought = new Intent().putExtra(EXTRA_SKU, "keys_10");
        // Not yet marked paid, so the store refuses to consume and no keys are added.
        a.onActivityResult(REQUEST_CODE, RESULT_OK, bought);
        // Marked paid; the next two calls still fail on result code and on request code, and
        // because those are checked before consume, the paid mark survives for the last call.
        markPaid("keys_10");
        a.onActivityResult(REQUEST_CODE, RESULT_CANCELED, bought);
        a.onActivityResult(1, RESULT_OK, bought);
        assertEquals(0, TOTAL_KEYS);
        a.onActivityResult(REQUEST_CODE, RESULT_OK, bought);
        // Now all three checks pass: the pack's 10 keys are added, shown and saved.
        assertEquals(10, TOTAL_KEYS);
        assertEquals("10", keysShown(a));
        assertEquals(10, prefs().getInt("TOTAL_KEYS", 0));
    }

    @Test
    public void withoutNetworkAdFailsAndPurchaseShowsNoInternet() {
        // No network before start, so the startup ad fails and the purchase is refused.
        setNetwork(null);
        MainActivity a = start();
        assertTrue(logged("Main onFailedToReceiveAd NETWORK_ERROR"));
        a.makeAPurchase();
        assertNull(shadowOf(a).getNextStartedActivity());
        checkDialog(a.getString(no_internet_title), a.getString(no_internet_text), BUTTON_POSITIVE);
    }

    @Test
    public void interstitialShownThenLoadsAgain() {
        MainActivity a = start();
        ShadowLog.clear();
        a.showInterstitialAd();
        assertTrue(logged("Main onDismissScreen"));
        // After dismissal a new interstitial is loaded, which logs onReceiveAd again.
        assertTrue(logged("Main onReceiveAd"));
    }

    @Test
    public void destroyDisconnectsStoreAndStopsTimer() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        Intent bought = new Intent().putExtra(EXTRA_SKU, "keys_50");
        markPaid("keys_50");
        c.destroy();
        // The banner timer has stopped, so idling leaves visibility set by hand unchanged.
        banner.setVisibility(View.VISIBLE);
        idle(1000);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The destroyed activity's store is disconnected, so the paid purchase is not consumed and
        // stays marked.
        c.get().onActivityResult(REQUEST_CODE, RESULT_OK, bought);
        assertEquals(0, TOTAL_KEYS);
        // A fresh activity has its own connected store, so the same paid mark now yields 50 keys.
        start().onActivityResult(REQUEST_CODE, RESULT_OK, bought);
        assertEquals(50, TOTAL_KEYS);
    }

    @Test
    public void timerRefusesZeroRepeatsInOneChainStopsAndRunsOnce() {
        MainActivity a = start();
        Handler h = new Handler(Looper.getMainLooper());
        int[] runs = {0};
        Runnable r = () -> runs[0]++;
        // An interval of 0 is refused: start leaves the timer disabled.
        MainActivity.UITimer t = a.new UITimer(h, r, 0);
        t.start();
        assertFalse(t.isEnabled());
        t = a.new UITimer(h, r, 100);
        t.start();
        // A second start must not add a second posting chain, or the count below would be 20
        // instead of 100 ms into 1000 ms, 10.
        t.start();
        idle(1000);
        assertEquals(10, runs[0]);
        t.stop();
        idle(1000);
        // The extra true makes the timer fire once: 10 + 1 = 11, after which it disables itself.
        t = a.new UITimer(h, r, 100, true);
        t.start();
        idle(1000);
        assertEquals(11, runs[0]);
        assertFalse(t.isEnabled());
    }
}
