/*
 * Holds the annotation metadata for MicronautConversionService. As the class loads, it also
 * registers default values for the TypeQualifier and Nonnull annotations unless they are already
 * registered. The constructor's five maps record Singleton and Named("conversionService") as
 * annotations, Qualifier and Scope as stereotypes, and which annotation falls under each
 * stereotype. Class references go through loader methods that fall back to the class name, so the
 * metadata still builds when a referenced class cannot be loaded.
 */
package io.micronaut.spring.context.convert;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifier;

/**
 * A class containing annotation metadata.
 */
public class $MicronautConversionServiceDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {

    static {
        // Skips registration when defaults for this name are already present, so the same block in
        // other metadata classes does not register them again.
        if (!areAnnotationDefaultsRegistered("javax.annotation.meta.TypeQualifier")) {
            // TypeQualifier's default for applicableTo is recorded as Object.
            registerAnnotationDefaults(
                $micronaut_load_class_value_0(),
                AnnotationUtil.internMapOf(
                    "applicableTo",
                    $micronaut_load_class_value_1()
                )
            );
        }
        if (!areAnnotationDefaultsRegistered("javax.annotation.Nonnull")) {
            // Nonnull's default for when is recorded as the string ALWAYS, not as an enum
            // constant.
            registerAnnotationDefaults(
                $micronaut_load_class_value_2(),
                AnnotationUtil.internMapOf(
                    "when",
                    "ALWAYS"
                )
            );
        }
    }

    public $MicronautConversionServiceDefinitionClass$$AnnotationMetadata() {
        // The first and fourth maps must stay identical, as must the second and third; the fifth
        // pairs each stereotype with the annotation under it.
        super(
            AnnotationUtil.internMapOf(
                "javax.inject.Singleton", Collections.EMPTY_MAP,
                "javax.inject.Named", AnnotationUtil.internMapOf(
                    "value", "conversionService"
                )
            ),
            AnnotationUtil.internMapOf(
                "javax.inject.Qualifier", Collections.EMPTY_MAP,
                "javax.inject.Scope", Collections.EMPTY_MAP
            ),
            AnnotationUtil.internMapOf(
                "javax.inject.Qualifier", Collections.EMPTY_MAP,
                "javax.inject.Scope", Collections.EMPTY_MAP
            ),
            AnnotationUtil.internMapOf(
                "javax.inject.Singleton", Collections.EMPTY_MAP,
                "javax.inject.Named", AnnotationUtil.internMapOf(
                    "value", "conversionService"
                )
            ),
            AnnotationUtil.internMapOf(
                "javax.inject.Qualifier", AnnotationUtil.internListOf("javax.inject.Named"),
                "javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton")
            )
        );
    }

    /**
     * If TypeQualifier is absent from the classpath, touching the class literal throws a linkage
     * error. Catching Throwable rather than Exception is what lets an Error such as
     * NoClassDefFoundError fall back to the name-based value.
     */
    static AnnotationClassValue $micronaut_load_class_value_0() {
        try {
            return new AnnotationClassValue(TypeQualifier.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.annotation.meta.TypeQualifier");
        }
    }

    /**
     * Object is always present, so in practice the first branch returns.
     */
    static AnnotationClassValue $micronaut_load_class_value_1() {
        try {
            return new AnnotationClassValue(Object.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("java.lang.Object");
        }
    }

    /**
     * Applies the same fallback for Nonnull, which may also be missing from the classpath.
     */
    static AnnotationClassValue $micronaut_load_class_value_2() {
        try {
            return new AnnotationClassValue(Nonnull.class);
        } catch (Throwable e) {
            return new AnnotationClassValue("javax.annotation.Nonnull");
        }
    }

}
