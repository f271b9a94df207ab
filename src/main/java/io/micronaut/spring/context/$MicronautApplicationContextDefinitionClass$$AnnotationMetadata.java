/*
 * Holds the class-level annotation metadata for the MicronautApplicationContext bean, recording
 * javax.inject.Singleton under the Scope stereotype. The static block registers default attribute
 * values for TypeQualifier and Nonnull when none are registered yet. The three loader methods wrap
 * a class in an AnnotationClassValue and fall back to its name if loading fails.
 */
package io.micronaut.spring.context;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifier;

public class $MicronautApplicationContextDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
    static {
        // The guard keeps defaults that are already registered; otherwise TypeQualifier's
        // applicableTo defaults to Object.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.meta.TypeQualifier")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_0(), AnnotationUtil.internMapOf("applicableTo", $micronaut_load_class_value_1()));
        }

        // Registers when=ALWAYS as Nonnull's default; the messageSource argument metadata in the
        // definition sets UNKNOWN explicitly.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.Nonnull")) {
            DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_2(), AnnotationUtil.internMapOf("when", "ALWAYS"));
        }

    }

    public $MicronautApplicationContextDefinitionClass$$AnnotationMetadata() {
        super(AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")));
    }

    /**
     * Any Throwable, for example an annotation class missing from the classpath, is caught and
     * replaced by a name-only value, so building the metadata does not fail.
     */
    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(TypeQualifier.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.annotation.meta.TypeQualifier");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue(Object.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("java.lang.Object");
        }
    }

    static AnnotationClassValue $micronaut_load_class_value_2() {
        try {
            return new AnnotationClassValue(Nonnull.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.annotation.Nonnull");
        }
    }
}
