/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.core.annotation;

import java.util.Map;

/**
 * An annotation held as a member of another annotation: its name and its members' values.
 */
public final class AnnotationValue {
    private final String annotationName;
    private final Map<String, Object> values;

    public AnnotationValue(String annotationName, Map<String, Object> values) {
        this.annotationName = annotationName;
        this.values = values;
    }

    public Map<String, Object> getValues() {
        return values;
    }

    @Override
    public String toString() {
        return "@" + annotationName + values;
    }
}
