/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.context;

import io.micronaut.context.env.Environment;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.context.event.BeanCreatedEvent;
import io.micronaut.context.event.BeanCreatedEventListener;
import io.micronaut.context.event.BeanInitializedEventListener;
import io.micronaut.context.event.BeanInitializingEvent;
import io.micronaut.context.event.ShutdownEvent;
import io.micronaut.context.event.StartupEvent;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.convert.DefaultConversionService;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanDefinitionReference;
import io.micronaut.inject.BeanFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.ServiceLoader;
import java.util.stream.Collectors;

/**
 * The container: it loads the definitions that ServiceLoader finds, builds their beans on demand,
 * keeps the singletons, and hands beans and events to the listeners whose type arguments fit.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class DefaultBeanContext implements ApplicationContext {
    private final Environment environment;
    private final ConversionService<?> conversionService = new DefaultConversionService();
    private final List<BeanDefinition<?>> definitions = new ArrayList<>();
    private final Map<BeanDefinition<?>, Object> singletons = new HashMap<>();
    private boolean running;

    public DefaultBeanContext(Map<String, Object> properties, String... environmentNames) {
        this.environment = new Environment(properties, environmentNames);
    }

    @Override
    public ApplicationContext start() {
        if (!running) {
            definitions.clear();
            for (BeanDefinitionReference reference : ServiceLoader.load(BeanDefinitionReference.class)) {
                definitions.add(reference.load());
            }
            running = true;
            publishEvent(new StartupEvent(this));
        }
        return this;
    }

    @Override
    public ApplicationContext stop() {
        if (running) {
            publishEvent(new ShutdownEvent(this));
            running = false;
            // Singletons are only dropped here, with no destroy hooks run on them, unlike
            // Micronaut, which disposes its singletons when the context stops.
            singletons.clear();
        }
        return this;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public Environment getEnvironment() {
        return environment;
    }

    @Override
    public <T> T getBean(Class<T> beanType) {
        T bean = findBean(new BeanResolutionContext(), beanType);
        if (bean == null) {
            // In this stub no matching bean throws NoSuchElementException, whereas Micronaut
            // throws its own NoSuchBeanException.
            throw new NoSuchElementException("No bean of " + beanType.getName());
        }
        return bean;
    }

    @Override
    public <T> T getBean(BeanDefinition<T> definition) {
        return getBean(new BeanResolutionContext(), definition);
    }

    @Override
    public <T> List<BeanDefinition<T>> getBeanDefinitions(Class<T> beanType) {
        return candidates(new BeanResolutionContext(), beanType);
    }

    @Override
    public void publishEvent(Object event) {
        BeanResolutionContext resolutionContext = new BeanResolutionContext();
        for (BeanDefinition<ApplicationEventListener> listener : listeners(resolutionContext, ApplicationEventListener.class, event)) {
            getBean(resolutionContext, listener).onApplicationEvent(event);
        }
    }

    /**
     * @return the container itself, its environment or conversion service if one fits; else the
     *     one fitting bean, or the Primary one of several; null if none fits
     */
    <T> T findBean(BeanResolutionContext resolutionContext, Class<T> beanType) {
        for (Object own : new Object[] {this, environment, conversionService}) {
            if (beanType.isInstance(own)) {
                return beanType.cast(own);
            }
        }
        List<BeanDefinition<T>> candidates = candidates(resolutionContext, beanType);
        if (candidates.isEmpty()) {
            return null;
        }
        if (candidates.size() > 1) {
            List<BeanDefinition<T>> primary = candidates.stream().filter(BeanDefinition::isPrimary).collect(Collectors.toList());
            if (primary.size() != 1) {
                // Ambiguity throws IllegalStateException in this stub, whereas Micronaut throws
                // NonUniqueBeanException.
                throw new IllegalStateException("Several beans of " + beanType.getName() + " and no one Primary: " + candidates);
            }
            candidates = primary;
        }
        return getBean(resolutionContext, candidates.get(0));
    }

    private <T> T getBean(BeanResolutionContext resolutionContext, BeanDefinition<T> definition) {
        Object bean = singletons.get(definition);
        if (bean != null) {
            return (T) bean;
        }
        resolutionContext.push(definition);
        try {
            bean = ((BeanFactory<T>) definition).build(resolutionContext, this, definition);
        } finally {
            resolutionContext.pop();
        }
        if (!(bean instanceof BeanInitializedEventListener || bean instanceof BeanCreatedEventListener)) {
            for (BeanDefinition<BeanInitializedEventListener> listener : listeners(resolutionContext, BeanInitializedEventListener.class, bean)) {
                bean = getBean(resolutionContext, listener).onInitialized(new BeanInitializingEvent(this, definition, bean));
            }
            for (BeanDefinition<BeanCreatedEventListener> listener : listeners(resolutionContext, BeanCreatedEventListener.class, bean)) {
                bean = getBean(resolutionContext, listener).onCreated(new BeanCreatedEvent(this, definition, bean));
            }
        }
        if (definition.isSingleton()) {
            singletons.put(definition, bean);
        }
        return (T) bean;
    }

    private <T> List<BeanDefinition<T>> candidates(BeanResolutionContext resolutionContext, Class<T> beanType) {
        List<BeanDefinition<T>> candidates = new ArrayList<>();
        for (BeanDefinition<?> definition : definitions) {
            // A definition already being built on this lookup's path is silently left out, unlike
            // Micronaut, which reports a dependency cycle with CircularDependencyException.
            if (beanType.isAssignableFrom(definition.getBeanType()) && !resolutionContext.isUnderWay(definition)) {
                candidates.add((BeanDefinition<T>) definition);
            }
        }
        return candidates;
    }

    /**
     * @return the listeners of the type whose type argument, read from the definition's type
     *     arguments map, fits the subject
     */
    private <L> List<BeanDefinition<L>> listeners(BeanResolutionContext resolutionContext, Class<L> listenerType, Object subject) {
        List<BeanDefinition<L>> listeners = candidates(resolutionContext, listenerType);
        listeners.removeIf(listener -> {
            Argument<?>[] typeArguments = listener.getTypeArgumentsMap().get(listenerType.getName());
            return typeArguments != null && !typeArguments[0].getType().isInstance(subject);
        });
        return listeners;
    }
}
