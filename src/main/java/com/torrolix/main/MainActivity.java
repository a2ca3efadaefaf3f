/*
 * Switches on JavaScript and registers the InitData bridge before loadUrl, because a WebView shows
 * a JavaScript interface only to pages loaded after it is added.
 */
package com.torrolix.main;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

import com.torrolix.R;
import com.torrolix.model.UrlBean;

/**
 * 启动页：加载商城手机站，并把 InitData 作为 "android" 接口交给页面
 */
public class MainActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		WebView webView = findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.addJavascriptInterface(new InitData(this, this), "android");
		webView.loadUrl(UrlBean.URL);
	}
}
