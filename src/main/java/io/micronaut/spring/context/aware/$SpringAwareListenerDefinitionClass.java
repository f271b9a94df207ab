/*
 * Registers SpringAwareListener with the bean context by class name without building its
 * definition up front. load creates the definition on request, and the type getters return the
 * classes directly. The static metadata is built once when this class initializes and is shared
 * with the definition.
 */
package io.micronaut.spring.context.aware;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

/**
 * A bean definition reference for class 'io.micronaut.spring.context.aware.SpringAwareListener'.
 */
@SuppressWarnings("unchecked")
public class $SpringAwareListenerDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * Built during class initialization; both getAnnotationMetadata and the definition's
     * resolveAnnotationMetadata return this one instance.
     */
    public static final AnnotationMetadata $ANNOTATION_METADATA = new $SpringAwareListenerDefinitionClass$$AnnotationMetadata();

    public $SpringAwareListenerDefinitionClass() {
        super("io.micronaut.spring.context.aware.SpringAwareListener", "io.micronaut.spring.context.aware.$SpringAwareListenerDefinition");
    }

    @Override
    public BeanDefinition load() {
        // Each call creates a new definition object.
        return new $SpringAwareListenerDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $SpringAwareListenerDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return SpringAwareListener.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
