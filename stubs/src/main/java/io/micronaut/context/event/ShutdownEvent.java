/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.context.event;

import io.micronaut.context.BeanContext;

import java.util.EventObject;

/**
 * The container is stopping.
 */
public class ShutdownEvent extends EventObject {

    public ShutdownEvent(BeanContext source) {
        super(source);
    }
}
