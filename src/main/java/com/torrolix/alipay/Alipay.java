/*
 * Sends the order string to Alipay on a new thread for each pay call, then reads the code inside
 * resultStatus={...} from the reply and posts it to the main looper. There, whichever listener is
 * set at that moment gets onSuccess for 9000, onWait for 8000 and onCancel for any other code,
 * including the empty code returned for a reply with no resultStatus part.
 */
package com.torrolix.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

/**
 * 支付宝支付：PayTask 会阻塞，在工作线程中调用，结果回到主线程交给监听
 */
public class Alipay {

	private Activity mActivity;
	/**
	 * volatile, so a listener set from any thread is seen when the posted block reads it.
	 */
	private volatile OnAlipayListener mListener;
	private Handler mHandler = new Handler(Looper.getMainLooper());

	public Alipay(Activity activity) {
		mActivity = activity;
	}

	public void pay(final String payinfo) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				// A new PayTask and thread serve each call, so two calls run at once and each
				// posts its own result.
				final String status = resultStatus(new PayTask(mActivity).pay(payinfo, true));
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						// 监听在 pay() 之后才设置，所以到主线程时再读取
						OnAlipayListener listener = mListener;
						if (listener == null) {
							// With no listener the result is dropped; nothing keeps it for a
							// listener set later.
							return;
						}
						if ("9000".equals(status)) {
							listener.onSuccess();
						} else if ("8000".equals(status)) {
							listener.onWait();
						} else {
							listener.onCancel();
						}
					}
				});
			}
		}).start();
	}

	/**
	 * 结果形如 resultStatus={9000};memo={...};result={...}
	 */
	private static String resultStatus(String result) {
		for (String part : result.split(";")) {
			if (part.startsWith("resultStatus=")) {
				// For "resultStatus={9000}" the '{' sits at 13 and the last '}' at 18, so
				// substring(14, 18) gives "9000".
				return part.substring(part.indexOf('{') + 1, part.lastIndexOf('}'));
			}
		}
		return "";
	}

	public void setListener(OnAlipayListener listener) {
		mListener = listener;
	}

	public interface OnAlipayListener {
		/** 支付成功 (9000) */
		void onSuccess();

		/** 支付结果确认中 (8000) */
		void onWait();

		/** 支付失败或取消 */
		void onCancel();
	}
}
