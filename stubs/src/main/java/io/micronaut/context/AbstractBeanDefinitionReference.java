/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.context;

import io.micronaut.inject.BeanDefinitionReference;

/**
 * A reference that names its bean type and definition type.
 */
public abstract class AbstractBeanDefinitionReference implements BeanDefinitionReference {
    private final String beanTypeName;
    private final String definitionTypeName;

    protected AbstractBeanDefinitionReference(String beanTypeName, String definitionTypeName) {
        this.beanTypeName = beanTypeName;
        this.definitionTypeName = definitionTypeName;
    }

    @Override
    public String toString() {
        return definitionTypeName + " for " + beanTypeName;
    }
}
