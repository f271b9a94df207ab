/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.inject;

import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;

/**
 * Builds a bean.
 *
 * @param <T> the bean's type
 */
public interface BeanFactory<T> {

    /**
     * @param resolutionContext the beans whose building is under way
     * @param context the container
     * @param definition the bean's definition
     * @return the bean
     */
    Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<T> definition);
}
