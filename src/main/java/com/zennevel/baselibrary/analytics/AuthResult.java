package com.zennevel.baselibrary.analytics;

import java.util.Map;

/**
 * What Alipay's auth call answered: its status ("9000" when the user authorised) and, from the
 * result's "key=value" pairs joined by "&", the auth code and the Alipay user id.
 */
public class AuthResult {

    private final String resultStatus;
    private String authCode;
    private String aliUserId;

    /**
     * removeBrackets strips the quotes that may stand round each value.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            int equals = pair.indexOf('=');
            if (equals < 0) {
                continue;
            }
            String value = pair.substring(equals + 1);
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            String key = pair.substring(0, equals);
            if ("auth_code".equals(key)) {
                authCode = value;
            } else if ("user_id".equals(key)) {
                aliUserId = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAliUserId() {
        return aliUserId;
    }
}
