/*
 * Starts MainActivity under Robolectric and checks its setup: the application class, the shop URL,
 * JavaScript and the InitData bridge. It also checks that the page is given the JPush registration
 * id even though the id only exists after startup, and that both share callback activities are
 * exported and close at once.
 */
package com.torrolix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.webkit.WebView;

import com.torrolix.MyWebApplication;
import com.torrolix.R;
import com.torrolix.model.UrlBean;
import com.torrolix.share.WBShareActivity;
import com.torrolix.share.wxapi.WXEntryActivity;
import com.torrolix.util.DataStorage;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsAndLoadsTheShop() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webView);

        // Holds only if the manifest names MyWebApplication as the application class.
        assertTrue(activity.getApplication() instanceof MyWebApplication);
        assertEquals(UrlBean.URL, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(webView).getJavascriptInterface("android") instanceof InitData);
    }

    @Test
    public void handsThePageTheRegistrationIdThatCameAfterStart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        InitData page = (InitData) shadowOf(webView).getJavascriptInterface("android");

        String regId = JPushInterface.getRegistrationID(activity);
        // An empty id would let the next two checks pass trivially, because both would read "".
        // That includes the "" that DataStorage gives for a key never saved.
        assertFalse(regId.isEmpty());
        assertEquals(regId, page.getApplicationId());
        // The id is also kept under the key "regId", so it can be read again without the push SDK.
        assertEquals(regId, DataStorage.getData(activity, "regId"));
    }

    @Test
    public void shareCallbackActivitiesAreExportedAndFinishAtOnce() throws Exception {
        // A raw Class array, since Java cannot create an array of a generic type.
        for (Class<? extends Activity> type : new Class[] {WBShareActivity.class, WXEntryActivity.class}) {
            Activity activity = Robolectric.buildActivity(type).setup().get();
            // Reads the activity's manifest entry; an activity missing from the manifest throws
            // NameNotFoundException, hence throws Exception.
            ActivityInfo info = activity.getPackageManager().getActivityInfo(new ComponentName(activity, type), 0);

            // Exported, so the Weibo and WeChat apps can start these activities to return share
            // results.
            assertTrue(info.exported);
            // isFinishing is already true after setup, so finish was called while the activity was
            // being created.
            assertTrue(activity.isFinishing());
        }
    }
}
