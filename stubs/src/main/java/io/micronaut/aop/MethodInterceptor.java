/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.aop;

/**
 * Intercepts method calls.
 *
 * @param <T> the intercepted type
 * @param <R> the result type
 */
public interface MethodInterceptor<T, R> extends Interceptor<T, R> {

    /**
     * @param context the call
     * @return the call's result
     */
    R intercept(MethodInvocationContext<T, R> context);
}
