/*
 * Tests SpringAwareListener in three ways: through beans the container builds, through
 * MicronautBeanFactory.initializeBean, and directly with providers that fail if called. Together
 * they cover the objects that arrive, the count of init calls, lazy lookup, and how an init
 * failure is wrapped.
 */
package io.micronaut.spring.context;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.micronaut.spring.context.aware.SpringAwareListener;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.beans.factory.InitializingBean;

class AwareTest extends ContainerTest {

    @Test
    void beansTheContainerBuildsGetTheAwareCallbacksAndAfterPropertiesSet() {
        AwareBean bean = spring.getBean(AwareBean.class);
        // The name comes from decapitalizing AwareBean, because the bean has no Named annotation.
        assertEquals("awareBean", bean.callbacks.get("beanName"));
        assertNotNull(bean.callbacks.get("classLoader"));
        assertSame(spring.getBeanFactory(), bean.callbacks.get("beanFactory"));
        assertSame(spring.getEnvironment(), bean.callbacks.get("environment"));
        for (String callback : new String[] {"resourceLoader", "eventPublisher", "messageSource", "applicationContext"}) {
            // All four roles must be the very same context object.
            assertSame(spring, bean.callbacks.get(callback));
        }
        // Exactly one call shows afterPropertiesSet ran once, and not again on any of the lookup
        // paths.
        assertEquals(1, bean.initialized);
    }

    @Test
    void initializeBeanAppliesTheSameCallbacks() {
        AwareBean bean = new AwareBean();
        // The returned object must be the same instance, and it gets the name that was passed in
        // rather than one taken from a definition.
        assertSame(bean, spring.getBeanFactory().initializeBean(bean, "other"));
        assertEquals("other", bean.callbacks.get("beanName"));
        assertSame(spring, bean.callbacks.get("applicationContext"));
        assertEquals(1, bean.initialized);
    }

    @Test
    void beansWithoutCallbacksLeaveTheProvidersUnresolved() {
        // Each Provider throws AssertionError when called, so if the plain Object passes both
        // steps, that proves neither step looked anything up.
        SpringAwareListener listener = new SpringAwareListener(() -> {
            throw new AssertionError("bean factory resolved");
        }, () -> {
            throw new AssertionError("environment resolved");
        }, () -> {
            throw new AssertionError("application context resolved");
        });
        Object plain = new Object();
        listener.invokeAwareMethods(plain, "plain");
        listener.invokeInitMethods(plain, "plain");
        InitializingBean failing = () -> {
            throw new IllegalStateException("failed");
        };
        // The lambda throws an unchecked IllegalStateException, and it still comes out wrapped as
        // a BeanCreationException.
        assertThrows(BeanCreationException.class, () -> listener.invokeInitMethods(failing, "failing"));
    }
}
