/*
 * Restarts the container with two properties and the environment names "test" and "cloud". It then
 * checks that the Spring Environment the context returns is the container's MicronautEnvironment
 * bean. It also checks that this environment answers property, placeholder and profile queries
 * from that setup.
 */
package io.micronaut.spring.context;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.micronaut.spring.context.env.MicronautEnvironment;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.core.env.Environment;
import org.springframework.core.env.Profiles;

class EnvironmentTest extends ContainerTest {

    @Test
    void theSpringEnvironmentReadsTheContainersPropertiesAndNames() {
        Map<String, Object> properties = new HashMap<>();
        properties.put("greeting", "hello");
        properties.put("port", "8080");
        // start() stops the container ContainerTest opened and replaces both container and spring,
        // so the assertSame below compares against the new container's bean.
        Environment environment = start(properties, "test", "cloud").getEnvironment();
        assertSame(container.getBean(MicronautEnvironment.class), environment);
        assertEquals("hello", environment.getProperty("greeting"));
        // The property is stored as the String "8080" and must convert to the Integer 8080.
        assertEquals(8080, environment.getProperty("port", Integer.class));
        assertEquals("fallback", environment.getProperty("missing", "fallback"));
        assertTrue(environment.containsProperty("port"));
        assertEquals("hello world", environment.resolvePlaceholders("${greeting} world"));
        // A missing key with no default throws IllegalStateException instead of returning null.
        assertThrows(IllegalStateException.class, () -> environment.getRequiredProperty("missing"));
        // The environment names become the active profiles, in the order they were passed to
        // start().
        assertArrayEquals(new String[] {"test", "cloud"}, environment.getActiveProfiles());
        assertTrue(environment.acceptsProfiles(Profiles.of("cloud")));
        assertFalse(environment.acceptsProfiles(Profiles.of("prod")));
    }
}
