/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.core.convert;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

/**
 * Converts a value to its own type or a supertype, anything to String, and a String to a boxed
 * primitive or to the Class it names.
 */
public class DefaultConversionService implements ConversionService<DefaultConversionService> {
    private static final Map<Class<?>, Function<String, Object>> FROM_STRING = new HashMap<>();

    static {
        FROM_STRING.put(Integer.class, Integer::valueOf);
        FROM_STRING.put(Long.class, Long::valueOf);
        FROM_STRING.put(Short.class, Short::valueOf);
        FROM_STRING.put(Byte.class, Byte::valueOf);
        FROM_STRING.put(Double.class, Double::valueOf);
        FROM_STRING.put(Float.class, Float::valueOf);
        FROM_STRING.put(Boolean.class, text -> {
            if (!"true".equalsIgnoreCase(text) && !"false".equalsIgnoreCase(text)) {
                throw new IllegalArgumentException("Not a boolean: " + text);
            }
            return Boolean.valueOf(text);
        });
        FROM_STRING.put(Character.class, text -> {
            if (text.length() != 1) {
                throw new IllegalArgumentException("Not a single character: " + text);
            }
            return text.charAt(0);
        });
        FROM_STRING.put(Class.class, name -> {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException(e);
            }
        });
    }

    @Override
    public <T> Optional<T> convert(Object object, Class<T> targetType) {
        if (targetType.isInstance(object)) {
            return Optional.of(targetType.cast(object));
        }
        if (targetType == String.class) {
            return Optional.of(targetType.cast(String.valueOf(object)));
        }
        Function<String, Object> fromString = FROM_STRING.get(targetType);
        if (object instanceof CharSequence && fromString != null) {
            try {
                return Optional.of(targetType.cast(fromString.apply(object.toString())));
            } catch (IllegalArgumentException e) {
                return Optional.empty();
            }
        }
        return Optional.empty();
    }

    @Override
    public boolean canConvert(Class<?> sourceType, Class<?> targetType) {
        return targetType.isAssignableFrom(sourceType) || targetType == String.class
                || (CharSequence.class.isAssignableFrom(sourceType) && FROM_STRING.containsKey(targetType));
    }
}
