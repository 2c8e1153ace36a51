/*
 * Stand-in for the Alipay SDK's AuthTask, which no registry serves (README: "Stand-ins"). The
 * payment service is not rebuilt: every auth answers not authorised (resultStatus 6001, cancelled).
 * Only a test's own call to answerForTests sets another answer.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static Map<String, String> testAnswer;

    public AuthTask(Activity activity) {
    }

    /** For tests only: the answer that authV2 gives from now on (null for the default). */
    public static void answerForTests(Map<String, String> answer) {
        testAnswer = answer;
    }

    /** Blocks like the real service would, and answers with resultStatus, result and memo. */
    public Map<String, String> authV2(String orderInfo, boolean showLoading) {
        if (testAnswer != null) {
            return new HashMap<>(testAnswer);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付宝服务不可用");
        return result;
    }
}
