package io.micronaut.spring.context.aop;

import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

/**
 * Class-level metadata for SpringConfigurationInterceptor: Singleton and Internal are declared.
 * Unlike the context metadata, it registers no annotation defaults.
 */
public class $SpringConfigurationInterceptorDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
    public $SpringConfigurationInterceptorDefinitionClass$$AnnotationMetadata() {
        super(io.micronaut.core.annotation.AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP}), io.micronaut.core.annotation.AnnotationUtil.internMapOf(new Object[]{"javax.inject.Scope", Collections.EMPTY_MAP}), io.micronaut.core.annotation.AnnotationUtil.internMapOf(new Object[]{"javax.inject.Scope", Collections.EMPTY_MAP}), io.micronaut.core.annotation.AnnotationUtil.internMapOf(new Object[]{"javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP}), io.micronaut.core.annotation.AnnotationUtil.internMapOf(new Object[]{"javax.inject.Scope", io.micronaut.core.annotation.AnnotationUtil.internListOf(new Object[]{"javax.inject.Singleton"})}));
    }
}
