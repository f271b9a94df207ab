/*
 * Provides a lightweight reference to the MicronautApplicationContext bean that reports its type
 * and metadata without building the full definition. load creates
 * $MicronautApplicationContextDefinition on demand.
 */
package io.micronaut.spring.context;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.inject.BeanDefinition;

public class $MicronautApplicationContextDefinitionClass extends AbstractBeanDefinitionReference {
  /**
   * Created once per class load and also returned by the definition's resolveAnnotationMetadata.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new $MicronautApplicationContextDefinitionClass$$AnnotationMetadata();

  public $MicronautApplicationContextDefinitionClass() {
    super("io.micronaut.spring.context.MicronautApplicationContext", "io.micronaut.spring.context.$MicronautApplicationContextDefinition");
  }

  /**
   * Returns a fresh definition on every call.
   */
  public BeanDefinition load() {
    return new $MicronautApplicationContextDefinition();
  }

  public Class getBeanDefinitionType() {
    return $MicronautApplicationContextDefinition.class;
  }

  public Class getBeanType() {
    return MicronautApplicationContext.class;
  }

  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
