/*
 * Gives the bean context a reference entry for MicronautBeanFactory that it can read before
 * loading the definition. load creates a new $MicronautBeanFactoryDefinition on each call, and the
 * metadata is one shared static instance.
 */
package io.micronaut.spring.context.factory;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

/**
 * The BeanDefinitionReference implementation.
 */
public class $MicronautBeanFactoryDefinitionClass extends AbstractBeanDefinitionReference {
  /**
   * Shared with $MicronautBeanFactoryDefinition, whose resolveAnnotationMetadata returns this same
   * object.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new $MicronautBeanFactoryDefinitionClass$$AnnotationMetadata();

  /**
   * The constructor.
   *
   */
  public $MicronautBeanFactoryDefinitionClass() {
    // Both types are passed as strings, so the reference can describe them without needing their
    // class values.
    super("io.micronaut.spring.context.factory.MicronautBeanFactory", "io.micronaut.spring.context.factory.$MicronautBeanFactoryDefinition");
  }

  /**
   * Builds the bean definition.
   *
   */
  public BeanDefinition load() {
    // Builds a new definition on every call, with no caching.
    return new $MicronautBeanFactoryDefinition();
  }

  /**
   * Obtains the bean definition type.
   *
   */
  public Class getBeanDefinitionType() {
    return $MicronautBeanFactoryDefinition.class;
  }

  /**
   * Obtains the bean type.
   *
   */
  public Class getBeanType() {
    return MicronautBeanFactory.class;
  }

  /**
   * Obtains the bean annotation metadata.
   *
   */
  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }

}
