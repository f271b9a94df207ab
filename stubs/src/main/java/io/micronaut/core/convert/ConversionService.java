/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.core.convert;

import java.util.Optional;

/**
 * The container's conversions between types.
 *
 * @param <Impl> the implementing type
 */
public interface ConversionService<Impl> {

    /**
     * @param object the value
     * @param targetType the type wanted
     * @param <T> the type wanted
     * @return the converted value, or empty when it cannot be converted
     */
    <T> Optional<T> convert(Object object, Class<T> targetType);

    /**
     * @param sourceType the value's type
     * @param targetType the type wanted
     * @return whether values of the source type can be converted to the target type
     */
    boolean canConvert(Class<?> sourceType, Class<?> targetType);
}
