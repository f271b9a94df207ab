/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.core.order;

/**
 * A type whose instances can be ordered. No member of it is called here.
 */
public interface Ordered {
}
