// Stand-in for the Alipay SDK's PayTask (billing; the SDK's pay runs in the Alipay app or its web page, which can't run
// here). It pays nothing: payV2 answers resultStatus "6001" (not paid) unless code among the tests has set it to pay
// (setPaysForTests). Then, as Alipay's server does, it tells the merchant server's notify_url of the order string that the
// order is paid, and answers "9000".
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paysForTests = false;

    /** Only tests call this: makes the next payments succeed (true) or be left unpaid (false). */
    public static void setPaysForTests(boolean pays) {
        paysForTests = pays;
    }

    public PayTask(Activity activity) {
    }

    public String getVersion() {
        return "15.8.12";
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        Map<String, String> order = parse(orderInfo);
        if (!paysForTests) {
            result.put("resultStatus", "6001");
            result.put("memo", "not paid");
            result.put("result", "");
            return result;
        }
        String notifyUrl = order.get("notify_url");
        String tradeNo = order.get("out_trade_no");
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(notifyUrl).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            String body = "out_trade_no=" + URLEncoder.encode(tradeNo, "UTF-8")
                    + "&total_amount=" + URLEncoder.encode(String.valueOf(order.get("total_amount")), "UTF-8")
                    + "&trade_status=TRADE_SUCCESS";
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            if (c.getResponseCode() != 200) throw new IllegalStateException("notify refused: " + c.getResponseCode());
            c.disconnect();
        } catch (Exception e) {
            result.put("resultStatus", "4000");
            result.put("memo", String.valueOf(e.getMessage()));
            result.put("result", "");
            return result;
        }
        result.put("resultStatus", "9000");
        result.put("memo", "");
        result.put("result", "{\"alipay_trade_app_pay_response\":{\"out_trade_no\":\"" + tradeNo + "\"}}");
        return result;
    }

    private static Map<String, String> parse(String orderInfo) {
        Map<String, String> map = new HashMap<>();
        if (orderInfo == null) return map;
        for (String pair : orderInfo.split("&")) {
            int i = pair.indexOf('=');
            if (i <= 0) continue;
            try {
                map.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            } catch (Exception ignored) {
            }
        }
        return map;
    }
}
