/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.context;

import io.micronaut.context.event.ApplicationEventPublisher;
import io.micronaut.inject.BeanDefinition;

import java.util.Collection;

/**
 * The container's beans.
 */
public interface BeanContext extends ApplicationEventPublisher {

    /**
     * @param beanType the type
     * @param <T> the type
     * @return the one bean of the type, or the Primary one of several
     */
    <T> T getBean(Class<T> beanType);

    /**
     * @param definition a definition that the container holds
     * @param <T> the bean type
     * @return its bean
     */
    <T> T getBean(BeanDefinition<T> definition);

    /**
     * @param beanType the type
     * @param <T> the type
     * @return the definitions whose bean type fits
     */
    <T> Collection<BeanDefinition<T>> getBeanDefinitions(Class<T> beanType);
}
