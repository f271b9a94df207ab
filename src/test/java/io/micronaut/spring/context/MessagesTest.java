/*
 * Checks message lookup through the context. With GreetingMessages registered, "greeting" formats
 * with its argument. A context built with a null final argument must fall back to Spring's
 * default-message rules.
 */
package io.micronaut.spring.context;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.springframework.context.NoSuchMessageException;

class MessagesTest extends ContainerTest {
    private final Object[] ann = {"Ann"};

    @Test
    void messagesComeFromTheMessageSourceBean() {
        assertEquals("Hello Ann", spring.getMessage("greeting", ann, Locale.ENGLISH));
    }

    @Test
    void withoutAMessageSourceBeanSpringsDefaultsApply() {
        // This second context reuses the container, environment and bean factory, but passes null
        // as its last argument.
        MicronautApplicationContext bare = new MicronautApplicationContext(container, spring.getEnvironment(), spring.getBeanFactory(), spring, null);
        // The given default pattern is formatted with the arguments, so "Hi {0}" with "Ann" gives
        // "Hi Ann".
        assertEquals("Hi Ann", bare.getMessage("greeting", ann, "Hi {0}", Locale.ENGLISH));
        // Without a default message, a lookup that finds no message throws NoSuchMessageException.
        assertThrows(NoSuchMessageException.class, () -> bare.getMessage("greeting", ann, Locale.ENGLISH));
    }
}
