/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.core.type;

import io.micronaut.core.annotation.AnnotationMetadata;

/**
 * A constructor, method or type argument: its type, name, annotations and type parameters.
 *
 * @param <T> the argument's type
 */
public final class Argument<T> {
    private final Class<T> type;
    private final String name;
    private final AnnotationMetadata annotationMetadata;
    private final Argument<?>[] typeParameters;

    private Argument(Class<T> type, String name, AnnotationMetadata annotationMetadata, Argument<?>[] typeParameters) {
        this.type = type;
        this.name = name;
        this.annotationMetadata = annotationMetadata;
        this.typeParameters = typeParameters;
    }

    public static <T> Argument<T> of(Class<T> type, String name) {
        return new Argument<>(type, name, null, null);
    }

    public static <T> Argument<T> of(Class<T> type, String name, Argument<?>[] typeParameters) {
        return new Argument<>(type, name, null, typeParameters);
    }

    /**
     * @param type the type
     * @param name the name
     * @param annotationMetadata the annotations, or null for none
     * @param typeParameters the type parameters, or null for none
     * @param <T> the type
     * @return the argument
     */
    public static <T> Argument<T> of(Class<T> type, String name, AnnotationMetadata annotationMetadata, Argument<?>... typeParameters) {
        return new Argument<>(type, name, annotationMetadata, typeParameters);
    }

    public Class<T> getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * @return the annotations, or null for none
     */
    public AnnotationMetadata getAnnotationMetadata() {
        return annotationMetadata;
    }

    /**
     * @return the type parameters, or null for none
     */
    public Argument<?>[] getTypeParameters() {
        return typeParameters;
    }
}
