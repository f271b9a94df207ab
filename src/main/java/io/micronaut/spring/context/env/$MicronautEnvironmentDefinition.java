/*
 * Describes to the Micronaut bean context how to create a MicronautEnvironment. build resolves the
 * Environment constructor argument, wraps it in a new MicronautEnvironment and passes the result
 * to injectBean. The reference class in this package creates this definition through load() and
 * owns the shared annotation metadata that resolveAnnotationMetadata returns. getTypeArgumentsMap
 * lists the Spring environment and property-resolver interfaces the bean is exposed under.
 */
package io.micronaut.spring.context.env;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.env.Environment;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * Bean definition for {@link MicronautEnvironment}.
 *
 * @see MicronautEnvironment
 */
public class $MicronautEnvironmentDefinition extends AbstractBeanDefinition<MicronautEnvironment> implements BeanFactory<MicronautEnvironment> {
    /**
     * Constructor for bean definition.
     *
     */
    protected $MicronautEnvironmentDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean isSingleton, Argument[] constructorArguments) {
        super(beanType, annotationMetadata, isSingleton, constructorArguments);
    }

    /**
     * Default constructor.
     */
    public $MicronautEnvironmentDefinition() {
        // Declares one constructor argument, an Environment named environment, at position 0,
        // which is the index build uses. The inline metadata lists Qualifier and Scope as
        // stereotypes, with Primary grouped under Qualifier and Singleton under Scope.
        this(MicronautEnvironment.class,
             new DefaultAnnotationMetadata(
                    null, null, AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP),
                    AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP),
                    AnnotationUtil.internMapOf("javax.inject.Qualifier", AnnotationUtil.internListOf("io.micronaut.context.annotation.Primary"), "javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))),
                false,
                 new Argument[]{Argument.of(Environment.class, "environment", null, null)}
        );
    }

    @Override
    public Object build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition beanDefinition) {
        // Index 0 matches the single Argument declared in the default constructor, so reordering
        // that array means changing this index too.
        return this.injectBean(beanResolutionContext,
                beanContext,
                new MicronautEnvironment((Environment) super.getBeanForConstructorArgument(beanResolutionContext, beanContext, 0))
        );
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // The context must be a DefaultBeanContext; any other BeanContext implementation makes
        // this cast throw ClassCastException.
        return super.injectBean(resolutionContext, (DefaultBeanContext) context, bean);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the one static instance held by the reference class, so the definition and its
        // reference report the same metadata object.
        return $MicronautEnvironmentDefinitionClass.$ANNOTATION_METADATA;
    }

    @Override
    public Map getTypeArgumentsMap() {
        // Keys are the interface names the bean is exposed under, given as alternating key/value
        // pairs; each null value means no type arguments are recorded for that interface.
        return CollectionUtils.mapOf(
                "org.springframework.core.env.ConfigurableEnvironment", null, 
                "org.springframework.core.env.PropertyResolver", null, 
                "org.springframework.core.env.Environment", null, 
                "org.springframework.core.env.ConfigurablePropertyResolver", null
        );
    }
}
