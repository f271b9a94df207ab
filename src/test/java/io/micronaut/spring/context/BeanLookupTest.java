/*
 * Runs the same lookups against the Spring context and against MicronautBeanFactory itself, to
 * show that both reach the container's beans by name, by type, by annotation and through a
 * provider. Separate tests cover the fallback to Spring-side singletons and the refusal of wrong
 * or ambiguous types.
 */
package io.micronaut.spring.context;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.micronaut.spring.context.convert.MicronautConversionService;
import io.micronaut.spring.context.event.MicronautApplicationEventPublisher;
import io.micronaut.spring.context.factory.MicronautBeanFactory;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.BeanNotOfRequiredTypeException;
import org.springframework.beans.factory.ListableBeanFactory;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.beans.factory.NoUniqueBeanDefinitionException;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.MessageSource;
import org.springframework.context.annotation.Description;
import org.springframework.core.convert.ConversionService;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.Environment;

class BeanLookupTest extends ContainerTest {

    @Test
    void theContextAndTheFactoryLookUpTheContainersBeans() {
        // Runs the same assertions against two views: the context, and the factory it delegates
        // to.
        for (ListableBeanFactory beans : Arrays.asList(spring, container.getBean(MicronautBeanFactory.class))) {
            // This name comes from the Named annotation on MicronautConversionService.
            assertSame(container.getBean(MicronautConversionService.class), beans.getBean("conversionService"));
            // This name comes from the decapitalized class name, and the typed overload also
            // checks the instance.
            assertSame(spring.getEnvironment(), beans.getBean("micronautEnvironment", Environment.class));
            assertSame(container.getBean(MicronautApplicationEventPublisher.class), beans.getBean(ApplicationEventPublisher.class));
            // Two beans match here: the context, which is itself a MessageSource, and a separate
            // bean named messageSource.
            assertEquals(new HashSet<>(Arrays.asList("micronautApplicationContext", "messageSource")), beans.getBeansOfType(MessageSource.class).keySet());
            // The context is not an environment, so only the environment bean matches.
            assertArrayEquals(new String[] {"micronautEnvironment"}, beans.getBeanNamesForType(ConfigurableEnvironment.class));
            assertTrue(beans.containsBean("springAwareListener"));
            assertFalse(beans.containsBean("missing"));
            assertTrue(beans.isSingleton("contextEventAdapter"));
            assertEquals(MicronautBeanFactory.class, beans.getType("micronautBeanFactory"));
            assertTrue(beans.isTypeMatch("conversionService", ConversionService.class));
            assertFalse(beans.isTypeMatch("conversionService", Environment.class));
            assertArrayEquals(new String[] {"awareBean"}, beans.getBeanNamesForAnnotation(Description.class));
            assertEquals("records its callbacks", beans.findAnnotationOnBean("awareBean", Description.class).value());
            assertTrue(Arrays.asList(beans.getBeanDefinitionNames()).contains("micronautBeanFactoryConfiguration"));
            assertThrows(NoSuchBeanDefinitionException.class, () -> beans.getBean("missing"));
            // The provider, the no-args overload and the null type each reach the overload with
            // requiredType and args in a different way.
            assertSame(container.getBean(MicronautConversionService.class), beans.getBeanProvider(ConversionService.class).getObject());
            assertSame(spring.getEnvironment(), beans.getBean(Environment.class, new Object[0]));
            assertSame(spring.getEnvironment(), beans.getBean("micronautEnvironment", new Object[0]));
            // A null type widens the search to Object, so every container name appears.
            assertTrue(Arrays.asList(beans.getBeanNamesForType((Class<?>) null)).contains("conversionService"));
        }
    }

    @Test
    void aSingletonRegisteredOnTheSpringSideStillAnswers() {
        // This name has no container definition, so both the lookup and containsBean fall back to
        // the superclass registry.
        spring.getBeanFactory().registerSingleton("extra", "value");
        assertEquals("value", spring.getBean("extra"));
        assertTrue(spring.containsBean("extra"));
    }

    @Test
    void wrongOrAmbiguousTypesAreRefused() {
        // The bean exists but is not an Environment, so the typed lookup refuses it.
        assertThrows(BeanNotOfRequiredTypeException.class, () -> spring.getBean("conversionService", Environment.class));
        // Neither of the two MessageSource beans is the single primary one, so the type lookup
        // cannot choose between them.
        assertThrows(NoUniqueBeanDefinitionException.class, () -> spring.getBean(MessageSource.class));
    }
}
