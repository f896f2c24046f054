// AdMob (old SDK) stand-in: show() presents and dismisses a received ad.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd implements Ad {
    private final Activity activity;
    private AdListener adListener;
    private boolean received;

    public InterstitialAd(Activity activity, String adUnitId) {
        this.activity = activity;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        received = AdRequest.canBeServed(activity);
        if (received) {
            adListener.onReceiveAd(this);
        } else {
            adListener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NETWORK_ERROR);
        }
    }

    /**
     * Dismisses at once; in the SDK the ad stays up until the user closes it.
     */
    public void show() {
        if (received) {
            received = false;
            adListener.onPresentScreen(this);
            adListener.onDismissScreen(this);
        }
    }
}
