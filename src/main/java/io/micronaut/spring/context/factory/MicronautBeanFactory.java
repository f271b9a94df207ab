/*
 * Gives Spring code the container's beans under their Spring names. Each lookup tries the
 * container first, through definitions or definition, and falls back to the superclass registry
 * when nothing matches. No results are cached: every call rebuilds the name map by scanning the
 * container's definitions and dropping excluded types. The methods that list names return the
 * container's names first and then the names registered on the Spring side.
 */
package io.micronaut.spring.context.factory;

import io.micronaut.context.BeanContext;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.spring.context.aware.SpringAwareListener;

import java.beans.Introspector;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanNotOfRequiredTypeException;
import org.springframework.beans.factory.NoUniqueBeanDefinitionException;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.core.ResolvableType;
import org.springframework.util.ClassUtils;
import org.springframework.util.StringUtils;

/**
 * A Spring bean factory over the container's beans, by Spring name. What is registered on the
 * Spring side still answers; the types that the configuration excludes are not seen.
 */
@Singleton
public class MicronautBeanFactory extends DefaultListableBeanFactory {
    /**
     * The bean's name is read from this annotation's value through the container's annotation
     * metadata.
     */
    private static final String NAMED = "javax.inject.Named";

    /**
     * The superclass is Serializable, so these fields are marked transient and left out of its
     * serialized form.
     */
    private final transient BeanContext beanContext;
    private final transient SpringAwareListener awareListener;
    private final transient MicronautBeanFactoryConfiguration configuration;

    public MicronautBeanFactory(BeanContext beanContext, SpringAwareListener awareListener, MicronautBeanFactoryConfiguration configuration) {
        this.beanContext = beanContext;
        this.awareListener = awareListener;
        this.configuration = configuration;
    }

    /**
     * @param definition a container definition
     * @return its bean's Spring name: the Named value, else the class's simple name decapitalized
     */
    public static String beanName(BeanDefinition<?> definition) {
        // Introspector.decapitalize keeps a leading pair of capitals, so a class named URLHolder
        // keeps "URLHolder", while AwareBean becomes "awareBean".
        return definition.getAnnotationMetadata().getValue(NAMED, "value").map(Object::toString)
                .orElseGet(() -> Introspector.decapitalize(ClassUtils.getShortName(definition.getBeanType())));
    }

    private Map<String, BeanDefinition<?>> definitions(Class<?> type) {
        // A LinkedHashMap keeps the container's order. When two definitions share a name, the
        // later one takes the entry, which keeps its first position.
        Map<String, BeanDefinition<?>> definitions = new LinkedHashMap<>();
        for (BeanDefinition<?> definition : beanContext.getBeanDefinitions(type)) {
            // The check uses isAssignableFrom, so excluding an interface hides each class that
            // implements it. For example, excluding Spring's ConversionService hides
            // MicronautConversionService.
            if (configuration.getBeanExcludes().stream().noneMatch(excluded -> excluded.isAssignableFrom(definition.getBeanType()))) {
                definitions.put(beanName(definition), definition);
            }
        }
        return definitions;
    }

    private BeanDefinition<?> definition(String name) {
        // Using Object.class makes every container definition a candidate, so each name lookup
        // costs a full scan.
        return definitions(Object.class).get(name);
    }

    @Override
    public Object getBean(String name) throws BeansException {
        BeanDefinition<?> definition = definition(name);
        // A name the container doesn't know goes to the superclass, which still serves singletons
        // registered on the Spring side and throws NoSuchBeanDefinitionException for unknown
        // names.
        return definition != null ? beanContext.getBean(definition) : super.getBean(name);
    }

    @Override
    public <T> T getBean(String name, Class<T> requiredType) throws BeansException {
        BeanDefinition<?> definition = definition(name);
        if (definition == null) {
            return super.getBean(name, requiredType);
        }
        Object bean = beanContext.getBean(definition);
        // The type is checked against the built instance, not the definition, and the exception
        // reports the instance's actual class.
        if (!requiredType.isInstance(bean)) {
            throw new BeanNotOfRequiredTypeException(name, requiredType, bean.getClass());
        }
        return requiredType.cast(bean);
    }

    @Override
    public Object getBean(String name, Object... args) throws BeansException {
        // For container beans the args are ignored, because the container builds the bean itself.
        return definition(name) != null ? getBean(name) : super.getBean(name, args);
    }

