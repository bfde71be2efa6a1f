/*
 * Extends ClientConfig with token data (an access token, its expiry and an openId), so one object
 * carries both app credentials and token state.
 */
package com.github.jalvavo.framework.glued.domain.input;

import lombok.ToString;

/**
 * callSuper makes toString print ClientConfig's fields first.
 */
@ToString(callSuper = true)
public class UserInfoClient extends ClientConfig {
    /**
     * QQ/Apple/微信需要-accessToken的值
     */
    private String accessToken;
    /**
     * QQ/Apple/微信需要-accessToken失效的时间
     */
    private long expireIn;
    /**
     * QQ/微信需要-openId
     */
    private String openId;

    public String getAccessToken() {
        return accessToken;
    }
    /**
     * Primitive long, so an unset expiry reads as 0.
     */
    public long getExpireIn() {
        return expireIn;
    }
    public String getOpenId() {
        return openId;
    }
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
    public void setExpireIn(long expireIn) {
        this.expireIn = expireIn;
    }
    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
