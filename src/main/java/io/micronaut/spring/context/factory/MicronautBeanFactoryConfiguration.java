package io.micronaut.spring.context.factory;

import io.micronaut.context.annotation.ConfigurationProperties;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Configuration of the Spring view of the container's beans.
 */
@ConfigurationProperties("micronaut.spring.context")
public class MicronautBeanFactoryConfiguration {
    private List<Class<?>> beanExcludes = Collections.emptyList();

    /**
     * @return the types that the Spring view hides, with their subtypes
     */
    public List<Class<?>> getBeanExcludes() {
        return beanExcludes;
    }

    /**
     * @param beanExcludes the types that the Spring view hides, with their subtypes
     */
    public void setBeanExcludes(@Nonnull List<Class<?>> beanExcludes) {
        this.beanExcludes = beanExcludes;
    }
}
