/*
 * Keeps the WeChat app id used both to create the API and in pay requests.
 */
package com.torrolix.wxpay;

public class WxPayKey {
	/**
	 * 微信支付的appid  
	 */
	public static final String APP_ID = "YOUR_WX_APP_ID";
}
