/*
 * Checks that the Spring context's lifecycle methods act on the container. close stops the
 * container, leaves the context inactive and makes bean lookups throw. stop and start stop the
 * container and then run it again.
 */
package io.micronaut.spring.context;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LifecycleTest extends ContainerTest {

    @Test
    void theContextIsActiveUntilCloseStopsTheContainer() {
        assertTrue(spring.isActive());
        assertTrue(spring.isRunning());
        spring.close();
        assertFalse(container.isRunning());
        assertFalse(spring.isActive());
        assertFalse(spring.isRunning());
        // After close, a bean lookup is expected to throw IllegalStateException rather than return
        // a bean.
        assertThrows(IllegalStateException.class, () -> spring.getBean("conversionService"));
    }

    @Test
    void stopAndStartActOnTheContainer() {
        spring.stop();
        assertFalse(container.isRunning());
        spring.start();
        assertTrue(container.isRunning());
        // After start, the context must report itself active again, unlike after close.
        assertTrue(spring.isActive());
    }
}
