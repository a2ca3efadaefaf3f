/*
 * Inherits all behaviour of Umeng's WBShareCallBackActivity, adding nothing of its own.
 */
package com.torrolix.share;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
