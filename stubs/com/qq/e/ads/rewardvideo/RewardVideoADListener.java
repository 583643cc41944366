// Stand-in for the ad network's SDK: the callbacks the answer page marks @Override.
package com.qq.e.ads.rewardvideo;

/**
 * Lacks onADLoad and onError, which the SDK's listener declares.
 */
public interface RewardVideoADListener {

    void onVideoCached();

    void onADShow();

    void onADExpose();

    void onReward();

    void onADClick();

    void onVideoComplete();

    void onADClose();
}
