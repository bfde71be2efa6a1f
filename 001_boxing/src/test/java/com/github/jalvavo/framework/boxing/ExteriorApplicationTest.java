/*
 * Starts the Spring context with command-line arguments under horse.framework.ons and checks that
 * ONSProperties binds all five settings by comparing it with its generated toString.
 */
package com.github.jalvavo.framework.boxing;

import com.github.jalvavo.framework.boxing.ons.core.ONSProperties;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest(args = {"--horse.framework.ons.enable=true", "--horse.framework.ons.namesrv-addr=a:9876",
        "--horse.framework.ons.accesskey=b", "--horse.framework.ons.secret-key=c", "--horse.framework.ons.group-id=d"})
class ExteriorApplicationTest {
    @Autowired
    private ONSProperties properties;

    @Test
    void bindsOnsSettings() {
        // The expected string fixes the field names and their order, so renaming or reordering a
        // field in ONSProperties fails this test even if binding still works.
        assertEquals("ONSProperties(enable=true, namesrvAddr=a:9876, accesskey=b, secretKey=c, groupId=d)",
                properties.toString());
    }
}
