/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.aop;

import io.micronaut.core.order.Ordered;

/**
 * Intercepts calls.
 *
 * @param <T> the intercepted type
 * @param <R> the result type
 */
public interface Interceptor<T, R> extends Ordered {
}
