package com.zennevel.baselibrary.analytics;

import java.util.Map;

/**
 * What Alipay's auth call answered: its status, "9000" when the user authorised.
 */
public class AuthResult {

    private final String resultStatus;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
