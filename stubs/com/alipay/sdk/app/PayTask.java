/*
 * Stand-in for the Alipay SDK's PayTask. Alipay is a payment service and is not rebuilt here:
 * every payment answers unpaid, resultStatus 6001 (cancelled by the user). Only a test's own
 * call to setResultStatus makes it answer another status; no main code calls it.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public static final String UNPAID = "6001";
    private static volatile String resultStatus = UNPAID;

    /**
     * The activity is ignored here.
     */
    public PayTask(Activity activity) {
    }

    /** For tests only. */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    /**
     * orderInfo and showLoading are ignored; the reply depends only on the static status.
     */
    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={" + resultStatus + "};memo={};result={}";
    }
}
