package com.bestpay.app;

import android.app.Activity;

/**
 * Stand-in for the BestPay (翼支付) SDK's pay task, which no Maven registry serves. It opens no
 * payment app and takes no money: every payment answers unpaid.
 */
public class PaymentTask {
    public static final String RESULT_UNPAID = "unpaid";

    public PaymentTask(Activity activity) {
    }

    /**
     * @param orderParams the order's URL-style parameters
     * @return always {@link #RESULT_UNPAID}
     */
    public String pay(String orderParams) {
        return RESULT_UNPAID;
    }
}
