/*
 * Inherits all behaviour of Umeng's WXCallbackActivity, adding nothing of its own.
 */
package com.torrolix.share.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
	
}
