/*
 * Checks the Spring ConversionService that the context returns under the bean name
 * "conversionService". The tests cover ordinary conversions, the rule that a null source converts
 * to null, and the ConversionException expected for values that cannot be converted. Each test
 * looks the bean up again from the context that ContainerTest started with no properties.
 */
package io.micronaut.spring.context;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;

import org.junit.jupiter.api.Test;
import org.springframework.core.convert.ConversionException;
import org.springframework.core.convert.ConversionService;
import org.springframework.core.convert.TypeDescriptor;

class ConversionTest extends ContainerTest {

    @Test
    void theConversionServiceBeanConvertsThroughTheContainer() {
        ConversionService conversionService = spring.getBean("conversionService", ConversionService.class);
        assertEquals(42, conversionService.convert("42", Integer.class));
        // A String holding a class name converts to the Class object it names.
        assertEquals(String.class, conversionService.convert("java.lang.String", Class.class));
        assertEquals("42", conversionService.convert(42, String.class));
        assertTrue(conversionService.canConvert(String.class, Integer.class));
        // There is no conversion from Integer to Locale, so canConvert reports false, and the same
        // pair is expected to throw below.
        assertFalse(conversionService.canConvert(Integer.class, Locale.class));
        // A primitive target type is accepted like its wrapper, and the result boxes to 42.
        assertEquals(42, conversionService.convert("42", int.class));
        assertTrue(conversionService.canConvert(String.class, int.class));
        // "TRUE" must convert to true whatever its case, while "yes" is expected to fail below.
        assertEquals(true, conversionService.convert("TRUE", Boolean.class));
    }

    @Test
    void aNullSourceConvertsToNull() {
        ConversionService conversionService = spring.getBean("conversionService", ConversionService.class);
        // A null source yields null for any target, so canConvert with a null source type is
        // expected to be true.
        assertNull(conversionService.convert(null, String.class));
        assertNull(conversionService.convert(null, null, TypeDescriptor.valueOf(Integer.class)));
        // The cast selects the Class overload of canConvert instead of the TypeDescriptor one.
        assertTrue(conversionService.canConvert((Class<?>) null, Integer.class));
        assertTrue(conversionService.canConvert(null, TypeDescriptor.valueOf(Integer.class)));
    }

    @Test
    void whatCannotBeConvertedThrowsAConversionException() {
        ConversionService conversionService = spring.getBean("conversionService", ConversionService.class);
        // Each failure, a bad number included, is expected as Spring's ConversionException, so
        // callers need to catch only that type.
        assertThrows(ConversionException.class, () -> conversionService.convert("forty-two", Integer.class));
        assertThrows(ConversionException.class, () -> conversionService.convert(42, Locale.class));
        assertThrows(ConversionException.class, () -> conversionService.convert("yes", Boolean.class));
    }
}
