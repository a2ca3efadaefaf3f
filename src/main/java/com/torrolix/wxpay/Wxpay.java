/*
 * Sends one WeChat payment request. The constructor creates the API handle for the app id, and
 * genPayReq fills a PayReq from the caller's order fields plus a fixed package value. sendPayReq
 * then registers the app before sending the request.
 */
package com.torrolix.wxpay;

import android.app.Activity;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class Wxpay {

	private Activity mActivity;

	StringBuffer sb;
	PayReq req;
	final IWXAPI msgApi;

	/**
	 * 初始化微信支付
	 */
	public Wxpay(Activity activity) {

		mActivity = activity;
		msgApi = WXAPIFactory.createWXAPI(mActivity, WxPayKey.APP_ID, false);
	}

	public void genPayReq(String partnerid, String prepayid, String noncestr, String timestamp, String sign) {

		req = new PayReq();
		req.appId = WxPayKey.APP_ID;
		req.partnerId = partnerid;
		req.prepayId = prepayid;
		req.packageValue = "Sign=WXPay";
		req.nonceStr = noncestr;
		req.timeStamp = timestamp;
		req.sign = sign;
		sendPayReq();
	}

	private void sendPayReq() {
		// 将该app注册到微信
		msgApi.registerApp(WxPayKey.APP_ID);
		msgApi.sendReq(req);
	}
}
