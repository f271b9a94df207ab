/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.context.event;

import io.micronaut.context.BeanContext;
import io.micronaut.inject.BeanDefinition;

/**
 * A bean is being initialized.
 *
 * @param <T> the bean type
 */
public class BeanInitializingEvent<T> extends BeanEvent<T> {

    public BeanInitializingEvent(BeanContext source, BeanDefinition<T> beanDefinition, T bean) {
        super(source, beanDefinition, bean);
    }
}
