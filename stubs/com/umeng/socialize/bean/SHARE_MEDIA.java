/* Stand-in for the Umeng social SDK, which is not served here: the platforms the app shares to. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only six platforms, far fewer than the real enum lists.
     */
    SINA, QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE
}
