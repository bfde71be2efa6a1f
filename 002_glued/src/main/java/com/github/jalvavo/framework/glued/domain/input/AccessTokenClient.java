/*
 * Input for the token exchange: a ClientConfig plus the code the platform sent back to the
 * callback; toString includes the parent's fields.
 */
package com.github.jalvavo.framework.glued.domain.input;

import lombok.ToString;

@ToString(callSuper = true)
public class AccessTokenClient extends ClientConfig {
    /**
     * 必填-回调带回的 auth_code
     */
    private String code;

    public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }
}
