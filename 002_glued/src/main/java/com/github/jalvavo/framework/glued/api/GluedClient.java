/*
 * Declares a login client contract: return a String for the authorization page, obtain an
 * AuthToken, and fetch the user's UserInfo.
 */
package com.github.jalvavo.framework.glued.api;

import com.alipay.api.AlipayApiException;
import com.github.jalvavo.framework.glued.common.exception.GluedException;
import com.github.jalvavo.framework.glued.domain.out.AuthToken;
import com.github.jalvavo.framework.glued.domain.out.UserInfo;

import java.io.IOException;

/**
 * userInfo also declares the Alipay SDK's AlipayApiException, so every caller must catch or
 * rethrow it.
 */
public interface GluedClient {

    /**
     * 引导至授权页 (auth_code)
     * @throws GluedException
     */
    String authorize() throws GluedException;

    /**
     * 得到 access_token
     */
    AuthToken accessToken() throws Exception;

    /**
     * 获取userInfo
     * @throws GluedException
     */
    UserInfo userInfo() throws GluedException, IOException, AlipayApiException;
}
