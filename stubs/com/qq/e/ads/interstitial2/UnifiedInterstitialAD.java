// Stand-in for the ad network's SDK: no network and no ad content; it only answers its listener.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import java.util.Map;

public class UnifiedInterstitialAD {

    private UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String appId, String posId,
            UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        // Calls back at once and never fails, unlike the SDK's network load.
        listener.onADReceive();
    }

    public void show() {
        listener.onADOpened();
    }

    /** Drops the listener, so the ad no longer holds the page. */
    public void destroy() {
        listener = null;
    }

    public Map<String, String> getExt() {
        return null;
    }
}
