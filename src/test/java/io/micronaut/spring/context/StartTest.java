/*
 * Checks that starting the container builds each of the nine integration beans as a singleton: two
 * lookups must return the same instance. It also checks that the Spring context lists each of them
 * under its bean name.
 */
package io.micronaut.spring.context;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.micronaut.spring.context.aop.SpringConfigurationInterceptor;
import io.micronaut.spring.context.aware.SpringAwareListener;
import io.micronaut.spring.context.convert.MicronautConversionService;
import io.micronaut.spring.context.env.MicronautEnvironment;
import io.micronaut.spring.context.event.ContextEventAdapter;
import io.micronaut.spring.context.event.MicronautApplicationEventPublisher;
import io.micronaut.spring.context.factory.MicronautBeanFactory;
import io.micronaut.spring.context.factory.MicronautBeanFactoryConfiguration;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class StartTest extends ContainerTest {

    @Test
    void startingTheContainerBuildsEachOfTheNineBeans() {
        // For each type, the bean must be an instance of that type, and a second lookup must
        // return the very same object.
        for (Class<?> type : Arrays.asList(MicronautApplicationContext.class, MicronautBeanFactory.class, MicronautBeanFactoryConfiguration.class,
                MicronautEnvironment.class, MicronautConversionService.class, MicronautApplicationEventPublisher.class, ContextEventAdapter.class,
                SpringAwareListener.class, SpringConfigurationInterceptor.class)) {
            Object bean = container.getBean(type);
            assertTrue(type.isInstance(bean));
            assertSame(bean, container.getBean(type));
        }
        // containsAll allows extra names, such as the beans that the tests declare. The conversion
        // service is listed as "conversionService", the name ConversionTest looks it up by.
        assertTrue(Arrays.asList(spring.getBeanDefinitionNames()).containsAll(Arrays.asList("micronautApplicationContext", "micronautBeanFactory",
                "micronautBeanFactoryConfiguration", "micronautEnvironment", "conversionService", "micronautApplicationEventPublisher",
                "contextEventAdapter", "springAwareListener", "springConfigurationInterceptor")));
    }
}
