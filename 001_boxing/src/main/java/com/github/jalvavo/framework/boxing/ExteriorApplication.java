/*
 * Boots the Spring application; component scanning and auto-configuration start from this package
 * downward.
 */
package com.github.jalvavo.framework.boxing;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 对外接口应用
 *
 */
@SpringBootApplication
public class ExteriorApplication {
    public static void main(String[] args) {
        // Builds the context from this class and runs it with the command-line arguments.
        new SpringApplication(ExteriorApplication.class).run(args);
    }
}
