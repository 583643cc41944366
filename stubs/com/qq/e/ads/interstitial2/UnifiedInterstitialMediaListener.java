// Stand-in for the ad network's SDK: the stand-in plays no video, so it calls none of these.
package com.qq.e.ads.interstitial2;

/**
 * Empty, unlike the SDK's, which declares video callbacks.
 */
public interface UnifiedInterstitialMediaListener {
}
