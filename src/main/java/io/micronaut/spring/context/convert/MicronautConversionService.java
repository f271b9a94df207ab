/*
 * Lets Spring code convert values through the container's converters. Each class argument goes
 * through ClassUtils.resolvePrimitiveIfNecessary first, so int.class reaches the container as
 * Integer.class. The TypeDescriptor overloads reduce to their object classes and call the
 * Class-based methods.
 */
package io.micronaut.spring.context.convert;

import io.micronaut.core.convert.ConversionService;

import javax.inject.Named;
import javax.inject.Singleton;

import org.springframework.core.convert.ConversionFailedException;
import org.springframework.core.convert.TypeDescriptor;
import org.springframework.util.ClassUtils;

/**
 * A Spring conversion service that converts through the container's.
 */
@Singleton
@Named("conversionService")
public class MicronautConversionService implements org.springframework.core.convert.ConversionService {
    private final ConversionService<?> conversionService;

    public MicronautConversionService(ConversionService<?> conversionService) {
        this.conversionService = conversionService;
    }

    @Override
    public boolean canConvert(Class<?> sourceType, Class<?> targetType) {
        // A null source type answers true without asking the container, because convert turns a
        // null source into null.
        return sourceType == null || conversionService.canConvert(ClassUtils.resolvePrimitiveIfNecessary(sourceType),
                ClassUtils.resolvePrimitiveIfNecessary(targetType));
    }

    @Override
    public boolean canConvert(TypeDescriptor sourceType, TypeDescriptor targetType) {
        // Only the raw object type is compared, so List<String> and List<Integer> look the same
        // here. A null source descriptor passes null, which gives true.
        return canConvert(sourceType != null ? sourceType.getObjectType() : null, targetType.getObjectType());
    }

    /**
     * @return null for a null source
     * @throws ConversionFailedException when the container cannot convert the value
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T convert(Object source, Class<T> targetType) {
        // A null source returns null at once. If the container returns an empty Optional, the
        // result is a ConversionFailedException with a null cause. The cast to T is unchecked.
        return source == null ? null : (T) conversionService.convert(source, ClassUtils.resolvePrimitiveIfNecessary(targetType))
                .orElseThrow(() -> new ConversionFailedException(TypeDescriptor.forObject(source), TypeDescriptor.valueOf(targetType), source, null));
    }

    @Override
    public Object convert(Object source, TypeDescriptor sourceType, TypeDescriptor targetType) {
        // The sourceType argument is ignored, so the value's runtime class decides which converter
        // applies.
        return convert(source, targetType.getObjectType());
    }
}
