/*
 * Declares one operation that turns an AccessTokenClient input into an AuthToken result.
 */
package com.github.jalvavo.framework.glued.api;

import com.github.jalvavo.framework.glued.domain.input.AccessTokenClient;
import com.github.jalvavo.framework.glued.domain.out.AuthToken;

public interface CallbackClient {

    AuthToken authorize(AccessTokenClient inputClient);
}
