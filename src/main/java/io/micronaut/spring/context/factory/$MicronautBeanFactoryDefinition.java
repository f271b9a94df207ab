/*
 * Tells the Micronaut bean context how to build MicronautBeanFactory, a bean marked @Singleton,
 * @Primary and @Internal. build resolves three constructor dependencies by position: the
 * BeanContext, a SpringAwareListener, and the MicronautBeanFactoryConfiguration described by
 * $MicronautBeanFactoryConfigurationDefinition. It then calls the constructor and runs base
 * injection. No extra injection points are registered, and annotation metadata is read from the
 * static instance on $MicronautBeanFactoryDefinitionClass.
 */
package io.micronaut.spring.context.factory;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.spring.context.aware.SpringAwareListener;

import java.util.Map;

/**
 * The BeanFactory implementation for type io.micronaut.spring.context.factory.MicronautBeanFactory.
 */
public class $MicronautBeanFactoryDefinition extends AbstractBeanDefinition<MicronautBeanFactory> implements BeanFactory<MicronautBeanFactory> {
  public $MicronautBeanFactoryDefinition() {
    // The order of the Argument array defines the indexes 0, 1 and 2 that build uses. Reordering
    // one side without the other would pass the wrong bean to a parameter and fail on the cast.
    this(MicronautBeanFactory.class, new DefaultAnnotationMetadata(null, null, io.micronaut.core.annotation.AnnotationUtil.internMapOf(
      "javax.inject.Qualifier", java.util.Collections.EMPTY_MAP,
      "javax.inject.Scope", java.util.Collections.EMPTY_MAP
    ), io.micronaut.core.annotation.AnnotationUtil.internMapOf(
      "javax.inject.Singleton", java.util.Collections.EMPTY_MAP,
      "io.micronaut.core.annotation.Internal", java.util.Collections.EMPTY_MAP,
      "io.micronaut.context.annotation.Primary", java.util.Collections.EMPTY_MAP
    ), io.micronaut.core.annotation.AnnotationUtil.internMapOf(
      "javax.inject.Qualifier", io.micronaut.core.annotation.AnnotationUtil.internListOf(
        "io.micronaut.context.annotation.Primary"
      ),
      "javax.inject.Scope", io.micronaut.core.annotation.AnnotationUtil.internListOf(
        "javax.inject.Singleton"
      )
    )), false, new Argument[] {
      Argument.of(BeanContext.class, "beanContext", null, null),
      Argument.of(SpringAwareListener.class, "awareListener", null, null),
      Argument.of(MicronautBeanFactoryConfiguration.class, "configuration", null, null)
    });
  }

  /**
   * Passes its inputs straight to the base class and registers no field or method injection
   * points.
   */
  protected $MicronautBeanFactoryDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean isSingleton, Argument[] constructorArguments) {
    super(beanType, annotationMetadata, isSingleton, constructorArguments);
  }

  @Override
  public MicronautBeanFactory build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<MicronautBeanFactory> definition) {
    // Java evaluates the arguments left to right, so the three dependencies are resolved in index
    // order and any failure in resolving them happens before the MicronautBeanFactory constructor
    // runs.
    return (MicronautBeanFactory) injectBean(resolutionContext, context, new MicronautBeanFactory((BeanContext) super.getBeanForConstructorArgument(resolutionContext, context, 0), (SpringAwareListener) super.getBeanForConstructorArgument(resolutionContext, context, 1), (MicronautBeanFactoryConfiguration) super.getBeanForConstructorArgument(resolutionContext, context, 2)));
  }

  @Override
  protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
    // Adds only the cast; a context that is not a DefaultBeanContext raises a ClassCastException.
    return super.injectBean(resolutionContext, (DefaultBeanContext) context, bean);
  }

  @Override
  protected AnnotationMetadata resolveAnnotationMetadata() { return $MicronautBeanFactoryDefinitionClass.$ANNOTATION_METADATA; }

  /**
   * Lists the Spring bean factory interfaces and Serializable as supertypes, each mapped to null,
   * so no type arguments are recorded for any of them.
   */
  @Override
  public Map getTypeArgumentsMap() {return CollectionUtils.mapOf("org.springframework.beans.factory.HierarchicalBeanFactory", null, "org.springframework.core.AliasRegistry", null, "org.springframework.beans.factory.config.SingletonBeanRegistry", null, "org.springframework.beans.factory.BeanFactory", null, "org.springframework.beans.factory.config.AutowireCapableBeanFactory", null, "org.springframework.beans.factory.config.ConfigurableBeanFactory", null, "org.springframework.beans.factory.support.BeanDefinitionRegistry", null, "org.springframework.beans.factory.config.ConfigurableListableBeanFactory", null, "org.springframework.beans.factory.ListableBeanFactory", null, "java.io.Serializable", null);}

}
