/*
 * Describes to the Micronaut bean context how to create a MicronautApplicationContext bean. The
 * constructors record the bean type, its annotation metadata and an ordered list of five
 * constructor arguments. build resolves each argument by its position in that list, calls the
 * MicronautApplicationContext constructor, and then passes the new object to injectBean.
 * Class-level metadata comes from the static instance held by
 * $MicronautApplicationContextDefinitionClass. getTypeArgumentsMap names the supertypes the bean
 * can be looked up by.
 */
package io.micronaut.spring.context;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.ApplicationContext;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;
import io.micronaut.spring.context.factory.MicronautBeanFactory;

import java.util.Collections;
import java.util.Map;

import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.MessageSource;
import org.springframework.core.env.ConfigurableEnvironment;

public class $MicronautApplicationContextDefinition extends AbstractBeanDefinition<MicronautApplicationContext> implements BeanFactory<MicronautApplicationContext> {
    /**
     * Passes its values straight to AbstractBeanDefinition; the public no-argument constructor is
     * the only caller shown.
     */
    protected $MicronautApplicationContextDefinition(Class beanType, AnnotationMetadata annotationMetadata, boolean isSingleton, Argument[] constructorArguments) {
        super(beanType, annotationMetadata, isSingleton, constructorArguments);
    }

    /**
     * The metadata records javax.inject.Inject as declared and Singleton, under the Scope
     * stereotype, among all annotations; the isSingleton flag itself is passed as false. The
     * Argument array order (micronautContext, environment, beanFactory, eventPublisher,
     * messageSource) fixes the indices build uses. Only messageSource carries its own metadata,
     * marking it javax.annotation.Nullable with Nonnull(when=UNKNOWN) as a type-qualifier
     * stereotype.
     */
    public $MicronautApplicationContextDefinition() {
        this(MicronautApplicationContext.class, new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.inject.Inject", Collections.EMPTY_MAP), null, AnnotationUtil.internMapOf("javax.inject.Scope", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Inject", Collections.EMPTY_MAP, "javax.inject.Singleton", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.inject.Scope", AnnotationUtil.internListOf("javax.inject.Singleton"))), false, new Argument[]{Argument.of(ApplicationContext.class, "micronautContext", null, null), Argument.of(ConfigurableEnvironment.class, "environment", null, null), Argument.of(MicronautBeanFactory.class, "beanFactory", null, null), Argument.of(ApplicationEventPublisher.class, "eventPublisher", null, null), Argument.of(MessageSource.class, "messageSource", new DefaultAnnotationMetadata(AnnotationUtil.internMapOf("javax.annotation.Nullable", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.annotation.Nonnull", AnnotationUtil.internMapOf("when", "UNKNOWN"), "javax.annotation.meta.TypeQualifierNickname", Collections.EMPTY_MAP, "javax.annotation.meta.TypeQualifier", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.annotation.Nonnull", AnnotationUtil.internMapOf("when", "UNKNOWN"), "javax.annotation.meta.TypeQualifierNickname", Collections.EMPTY_MAP, "javax.annotation.meta.TypeQualifier", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.annotation.Nullable", Collections.EMPTY_MAP), AnnotationUtil.internMapOf("javax.annotation.Nonnull", AnnotationUtil.internListOf("javax.annotation.Nullable"), "javax.annotation.meta.TypeQualifierNickname", AnnotationUtil.internListOf("javax.annotation.Nullable"), "javax.annotation.meta.TypeQualifier", AnnotationUtil.internListOf("javax.annotation.Nullable", "javax.annotation.Nonnull"))), null)});
    }

    /**
     * Each index passed to getBeanForConstructorArgument must match its position in the Argument
     * array and the cast beside it. For example, index 4 resolves the Nullable messageSource entry
     * and is cast to MessageSource, so reordering the array without changing these indices mixes
     * up the arguments.
     */
    public Object build(BeanResolutionContext resolutionContext, BeanContext beanContext, BeanDefinition definition) {
        return this.injectBean(resolutionContext, beanContext, new MicronautApplicationContext((ApplicationContext)super.getBeanForConstructorArgument(resolutionContext, beanContext, 0), (ConfigurableEnvironment)super.getBeanForConstructorArgument(resolutionContext, beanContext, 1), (MicronautBeanFactory)super.getBeanForConstructorArgument(resolutionContext, beanContext, 2), (ApplicationEventPublisher)super.getBeanForConstructorArgument(resolutionContext, beanContext, 3), (MessageSource)super.getBeanForConstructorArgument(resolutionContext, beanContext, 4)));
    }

    /**
     * Narrows beanContext to DefaultBeanContext before delegating, so a BeanContext of any other
     * class fails here with a ClassCastException.
     */
    @Override
    protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext beanContext, Object bean) {
        return super.injectBean(resolutionContext, (DefaultBeanContext)beanContext, bean);
    }

    /**
     * Returns the one static metadata object shared with the reference class, so the definition
     * and its reference report the same class annotations.
     */
    protected AnnotationMetadata resolveAnnotationMetadata() {
        return $MicronautApplicationContextDefinitionClass.$ANNOTATION_METADATA;
    }

    /**
     * Keys are the fully qualified names of interfaces the bean implements, directly or inherited;
     * each value is null because no type arguments are recorded for any of them.
     */
    public Map getTypeArgumentsMap() {
        return CollectionUtils.mapOf("org.springframework.beans.factory.HierarchicalBeanFactory", null, "org.springframework.core.io.ResourceLoader", null, "org.springframework.context.ApplicationContext", null, "java.lang.AutoCloseable", null, "org.springframework.context.Lifecycle", null, "io.micronaut.spring.context.ManagedApplicationContext", null, "org.springframework.core.env.EnvironmentCapable", null, "org.springframework.beans.factory.BeanFactory", null, "java.io.Closeable", null, "org.springframework.context.ConfigurableApplicationContext", null, "org.springframework.context.ApplicationEventPublisher", null, "org.springframework.core.io.support.ResourcePatternResolver", null, "org.springframework.beans.factory.ListableBeanFactory", null, "org.springframework.context.MessageSource", null);
    }
}
