/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.context.event;

import java.util.EventListener;

/**
 * A bean that receives each bean of its type once it is created.
 *
 * @param <T> the bean type
 */
public interface BeanCreatedEventListener<T> extends EventListener {

    /**
     * @param event the created bean
     * @return the bean to use in its place
     */
    T onCreated(BeanCreatedEvent<T> event);
}
