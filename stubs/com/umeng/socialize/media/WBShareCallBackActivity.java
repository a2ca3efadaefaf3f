/*
 * Stand-in for the Umeng social SDK, which is not served here: the Weibo app that would return
 * to this activity is not here, so it finishes as soon as it is created.
 */
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
