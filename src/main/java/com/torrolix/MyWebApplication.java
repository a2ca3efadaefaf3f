/*
 * Initializes third-party SDKs for the whole app. The constructor registers social-platform
 * credentials, then onCreate starts JPush in debug mode and stores its registration ID in
 * DataStorage under "regId", reading it back only to build toast text.
 */
package com.torrolix;

import android.annotation.SuppressLint;
import android.app.Application;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.torrolix.util.DataStorage;
import com.umeng.socialize.PlatformConfig;

/**
 * 处理初始化事件，如第三方sdk初始化，其他全局处理
 *
 */
public class MyWebApplication extends Application {
    // 在构造方法中初始化第三方appId
    public MyWebApplication() {
        // Registered in the constructor, so these credentials exist before onCreate runs.
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    @Override
    @SuppressLint("ShowToast")
    public void onCreate() {
        super.onCreate();
        // 初始化JPush
        JPushInterface.setDebugMode(true);
        // Must run before the getRegistrationID call below.
        JPushInterface.init(this);
        // 获取registeredId并存本地
        DataStorage.setData(this, "regId", JPushInterface.getRegistrationID(this));
        // Toast 只创建，不显示
        Toast.makeText(MyWebApplication.this,"获取到推送码啦"+DataStorage.getData(this, "regId"),500000000);
    }
}
