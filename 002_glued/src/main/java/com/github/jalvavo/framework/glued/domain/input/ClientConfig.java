/*
 * Carries a client's platform name, app key and secret, redirect URI and optional Alipay public
 * key. The plain getters and setters store values without checks, so the required fields named in
 * the field docs are not enforced here.
 */
package com.github.jalvavo.framework.glued.domain.input;

import lombok.ToString;

/**
 * callSuper adds Object's toString, the class name and hash code, ahead of the field list.
 */
@ToString(callSuper = true)
public class ClientConfig {
    /**
     * 必填-微博/QQ/Apple/微信
     */
    private String platform;
    /**
     * 必填- appKey
     */
    private String appKey;
    /**
     * 必填- appSecret
     */
    private String appSecret;
    /**
     * 回调路径
     */
    private String redirectUri;
    /**
     * 支付宝需要-公钥
     */
    private String alipayPublicKey;
    // setter getter

    public String getPlatform() {
        return platform;
    }
    public String getAppKey() {
        return appKey;
    }
    public String getAppSecret() {
        return appSecret;
    }
    public String getRedirectUri() {
        return redirectUri;
    }
    /**
     * Stays null unless set; only Alipay needs it.
     */
    public String getAlipayPublicKey() {
        return alipayPublicKey;
    }
    public void setPlatform(String platform) {
        this.platform = platform;
    }
    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }
    public void setRedirectUri(String redirectUri) {
        this.redirectUri = redirectUri;
    }
    public void setAlipayPublicKey(String alipayPublicKey) {
        this.alipayPublicKey = alipayPublicKey;
    }
}
