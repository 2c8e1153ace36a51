/*
 * Gson-mapped reply from the event upload. EventReporter keeps a batch on disk whenever code is
 * nonzero.
 */
package com.zennevel.baselibrary.sensors;

public class ReportResponse {
    private String msg;
    private int code;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "ReportResponse{" +
                "msg='" + msg + '\'' +
                ", code='" + code + '\'' +
                '}';
    }
}
