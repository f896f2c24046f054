// AdMob (old SDK) stand-in: ads are served only over a network.
package com.google.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdRequest {
    public enum ErrorCode { NETWORK_ERROR }

    static boolean canBeServed(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
