/*
 * Serializable delivery address that stores snake_case strings and an integer flag, with
 * friendlier accessors layered over the same fields. getAddress/setAddress alias detail,
 * getMobile/setMobile convert the mobile between string and long, and isDefault/setDefault
 * translate is_default between 1/0 and boolean. Both accessor styles read and write the same
 * fields, so a value set through one is seen through the other.
 */
package com.zennevel.fittingroom.domain.model.order;

import java.io.Serializable;

public class Address implements Serializable{
    /**
     * Changing this value makes previously serialized Address objects fail to deserialize.
     */
    private static final long serialVersionUID = 4173931652487662738L;
    String city_name;
    String create_time;
    String detail;
    String district_name;
    int id;
    int is_default;
    String province_name;
    String receiver_mobile;
    String receiver_name;
    String update_time;
    int user_id;
    String zip_code;

    public int getId() {
        return id;
    }

    /**
     * Returns the same field as getDetail; setAddress and setDetail both write it.
     */
    public String getAddress() {
        return detail;
    }

    public void setAddress(String address) {
        this.detail = address;
    }

    /**
     * Parses the stored string with Long.decode, so a null mobile throws NullPointerException and
     * a non-numeric one throws NumberFormatException; callers must handle both.
     */
    public Long getMobile() {
        return Long.decode(receiver_mobile);
    }

    /**
     * Stores the decimal form of the number, e.g. 12345L becomes "12345", which getMobile parses
     * back to 12345.
     */
    public void setMobile(long mobile) {
        this.receiver_mobile = String.valueOf(mobile);
    }

    public String getReceiver() {
        return receiver_name;
    }

    public void setReceiver(String receiver) {
        this.receiver_name = receiver;
    }

    /**
     * Only exactly 1 counts as default, so any other value stored through the constructor or
     * setIs_default reads as false.
     */
    public boolean isDefault() {
        return is_default == 1;
    }
    public void setDefault(boolean isDefault){
        this.is_default = isDefault ? 1 : 0;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDetail() {
        return detail;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public int getIs_default() {
        return is_default;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getZip_code() {
        return zip_code;
    }

    /**
     * Takes every field in declaration order, with is_default passed as the raw integer flag
     * rather than a boolean.
     */
    public Address(String city_name, String create_time, String detail, String district_name, int id, int is_default, String province_name, String receiver_mobile, String receiver_name, String update_time, int user_id, String zip_code) {
        this.city_name = city_name;
        this.create_time = create_time;
        this.detail = detail;
        this.district_name = district_name;
        this.id = id;
        this.is_default = is_default;
        this.province_name = province_name;
        this.receiver_mobile = receiver_mobile;
        this.receiver_name = receiver_name;
        this.update_time = update_time;
        this.user_id = user_id;
        this.zip_code = zip_code;
    }

    /**
     * Leaves every field at its default: strings are null and ids are zero, so isDefault is false
     * and getMobile throws until a mobile is set.
     */
    public Address() {
    }

    /**
     * Stores the raw flag without normalising it; isDefault treats only 1 as true.
     */
    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setReceiver_mobile(String receiver_mobile) {
        this.receiver_mobile = receiver_mobile;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setZip_code(String zip_code) {
        this.zip_code = zip_code;
    }
}
