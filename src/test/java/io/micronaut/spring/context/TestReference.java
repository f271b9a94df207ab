/*
 * Base for references to beans that only the tests declare. Each subclass passes in one prebuilt
 * Definition. load, getBeanType, getBeanDefinitionType and getAnnotationMetadata all answer from
 * that single instance. The static singleton helper builds the annotation metadata that those
 * definitions pass to AbstractBeanDefinition.
 */
package io.micronaut.spring.context;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

/**
 * The reference to a bean that only the tests declare, for ServiceLoader to find.
 */
abstract class TestReference extends AbstractBeanDefinitionReference {
    private final BeanDefinition<?> definition;

    TestReference(BeanDefinition<?> definition) {
        // The parent keeps only the two class names, and its toString reads "definition class for
        // bean class".
        super(definition.getBeanType().getName(), definition.getClass().getName());
        this.definition = definition;
    }

    static AnnotationMetadata singleton(Object... moreAnnotations) {
        // The arguments are flat name/value pairs: an annotation name followed by its map of
        // values. javax.inject.Singleton always comes first with an empty map, and moreAnnotations
        // adds further pairs, such as Named with value "messageSource" from GreetingMessages.
        Object[] annotations = {"javax.inject.Singleton", Collections.EMPTY_MAP};
        return new DefaultAnnotationMetadata(AnnotationUtil.internMapOf(annotations), null, null, AnnotationUtil.internMapOf(moreAnnotations), null);
    }

    @Override
    public BeanDefinition<?> load() {
        // Every call returns the same definition instance that was passed to the constructor.
        return definition;
    }

    @Override
    public Class<?> getBeanDefinitionType() {
        return definition.getClass();
    }

    @Override
    public Class<?> getBeanType() {
        return definition.getBeanType();
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return definition.getAnnotationMetadata();
    }
}
