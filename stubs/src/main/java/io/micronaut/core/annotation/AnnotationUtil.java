/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.core.annotation;

import io.micronaut.core.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Builds the maps and lists that annotation metadata is made of.
 */
public final class AnnotationUtil {
    private AnnotationUtil() {
    }

    /**
     * @param keyValues keys and values, alternating
     * @return an unmodifiable map of them, in order
     */
    public static Map<String, Object> internMapOf(Object... keyValues) {
        return Collections.unmodifiableMap(CollectionUtils.mapOf(keyValues));
    }

    /**
     * @param values the names
     * @return an unmodifiable list of them, in order
     */
    public static List<String> internListOf(Object... values) {
        List<String> list = new ArrayList<>();
        for (Object value : values) {
            list.add(value.toString());
        }
        return Collections.unmodifiableList(list);
    }
}
