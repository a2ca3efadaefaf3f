/*
 * Calls the InitData object that the activity registered, the way page script would, and checks
 * what each call leaves behind. It checks the share list and the send intent and toast that follow
 * a choice, and that a pay result reaches the main looper. It also checks the intent handed to
 * WeChat, and the cache size text before and after clearing.
 */
package com.torrolix.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.torrolix.R;
import com.torrolix.wxpay.WxPayKey;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The page's calls, through the bridge that MainActivity registers. */
@RunWith(RobolectricTestRunner.class)
public class InitDataTest {

    private MainActivity activity;
    private InitData page;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // The object the WebView actually holds, so every call works with the activity it was
        // built for.
        page = (InitData) shadowOf(webView).getJavascriptInterface("android");
    }

    private Intent shareWith(int platform) {
        page.shareTitleTextUrlOneUrlTwo("title", "text", "wx-url", "url");
        // Runs anything the call posted to the main looper before looking for the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        // This order fixes the positions clicked below: 0 is SINA and 3 is WEIXIN. WEIXIN_FAVORITE
        // is in the enum but not offered.
        assertArrayEquals(new CharSequence[] {"SINA", "QQ", "QZONE", "WEIXIN", "WEIXIN_CIRCLE"},
                shadowOf(panel).getItems());
        shadowOf(panel).clickOnItem(platform);
        // getNextStartedActivity removes the intent it returns, so each share sees only its own
        // intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void shareHandsEachPlatformItsContent() {
        Intent weixin = shareWith(3);
        assertEquals(Intent.ACTION_SEND, weixin.getAction());
        assertEquals("title", weixin.getStringExtra(Intent.EXTRA_SUBJECT));
        // WeChat is given the first URL; the text and the target URL are joined with one space.
        assertEquals("text wx-url", weixin.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("WEIXIN 分享成功啦", ShadowToast.getTextOfLatestToast());

        Intent sina = shareWith(0);
        // Other platforms get the second URL, "url".
        assertEquals("text url", sina.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("SINA 分享成功啦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aliPayRunsToItsListener() throws Exception {
        // Without setResultStatus, PayTask answers 6001 here.
        page.aliPay("out_trade_no=1");
        // the result comes back from the pay thread to the main looper
        long deadline = System.currentTimeMillis() + 5000;
        // The main looper stays idle until the pay thread posts its result, so the loop waits for
        // it to stop being idle.
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        // Runs the posted result so it does not linger into later work on this looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wxPayHandsTheRequestToWeChat() {
        // The arguments are, in order: partner, prepay id, nonce, timestamp and sign.
        page.wxPayPreNonTimeSign("partner", "prepay", "nonce", "1700000000", "sign");

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WxPayKey.APP_ID, intent.getStringExtra("appId"));
        assertEquals("partner", intent.getStringExtra("partnerId"));
        assertEquals("prepay", intent.getStringExtra("prepayId"));
        assertEquals("nonce", intent.getStringExtra("nonceStr"));
        assertEquals("1700000000", intent.getStringExtra("timeStamp"));
        assertEquals("sign", intent.getStringExtra("sign"));
        // The page does not pass packageValue, so the fixed "Sign=WXPay" must be filled in on the
        // Java side.
        assertEquals("Sign=WXPay", intent.getStringExtra("packageValue"));
        // Exactly one intent was started for one payment.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void cacheSizeAndClearing() throws Exception {
        File dir = new File(activity.getCacheDir(), "smart_hr/sub");
        dir.mkdirs();
        // 1048576 bytes in smart_hr plus 524288 in smart_hr/sub make 1572864, which is 1.5 ×
        // 1048576. So getCache counts subfolders and reports megabytes to one decimal.
        write(new File(dir.getParentFile(), "a"), 1048576);
        write(new File(dir, "b"), 524288);

        assertEquals("1.5", page.getCache());
        page.clearCache();
        // "0.0" shows that clearCache removed the files in both the folder and its subfolder.
        assertEquals("0.0", page.getCache());
    }

    private static void write(File file, int bytes) throws Exception {
        // try-with-resources closes the stream, so the full length is on disk before getCache
        // measures it.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }
}
