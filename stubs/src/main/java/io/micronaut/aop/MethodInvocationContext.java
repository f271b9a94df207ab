/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.aop;

import java.lang.reflect.Method;

/**
 * A method call that an interceptor may let proceed.
 *
 * @param <T> the intercepted type
 * @param <R> the result type
 */
public interface MethodInvocationContext<T, R> {

    /**
     * @return the method called
     */
    Method getTargetMethod();

    /**
     * @return the result of the method's own body
     */
    R proceed();
}
