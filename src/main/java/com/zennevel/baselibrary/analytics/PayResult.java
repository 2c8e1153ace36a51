package com.zennevel.baselibrary.analytics;

import java.util.Map;

/**
 * What Alipay's pay call answered: its status ("9000" is paid), result and memo.
 */
public class PayResult {

    private final String resultStatus;
    private final String result;
    private final String memo;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * The memo, which tells why a pay failed; the result where there is no memo.
     */
    public String getResultInfo() {
        return memo != null && !memo.isEmpty() ? memo : result;
    }
}
