/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.context.event;

/**
 * Publishes events to the container's listeners.
 */
public interface ApplicationEventPublisher {

    /**
     * @param event handed to each ApplicationEventListener whose event type fits it
     */
    void publishEvent(Object event);
}
