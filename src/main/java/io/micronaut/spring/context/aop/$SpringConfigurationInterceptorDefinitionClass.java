/*
 * Provides a lightweight reference to the SpringConfigurationInterceptor bean that reports its
 * type and metadata by name. load builds the full definition only when asked.
 */
package io.micronaut.spring.context.aop;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

public class $SpringConfigurationInterceptorDefinitionClass extends AbstractBeanDefinitionReference {
  /**
   * One shared instance, also returned by the definition's resolveAnnotationMetadata.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new $SpringConfigurationInterceptorDefinitionClass$$AnnotationMetadata();

  public $SpringConfigurationInterceptorDefinitionClass() {
    super("io.micronaut.spring.context.aop.SpringConfigurationInterceptor", "io.micronaut.spring.context.aop.$SpringConfigurationInterceptorDefinition");
  }

  /**
   * Creates a new definition each time it is called.
   */
  public BeanDefinition load() {
    return new $SpringConfigurationInterceptorDefinition();
  }

  public Class getBeanDefinitionType() {
    return $SpringConfigurationInterceptorDefinition.class;
  }

  public Class getBeanType() {
    return SpringConfigurationInterceptor.class;
  }

  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
