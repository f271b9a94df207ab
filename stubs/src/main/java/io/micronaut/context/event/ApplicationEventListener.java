/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.context.event;

import java.util.EventListener;

/**
 * A bean that receives the published events of its type.
 *
 * @param <E> the event type
 */
public interface ApplicationEventListener<E> extends EventListener {

    void onApplicationEvent(E event);
}
