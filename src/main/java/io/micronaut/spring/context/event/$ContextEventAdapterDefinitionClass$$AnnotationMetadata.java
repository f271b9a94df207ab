/*
 * Fixed annotation metadata for the ContextEventAdapter bean, with Singleton as its only
 * annotation and Scope as the stereotype it belongs to.
 */
package io.micronaut.spring.context.event;

import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

public class $ContextEventAdapterDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

    public $ContextEventAdapterDefinitionClass$$AnnotationMetadata() {

        // The order is declared annotations, declared stereotypes, all stereotypes, all
        // annotations, then annotations by stereotype, where Scope maps to Singleton.
        super(
                AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP),
                AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),
                AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP),
                AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP),
                AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))
        );
    }

}
