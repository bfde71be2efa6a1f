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
@Builder(builderClassName = "UserInfoBuilder")
@NoArgsConstructor
@AllArgsConstructor
public class UserInfo {
    /**
     * 授权用户的 openId
     */
    private String openId;

    /**
     * 授权用户的 昵称
     */
    private String nickname;

    /**
     * 授权用户的 性别
     */
    private String gender;

    /**
     * 授权用户的 所在省
     */
    private String province;

    /**
     * 授权用户的 所在市
     */
    private String city;

    /**
     * 授权用户的 所在地
     */
    private String location;

    /**
     * 授权用户的 头像
     */
    private String avatar;

}
