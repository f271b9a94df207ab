/*
 * Describes to the Micronaut bean context how to build a SpringAwareListener. The public
 * constructor fixes the bean type, its Singleton and Internal metadata and three constructor
 * arguments. build resolves those arguments and passes the new instance through injectBean. The
 * reference class creates this definition through load. resolveAnnotationMetadata returns that
 * class's static metadata, so both describe the bean with the same annotations.
 * getTypeArgumentsMap reports the generic arguments of the listener interfaces it names.
 */
package io.micronaut.spring.context.aware;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.spring.context.MicronautApplicationContext;
import io.micronaut.spring.context.env.MicronautEnvironment;
import io.micronaut.spring.context.factory.MicronautBeanFactory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * A bean definition for class 'io.micronaut.spring.context.aware.SpringAwareListener'.
 */
@SuppressWarnings("unchecked")
public class $SpringAwareListenerDefinition extends AbstractBeanDefinition<SpringAwareListener> implements BeanFactory<SpringAwareListener> {

    /**
     * Hands every value straight to AbstractBeanDefinition; the public constructor below supplies
     * them.
     */
    protected $SpringAwareListenerDefinition(Class<SpringAwareListener> type, AnnotationMetadata annotationMetadata, boolean isSingleton, Argument[] args) {
        super(type, annotationMetadata, isSingleton, args);
    }

    public $SpringAwareListenerDefinition() {
        // The Argument order must match the indexes 0, 1 and 2 that build uses: bean factory,
        // environment, then application context. Each is a javax.inject Provider whose type
        // argument T names what it supplies, so the context passes a Provider of each type rather
        // than the instance itself. The inline metadata leaves the first two maps null, records
        // Singleton and Internal, and lists Singleton under the Scope stereotype.
        this(SpringAwareListener.class, new DefaultAnnotationMetadata(null, null, AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))), false, new Argument[] {Argument.of(Provider.class, "beanFactoryProvider", null, Argument.of(MicronautBeanFactory.class, "T")), Argument.of(Provider.class, "environmentProvider", null, Argument.of(MicronautEnvironment.class, "T")), Argument.of(Provider.class, "applicationContextProvider", null, Argument.of(MicronautApplicationContext.class, "T"))});
    }
    /**
     * Fetches each constructor argument by index, casts it to its Provider type, constructs the
     * listener, and then runs injectBean on it before returning it.
     */
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
         return injectBean(resolutionContext, context, new SpringAwareListener((Provider<MicronautBeanFactory>) getBeanForConstructorArgument(resolutionContext, context, 0), (Provider<MicronautEnvironment>) getBeanForConstructorArgument(resolutionContext, context, 1), (Provider<MicronautApplicationContext>) getBeanForConstructorArgument(resolutionContext, context, 2)));
    }
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // The cast requires a DefaultBeanContext; any other BeanContext passed to build ends in a
        // ClassCastException here.
        return super.injectBean(resolutionContext, (DefaultBeanContext) context, bean);
    }
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Supplies the single static metadata instance held by the reference class, so annotation
        // changes belong in that metadata class.
        return $SpringAwareListenerDefinitionClass.$ANNOTATION_METADATA;
    }

    @Override
    public Map getTypeArgumentsMap() {
        // Keys are interface names. EventListener maps to null because it takes no type argument.
        // Both bean event listener interfaces bind T to Object, so the listener is registered for
        // beans of any type.
        return CollectionUtils.mapOf("java.util.EventListener", null, "io.micronaut.context.event.BeanCreatedEventListener", new Argument[] {Argument.of(Object.class, "T")}, "io.micronaut.context.event.BeanInitializedEventListener", new Argument[] {Argument.of(Object.class, "T")});
    }

}
