/*
 * Holds temporary storage credentials: an access key id and secret, a security token and an
 * expiration string, each with a getter and a setter.
 */
package com.zennevel.fittingroom.data.internal.model.facerebuild;

public class OSSTokenWrapper {
    /**
     * With Gson's default naming these fields map to JSON keys spelled exactly as here, capitals
     * included.
     */
    private String AccessKeySecret;
    private String SecurityToken;
    /**
     * Expiration is kept as the raw string; nothing here parses or checks it.
     */
    private String Expiration;
    private String AccessKeyId;

    public OSSTokenWrapper(String accessKeySecret, String securityToken, String expiration, String accessKeyId) {
        AccessKeySecret = accessKeySecret;
        SecurityToken = securityToken;
        Expiration = expiration;
        AccessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }
}