    /**
     * Spring's getBeanProvider and getBean(Class, Object...) come here with the names that
     * getBeanNamesForType gives, and a null type.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getBean(String name, Class<T> requiredType, Object... args) throws BeansException {
        if (definition(name) == null) {
            return super.getBean(name, requiredType, args);
        }
        // A null requiredType falls back to the untyped lookup, followed by an unchecked cast.
        return requiredType != null ? getBean(name, requiredType) : (T) getBean(name);
    }

    @Override
    public <T> T getBean(Class<T> requiredType) throws BeansException {
        // For example, MessageSource matches "micronautApplicationContext" and "messageSource".
        // Neither is primary, so the filter leaves no names and the lookup throws. With exactly
        // one primary among several candidates, that one wins. A lone candidate is returned
        // without checking whether it is primary.
        Map<String, BeanDefinition<?>> candidates = definitions(requiredType);
        if (candidates.isEmpty()) {
            return super.getBean(requiredType);
        }
        List<String> names = new ArrayList<>(candidates.keySet());
        if (names.size() > 1) {
            names.removeIf(name -> !candidates.get(name).isPrimary());
        }
        // This check catches both zero primaries and more than one primary, and the exception
        // lists every candidate name.
        if (names.size() != 1) {
            throw new NoUniqueBeanDefinitionException(requiredType, candidates.keySet());
        }
        return requiredType.cast(beanContext.getBean(candidates.get(names.get(0))));
    }

    @Override
    public boolean containsBean(String name) {
        return definition(name) != null || super.containsBean(name);
    }

    @Override
    public boolean isSingleton(String name) {
        BeanDefinition<?> definition = definition(name);
        // Any scope that is not singleton counts as prototype, so exactly one of isSingleton and
        // isPrototype is true for a container bean.
        return definition != null ? definition.isSingleton() : super.isSingleton(name);
    }

    @Override
    public boolean isPrototype(String name) {
        BeanDefinition<?> definition = definition(name);
        return definition != null ? !definition.isSingleton() : super.isPrototype(name);
    }

    @Override
    public Class<?> getType(String name, boolean allowFactoryBeanInit) {
        BeanDefinition<?> definition = definition(name);
        // Answers from the definition without creating the bean, so allowFactoryBeanInit only
        // matters for names on the Spring side.
        return definition != null ? definition.getBeanType() : super.getType(name, allowFactoryBeanInit);
    }

    @Override
    public boolean isTypeMatch(String name, ResolvableType typeToMatch) {
        BeanDefinition<?> definition = definition(name);
        // Matches against the definition's declared type. So "conversionService" matches
        // ConversionService but not Environment.
        return definition != null ? typeToMatch.isAssignableFrom(definition.getBeanType()) : super.isTypeMatch(name, typeToMatch);
    }

    @Override
    public String[] getBeanDefinitionNames() {
        // A name that exists on both sides appears twice, because the list does not remove
        // duplicates.
        List<String> names = new ArrayList<>(definitions(Object.class).keySet());
        names.addAll(Arrays.asList(super.getBeanDefinitionNames()));
        return StringUtils.toStringArray(names);
    }

    @Override
    public int getBeanDefinitionCount() {
        // The count comes from the merged list, so it always equals the length of
        // getBeanDefinitionNames.
        return getBeanDefinitionNames().length;
    }

    @Override
    public String[] getBeanNamesForType(Class<?> type, boolean includeNonSingletons, boolean allowEagerInit) {
        List<String> names = new ArrayList<>();
        // A null type means Object, so every container name is returned. When includeNonSingletons
        // is false, non-singleton definitions are left out. allowEagerInit plays no part here,
        // because each definition already knows its type.
        definitions(type != null ? type : Object.class).forEach((name, definition) -> {
            if (includeNonSingletons || definition.isSingleton()) {
                names.add(name);
            }
        });
        // The superclass receives the original type, which may be null.
        names.addAll(Arrays.asList(super.getBeanNamesForType(type, includeNonSingletons, allowEagerInit)));
        return StringUtils.toStringArray(names);
    }

    @Override
    public String[] getBeanNamesForAnnotation(Class<? extends Annotation> annotationType) {
        List<String> names = new ArrayList<>();
        for (String name : definitions(Object.class).keySet()) {
            // Each container name is checked through the inherited findAnnotationOnBean. With the
            // test beans, only "awareBean" carries Description.
            if (findAnnotationOnBean(name, annotationType) != null) {
                names.add(name);
            }
        }
        names.addAll(Arrays.asList(super.getBeanNamesForAnnotation(annotationType)));
        return StringUtils.toStringArray(names);
    }

    /**
     * Applies the Aware callbacks and afterPropertiesSet, as the container does for its beans.
     */
    @Override
    public Object initializeBean(Object existingBean, String beanName) {
        // The Aware setters run before afterPropertiesSet, the same order the container events
        // produce.
        awareListener.invokeAwareMethods(existingBean, beanName);
        awareListener.invokeInitMethods(existingBean, beanName);
        return existingBean;
    }
}
