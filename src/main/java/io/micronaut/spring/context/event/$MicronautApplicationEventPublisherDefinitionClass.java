/*
 * Reference entry for the MicronautApplicationEventPublisher bean. It exposes the bean type,
 * definition type and metadata so they can be read without building the definition, and load()
 * creates a new $MicronautApplicationEventPublisherDefinition on each call.
 */
package io.micronaut.spring.context.event;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

/**
 * Bean definition reference for {@link MicronautApplicationEventPublisher}.
 *
 * @see io.micronaut.spring.context.event.MicronautApplicationEventPublisher
 * @see $MicronautApplicationEventPublisherDefinition
 */
public class $MicronautApplicationEventPublisherDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * Initializing this field loads the metadata class, whose static block registers the
     * annotation defaults. The definition's resolveAnnotationMetadata returns this same instance.
     */
    static public final AnnotationMetadata $ANNOTATION_METADATA = new $MicronautApplicationEventPublisherDefinitionClass$$AnnotationMetadata();

    /**
     * Constructor with the bean type and definition type.
     */
    public $MicronautApplicationEventPublisherDefinitionClass() {
        // These names must match the classes returned by getBeanType and getBeanDefinitionType.
        super("io.micronaut.spring.context.event.MicronautApplicationEventPublisher", "io.micronaut.spring.context.event.$MicronautApplicationEventPublisherDefinition");
    }

    @Override
    public BeanDefinition load() {
        return new $MicronautApplicationEventPublisherDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $MicronautApplicationEventPublisherDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return MicronautApplicationEventPublisher.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
