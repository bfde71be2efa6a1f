/*
 * Declares an empty class with no fields, methods or state.
 */
package com.github.jalvavo.framework.glued.common.config;

public class ScopeConfig {
}
