/*
 * Collects the four string values sent with an authorization request. Each setter returns this, so
 * the values can be set in one chained expression, as in new ZMAuthBody().setUser_id(a).setKey(b).
 */
package com.zennevel.fittingroom.domain.model.order;

public class ZMAuthBody {

    private String user_id;//	用户id
    private String key;//	芝麻信用key
    private String auth_code;//	支付宝auth_code
    /**
     * Unlike the fields above, it has no inline note; it is read and written through its own
     * getter and setter.
     */
    private String ali_user_id;

    public String getUser_id() {
        return user_id;
    }

    public ZMAuthBody setUser_id(String user_id) {
        this.user_id = user_id;
        return this;
    }

    public String getKey() {
        return key;
    }

    public ZMAuthBody setKey(String key) {
        this.key = key;
        return this;
    }

    public String getAuth_code() {
        return auth_code;
    }

    public ZMAuthBody setAuth_code(String auth_code) {
        this.auth_code = auth_code;
        return this;
    }

    public String getAli_user_id() {
        return ali_user_id;
    }

    public ZMAuthBody setAli_user_id(String ali_user_id) {
        this.ali_user_id = ali_user_id;
        return this;
    }

    /**
     * Prints all four fields in quotes; a field that was never set shows as 'null', for example
     * user_id='null'.
     */
    @Override
    public String toString() {
        return "ZMAuthBody{" +
                "user_id='" + user_id + '\'' +
                ", key='" + key + '\'' +
                ", auth_code='" + auth_code + '\'' +
                ", ali_user_id='" + ali_user_id + '\'' +
                '}';
    }
}
