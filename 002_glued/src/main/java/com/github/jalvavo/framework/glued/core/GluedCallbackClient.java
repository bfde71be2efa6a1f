/*
 * Turns a callback auth code into a token: it picks the platform client that matches the config,
 * asks that client for an access token, and rewraps any other failure as GluedException so callers
 * catch a single type.
 */
package com.github.jalvavo.framework.glued.core;

import com.github.jalvavo.framework.glued.api.CallbackClient;
import com.github.jalvavo.framework.glued.api.GluedClient;
import com.github.jalvavo.framework.glued.common.exception.GluedException;
import com.github.jalvavo.framework.glued.domain.input.AccessTokenClient;
import com.github.jalvavo.framework.glued.domain.input.ClientConfig;
import com.github.jalvavo.framework.glued.domain.out.AuthToken;

public class GluedCallbackClient implements CallbackClient {

    /**
     * 按 platform 取平台的客户端
     */
    public static GluedClient gluedClient(ClientConfig config) {
        // The match is exact and case-sensitive, and weibo is the only platform known; a null
        // platform also reaches the throw.
        if ("weibo".equals(config.getPlatform())) {
            return new WeiboGluedClient(config);
        }
        throw new GluedException("unknown platform: " + config.getPlatform());
    }

    @Override
    public AuthToken authorize(AccessTokenClient inputClient) {
        try {
            return gluedClient(inputClient).accessToken();
        } catch (GluedException e) {
            // Rethrown unchanged so that its message, such as Weibo's error text, is not wrapped a
            // second time.
            throw e;
        } catch (Exception e) {
            throw new GluedException(e.getMessage(), e);
        }
    }
}
