/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.inject;

import io.micronaut.core.annotation.AnnotationMetadata;

/**
 * What java.util.ServiceLoader finds: a light reference that loads a bean's definition.
 */
public interface BeanDefinitionReference {

    BeanDefinition<?> load();

    Class<?> getBeanDefinitionType();

    Class<?> getBeanType();

    AnnotationMetadata getAnnotationMetadata();
}
