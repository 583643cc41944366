// Stand-in for the ad network's SDK: the callbacks the stand-in ad calls.
package com.qq.e.ads.interstitial2;

/**
 * The SDK's listener declares more callbacks, such as onNoAD.
 */
public interface UnifiedInterstitialADListener {

    void onADReceive();

    void onADOpened();
}
