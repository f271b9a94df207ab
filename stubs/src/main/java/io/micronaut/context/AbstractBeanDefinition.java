/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.context;

import io.micronaut.context.env.Environment;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.convert.ConversionService;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Collectors;

import javax.inject.Provider;

/**
 * The base of the generated definitions: resolves constructor arguments and configuration values.
 *
 * @param <T> the bean type
 */
public abstract class AbstractBeanDefinition<T> implements BeanDefinition<T> {
    private static final String SINGLETON = "javax.inject.Singleton";
    private static final String PRIMARY = "io.micronaut.context.annotation.Primary";
    private static final String NULLABLE = "javax.annotation.Nullable";
    private static final String CONFIGURATION_READER = "io.micronaut.context.annotation.ConfigurationReader";
    private static final String PROPERTY_SOURCE = "io.micronaut.context.annotation.PropertySource";

    private final Class<T> type;
    private final AnnotationMetadata annotationMetadata;
    private final Argument<?>[] constructorArguments;
    private final List<Argument<?>[]> methodArguments = new ArrayList<>();
    private final List<AnnotationMetadata> methodMetadata = new ArrayList<>();

    /**
     * @param type the bean type
     * @param annotationMetadata the metadata, unless resolveAnnotationMetadata gives other
     * @param flag a flag that the definitions pass; it is not the singleton flag and is not read here
     * @param constructorArguments the constructor's arguments, or null for none
     */
    protected AbstractBeanDefinition(Class<T> type, AnnotationMetadata annotationMetadata, boolean flag, Argument<?>... constructorArguments) {
        this.type = type;
        this.annotationMetadata = annotationMetadata;
        this.constructorArguments = constructorArguments;
    }

    @Override
    public Class<T> getBeanType() {
        return type;
    }

    @Override
    public AnnotationMetadata getAnnotationMetadata() {
        return resolveAnnotationMetadata();
    }

    @Override
    public boolean isSingleton() {
        return getAnnotationMetadata().hasStereotype(SINGLETON);
    }

    @Override
    public boolean isPrimary() {
        return getAnnotationMetadata().hasStereotype(PRIMARY);
    }

    @Override
    public Map<String, Argument<?>[]> getTypeArgumentsMap() {
        return Collections.emptyMap();
    }

    @Override
    public String toString() {
        return type.getName();
    }

    protected AnnotationMetadata resolveAnnotationMetadata() {
        return annotationMetadata;
    }

    /**
     * The generated subclasses inject fields and methods, then call this.
     *
     * @param resolutionContext the beans under way
     * @param context the container
     * @param bean the bean
     * @return the bean
     */
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext context, Object bean) {
        return bean;
    }

    /**
     * Records a method that injectBean fills; methods are numbered in the order they are added.
     *
     * @param declaringType the declaring class
     * @param method the method's name
     * @param arguments its arguments
     * @param annotationMetadata its annotations
     * @param requiresReflection whether it must be called by reflection
     */
    protected void addInjectionPoint(Class<?> declaringType, String method, Argument<?>[] arguments, AnnotationMetadata annotationMetadata, boolean requiresReflection) {
        methodArguments.add(arguments);
        methodMetadata.add(annotationMetadata);
    }

    /**
     * A Provider gets a provider that looks its type up when asked; a Nullable argument gets null
     * when no bean fits; any other gets the bean, never one whose building is under way.
     *
     * @param resolutionContext the beans under way
     * @param context the container
     * @param index the argument's position
     * @return the argument's value
     */
    protected Object getBeanForConstructorArgument(BeanResolutionContext resolutionContext, BeanContext context, int index) {
        Argument<?> argument = constructorArguments[index];
        DefaultBeanContext container = (DefaultBeanContext) context;
        if (argument.getType() == Provider.class) {
            Class<?> provided = argument.getTypeParameters()[0].getType();
            return (Provider<Object>) () -> container.getBean(provided);
        }
        Object bean = container.findBean(resolutionContext, argument.getType());
        AnnotationMetadata metadata = argument.getAnnotationMetadata();
        if (bean == null && (metadata == null || !metadata.hasAnnotation(NULLABLE))) {
            throw new NoSuchElementException("No bean of " + argument.getType().getName() + " for argument " + argument.getName() + " of " + type.getName());
        }
        return bean;
    }

    /**
     * @param resolutionContext the beans under way
     * @param context the container
     * @return whether the environment holds a property under the bean's configuration prefix
     */
    protected boolean containsProperties(BeanResolutionContext resolutionContext, BeanContext context) {
        Environment environment = context.getBean(Environment.class);
        return getAnnotationMetadata().getValue(CONFIGURATION_READER, "prefix")
                .map(prefix -> environment.containsProperties(prefix.toString())).orElse(false);
    }

    protected boolean containsValueForMethodArgument(BeanResolutionContext resolutionContext, BeanContext context, int methodIndex, int argIndex) {
        return context.getBean(Environment.class).getProperty(propertyName(methodIndex, argIndex)).isPresent();
    }

    /**
     * The property is converted to the argument's type; a List element by element to its type
     * parameter, where a comma-separated String counts as a list.
     *
     * @param resolutionContext the beans under way
     * @param context the container
     * @param methodIndex the method's number
     * @param argIndex the argument's position
     * @return the value
     */
    protected Object getValueForMethodArgument(BeanResolutionContext resolutionContext, BeanContext context, int methodIndex, int argIndex) {
        Argument<?> argument = methodArguments.get(methodIndex)[argIndex];
        Object value = context.getBean(Environment.class).getProperty(propertyName(methodIndex, argIndex)).orElse(null);
        ConversionService<?> conversionService = context.getBean(ConversionService.class);
        if (!List.class.isAssignableFrom(argument.getType())) {
            return convert(conversionService, value, argument.getType());
        }
        Collection<?> elements = value instanceof String
                ? Arrays.stream(((String) value).split(",")).map(String::trim).collect(Collectors.toList())
                : value instanceof Collection ? (Collection<?>) value : Collections.singletonList(value);
        List<Object> list = new ArrayList<>();
        for (Object element : elements) {
            list.add(convert(conversionService, element, argument.getTypeParameters()[0].getType()));
        }
        return list;
    }

    private String propertyName(int methodIndex, int argIndex) {
        AnnotationValue[] properties = (AnnotationValue[]) methodMetadata.get(methodIndex).getValue(PROPERTY_SOURCE, "value").get();
        return properties[argIndex].getValues().get("name").toString();
    }

    private static Object convert(ConversionService<?> conversionService, Object value, Class<?> targetType) {
        return conversionService.convert(value, targetType).orElseThrow(
                () -> new IllegalArgumentException("Cannot convert " + value + " to " + targetType.getName()));
    }
}
