/*
 * Holds the class-level annotation metadata for MicronautBeanFactoryConfiguration and registers
 * default attribute values for three annotations used by the type or its setter argument. The
 * static block runs once, when the class initialises. Each registration is skipped if defaults for
 * that annotation name already exist, so another metadata class that registers the same annotation
 * first wins. Each helper builds an AnnotationClassValue from a class literal when the annotation
 * class can be loaded, and from its name alone when it cannot. This lets the metadata still be
 * built when an annotation jar is absent at run time.
 */
package io.micronaut.spring.context.factory;

import io.micronaut.context.annotation.ConfigurationProperties;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifier;

/**
 * A metadata implementation that redirects annotation lookup to a class reference not tied to the compilation classpath of the current project.
 */
public class $MicronautBeanFactoryConfigurationDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
  static {
    // Registers an empty array as the default for cliPrefix of @ConfigurationProperties.
    if(!areAnnotationDefaultsRegistered("io.micronaut.context.annotation.ConfigurationProperties")) {
      registerAnnotationDefaults($micronaut_load_class_value_0(), io.micronaut.core.annotation.AnnotationUtil.internMapOf(
        "cliPrefix", new Object[0]
      ));
    }
    // The default for applicableTo of TypeQualifier is the Object class value produced by helper
    // 2.
    if(!areAnnotationDefaultsRegistered("javax.annotation.meta.TypeQualifier")) {
      registerAnnotationDefaults($micronaut_load_class_value_1(), io.micronaut.core.annotation.AnnotationUtil.internMapOf(
        "applicableTo", $micronaut_load_class_value_2()
      ));
    }
    // The default for Nonnull's when attribute is stored as the string ALWAYS, not as an enum
    // constant.
    if(!areAnnotationDefaultsRegistered("javax.annotation.Nonnull")) {
      registerAnnotationDefaults($micronaut_load_class_value_3(), io.micronaut.core.annotation.AnnotationUtil.internMapOf(
        "when", "ALWAYS"
      ));
    }
  }

  static AnnotationClassValue $micronaut_load_class_value_0() {
    // A class literal whose class is missing at run time throws NoClassDefFoundError, and catching
    // Throwable turns that into a value that carries only the name.
    try {
      return new AnnotationClassValue(ConfigurationProperties.class);
    } catch (Throwable ex) {
      return new AnnotationClassValue("io.micronaut.context.annotation.ConfigurationProperties");
    }
  }

  static AnnotationClassValue $micronaut_load_class_value_1() {
    // Same fallback as helper 0: a class value when TypeQualifier loads, its name otherwise.
    try {
      return new AnnotationClassValue(TypeQualifier.class);
    } catch (Throwable ex) {
      return new AnnotationClassValue("javax.annotation.meta.TypeQualifier");
    }
  }

  static AnnotationClassValue $micronaut_load_class_value_2() {
    try {
      return new AnnotationClassValue(Object.class);
    } catch (Throwable ex) {
      return new AnnotationClassValue("java.lang.Object");
    }
  }

  static AnnotationClassValue $micronaut_load_class_value_3() {
    // Same fallback for Nonnull, whose class may be absent when the JSR-305 annotations are not on
    // the runtime classpath.
    try {
      return new AnnotationClassValue(Nonnull.class);
    } catch (Throwable ex) {
      return new AnnotationClassValue("javax.annotation.Nonnull");
    }
  }

  /**
   * Default constructor.
   *
   */
  public $MicronautBeanFactoryConfigurationDefinitionClass$$AnnotationMetadata() {
    // The arguments are, in order: declared annotations, declared stereotypes, all stereotypes,
    // all annotations, and annotations grouped by stereotype. @ConfigurationProperties and
    // @ConfigurationReader sit directly on the type, the reader carrying prefix
    // micronaut.spring.context. Scope, Singleton and a reader with value micronaut.spring.context
    // appear as stereotypes. The last map records which annotations each stereotype is reached
    // through; for example, Scope is reached through both ConfigurationProperties and Singleton.
    super(io.micronaut.core.annotation.AnnotationUtil.internMapOf(
      "io.micronaut.context.annotation.ConfigurationProperties", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
        "value", "micronaut.spring.context"
      ),
      "io.micronaut.context.annotation.ConfigurationReader", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
        "prefix", "micronaut.spring.context"
      )
    ), io.micronaut.core.annotation.AnnotationUtil.internMapOf(
      "javax.inject.Scope", java.util.Collections.EMPTY_MAP,
      "io.micronaut.context.annotation.ConfigurationReader", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
        "value", "micronaut.spring.context"
      ),
      "javax.inject.Singleton", java.util.Collections.EMPTY_MAP
    ), io.micronaut.core.annotation.AnnotationUtil.internMapOf(
      "javax.inject.Scope", java.util.Collections.EMPTY_MAP,
      "io.micronaut.context.annotation.ConfigurationReader", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
        "value", "micronaut.spring.context"
      ),
      "javax.inject.Singleton", java.util.Collections.EMPTY_MAP
    ), io.micronaut.core.annotation.AnnotationUtil.internMapOf(
      "io.micronaut.context.annotation.ConfigurationProperties", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
        "value", "micronaut.spring.context"
      ),
      "io.micronaut.context.annotation.ConfigurationReader", io.micronaut.core.annotation.AnnotationUtil.internMapOf(
        "prefix", "micronaut.spring.context"
      )
    ), io.micronaut.core.annotation.AnnotationUtil.internMapOf(
      "javax.inject.Scope", io.micronaut.core.annotation.AnnotationUtil.internListOf(
        "io.micronaut.context.annotation.ConfigurationProperties",
        "javax.inject.Singleton"
      ),
      "io.micronaut.context.annotation.ConfigurationReader", io.micronaut.core.annotation.AnnotationUtil.internListOf(
        "io.micronaut.context.annotation.ConfigurationProperties"
      ),
      "javax.inject.Singleton", io.micronaut.core.annotation.AnnotationUtil.internListOf(
        "io.micronaut.context.annotation.ConfigurationProperties"
      )
    ));
  }

}
