/*
 * Shows one answer image and its title for a row index passed in the intent, as Ceyan2Activity
 * does, and may load and show an interstitial ad over it. onCreate records this instance in the
 * static app field. Once the device clock is past Constants.AdTime, it calls sdksGDT, which builds
 * a UnifiedInterstitialAD with this activity as listener and starts loading, and onADReceive then
 * shows the ad. The extras kebenNum and kebenName choose the image from daan and set the title
 * text. onDestroy destroys the ad and clears both static fields, and most other callbacks only log
 * or have empty bodies.
 */
package com.garbeno.shuxuebubian202;

import static android.content.ContentValues.TAG;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.garbeno.myapplication003.Constants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Zhanshi3Activity extends AppCompatActivity implements UnifiedInterstitialADListener,
        UnifiedInterstitialMediaListener,RewardVideoADListener   {

    /**
     * These static fields hold only the latest instance. Each onCreate replaces app, and each load
     * replaces iad; onDestroy destroys the ad and clears both.
     */
    public static UnifiedInterstitialAD iad;
    public static Zhanshi3Activity app=null;
    ImageView displayPhoto;
    Bitmap bitmap;

    /**
     * One image per row of Ceyan2Activity's 32-row list, in the same order. kebenNum selects an
     * index from 0 to 31, so adding a row there needs an image added here.
     */
    int[] daan = {R.mipmap.xiangjie_a1, R.mipmap.xiangjie_a2, R.mipmap.xiangjie_a3, R.mipmap.xiangjie_a4,
            R.mipmap.xiangjie_a5, R.mipmap.xiangjie_a6, R.mipmap.xiangjie_a7, R.mipmap.xiangjie_a8,
            R.mipmap.xiangjie_a9, R.mipmap.xiangjie_a10, R.mipmap.xiangjie_a11, R.mipmap.xiangjie_a12,
            R.mipmap.xiangjie_a13, R.mipmap.xiangjie_a14, R.mipmap.xiangjie_a15, R.mipmap.xiangjie_a16,
            R.mipmap.xiangjie_a17, R.mipmap.xiangjie_a18, R.mipmap.xiangjie_a19, R.mipmap.xiangjie_a20,
            R.mipmap.xiangjie_a21, R.mipmap.xiangjie_a22, R.mipmap.xiangjie_a23, R.mipmap.xiangjie_a24,
            R.mipmap.xiangjie_a25, R.mipmap.xiangjie_a26, R.mipmap.xiangjie_a27, R.mipmap.xiangjie_a28,
            R.mipmap.xiangjie_a29, R.mipmap.xiangjie_a30, R.mipmap.xiangjie_a31, R.mipmap.xiangjie_a32, };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhanshi3);
        // Must be set before sdksGDT runs, because its Runnable reads app as both context and
        // listener.
        app=this;

        try {
            // isTimeLater throws ParseException only if Constants.AdTime does not match its
            // pattern. That exception is caught below, so the screen still opens, just without an
            // ad.
            if(isTimeLater()) {
                // The title argument is ignored, and "yes" is the only message that loads an ad.
                sdksGDT("123","yes");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();
        Bundle  bundle = intent.getExtras();
        // getExtras returns null when the intent carries no extras, and this line then throws, so
        // callers must always supply kebenNum and kebenName.
        String kebenNum = bundle.getString("kebenNum");
        String kebenName = bundle.getString("kebenName");

        TextView kebenNameXml = findViewById(R.id.kebenName);
        kebenNameXml.setText(kebenName);

        displayPhoto = findViewById(R.id.displayPhoto);
        // kebenNum must be a decimal string from 0 to 31. Anything else makes parseInt throw
        // NumberFormatException or the array lookup throw ArrayIndexOutOfBoundsException. Example:
        // "4" shows xiangjie_a5.
        displayPhoto.setImageResource(daan[Integer.parseInt(kebenNum)]);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the ad held in iad and clears both statics, so neither keeps a reference to
        // this finished activity.
        if (iad != null) {
            iad.destroy();
            iad = null;
        }
        app = null;
    }

    public boolean isTimeLater() throws ParseException {
        // Uses the device's default locale and time zone, so AdTime is read as local time.
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//注意月份是MM
        Date adDate = timeFormat.parse(Constants.AdTime);

        final Date now = new Date(System.currentTimeMillis());  //获取手机时间
        // The check is strictly after, so at exactly the AdTime instant this returns false.
        if (now.after(adDate)) {
            return true;
        } else {
            return false;
        }

    }


    /**
     * It is static, but it dereferences app, so it needs a live instance set by onCreate. A null
     * message throws on equals.
     */
    public static void sdksGDT(String title ,String message) {
        if (message.equals("yes")){
            // runOnUiThread runs the Runnable immediately when already on the UI thread, as it is
            // from onCreate; from any other thread the Runnable is queued.
            app.runOnUiThread(new Runnable(){
                @Override
                public void run(){
                    // Each call replaces iad. The activity serves as both the context and the
                    // listener that receives onADReceive and onNoAD.
                    iad = new UnifiedInterstitialAD(app, Constants.APPID, Constants.Interstitial_ID,app);

                    iad.loadAD();
                }
            });
        }

    }

    /**
     * The callbacks from here through onADClose come from RewardVideoADListener. Their bodies are
     * empty, so those events change nothing here.
     */
    public void onADLoad() {
        // 广告加载成功
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onADShow() {

    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onReward() {

    }

    @Override
    public void onADClick() {

    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onADClose() {

    }

    public void onError(AdError adError) {
        // 广告加载错误

        String.format(
                Locale.getDefault(),
                "onError, error code: %d, error msg: %s",
                adError.getErrorCode(),
                adError.getErrorMsg());

    }
    public void onADReceive() {//广告加载成功回调

        // Shows the ad as soon as it has loaded, using the static iad set by the latest sdksGDT
        // call.
        iad.show();
    }


    public void onNoAD(AdError error) {//广告加载失败回调
        // A failed load is only logged, and the page stays usable without an ad.
        Log.i(TAG, String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s",
                error.getErrorCode(), error.getErrorMsg()));
    }

    public void onADOpened() {//广告打开回调
        Log.i(TAG, "onADOpened");
    }

    public void onADExposure() {//广告曝光回调
        Log.i(TAG, "onADExposure");
    }

    public void onADClicked() {//广告点击回调
        // getExt may return null, and then an empty string is logged in place of the click URL.
        Log.i(TAG, "onADClicked : " + (iad.getExt() != null ? iad.getExt().get("clickUrl") : ""));
    }

    public void onADLeftApplication() {
        Log.i(TAG, "onADLeftApplication");
    }

    public void onADClosed() {//广告关闭回调
        Log.i(TAG, "onADClosed");
    }

    // 视频广告回调

    public void onVideoInit() {
        Log.i(TAG, "onVideoInit");
    }

    public void onVideoLoading() {
        Log.i(TAG, "onVideoLoading");
    }

    public void onVideoReady(long l) {
        // l is the duration value that the SDK passes with the ready event.
        Log.i(TAG, "onVideoReady, duration = " + l);
    }

    public void onVideoStart() {//视频播放开始回调
        Log.i(TAG, "onVideoStart");
    }

    public void onVideoPause()  {//视频播放暂停回调
        Log.i(TAG, "onVideoPause");
    }

    public void onVideoError(AdError adError) {
        // 视频错误回调
        Log.i(TAG, "onVideoError, code = " + adError.getErrorCode() + ", msg = " + adError.getErrorMsg());
    }

    public void onVideoPageOpen() {
        Log.i(TAG, "onVideoPageOpen");
    }

    public void onVideoPageClose() {
        Log.i(TAG, "onVideoPageClose");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {  //按返回键，关闭当前页面
            finish();
            return true;
        }
        // Keys other than Back fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Reports every touch that no view consumed as handled, so the default Activity touch
        // handling never runs for those events.
        return true;
    }

}
