/*
 * Registers MicronautConversionService with the bean context by class name and builds the full
 * definition only when load is called. The type getters return the bean and definition classes.
 * getAnnotationMetadata returns metadata built once when this class initializes. That
 * initialization also runs the metadata class's static block, which registers annotation defaults.
 */
package io.micronaut.spring.context.convert;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

/**
 * A bean definition reference for class 'io.micronaut.spring.context.convert.MicronautConversionService'.
 */
@SuppressWarnings("unchecked")
public class $MicronautConversionServiceDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * Shared with the definition's resolveAnnotationMetadata, so both report the same annotations.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $MicronautConversionServiceDefinitionClass$$AnnotationMetadata();

    public $MicronautConversionServiceDefinitionClass() {
        super("io.micronaut.spring.context.convert.MicronautConversionService", "io.micronaut.spring.context.convert.$MicronautConversionServiceDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Each call creates a new definition object.
        return new $MicronautConversionServiceDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $MicronautConversionServiceDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return MicronautConversionService.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
