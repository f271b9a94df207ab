/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.context.event;

import io.micronaut.context.BeanContext;
import io.micronaut.inject.BeanDefinition;

import java.util.EventObject;

/**
 * An event about a bean that the container built.
 *
 * @param <T> the bean type
 */
public abstract class BeanEvent<T> extends EventObject {
    private final transient BeanDefinition<T> beanDefinition;
    private final transient T bean;

    protected BeanEvent(BeanContext source, BeanDefinition<T> beanDefinition, T bean) {
        super(source);
        this.beanDefinition = beanDefinition;
        this.bean = bean;
    }

    public BeanDefinition<T> getBeanDefinition() {
        return beanDefinition;
    }

    public T getBean() {
        return bean;
    }
}
