// Stand-in for the Alipay SDK's PayTask (billing; the SDK's pay runs in the Alipay app or its web page, which can't run
// here). It pays nothing: payV2 answers resultStatus "6001" (not paid). Only code among the tests may put a paying
// `payer` in its place.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Makes the payment of an order string and answers Alipay's result map. */
    public interface Payer {
        Map<String, String> pay(String orderInfo);
    }

    /** The stand-in's own payer: nothing is paid. */
    public static final Payer UNPAID = orderInfo -> {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "not paid");
        result.put("result", "");
        return result;
    };

    public static volatile Payer payer = UNPAID;

    public PayTask(Activity activity) {
    }

    public String getVersion() {
        return "15.8.12";
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        return payer.pay(orderInfo);
    }
}
