/*
 * Exposes native actions to page script through @JavascriptInterface methods: a share panel,
 * Alipay and WeChat payment launches, the size and clearing of a "smart_hr" cache directory, and
 * the JPush registration id. Payment helpers are built per call, while sharing reuses the
 * UmShareUtil made in the constructor.
 */
package com.torrolix.main;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.webkit.JavascriptInterface;

import java.util.Locale;

import cn.jpush.android.api.JPushInterface;

import com.torrolix.alipay.Alipay;
import com.torrolix.share.UmShareUtil;
import com.torrolix.util.DataStorage;
import com.torrolix.util.LocalUtils;
import com.torrolix.wxpay.Wxpay;

public class InitData {

	private Context context;
	private UmShareUtil mShareUtil;
	FragmentActivity mActivity;

	public InitData(Context context, FragmentActivity mActivity) {
		this.context = context;
		this.mActivity = mActivity;
		// Built once and refilled on every share call, so each panel shows the content of the
		// latest call.
		mShareUtil = new UmShareUtil(mActivity, mActivity);
	}

	/** 打开分享面板：微信类平台使用 shareWxUrl，其余平台使用 url */
	@JavascriptInterface
	public void shareTitleTextUrlOneUrlTwo(String title, String text, String shareWxUrl, String url) {
		mShareUtil.addQqData(title, text, url);
		mShareUtil.addQqZoneData(title, text, url);
		mShareUtil.addSinaData(title, text, url);
		mShareUtil.addWxData(title, text, shareWxUrl);
		mShareUtil.addWxCircleData(title, text, shareWxUrl);
		// Must follow the five add calls, since it reads their content to build the action that
		// openUmDialog shows.
		mShareUtil.initializeData();
		mShareUtil.openUmDialog();
	}

	/**
	 * @Title: aliPay
	 * @Description: 支付宝客户端接口
	 * @param payinfo
	 */
	@JavascriptInterface
	public void aliPay(String payinfo) {
		Alipay alipay = new Alipay(mActivity);
		alipay.pay(payinfo);
		alipay.setListener(new Alipay.OnAlipayListener() {
			@Override
			public void onSuccess() {

			}

			@Override
			public void onWait() {

			}

			@Override
			public void onCancel() {

			}
		});
	}

	@JavascriptInterface
	public void wxPayPreNonTimeSign(String partnerid, String prepayid, String noncestr, String timestamp, String sign) {
		Wxpay wxPay=new Wxpay(mActivity);
		wxPay.genPayReq(partnerid, prepayid, noncestr, timestamp, sign);
	}

	/**
	 * 获取缓存大小
	 */
	@JavascriptInterface
	public String getCache() {
		// The directory's byte total divided twice by 1024 gives megabytes; for example 3,670,016
		// bytes gives 3.5.
		float cacheSize = LocalUtils.getFileSize(LocalUtils.createFileDir(context, "smart_hr")) / 1024f / 1024f;
		// The US locale keeps a dot separator that parseFloat accepts. 1.23456 becomes 1.23, and
		// trailing zeros drop away, so 3.50 is returned as "3.5".
		cacheSize = Float.parseFloat(String.format(Locale.US, "%.2f", cacheSize));
		return cacheSize + "";
	}

	/**
	 * 清理缓存
	 */
	@JavascriptInterface
	public void clearCache() {
		LocalUtils.delFile(LocalUtils.createFileDir(context, "smart_hr"), true);
	}

	@JavascriptInterface
	public String getApplicationId() {
		// A stored id is returned directly. An empty one triggers a JPush lookup, and its result
		// is stored for later calls.
		String regId = DataStorage.getData(context, "regId");
		// Registration may not have finished when MyWebApplication stored the id at start.
		if (regId.isEmpty()) {
			regId = JPushInterface.getRegistrationID(context);
			DataStorage.setData(context, "regId", regId);
		}
		return regId;
	}

}
