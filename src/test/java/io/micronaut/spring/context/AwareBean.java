/*
 * A test bean that implements every Aware interface SpringAwareListener handles, plus
 * InitializingBean. Each setter stores its argument under a fixed key, and afterPropertiesSet
 * counts its calls, so tests can check which objects arrived and how many times init ran. The
 * nested Definition and Reference register the bean with the container by hand.
 */
package io.micronaut.spring.context;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.inject.BeanDefinition;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.BeanClassLoaderAware;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.BeanNameAware;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.ApplicationEventPublisherAware;
import org.springframework.context.EnvironmentAware;
import org.springframework.context.MessageSource;
import org.springframework.context.MessageSourceAware;
import org.springframework.context.ResourceLoaderAware;
import org.springframework.context.annotation.Description;
import org.springframework.core.env.Environment;
import org.springframework.core.io.ResourceLoader;

/**
 * A bean that records its Aware callbacks and how often afterPropertiesSet ran.
 */
@Description("records its callbacks")
public class AwareBean implements BeanNameAware, BeanClassLoaderAware, BeanFactoryAware, EnvironmentAware, ResourceLoaderAware,
        ApplicationEventPublisherAware, MessageSourceAware, ApplicationContextAware, InitializingBean {
    /**
     * The keys are beanName, classLoader, beanFactory, environment, resourceLoader,
     * eventPublisher, messageSource and applicationContext. A missing key means that callback
     * never ran, and a repeated callback overwrites the earlier value.
     */
    final Map<String, Object> callbacks = new HashMap<>();
    /**
     * This is 1 after a normal creation. A value of 2 would mean the init hook ran twice.
     */
    int initialized;

    @Override
    public void setBeanName(String name) {
        callbacks.put("beanName", name);
    }

    @Override
    public void setBeanClassLoader(ClassLoader classLoader) {
        callbacks.put("classLoader", classLoader);
    }

    @Override
    public void setBeanFactory(BeanFactory beanFactory) {
        callbacks.put("beanFactory", beanFactory);
    }

    @Override
    public void setEnvironment(Environment environment) {
        callbacks.put("environment", environment);
    }

    @Override
    public void setResourceLoader(ResourceLoader resourceLoader) {
        callbacks.put("resourceLoader", resourceLoader);
    }

    @Override
    public void setApplicationEventPublisher(ApplicationEventPublisher applicationEventPublisher) {
        callbacks.put("eventPublisher", applicationEventPublisher);
    }

    @Override
    public void setMessageSource(MessageSource messageSource) {
        callbacks.put("messageSource", messageSource);
    }

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        callbacks.put("applicationContext", applicationContext);
    }

    @Override
    public void afterPropertiesSet() {
        initialized++;
    }

    /**
     * Because it also implements the container's BeanFactory, this definition builds the instance
     * itself.
     */
    public static class Definition extends AbstractBeanDefinition<AwareBean> implements io.micronaut.inject.BeanFactory<AwareBean> {
        public Definition() {
            super(AwareBean.class, TestReference.singleton(), false);
        }

        @Override
        public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<AwareBean> definition) {
            // The bean is created with its no-arg constructor and passed to injectBean. The
            // container's initializing and created events then reach SpringAwareListener, which is
            // how the callbacks get filled.
            return injectBean(resolutionContext, context, new AwareBean());
        }
    }

    public static class Reference extends TestReference {
        /**
         * Wraps a new Definition, so each Reference builds its own definition object.
         */
        public Reference() {
            super(new Definition());
        }
    }
}
