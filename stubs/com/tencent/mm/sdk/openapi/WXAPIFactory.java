/*
 * Stand-in for the WeChat SDK, which is not served here. WeChat Pay is a payment service and is
 * not rebuilt: sendReq hands the request to the WeChat app as an intent, each PayReq field an
 * extra under its own name, and no payment is ever reported (unpaid).
 */
package com.tencent.mm.sdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {

    public static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * appId and checkSignature are ignored here, while the real factory keeps the app id and, when
     * asked, checks the WeChat app's signature.
     */
    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String appId) {
                // The WeChat app that would keep the registration is not here.
                return true;
            }

            @Override
            public boolean sendReq(PayReq req) {
                Intent intent = new Intent(Intent.ACTION_VIEW).setPackage(WECHAT_PACKAGE)
                        .putExtra("appId", req.appId)
                        .putExtra("partnerId", req.partnerId)
                        .putExtra("prepayId", req.prepayId)
                        .putExtra("packageValue", req.packageValue)
                        .putExtra("nonceStr", req.nonceStr)
                        .putExtra("timeStamp", req.timeStamp)
                        .putExtra("sign", req.sign);
                try {
                    context.startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    return false;
                }
            }
        };
    }
}
