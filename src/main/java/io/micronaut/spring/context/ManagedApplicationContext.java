package io.micronaut.spring.context;

import org.springframework.context.ConfigurableApplicationContext;

/**
 * A Spring application context whose lifecycle the container manages.
 */
public interface ManagedApplicationContext extends ConfigurableApplicationContext {
}
