/*
 * Gives the bean context a lightweight reference for MicronautBeanFactoryConfiguration that it can
 * inspect before loading the full definition. It names the bean type and definition class, exposes
 * the shared annotation metadata, and creates the definition in load.
 */
package io.micronaut.spring.context.factory;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

/**
 * The BeanDefinitionReference implementation.
 */
public class $MicronautBeanFactoryConfigurationDefinitionClass extends AbstractBeanDefinitionReference {
  /**
   * Created once when this class initialises; $MicronautBeanFactoryConfigurationDefinition returns
   * this same instance from resolveAnnotationMetadata.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new $MicronautBeanFactoryConfigurationDefinitionClass$$AnnotationMetadata();

  /**
   * The constructor.
   *
   */
  public $MicronautBeanFactoryConfigurationDefinitionClass() {
    // Both types are passed as names, so building the reference does not require class values for
    // them.
    super("io.micronaut.spring.context.factory.MicronautBeanFactoryConfiguration", "io.micronaut.spring.context.factory.$MicronautBeanFactoryConfigurationDefinition");
  }

  /**
   * Builds the bean definition.
   *
   */
  public BeanDefinition load() {
    // Builds a new definition object on every call; nothing is cached here.
    return new $MicronautBeanFactoryConfigurationDefinition();
  }

  /**
   * Obtains the bean definition type.
   *
   */
  public Class getBeanDefinitionType() {
    return $MicronautBeanFactoryConfigurationDefinition.class;
  }

  /**
   * Obtains the bean type.
   *
   */
  public Class getBeanType() {
    return MicronautBeanFactoryConfiguration.class;
  }

  /**
   * Obtains the bean annotation metadata.
   *
   */
  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }

}
