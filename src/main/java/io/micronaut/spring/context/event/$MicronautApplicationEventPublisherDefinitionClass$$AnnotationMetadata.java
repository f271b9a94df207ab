/*
 * Supplies the annotation metadata for the MicronautApplicationEventPublisher bean and registers
 * default attribute values for four annotations with DefaultAnnotationMetadata, once per class
 * initialization. The static block runs before the first instance is constructed, so the defaults
 * are registered before this metadata object exists. Each numbered loader turns an annotation
 * class into an AnnotationClassValue and falls back to the class name when the class cannot be
 * loaded.
 */
package io.micronaut.spring.context.event;

import io.micronaut.context.annotation.ConfigurationProperties;
import io.micronaut.context.annotation.Executable;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifier;

public class $MicronautApplicationEventPublisherDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
    static {
        // Each registration is skipped when defaults for that annotation name already exist, so
        // whichever class registers first wins and later ones never overwrite it. Here Executable
        // gets processOnStartup set to false.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.Executable")) DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_0(), AnnotationUtil.internMapOf("processOnStartup", false));
        // ConfigurationProperties defaults cliPrefix to an empty array.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("io.micronaut.context.annotation.ConfigurationProperties")) DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_1(), AnnotationUtil.internMapOf("cliPrefix", new Object[0]));
        // TypeQualifier's applicableTo defaults to a class value for Object, built by loader 3.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.meta.TypeQualifier")) DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_2(), AnnotationUtil.internMapOf("applicableTo", $micronaut_load_class_value_3()));
        // Nonnull's when defaults to the string ALWAYS rather than an enum constant.
        if (!DefaultAnnotationMetadata.areAnnotationDefaultsRegistered("javax.annotation.Nonnull")) DefaultAnnotationMetadata.registerAnnotationDefaults($micronaut_load_class_value_4(), AnnotationUtil.internMapOf("when", "ALWAYS"));
    }

    public $MicronautApplicationEventPublisherDefinitionClass$$AnnotationMetadata() {

        // Same five-map order as the other metadata classes: declared annotations, declared
        // stereotypes, all stereotypes, all annotations, then annotations by stereotype.
        // FunctionalInterface appears among the annotations but has no stereotype entry.
        super(
                AnnotationUtil.internMapOf("javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP),
                AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP),
                AnnotationUtil.internMapOf("javax.inject.Qualifier", Collections.EMPTY_MAP, "javax.inject.Scope", Collections.EMPTY_MAP),
                AnnotationUtil.internMapOf("java.lang.FunctionalInterface", Collections.EMPTY_MAP, "io.micronaut.context.annotation.Primary", Collections.EMPTY_MAP, "javax.inject.Singleton", Collections.EMPTY_MAP, "io.micronaut.core.annotation.Internal", Collections.EMPTY_MAP),
                AnnotationUtil.internMapOf("javax.inject.Qualifier", AnnotationUtil.internListOf("io.micronaut.context.annotation.Primary"), "javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))
        );
    }

     static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            // Using the class literal throws an Error such as NoClassDefFoundError when the
            // annotation class is not on the classpath. Catching Throwable lets the name-only
            // value be used instead of failing class initialization.
            return new AnnotationClassValue(Executable.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.Executable");
        }
    }
     static AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue(ConfigurationProperties.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationProperties");
        }
    }
     static AnnotationClassValue $micronaut_load_class_value_2() {
        try {
            // The same name-only fallback applies if TypeQualifier cannot be loaded.
            return new AnnotationClassValue(TypeQualifier.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.annotation.meta.TypeQualifier");
        }
    }
     static AnnotationClassValue $micronaut_load_class_value_3() {
        try {
            return new AnnotationClassValue(Object.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("java.lang.Object");
        }
    }
     static AnnotationClassValue $micronaut_load_class_value_4() {
        try {
            // The same name-only fallback applies to Nonnull.
            return new AnnotationClassValue(Nonnull.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.annotation.Nonnull");
        }
    }
}
