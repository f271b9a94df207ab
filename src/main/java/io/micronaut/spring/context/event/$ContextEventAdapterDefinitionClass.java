/*
 * Reference entry for the ContextEventAdapter bean that reports its bean type, definition type and
 * annotation metadata without creating the definition; load() builds a new
 * $ContextEventAdapterDefinition on each call.
 */
package io.micronaut.spring.context.event;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

/**
 * Bean definition reference for {@link ContextEventAdapter}.
 *
 * @see io.micronaut.spring.context.event.ContextEventAdapter
 * @see $ContextEventAdapterDefinition
 */
public class $ContextEventAdapterDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * Built during class initialization and shared with $ContextEventAdapterDefinition through its
     * resolveAnnotationMetadata.
     */
    static public final AnnotationMetadata $ANNOTATION_METADATA = new $ContextEventAdapterDefinitionClass$$AnnotationMetadata();

    /**
     * Constructor with the bean type and definition type.
     */
    public $ContextEventAdapterDefinitionClass() {
        // These string names must stay in step with the classes returned by getBeanType and
        // getBeanDefinitionType.
        super("io.micronaut.spring.context.event.ContextEventAdapter", "io.micronaut.spring.context.event.$ContextEventAdapterDefinition");
    }

    @Override
    public BeanDefinition load() {
        return new $ContextEventAdapterDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $ContextEventAdapterDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return ContextEventAdapter.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
