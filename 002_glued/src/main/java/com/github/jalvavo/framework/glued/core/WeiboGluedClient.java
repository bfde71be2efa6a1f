/*
 * Talks to Weibo's OAuth2 API for one ClientConfig: it builds the browser authorize URL, trades a
 * callback code for a token, and fetches the user profile. All calls go through one shared
 * HttpClient and the send helper, which turns HTTP errors into GluedException. The base URL comes
 * from the glued.weibo.api system property and is read when each instance is built, so tests can
 * point it at a local server.
 */
package com.github.jalvavo.framework.glued.core;

import com.alibaba.fastjson.JSONObject;
import com.github.jalvavo.framework.glued.api.GluedClient;
import com.github.jalvavo.framework.glued.common.adaptation.WeiboAuthToken;
import com.github.jalvavo.framework.glued.common.exception.GluedException;
import com.github.jalvavo.framework.glued.domain.input.AccessTokenClient;
import com.github.jalvavo.framework.glued.domain.input.ClientConfig;
import com.github.jalvavo.framework.glued.domain.input.UserInfoClient;
import com.github.jalvavo.framework.glued.domain.out.AuthToken;
import com.github.jalvavo.framework.glued.domain.out.UserInfo;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import static java.net.URLEncoder.encode;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * 微博登录
 */
public class WeiboGluedClient implements GluedClient {
    private static final HttpClient HTTP = HttpClient.newHttpClient();
    private final String api = System.getProperty("glued.weibo.api", "https://api.weibo.com");
    private final ClientConfig config;

    public WeiboGluedClient(ClientConfig config) {
        this.config = config;
    }

    @Override
    public String authorize() {
        return api + "/oauth2/authorize?client_id=" + config.getAppKey()
                + "&redirect_uri=" + encode(config.getRedirectUri(), UTF_8) + "&response_type=code";
    }

    @Override
    public AuthToken accessToken() {
        // The config must be an AccessTokenClient; a plain ClientConfig throws ClassCastException
        // here, which GluedCallbackClient.authorize wraps as GluedException.
        AccessTokenClient input = (AccessTokenClient) config;
        // The code and the redirect URI are URL-encoded; the request is a POST with an empty body
        // and the parameters in the query.
        WeiboAuthToken token = send(HttpRequest.newBuilder(URI.create(api + "/oauth2/access_token?client_id="
                + input.getAppKey() + "&client_secret=" + input.getAppSecret() + "&grant_type=authorization_code&code="
                + encode(input.getCode(), UTF_8) + "&redirect_uri=" + encode(input.getRedirectUri(), UTF_8)))
                .POST(HttpRequest.BodyPublishers.noBody())).toJavaObject(WeiboAuthToken.class);
        // Expiry becomes an absolute epoch time in milliseconds: with expires_in 86400 it is the
        // current time plus 86,400,000.
        return new AuthToken(token.getAccess_token(), System.currentTimeMillis() + token.getExpires_in() * 1000,
                token.getUid());
    }

    @Override
    public UserInfo userInfo() {
        // Needs a UserInfoClient config; the access token and openId usually come from the
        // AuthToken that accessToken returned.
        UserInfoClient input = (UserInfoClient) config;
        JSONObject user = send(HttpRequest.newBuilder(URI.create(api + "/2/users/show.json?access_token="
                + input.getAccessToken() + "&uid=" + input.getOpenId())));
        // Weibo's idstr, screen_name and avatar_large are copied to openId, nickname and avatar
        // before the JSON is mapped to UserInfo; the original keys stay in place.
        user.put("openId", user.get("idstr"));
        user.put("nickname", user.get("screen_name"));
        user.put("avatar", user.get("avatar_large"));
        return user.toJavaObject(UserInfo.class);
    }

    /**
     * 微博以 4xx 和 error 答错
     */
    private JSONObject send(HttpRequest.Builder request) {
        try {
            var response = HTTP.send(request.build(), HttpResponse.BodyHandlers.ofString());
            JSONObject body = JSONObject.parseObject(response.body());
            // The body is parsed before the status check so that the error field of any 4xx or 5xx
            // reply becomes the exception message.
            if (response.statusCode() >= 400) {
                throw new GluedException(body.getString("error"));
            }
            return body;
        } catch (IOException | InterruptedException e) {
            // Network failures and interrupts both become GluedException, and the cause is kept.
            throw new GluedException("请求微博失败", e);
        }
    }
}
