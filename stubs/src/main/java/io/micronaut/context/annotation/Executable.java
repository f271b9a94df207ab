/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.context.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a method that the container may call. No member of it is called here.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Executable {
}
