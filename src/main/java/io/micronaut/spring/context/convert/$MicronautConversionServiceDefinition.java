/*
 * Describes to the Micronaut bean context how to build a MicronautConversionService singleton
 * named conversionService. build resolves a Micronaut ConversionService as the only constructor
 * argument, wraps it in the new bean and passes that through injectBean. The reference class
 * creates this definition through load, and resolveAnnotationMetadata returns that class's static
 * metadata.
 */
package io.micronaut.spring.context.convert;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * A bean definition for class 'io.micronaut.spring.context.convert.MicronautConversionService'.
 */
@SuppressWarnings("unchecked")
public class $MicronautConversionServiceDefinition extends AbstractBeanDefinition<MicronautConversionService> implements BeanFactory<MicronautConversionService> {

    protected $MicronautConversionServiceDefinition(Class<MicronautConversionService> type, AnnotationMetadata annotationMetadata, boolean isSingleton, Argument[] args) {
        super(type, annotationMetadata, isSingleton, args);
    }

    public $MicronautConversionServiceDefinition() {
        // Index 0 is the Micronaut ConversionService, with its type argument Impl bound to Object.
        // Named with value conversionService is recorded beside Singleton, and Named and Singleton
        // are filed under their stereotypes Qualifier and Scope.
        this(MicronautConversionService.class, new DefaultAnnotationMetadata(null, null, AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "javax.inject.Named", AnnotationUtil.internMapOf("value", "conversionService")), AnnotationUtil.internMapOf("javax.inject.Qualifier", AnnotationUtil.internListOf("javax.inject.Named"), "javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))), false, new Argument[] {Argument.of(ConversionService.class, "conversionService", null, Argument.of(Object.class, "Impl"))});
    }
    public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition definition) {
         // Resolves argument 0 from the context, wraps it in the new bean, then runs injectBean on
         // the result.
         return injectBean(resolutionContext, context, new MicronautConversionService((ConversionService) getBeanForConstructorArgument(resolutionContext, context, 0)));
    }
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        // The cast requires a DefaultBeanContext; any other context type raises ClassCastException
        // here.
        return super.injectBean(resolutionContext, (DefaultBeanContext) context, bean);
    }
    @Override
    protected AnnotationMetadata resolveAnnotationMetadata() {
        // Returns the shared static metadata held by the reference class.
        return $MicronautConversionServiceDefinitionClass.$ANNOTATION_METADATA;
    }

    @Override
    public Map getTypeArgumentsMap() {
        // Lists Spring's ConversionService interface, mapped to null because it takes no type
        // arguments.
        return CollectionUtils.mapOf("org.springframework.core.convert.ConversionService", null);
    }

}
