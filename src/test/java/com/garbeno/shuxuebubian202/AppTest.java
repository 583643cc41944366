/*
 * Robolectric tests that build the app's activities in memory and follow the flow from the list
 * pages to the pages they start. open creates and starts an activity, tap opens a list page,
 * checks its row count, clicks a row and returns the intent that click would start, and row draws
 * one row straight from the adapter. Later tests pass tap's captured intent to open, so each
 * detail page gets exactly the extras its list page sends.
 */
package com.garbeno.shuxuebubian202;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garbeno.bangyuwen0202.Ceyan2Activity;
import com.garbeno.myapplication003.MuluActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static <T extends Activity> T open(Class<T> page, Intent intent) {
        // setup drives the activity through create, start and resume and makes it visible, so its
        // views and action bar exist before any assertion.
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** Opens a list page, checks its row count and taps row i; returns the intent it starts. */
    private static Intent tap(Class<? extends Activity> page, int rows, int i) {
        Activity list = open(page, null);
        ListView view = list.findViewById(R.id.MyListView);
        assertEquals(rows, view.getAdapter().getCount());
        // The clicked view is null and the id is just i, so the page's click listener must not
        // depend on the row view.
        view.performItemClick(null, i, i);
        // Returns the intent the click started and removes it from Robolectric's queue, or null if
        // the click started nothing.
        return shadowOf(list).getNextStartedActivity();
    }

    private static View row(Activity list, int i) {
        ListView view = list.findViewById(R.id.MyListView);
        // A null convertView makes the adapter build a fresh row, whose background tells headers
        // from sections.
        return view.getAdapter().getView(i, null, view);
    }

    private static void assertPage(Activity page, String title, int image) {
        assertEquals(title, ((TextView) page.findViewById(R.id.kebenName)).getText().toString());
        ImageView photo = page.findViewById(R.id.displayPhoto);
        assertEquals(image, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void launchersOpenWithTheirLayouts() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<String> launchers = new ArrayList<>();
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
            launchers.add(info.activityInfo.name);
        }
        // Sorting by name makes the check independent of the order the package manager returns;
        // the expected list is already in that order.
        launchers.sort(null);
        assertEquals(Arrays.asList(Ceyan2Activity.class.getName(), MuluActivity.class.getName(),
                CeyanActivity.class.getName()), launchers);
        for (Class<? extends AppCompatActivity> page : Arrays.asList(Ceyan2Activity.class, CeyanActivity.class)) {
            AppCompatActivity list = open(page, null);
            assertNotNull(list.getSupportActionBar());
            assertNotNull(list.findViewById(R.id.MyListView));
        }
        MuluActivity mulu = open(MuluActivity.class, null);
        // One child under the content frame only shows MuluActivity set a content view.
        assertEquals(1, ((ViewGroup) mulu.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void sectionListDrawsHeadersAndOpensAnswerPage() {
        Ceyan2Activity list = open(Ceyan2Activity.class, null);
        // Row 0 of this list is a header, which has a background, and row 1 a section, which has
        // none.
        assertNotNull(row(list, 0).getBackground());
        assertNull(row(list, 1).getBackground());

        Intent section = tap(Ceyan2Activity.class, 32, 4);
        assertEquals(Zhanshi3Activity.class.getName(), section.getComponent().getClassName());
        // kebenNum is the row's position counted over all 32 rows, headers included.
        assertEquals("4", section.getStringExtra("kebenNum"));
        assertEquals("1、口算除法", section.getStringExtra("kebenName"));
        assertEquals("yes", section.getStringExtra("shengziOr"));
        assertEquals("no", tap(Ceyan2Activity.class, 32, 3).getStringExtra("shengziOr"));
    }

    @Test
    public void unitListOpensUnitPage() {
        assertNull(row(open(CeyanActivity.class, null), 0).getBackground());
        Intent unit = tap(CeyanActivity.class, 8, 2);
        assertEquals(Zhanshi1Activity.class.getName(), unit.getComponent().getClassName());
        assertEquals("2", unit.getStringExtra("kebenNum"));
        assertEquals("第三单元 复式统计表", unit.getStringExtra("kebenName"));
    }

    @Test
    public void answerPageShowsItsSectionImage() {
        // Section row 4 shows R.mipmap.xiangjie_a5, the same off-by-one naming as unit row 2
        // showing ceyan_a3.
        assertPage(open(Zhanshi3Activity.class, tap(Ceyan2Activity.class, 32, 4)),
                "1、口算除法", R.mipmap.xiangjie_a5);
    }

    @Test
    public void answerPageLoadsAndShowsTheAd() {
        // iad is static and outlives other tests, so it is cleared first for the assertNotNull to
        // prove this page set it.
        Zhanshi3Activity.iad = null;
        open(Zhanshi3Activity.class, tap(Ceyan2Activity.class, 32, 1));
        assertNotNull(Zhanshi3Activity.iad);
        // The test ad calls onADOpened as soon as show runs, so the page's first log under this
        // tag must be that callback.
        assertEquals("onADOpened", ShadowLog.getLogsForTag("ContentValues").get(0).msg);
    }

    @Test
    public void unitPageShowsItsUnitImage() {
        assertPage(open(Zhanshi1Activity.class, tap(CeyanActivity.class, 8, 2)),
                "第三单元 复式统计表", R.mipmap.ceyan_a3);
    }

    @Test
    public void backAndUpFinishEachPage() {
        // One intent, from section row 4, serves all four pages; it carries the extras both detail
        // pages read, and "4" is within Zhanshi1Activity's eight images.
        Intent page = tap(Ceyan2Activity.class, 32, 4);
        for (Class<? extends Activity> cls : Arrays.asList(Ceyan2Activity.class, CeyanActivity.class,
                Zhanshi3Activity.class, Zhanshi1Activity.class)) {
            Activity back = open(cls, page);
            // Calling onKeyDown directly tests the activity's own override without the framework's
            // key dispatch.
            back.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(back.isFinishing());
            // A new activity is needed because the first one is already finishing.
            Activity up = open(cls, page);
            assertTrue(up.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
            assertTrue(up.isFinishing());
        }
    }
}
