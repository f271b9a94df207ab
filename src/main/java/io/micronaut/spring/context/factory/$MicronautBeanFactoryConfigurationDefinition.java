/*
 * Describes to the Micronaut bean context how to create and fill the
 * MicronautBeanFactoryConfiguration bean. The constructor registers one setter injection point,
 * setBeanExcludes, tied to the property micronaut.spring.context.bean-excludes. build creates the
 * object with its no-argument constructor and passes it to injectBean. injectBean calls that
 * setter only when the context reports matching values, then hands the bean to the base class.
 * Annotation metadata comes from the shared static instance on
 * $MicronautBeanFactoryConfigurationDefinitionClass.
 */
package io.micronaut.spring.context.factory;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;

public class $MicronautBeanFactoryConfigurationDefinition extends AbstractBeanDefinition<MicronautBeanFactoryConfiguration> implements BeanFactory<MicronautBeanFactoryConfiguration> {
    public $MicronautBeanFactoryConfigurationDefinition() {
      // The stereotype metadata marks the type as a singleton-scoped configuration reader under
      // the prefix micronaut.spring.context, and @ConfigurationProperties is its one direct
      // annotation. The trailing false and null fill the isSingleton and constructorArguments
      // parameters, so build has no constructor arguments to resolve.
      this(MicronautBeanFactoryConfiguration.class, new DefaultAnnotationMetadata(null, null, io.micronaut.core.annotation.AnnotationUtil.internMapOf(
        "javax.inject.Singleton", java.util.Collections.EMPTY_MAP,
        "javax.inject.Scope", java.util.Collections.EMPTY_MAP,
        "io.micronaut.context.annotation.ConfigurationReader", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
          "value", "micronaut.spring.context"
        )
      ), io.micronaut.core.annotation.AnnotationUtil.internMapOf(
        "io.micronaut.context.annotation.ConfigurationProperties", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
          "value", "micronaut.spring.context"
        )
      ), io.micronaut.core.annotation.AnnotationUtil.internMapOf(
        "javax.inject.Singleton", io.micronaut.core.annotation.AnnotationUtil.internListOf(
          "io.micronaut.context.annotation.ConfigurationProperties"
        ),
        "javax.inject.Scope", io.micronaut.core.annotation.AnnotationUtil.internListOf(
          "io.micronaut.context.annotation.ConfigurationProperties",
          "javax.inject.Singleton"
        ),
        "io.micronaut.context.annotation.ConfigurationReader", io.micronaut.core.annotation.AnnotationUtil.internListOf(
          "io.micronaut.context.annotation.ConfigurationProperties"
        )
      )), false, null);
    }

    protected $MicronautBeanFactoryConfigurationDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean isSingleton, Argument[] constructorArguments) {
        super(beanType, annotationMetadata, isSingleton, constructorArguments);
        // Registers setBeanExcludes as method injection point 0, and injectBean reads its single
        // argument through the indexes (0, 0). Adding another point before this one would shift
        // those indexes. The argument is a List whose type argument is a Class and is marked
        // @Nonnull. The method metadata names micronaut.spring.context.bean-excludes as the source
        // property, and the final false means the setter is called directly rather than through
        // reflection.
        super.addInjectionPoint(MicronautBeanFactoryConfiguration.class, "setBeanExcludes", new Argument[] { Argument.of(List.class, "beanExcludes", new DefaultAnnotationMetadata(io.micronaut.core.annotation.AnnotationUtil.internMapOf(
          "javax.annotation.Nonnull", java.util.Collections.EMPTY_MAP
        ), io.micronaut.core.annotation.AnnotationUtil.internMapOf(
          "javax.annotation.meta.TypeQualifier", java.util.Collections.EMPTY_MAP
        ), io.micronaut.core.annotation.AnnotationUtil.internMapOf(
          "javax.annotation.meta.TypeQualifier", java.util.Collections.EMPTY_MAP
        ), io.micronaut.core.annotation.AnnotationUtil.internMapOf(
          "javax.annotation.Nonnull", java.util.Collections.EMPTY_MAP
        ), io.micronaut.core.annotation.AnnotationUtil.internMapOf(
          "javax.annotation.meta.TypeQualifier", io.micronaut.core.annotation.AnnotationUtil.internListOf(
            "javax.annotation.Nonnull")
        )), new Argument[] {
        Argument.of(Class.class, "E", new Argument[] {
            Argument.of(Object.class, "T")
          })
        }) }, new DefaultAnnotationMetadata(io.micronaut.core.annotation.AnnotationUtil.internMapOf(
        "io.micronaut.context.annotation.PropertySource", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
          "value", new AnnotationValue[] { new AnnotationValue(
            "io.micronaut.context.annotation.Property", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
              "name", "micronaut.spring.context.bean-excludes"
            )) }
        )), null, null, io.micronaut.core.annotation.AnnotationUtil.internMapOf(
        "io.micronaut.context.annotation.PropertySource", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
          "value", new AnnotationValue[] { new AnnotationValue(
            "io.micronaut.context.annotation.Property", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
              "name", "micronaut.spring.context.bean-excludes"
            )) }
        )), null), false);
    }

    @Override
    public MicronautBeanFactoryConfiguration build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<MicronautBeanFactoryConfiguration> definition) {
        // The bean is always a fresh instance from the no-argument constructor, then populated by
        // injectBean and cast back to the bean type.
        return (MicronautBeanFactoryConfiguration) injectBean(resolutionContext, context, new MicronautBeanFactoryConfiguration());
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // The setter is reached only when containsProperties reports true and a value exists for
        // argument 0 of injection point 0. In every other case beanExcludes keeps whatever the
        // no-argument constructor gave it.
        if(containsProperties(resolutionContext, context)) {
            MicronautBeanFactoryConfiguration micronautBeanFactoryConfiguration = (MicronautBeanFactoryConfiguration) bean;
            if (containsValueForMethodArgument(resolutionContext, context, 0, 0)) {
                // The resolved value is cast to a raw List, so its element types are not checked
                // at this point.
                micronautBeanFactoryConfiguration.setBeanExcludes((List) super.getValueForMethodArgument(resolutionContext, context, 0, 0));
            }
        }
        // Base injection runs whether or not the setter was called. The cast requires the context
        // to be a DefaultBeanContext, and any other BeanContext raises a ClassCastException here.
        return super.injectBean(resolutionContext, (DefaultBeanContext) context, bean);
    }

    /**
     * Returns the metadata held in the reference class's static field, not the instance built in
     * the constructor, so the definition and its reference report the same annotations.
     */
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() { return $MicronautBeanFactoryConfigurationDefinitionClass.$ANNOTATION_METADATA; }

}
