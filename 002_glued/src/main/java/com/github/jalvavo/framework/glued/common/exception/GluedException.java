/*
 * Unchecked exception that the glued login code throws for every failure, with or without a cause.
 */
package com.github.jalvavo.framework.glued.common.exception;

/**
 * 第三方登录异常
 */
public class GluedException extends RuntimeException {

    public GluedException(String message) {
        super(message);
    }

    public GluedException(String message, Throwable cause) {
        super(message, cause);
    }
}
