/*
 * Holds connection and group settings bound from configuration under the horse.framework.ons
 * prefix; Lombok generates the accessors the binding uses.
 */
package com.github.jalvavo.framework.boxing.ons.core;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 阿里ONS 配置
 *
 */
@Component
@ConfigurationProperties(prefix = "horse.framework.ons")
@Data
public class ONSProperties {
    /**
     * Stays false unless configured, since a primitive boolean defaults to false.
     */
    private boolean enable;
    private String namesrvAddr;
    private String accesskey;
    private String secretKey;
    private String groupId;
}
