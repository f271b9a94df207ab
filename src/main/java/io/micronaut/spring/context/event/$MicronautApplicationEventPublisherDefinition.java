/*
 * Describes how the bean context creates a MicronautApplicationEventPublisher by wrapping the
 * context's own ApplicationEventPublisher. build resolves that publisher as constructor argument
 * 0, constructs the wrapper and runs it through injectBean. load() in the reference class creates
 * this definition. Its metadata marks the bean Singleton, Primary and Internal, and
 * getTypeArgumentsMap exposes it under the Spring ApplicationEventPublisher interface.
 */
package io.micronaut.spring.context.event;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.context.event.ApplicationEventPublisher;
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
 * Bean definition for {@link MicronautApplicationEventPublisher}.
 *
 * @see MicronautApplicationEventPublisher
 */
public class $MicronautApplicationEventPublisherDefinition extends AbstractBeanDefinition<MicronautApplicationEventPublisher> implements BeanFactory<MicronautApplicationEventPublisher> {
    /**
     * Constructor for bean definition.
     *
     */
    protected $MicronautApplicationEventPublisherDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean isSingleton, Argument[] constructorArguments) {
        super(beanType, annotationMetadata, isSingleton, constructorArguments);
    }

    /**
     * Default constructor.
     */
    public $MicronautApplicationEventPublisherDefinition() {
        // FunctionalInterface is listed among the annotations alongside Primary, Singleton and
        // Internal. Primary is grouped under Qualifier and Singleton under Scope.
        this(MicronautApplicationEventPublisher.class,
             new DefaultAnnotationMetadata(
                    null, null, AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP),
                    AnnotationUtil.internMapOf("java.lang.FunctionalInterface", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP, "javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP),
                    AnnotationUtil.internMapOf("javax.inject.Qualifier", AnnotationUtil.internListOf("io.micronaut.context.annotation.Primary"), "javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))),
                false,
                 new Argument[]{Argument.of(ApplicationEventPublisher.class, "eventPublisher", null, null)}
        );
    }

    @Override
    public Object build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition beanDefinition) {
        // Index 0 refers to the single eventPublisher Argument declared in the default
        // constructor.
        return this.injectBean(beanResolutionContext,
                beanContext,
                new MicronautApplicationEventPublisher((ApplicationEventPublisher) super.getBeanForConstructorArgument(beanResolutionContext, beanContext, 0))
        );
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // The context must be a DefaultBeanContext, or the cast fails with ClassCastException.
        return super.injectBean(resolutionContext, (DefaultBeanContext) context, bean);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the static instance from the reference class. Initializing that field also runs
        // the metadata class's static block, which registers its annotation defaults.
        return $MicronautApplicationEventPublisherDefinitionClass.$ANNOTATION_METADATA;
    }

    @Override
    public Map getTypeArgumentsMap() {
        // The Spring interface maps to null, meaning no type arguments are recorded for it.
        return CollectionUtils.mapOf(
                "org.springframework.context.ApplicationEventPublisher", null
        );
    }
}
