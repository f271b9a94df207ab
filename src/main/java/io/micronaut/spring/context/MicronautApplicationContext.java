package io.micronaut.spring.context;

import io.micronaut.context.ApplicationContext;
import io.micronaut.spring.context.factory.MicronautBeanFactory;

import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Singleton;

import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.MessageSource;
import org.springframework.context.MessageSourceResolvable;
import org.springframework.context.support.AbstractApplicationContext;
import org.springframework.context.support.DelegatingMessageSource;
import org.springframework.core.env.ConfigurableEnvironment;

/**
 * A Spring application context over the container. It needs no refresh: it is active while the
 * container runs, and its lifecycle methods act on the container.
 */
@Singleton
public class MicronautApplicationContext extends AbstractApplicationContext implements ManagedApplicationContext {
    private final ApplicationContext micronautContext;
    private final MicronautBeanFactory beanFactory;
    private final ApplicationEventPublisher eventPublisher;
    private final MessageSource messageSource;

    /**
     * @param micronautContext the container
     * @param environment the Spring view of the container's environment
     * @param beanFactory the Spring view of the container's beans
     * @param eventPublisher where published events go
     * @param messageSource the MessageSource bean; without one, messages behave as in a Spring context without one
     */
    public MicronautApplicationContext(ApplicationContext micronautContext, ConfigurableEnvironment environment, MicronautBeanFactory beanFactory,
            ApplicationEventPublisher eventPublisher, @Nullable MessageSource messageSource) {
        this.micronautContext = micronautContext;
        this.beanFactory = beanFactory;
        this.eventPublisher = eventPublisher;
        this.messageSource = messageSource != null ? messageSource : new DelegatingMessageSource();
        setEnvironment(environment);
    }

    @Override
    protected void refreshBeanFactory() {
    }

    @Override
    protected void closeBeanFactory() {
    }

    @Override
    public MicronautBeanFactory getBeanFactory() {
        return beanFactory;
    }

    @Override
    public boolean isActive() {
        return micronautContext.isRunning();
    }

    @Override
    protected void assertBeanFactoryActive() {
        if (!isActive()) {
            throw new IllegalStateException(getDisplayName() + " is closed: its container has stopped");
        }
    }

    @Override
    public void start() {
        micronautContext.start();
    }

    @Override
    public void stop() {
        micronautContext.stop();
    }

    @Override
    public boolean isRunning() {
        return micronautContext.isRunning();
    }

    @Override
    protected void doClose() {
        micronautContext.stop();
    }

    @Override
    public void publishEvent(ApplicationEvent event) {
        eventPublisher.publishEvent(event);
    }

    @Override
    public void publishEvent(Object event) {
        eventPublisher.publishEvent(event);
    }

    @Override
    public String getMessage(String code, @Nullable Object[] args, @Nullable String defaultMessage, Locale locale) {
        return messageSource.getMessage(code, args, defaultMessage, locale);
    }

    @Override
    public String getMessage(String code, @Nullable Object[] args, Locale locale) {
        return messageSource.getMessage(code, args, locale);
    }

    @Override
    public String getMessage(MessageSourceResolvable resolvable, Locale locale) {
        return messageSource.getMessage(resolvable, locale);
    }
}
