/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.context;

import io.micronaut.context.env.Environment;

import java.util.Map;

/**
 * The container: its beans, its environment and its lifecycle.
 */
public interface ApplicationContext extends BeanContext {

    /**
     * @param properties the configuration
     * @param environmentNames the environment's names
     * @return a started container
     */
    static ApplicationContext run(Map<String, Object> properties, String... environmentNames) {
        return new DefaultBeanContext(properties, environmentNames).start();
    }

    Environment getEnvironment();

    /**
     * Loads the bean definitions and publishes a StartupEvent; does nothing while running.
     *
     * @return this container
     */
    ApplicationContext start();

    /**
     * Publishes a ShutdownEvent and drops the singletons; does nothing unless running.
     *
     * @return this container
     */
    ApplicationContext stop();

    boolean isRunning();
}
