/*
 * Holds the class-level annotation metadata for MicronautBeanFactory. When the class initialises,
 * it registers default attribute values for javax.annotation.meta.TypeQualifier and
 * javax.annotation.Nonnull. Each registration is skipped if defaults for that name already exist,
 * as happens when the configuration metadata class, which registers the same two, has loaded
 * first. The helpers fall back from a class literal to a name-only AnnotationClassValue when the
 * class cannot be loaded.
 */
package io.micronaut.spring.context.factory;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import javax.annotation.Nonnull;
import javax.annotation.meta.TypeQualifier;

/**
 * A metadata implementation that redirects annotation lookup to a class reference not tied to the compilation classpath of the current project.
 */
public class $MicronautBeanFactoryDefinitionClass$$AnnotationMetadata extends DefaultAnnotationMetadata {
  static {
    // Sets Object as the default for applicableTo unless an earlier class registered TypeQualifier
    // defaults.
    if(!areAnnotationDefaultsRegistered("javax.annotation.meta.TypeQualifier")) {
      registerAnnotationDefaults($micronaut_load_class_value_0(), io.micronaut.core.annotation.AnnotationUtil.internMapOf(
        "applicableTo", $micronaut_load_class_value_1()
      ));
    }
    // Sets the string ALWAYS as the default for Nonnull's when attribute under the same guard.
    if(!areAnnotationDefaultsRegistered("javax.annotation.Nonnull")) {
      registerAnnotationDefaults($micronaut_load_class_value_2(), io.micronaut.core.annotation.AnnotationUtil.internMapOf(
        "when", "ALWAYS"
      ));
    }
  }

  static AnnotationClassValue $micronaut_load_class_value_0() {
    // If TypeQualifier is missing at run time, the class literal throws and the catch returns a
    // value carrying only the name.
    try {
      return new AnnotationClassValue(TypeQualifier.class);
    } catch (Throwable ex) {
      return new AnnotationClassValue("javax.annotation.meta.TypeQualifier");
    }
  }

  static AnnotationClassValue $micronaut_load_class_value_1() {
    try {
      return new AnnotationClassValue(Object.class);
    } catch (Throwable ex) {
      return new AnnotationClassValue("java.lang.Object");
    }
  }

  static AnnotationClassValue $micronaut_load_class_value_2() {
    // The same fallback for Nonnull: a class value when it loads, its name otherwise.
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
  public $MicronautBeanFactoryDefinitionClass$$AnnotationMetadata() {
    // Singleton, Internal and Primary are declared on the type, while Qualifier and Scope are
    // stereotypes. The last map records that Qualifier is reached through Primary and Scope
    // through Singleton.
    super(io.micronaut.core.annotation.AnnotationUtil.internMapOf(
      "javax.inject.Singleton", java.util.Collections.EMPTY_MAP,
      "io.micronaut.core.annotation.Internal", java.util.Collections.EMPTY_MAP,
      "io.micronaut.context.annotation.Primary", java.util.Collections.EMPTY_MAP
    ), io.micronaut.core.annotation.AnnotationUtil.internMapOf(
      "javax.inject.Qualifier", java.util.Collections.EMPTY_MAP,
      "javax.inject.Scope", java.util.Collections.EMPTY_MAP
    ), io.micronaut.core.annotation.AnnotationUtil.internMapOf(
      "javax.inject.Qualifier", java.util.Collections.EMPTY_MAP,
      "javax.inject.Scope", java.util.Collections.EMPTY_MAP
    ), io.micronaut.core.annotation.AnnotationUtil.internMapOf(
      "javax.inject.Singleton", java.util.Collections.EMPTY_MAP,
      "io.micronaut.core.annotation.Internal", java.util.Collections.EMPTY_MAP,
      "io.micronaut.context.annotation.Primary", java.util.Collections.EMPTY_MAP
    ), io.micronaut.core.annotation.AnnotationUtil.internMapOf(
      "javax.inject.Qualifier", io.micronaut.core.annotation.AnnotationUtil.internListOf(
        "io.micronaut.context.annotation.Primary"
      ),
      "javax.inject.Scope", io.micronaut.core.annotation.AnnotationUtil.internListOf(
        "javax.inject.Singleton"
      )
    ));
  }

}
