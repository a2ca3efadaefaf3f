/*
 * Checks that Alipay sends each resultStatus code to the matching listener method. outcomeOf sets
 * the code PayTask will answer and pays. It then pumps the main looper until a listener method has
 * written to the buffer or five seconds have passed.
 */
package com.torrolix.alipay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlipayTest {

    @After
    public void unpaidAgain() {
        // PayTask's status is static and shared by all tests, so it is put back to 6001 after each
        // one.
        PayTask.setResultStatus(PayTask.UNPAID);
    }

    private String outcomeOf(String status) throws Exception {
        PayTask.setResultStatus(status);
        final StringBuilder outcome = new StringBuilder();
        Alipay alipay = new Alipay(Robolectric.buildActivity(Activity.class).setup().get());
        alipay.pay("out_trade_no=1");
        // The listener is set after pay on purpose. This still works because Alipay reads the
        // listener only when the posted result runs on the main looper.
        alipay.setListener(new Alipay.OnAlipayListener() {
            @Override
            public void onSuccess() {
                outcome.append("success");
            }

            @Override
            public void onWait() {
                outcome.append("wait");
            }

            @Override
            public void onCancel() {
                outcome.append("cancel");
            }
        });
        long deadline = System.currentTimeMillis() + 5000;
        // The result is posted from the pay thread, so the loop sleeps and then idles the main
        // looper to run anything that has arrived.
        while (outcome.length() == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If no result arrives within the deadline this returns "", so the assertion fails instead
        // of the test hanging.
        return outcome.toString();
    }

    @Test
    public void eachResultStatusReachesItsListenerMethod() throws Exception {
        assertEquals("success", outcomeOf("9000"));
        assertEquals("wait", outcomeOf("8000"));
        // 6001 matches neither 9000 nor 8000, so it ends in onCancel.
        assertEquals("cancel", outcomeOf(PayTask.UNPAID));
    }
}
