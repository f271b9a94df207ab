/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.core.annotation;

/**
 * A class named in annotation metadata, kept by name so that the class need not be loadable.
 */
public final class AnnotationClassValue {
    private final String name;

    public AnnotationClassValue(Class<?> type) {
        this(type.getName());
    }

    public AnnotationClassValue(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
