/*
 * Holds Weibo access-token data; @Data generates getters, setters, equals, hashCode and toString
 * for these snake_case fields.
 */
package com.github.jalvavo.framework.glued.common.adaptation;

import lombok.Data;

@Data
public class WeiboAuthToken {
    private String access_token;
    private String remind_in;
    // accessToken 的过期时间
    private long expires_in;
    // 用户的 ID
    private String uid;
    // 授权的权限范围
    private String scope;
    // 用户是否已完成实名认证
    private String isRealName;

}
