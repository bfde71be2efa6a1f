/*
 * Runs the Weibo flow against a local WeiboApiStub that starts once on a free port, with
 * glued.weibo.api pointing the clients at it. The tests check the authorize URL, a
 * code-to-token-to-user round trip, and that each failure surfaces as GluedException.
 */
package com.github.jalvavo.framework.glued.core;

import com.github.jalvavo.framework.glued.common.exception.GluedException;
import com.github.jalvavo.framework.glued.domain.input.*;
import com.github.jalvavo.framework.glued.domain.out.AuthToken;
import com.github.jalvavo.framework.glued.stubs.WeiboApiStub;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class GluedCallbackClientTest {

    @BeforeAll
    static void startStub() throws Exception {
        // Port 0 lets the system pick a free port; the property must be set before any
        // WeiboGluedClient is built, because each instance reads it on construction.
        System.setProperty("glued.weibo.api", "http://127.0.0.1:" + WeiboApiStub.start(0).getAddress().getPort());
    }

    /**
     * Fills the shared fields for either input subtype; the redirect URI contains slashes and a
     * question mark so that its encoding is checked.
     */
    private static <T extends ClientConfig> T weibo(T config) {
        config.setPlatform("weibo");
        config.setAppKey("key");
        config.setRedirectUri("http://a/b?c");
        return config;
    }

    private static AuthToken callback(String code) {
        AccessTokenClient input = weibo(new AccessTokenClient());
        input.setCode(code);
        return new GluedCallbackClient().authorize(input);
    }

    private static String nickname(AuthToken token) throws Exception {
        UserInfoClient input = weibo(new UserInfoClient());
        input.setAccessToken(token.getAccessToken());
        input.setOpenId(token.getOpenId());
        return GluedCallbackClient.gluedClient(input).userInfo().getNickname();
    }

    @Test
    void authorizeUrl() {
        assertTrue(GluedCallbackClient.gluedClient(weibo(new ClientConfig())).authorize()
                .endsWith("/oauth2/authorize?client_id=key&redirect_uri=http%3A%2F%2Fa%2Fb%3Fc&response_type=code"));
    }

    @Test
    void callbackCodeGivesTokenThenUser() throws Exception {
        AuthToken a = callback("code-a");
        AuthToken b = callback("code-b");
        assertTrue(a.getExpireIn() > System.currentTimeMillis());
        // The stub derives uid from the code's hash, so two different codes must give different
        // openIds.
        assertNotEquals(a.getOpenId(), b.getOpenId());
        assertEquals("code-a", nickname(a));
        assertEquals("code-b", nickname(b));
    }

    @Test
    void failuresEndInGluedException() {
        ClientConfig qq = weibo(new ClientConfig());
        qq.setPlatform("qq");
        assertThrows(GluedException.class, () -> GluedCallbackClient.gluedClient(qq));
        // With an empty code the stub answers 400 with the error text miss auth code, which send
        // turns into the exception message.
        assertEquals("miss auth code", assertThrows(GluedException.class, () -> callback("")).getMessage());
        // The stub never issued this token, so it answers 400 and userInfo throws.
        assertThrows(GluedException.class, () -> nickname(new AuthToken("unknown", 0, "1")));
    }
}
