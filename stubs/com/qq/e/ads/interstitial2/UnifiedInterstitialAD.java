// Stand-in for the ad network's SDK: no network and no ad content; it only answers its listener.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import java.util.Map;

public class UnifiedInterstitialAD {

    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String appId, String posId,
            UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        listener.onADReceive();
    }

    public void show() {
        listener.onADOpened();
    }

    public Map<String, String> getExt() {
        return null;
    }
}
