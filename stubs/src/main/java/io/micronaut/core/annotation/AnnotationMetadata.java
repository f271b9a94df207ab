/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.core.annotation;

import java.util.Optional;

/**
 * The annotations of a bean, an argument or a method, held by name.
 */
public interface AnnotationMetadata {

    /**
     * @param annotation the annotation's name
     * @return whether the annotation is declared or inherited
     */
    boolean hasAnnotation(String annotation);

    /**
     * @param annotation the annotation's name
     * @return whether the annotation is present, directly or as a stereotype
     */
    boolean hasStereotype(String annotation);

    /**
     * @param annotation the annotation's or stereotype's name
     * @param member the member's name
     * @return the member's value, if the annotation holds one
     */
    Optional<Object> getValue(String annotation, String member);
}
