/*
 * Holds the fixed annotation metadata for the MicronautEnvironment bean: Singleton, Internal and
 * Primary as annotations, with Qualifier and Scope as their stereotypes.
 */
package io.micronaut.spring.context.env;

import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

public class $MicronautEnvironmentDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

    public $MicronautEnvironmentDefinitionClass$$AnnotationMetadata() {

        // The five maps are, in order, declared annotations, declared stereotypes, all
        // stereotypes, all annotations, and annotations grouped by stereotype. Each empty member
        // map means the annotation carries no attribute values, and the last map links Primary to
        // Qualifier and Singleton to Scope.
        super(
                AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP),
                AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP),
                AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP),
                AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP),
                AnnotationUtil.internMapOf("javax.inject.Qualifier", AnnotationUtil.internListOf("io.micronaut.context.annotation.Primary"), "javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))
        );
    }

}
