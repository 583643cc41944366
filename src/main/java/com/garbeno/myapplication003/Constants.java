/*
 * Holds the ad start time, which Zhanshi3Activity parses as yyyy-MM-dd HH:mm:ss local time, and
 * the app and ad unit identifiers.
 */
package com.garbeno.myapplication003;

public class Constants {

    final public static String AdTime="2020-11-20 18:00:00";  //开屏、激励、插屏，广告的开启日期

    final public static String APPID="YOUR_APP_ID";
    final public static String RewardVideo_ID="YOUR_REWARD_VIDEO_ID";  //激励视频ID
    final public static String Interstitial_ID = "YOUR_INTERSTITIAL_ID";  //插屏ID
    final public static String Splash_ID="YOUR_SPLASH_ID";  //开屏ID

}
