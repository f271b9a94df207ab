/*
 * Drives SpringConfigurationInterceptor by hand. The inner Config class wraps each method body in
 * a MethodInvocationContext and passes it to the container's interceptor; the context's target is
 * the Config method of the same name. The tests expect @Bean methods to proceed once and then
 * return that first result, also when the call comes from another @Bean method. Prototype-scoped
 * and unannotated methods are expected to proceed on every call.
 */
package io.micronaut.spring.context;

import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import io.micronaut.aop.MethodInvocationContext;
import io.micronaut.spring.context.aop.SpringConfigurationInterceptor;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Scope;
import org.springframework.util.ReflectionUtils;

class InterceptorTest extends ContainerTest {
    /**
     * Superclass field initializers run first, so ContainerTest has already set container when
     * Config reads the interceptor from it.
     */
    private final Config config = new Config();

    /**
     * A configuration class as the host would weave it: each method call goes through the interceptor.
     */
    class Config {
        private final SpringConfigurationInterceptor interceptor = container.getBean(SpringConfigurationInterceptor.class);

        @Bean
        Object shared() {
            return around("shared", Object::new);
        }

        @Bean
        List<Object> dependent() {
            // The body calls shared() through the interceptor, so the list holds the same cached
            // instance that config.shared() returns.
            return around("dependent", () -> Collections.singletonList(shared()));
        }

        @Bean
        @Scope("prototype")
        Object prototype() {
            return around("prototype", Object::new);
        }

        Object plain() {
            return around("plain", Object::new);
        }

        @SuppressWarnings("unchecked")
        private <T> T around(String name, Supplier<T> body) {
            // The method is found by name alone, with no parameter types. This works because every
            // Config method takes no arguments, but the string must match the method's name
            // exactly.
            Method method = ReflectionUtils.findMethod(Config.class, name);
            return (T) interceptor.intercept(new MethodInvocationContext<Object, Object>() {
                @Override
                public Method getTargetMethod() {
                    return method;
                }

                @Override
                public Object proceed() {
                    // proceed runs the real body. When the interceptor answers from its cache, the
                    // supplier is not run and no new Object is created.
                    return body.get();
                }
            });
        }
    }

    @Test
    void beanMethodsReturnTheirFirstInstanceAlsoToOtherBeanMethods() {
        Object shared = config.shared();
        assertSame(shared, config.shared());
        assertSame(shared, config.dependent().get(0));
        // The two lists are the same object only if dependent's body ran once.
        assertSame(config.dependent(), config.dependent());
    }

    @Test
    void prototypeAndPlainMethodsProceedEveryTime() {
        // Two calls give two different objects, so each call reached proceed().
        assertNotSame(config.prototype(), config.prototype());
        assertNotSame(config.plain(), config.plain());
    }
}
