package com.github.jalvavo.framework.glued.domain.out;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * @description: 输出类
 */

@Getter
@Setter
@Builder(builderClassName = "AuthTokenBuilder")
@NoArgsConstructor
@AllArgsConstructor
public class AuthToken {
    /**
     * 获取到的 accessToken
     */
    private String accessToken;
    /**
     * accessToken 失效的时间戳
     */
    private long expireIn;

    /**
     * openId
     */
    private String openId;

}
