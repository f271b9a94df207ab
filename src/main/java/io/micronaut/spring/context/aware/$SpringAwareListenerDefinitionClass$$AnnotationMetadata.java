/*
 * Holds the annotation metadata for SpringAwareListener as five name-keyed maps given to
 * DefaultAnnotationMetadata. Singleton and Internal appear as annotations, Scope appears as a
 * stereotype, and the last map files Singleton under Scope. One instance lives in a static field
 * of the reference class and is also returned by the definition.
 */
package io.micronaut.spring.context.aware;

import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

/**
 * A class containing annotation metadata.
 */
public class $SpringAwareListenerDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

    public $SpringAwareListenerDefinitionClass$$AnnotationMetadata() {
        // The first and fourth maps repeat the same annotations, and the second and third repeat
        // the same stereotype, so any edit must keep each pair matching.
        super(
            AnnotationUtil.internMapOf(
                "javax.inject.Singleton", Collections.EMPTY_MAP,
                "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP
            ),
            AnnotationUtil.internMapOf(
                "javax.inject.Scope", Collections.EMPTY_MAP
            ),
            AnnotationUtil.internMapOf(
                "javax.inject.Scope", Collections.EMPTY_MAP
            ),
            AnnotationUtil.internMapOf(
                "javax.inject.Singleton", Collections.EMPTY_MAP,
                "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP
            ),
            AnnotationUtil.internMapOf(
                "javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")
            )
        );
    }
}
