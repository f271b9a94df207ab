/*
 * Checks that the bean-excludes setting hides each listed type, along with every class that
 * implements it, from the Spring view, while the container keeps serving them.
 */
package io.micronaut.spring.context;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.micronaut.spring.context.aop.SpringConfigurationInterceptor;
import io.micronaut.spring.context.convert.MicronautConversionService;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.core.convert.ConversionService;

class BeanExcludesTest extends ContainerTest {

    @Test
    void excludedTypesAndTheirSubtypesVanishFromTheSpringView() {
        // The comma-separated class names bind to the List<Class<?>> property. The interface entry
        // hides MicronautConversionService because the exclusion check uses assignability.
        start(Collections.singletonMap("micronaut.spring.context.bean-excludes",
                "org.springframework.core.convert.ConversionService, io.micronaut.spring.context.aop.SpringConfigurationInterceptor"));
        assertFalse(spring.containsBean("conversionService"));
        // With no container candidate left, the type lookup falls back to the superclass, which
        // has none either.
        assertThrows(NoSuchBeanDefinitionException.class, () -> spring.getBean(ConversionService.class));
        assertArrayEquals(new String[0], spring.getBeanNamesForType(SpringConfigurationInterceptor.class));
        assertFalse(Arrays.asList(spring.getBeanDefinitionNames()).contains("springConfigurationInterceptor"));
        // Excluding a type only hides it from the Spring view; the container still holds the bean.
        assertNotNull(container.getBean(MicronautConversionService.class));
    }
}
