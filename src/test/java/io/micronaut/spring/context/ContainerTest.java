package io.micronaut.spring.context;

import io.micronaut.context.ApplicationContext;

import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;

/**
 * Starts a container for each test and stops it afterwards.
 */
abstract class ContainerTest {
    ApplicationContext container;
    MicronautApplicationContext spring = start(Collections.emptyMap());

    /**
     * Stops the running container and starts another.
     */
    MicronautApplicationContext start(Map<String, Object> properties, String... environmentNames) {
        stop();
        container = ApplicationContext.run(properties, environmentNames);
        return spring = container.getBean(MicronautApplicationContext.class);
    }

    @AfterEach
    void stop() {
        if (container != null) {
            container.stop();
        }
    }
}
