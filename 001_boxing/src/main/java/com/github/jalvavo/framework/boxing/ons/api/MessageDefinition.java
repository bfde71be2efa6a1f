/*
 * Describes a message by topic, tag and description for implementers to supply.
 */
package com.github.jalvavo.framework.boxing.ons.api;

public interface MessageDefinition {
    String getTopic();

    String getTag();

    String getDesc();
}
