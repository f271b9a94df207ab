/*
 * Lightweight reference to the MicronautEnvironment bean that names its bean and definition types
 * and exposes annotation metadata without building the definition; load() creates a new definition
 * on each call.
 */
package io.micronaut.spring.context.env;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

/**
 * Bean definition reference for {@link MicronautEnvironment}.
 *
 * @see io.micronaut.spring.context.env.MicronautEnvironment
 * @see $MicronautEnvironmentDefinition
 */
public class $MicronautEnvironmentDefinitionClass extends AbstractBeanDefinitionReference {

    /**
     * Created once when this class is initialized and shared with $MicronautEnvironmentDefinition
     * through its resolveAnnotationMetadata.
     */
    static public final AnnotationMetadata $ANNOTATION_METADATA = new $MicronautEnvironmentDefinitionClass$$AnnotationMetadata();

    /**
     * Constructor with the bean type and definition type.
     */
    public $MicronautEnvironmentDefinitionClass() {
        // The names are passed as strings and must stay in step with the classes returned by
        // getBeanType and getBeanDefinitionType.
        super("io.micronaut.spring.context.env.MicronautEnvironment", "io.micronaut.spring.context.env.$MicronautEnvironmentDefinition");
    }

    @Override
    public BeanDefinition load() {
        return new $MicronautEnvironmentDefinition();
    }

    @Override
    public Class getBeanDefinitionType() {
        return $MicronautEnvironmentDefinition.class;
    }

    @Override
    public Class getBeanType() {
        return MicronautEnvironment.class;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return $ANNOTATION_METADATA;
    }
}
