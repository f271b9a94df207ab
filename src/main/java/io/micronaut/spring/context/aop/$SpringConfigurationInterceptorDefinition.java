/*
 * Describes to the bean context how to create a SpringConfigurationInterceptor bean. It takes no
 * constructor arguments, so build only instantiates the interceptor and runs injectBean on it.
 * Class-level metadata comes from the static instance in
 * $SpringConfigurationInterceptorDefinitionClass. The type-arguments map lists the AOP interfaces
 * the bean can be found under.
 */
package io.micronaut.spring.context.aop;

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

import java.util.Collections;
import java.util.Map;

public class $SpringConfigurationInterceptorDefinition extends AbstractBeanDefinition<SpringConfigurationInterceptor> implements BeanFactory<SpringConfigurationInterceptor> {
    protected $SpringConfigurationInterceptorDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean isSingleton, Argument[] constructorArguments) {
        super(beanType, annotationMetadata, isSingleton, constructorArguments);
    }

    public $SpringConfigurationInterceptorDefinition() {
        // The metadata lists Singleton and io.micronaut.core.annotation.Internal among all
        // annotations, with Singleton under Scope; the isSingleton flag is false and the argument
        // array is null because the constructor has no parameters.
        this(SpringConfigurationInterceptor.class, new DefaultAnnotationMetadata(null, null, AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))), false, null);
    }

    /**
     * Uses the no-argument constructor directly, since there are no constructor arguments to
     * resolve.
     */
    public Object build(BeanResolutionContext resolutionContext, BeanContext beanContext, BeanDefinition definition) {
        return this.injectBean(resolutionContext, beanContext, new SpringConfigurationInterceptor());
    }

    /**
     * Casts to DefaultBeanContext, so any other BeanContext implementation causes a
     * ClassCastException here.
     */
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean) {
        return super.injectBean(resolutionContext, (DefaultBeanContext)beanContext, bean);
    }

    /**
     * Shares the reference class's single metadata instance.
     */
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $SpringConfigurationInterceptorDefinitionClass.$ANNOTATION_METADATA;
    }

    /**
     * Interceptor and MethodInterceptor each map to two type arguments, T and R, both bound to
     * Object; Ordered has none, so its value is null.
     */
    public Map getTypeArgumentsMap() {
        return CollectionUtils.mapOf("io.micronaut.aop.Interceptor", new Argument[]{Argument.of(Object.class, "T"), Argument.of(Object.class, "R")}, "io.micronaut.aop.MethodInterceptor", new Argument[]{Argument.of(Object.class, "T"), Argument.of(Object.class, "R")}, "io.micronaut.core.order.Ordered", null);
    }
}
