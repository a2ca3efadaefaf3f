/*
 * Builds and shows a Umeng share panel for five platforms. Callers fill each platform's title,
 * text and link with the add methods, then call initializeData to bundle them into a ShareAction
 * with a result listener. openUmDialog then posts the panel opening to the handler. Every item
 * carries the same app icon image, decoded once in the constructor. The listener shows a toast for
 * success, failure or cancel, and removes any open request that is still pending.
 */
package com.torrolix.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.Toast;

import com.torrolix.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.utils.Log;

public class UmShareUtil {

	private Context mContext;
	private Activity mActivity;
	UMImage image;
	private ShareContent qqShare;
	private ShareContent sinaShare;
	private ShareContent wxShare;
	private ShareContent wxcShare;
	private ShareContent qqZoneShare;
	private ShareAction mShareAction;

	/**
	 * Bound to the looper of the thread that constructs this object, so posted opens run on that
	 * thread.
	 */
	Handler handler = new Handler();

	Runnable openPanel = new Runnable() {
		@Override
		public void run() {
			mShareAction.open();
		}
	};

	public UmShareUtil(Context mContext ,Activity mActivity) {
		this.mContext = mContext;
		this.mActivity = mActivity;
		image = new UMImage(mActivity, BitmapFactory.decodeResource(mActivity.getResources(),R.drawable.iv_app));
	}

	public void addQqData(String title, String text, String url) {
		qqShare = new ShareContent();
		qqShare.mTitle = title;
		qqShare.mText = text;
		qqShare.mTargetUrl = url;// 点击跳转地址
		qqShare.mMedia = image;
	}

	public void addQqZoneData(String title, String text, String url) {
		qqZoneShare = new ShareContent();
		qqZoneShare.mTitle = title;
		qqZoneShare.mText = text;
		qqZoneShare.mTargetUrl = url;// 点击跳转地址
		qqZoneShare.mMedia = image;
	}

	public void addSinaData(String title, String text, String url) {
		sinaShare = new ShareContent();
		sinaShare.mTitle = title;
		sinaShare.mText = text;
		sinaShare.mTargetUrl = url;// 点击跳转地址
		sinaShare.mMedia = image;
	}

	public void addWxData(String title, String text, String url) {
		wxShare = new ShareContent();
		wxShare.mTitle = title;
		wxShare.mText = text;
		wxShare.mTargetUrl = url;// 点击跳转地址
		wxShare.mMedia = image;
	}

	public void addWxCircleData(String title, String text, String url) {
		wxcShare = new ShareContent();
		wxcShare.mTitle = title;
		wxcShare.mText = text;
		wxcShare.mTargetUrl = url;// 点击跳转地址
		wxcShare.mMedia = image;
	}

	public void initializeData() {
		// The display list and content list use the same platform order, Sina, QQ, Qzone, WeChat,
		// then Moments; keep the two in step when editing either.
		mShareAction = new ShareAction(mActivity)
				.setDisplayList(
						SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
				.setContentList(sinaShare,qqShare,qqZoneShare, wxShare, wxcShare).setCallback(umShareListener);
	}

	public void openUmDialog() {
		// Posting defers the panel until the handler's thread is free, and it leaves a pending
		// runnable that the callbacks can remove.
		handler.post(openPanel);
	}

	private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onResult(SHARE_MEDIA platform) {
			handler.removeCallbacks(openPanel);
			Log.d("plat", "platform" + platform);
			// The enum name picks out the favorite target, which gets a "saved" message instead of
			// a "shared" one.
			if (platform.name().equals("WEIXIN_FAVORITE")) {
				Toast.makeText(mActivity, platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(mActivity, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
			}
		}

		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			handler.removeCallbacks(openPanel);
			Toast.makeText(mActivity, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
			if (t != null) {
				Log.d("throw", "throw:" + t.getMessage());
			}
		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
			handler.removeCallbacks(openPanel);
			Toast.makeText(mActivity, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
		}
	};

}
