/*
 * Describes how the bean context creates a ContextEventAdapter from two injected dependencies, a
 * MicronautApplicationContext and an ApplicationEventPublisher. build resolves both by position,
 * constructs the adapter and passes it through injectBean. load() in the reference class creates
 * this definition, and resolveAnnotationMetadata hands back that class's shared metadata. The
 * metadata marks the bean only with Singleton under the Scope stereotype, with no Primary or
 * Qualifier.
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
import io.micronaut.spring.context.MicronautApplicationContext;

import java.util.Collections;
import java.util.Map;

/**
 * Bean definition for {@link ContextEventAdapter}.
 *
 * @see ContextEventAdapter
 */
public class $ContextEventAdapterDefinition extends AbstractBeanDefinition<ContextEventAdapter> implements BeanFactory<ContextEventAdapter> {
    /**
     * Constructor for bean definition.
     *
     */
    protected $ContextEventAdapterDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean isSingleton, Argument[] constructorArguments) {
        super(beanType, annotationMetadata, isSingleton, constructorArguments);
    }

    /**
     * Default constructor.
     */
    public $ContextEventAdapterDefinition() {
        // The order of the Argument array fixes the indices build uses: 0 is applicationContext
        // and 1 is eventPublisher.
        this(ContextEventAdapter.class,
             new DefaultAnnotationMetadata(
                    null, null, AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),
                    AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP),
                    AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))),
                false,
                 new Argument[]{Argument.of(MicronautApplicationContext.class, "applicationContext", null, null),
                     Argument.of(ApplicationEventPublisher.class, "eventPublisher", null, null)}
        );
    }

    @Override
    public Object build(BeanResolutionContext beanResolutionContext, BeanContext beanContext, BeanDefinition beanDefinition) {
        // Both arguments are resolved left to right before the constructor call, and each is cast
        // to the type declared for its position in the Argument array.
        return this.injectBean(beanResolutionContext,
                beanContext,
                new ContextEventAdapter((MicronautApplicationContext) super.getBeanForConstructorArgument(beanResolutionContext, beanContext, 0),
                    (ApplicationEventPublisher) super.getBeanForConstructorArgument(beanResolutionContext, beanContext, 1))
        );
    }

    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // Requires a DefaultBeanContext; for any other BeanContext the cast throws
        // ClassCastException.
        return super.injectBean(resolutionContext, (DefaultBeanContext) context, bean);
    }

    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Same static instance that $ContextEventAdapterDefinitionClass.getAnnotationMetadata
        // returns.
        return $ContextEventAdapterDefinitionClass.$ANNOTATION_METADATA;
    }

    @Override
    public Map getTypeArgumentsMap() {
        // EventListener has no type arguments recorded, while ApplicationEventListener records its
        // parameter E as Object.
        return CollectionUtils.mapOf(
                "java.util.EventListener", null, 
                "io.micronaut.context.event.ApplicationEventListener", new Argument[] {Argument.of(Object.class, "E")}
        );
    }
}
