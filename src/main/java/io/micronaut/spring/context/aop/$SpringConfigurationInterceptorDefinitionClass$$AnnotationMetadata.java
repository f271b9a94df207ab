/*
 * Holds the class-level annotation metadata for the SpringConfigurationInterceptor bean.
 */
package io.micronaut.spring.context.aop;

import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

public class $SpringConfigurationInterceptorDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
    /**
     * Records Singleton and Internal as declared and as all annotations, with Scope as the
     * stereotype that groups Singleton.
     */
    public $SpringConfigurationInterceptorDefinitionClass$$AnnotationMetadata() {
        super(AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")));
    }
}
