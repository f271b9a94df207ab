/*
 * Sets up Spring-style beans that the container builds. The Aware setters run from the
 * initializing event and afterPropertiesSet from the created event, so a bean's setters run before
 * its init hook. Both steps use the name from MicronautBeanFactory.beanName, which is the key that
 * getBean(String) accepts. MicronautBeanFactory.initializeBean calls the same two public methods,
 * in the same order, for objects made outside the container.
 */
package io.micronaut.spring.context.aware;

import io.micronaut.context.event.BeanCreatedEvent;
import io.micronaut.context.event.BeanCreatedEventListener;
import io.micronaut.context.event.BeanInitializedEventListener;
import io.micronaut.context.event.BeanInitializingEvent;
import io.micronaut.spring.context.MicronautApplicationContext;
import io.micronaut.spring.context.env.MicronautEnvironment;
import io.micronaut.spring.context.factory.MicronautBeanFactory;

import javax.inject.Provider;
import javax.inject.Singleton;

import org.springframework.beans.factory.BeanClassLoaderAware;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.BeanNameAware;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ApplicationEventPublisherAware;
import org.springframework.context.EnvironmentAware;
import org.springframework.context.MessageSourceAware;
import org.springframework.context.ResourceLoaderAware;

/**
 * Calls Spring's Aware callbacks on each bean the container initializes, and afterPropertiesSet
 * once it is created. The Spring-side objects are looked up only when a bean needs them.
 */
@Singleton
public class SpringAwareListener implements BeanCreatedEventListener<Object>, BeanInitializedEventListener<Object> {
    /**
     * These are Providers rather than direct references because MicronautBeanFactory takes this
     * listener in its constructor, so injecting the factory here directly would form a constructor
     * cycle. The environment and application context depend on the factory in the same way.
     */
    private final Provider<MicronautBeanFactory> beanFactoryProvider;
    private final Provider<MicronautEnvironment> environmentProvider;
    private final Provider<MicronautApplicationContext> applicationContextProvider;

    public SpringAwareListener(Provider<MicronautBeanFactory> beanFactoryProvider, Provider<MicronautEnvironment> environmentProvider,
            Provider<MicronautApplicationContext> applicationContextProvider) {
        this.beanFactoryProvider = beanFactoryProvider;
        this.environmentProvider = environmentProvider;
        this.applicationContextProvider = applicationContextProvider;
    }

    @Override
    public Object onInitialized(BeanInitializingEvent<Object> event) {
        // The listener never swaps the bean, because it returns the event's own instance. The name
        // comes from the bean's definition, so a bean marked Named("x") receives "x" and an
        // unnamed AwareBean receives "awareBean".
        invokeAwareMethods(event.getBean(), MicronautBeanFactory.beanName(event.getBeanDefinition()));
        return event.getBean();
    }

    @Override
    public Object onCreated(BeanCreatedEvent<Object> event) {
        // Runs only the init step and returns the same instance, so a bean that does not implement
        // InitializingBean passes through untouched.
        invokeInitMethods(event.getBean(), MicronautBeanFactory.beanName(event.getBeanDefinition()));
        return event.getBean();
    }

    /**
     * @param bean the bean
     * @param beanName its Spring name
     */
    public void invokeAwareMethods(Object bean, String beanName) {
        // The checks are independent, so a bean that implements several interfaces gets every
        // matching setter. The setters run in the order written: name, class loader, factory,
        // environment, then the four roles served by the context. Only the branches that match
        // call a Provider.
        if (bean instanceof BeanNameAware) {
            ((BeanNameAware) bean).setBeanName(beanName);
        }
        // The class loader is read from the bean factory, so this branch resolves the factory
        // provider too.
        if (bean instanceof BeanClassLoaderAware) {
            ((BeanClassLoaderAware) bean).setBeanClassLoader(beanFactoryProvider.get().getBeanClassLoader());
        }
        if (bean instanceof BeanFactoryAware) {
            ((BeanFactoryAware) bean).setBeanFactory(beanFactoryProvider.get());
        }
        if (bean instanceof EnvironmentAware) {
            ((EnvironmentAware) bean).setEnvironment(environmentProvider.get());
        }
        // The resource loader, the event publisher, the message source and the application context
        // are all the same MicronautApplicationContext instance. That single object fills all four
        // roles, and AwareTest checks this with assertSame.
        if (bean instanceof ResourceLoaderAware) {
            ((ResourceLoaderAware) bean).setResourceLoader(applicationContextProvider.get());
        }
        if (bean instanceof ApplicationEventPublisherAware) {
            ((ApplicationEventPublisherAware) bean).setApplicationEventPublisher(applicationContextProvider.get());
        }
        if (bean instanceof MessageSourceAware) {
            ((MessageSourceAware) bean).setMessageSource(applicationContextProvider.get());
        }
        if (bean instanceof ApplicationContextAware) {
            ((ApplicationContextAware) bean).setApplicationContext(applicationContextProvider.get());
        }
    }

    /**
     * @param bean the bean
     * @param beanName its Spring name
     * @throws BeanCreationException when afterPropertiesSet fails
     */
    public void invokeInitMethods(Object bean, String beanName) {
        // Beans that don't implement InitializingBean are skipped without any lookup.
        if (bean instanceof InitializingBean) {
            try {
                ((InitializingBean) bean).afterPropertiesSet();
            } catch (Exception e) {
                // Catching Exception also catches runtime failures, so an IllegalStateException
                // thrown in afterPropertiesSet also comes out as a BeanCreationException that
                // carries the bean name and the original cause. The event listener methods cannot
                // throw checked exceptions, so the failure has to be wrapped in this unchecked
                // type.
                throw new BeanCreationException(beanName, "Invocation of afterPropertiesSet failed", e);
            }
        }
    }
}
