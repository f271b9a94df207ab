/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.inject;

import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.type.Argument;

import java.util.Map;

/**
 * What the container knows of a bean before building it.
 *
 * @param <T> the bean's type
 */
public interface BeanDefinition<T> {

    Class<T> getBeanType();

    /**
     * @return the annotations of the bean's class
     */
    AnnotationMetadata getAnnotationMetadata();

    /**
     * @return whether the container keeps one instance: the class's metadata holds javax.inject.Singleton
     */
    boolean isSingleton();

    /**
     * @return whether the bean wins when several fit a type: the class's metadata holds Primary
     */
    boolean isPrimary();

    /**
     * @return for each type the bean implements, by name, its type arguments (null for none)
     */
    Map<String, Argument<?>[]> getTypeArgumentsMap();
}
