/*
 * Supplies a StaticMessageSource that holds one English message: the key "greeting" with the
 * pattern "Hello {0}". The nested Definition builds the bean and marks it as a singleton named
 * messageSource, and Reference wraps that Definition. MessagesTest reads the message through the
 * Spring context's getMessage.
 */
package io.micronaut.spring.context;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;

import java.util.Locale;

import org.springframework.context.support.StaticMessageSource;

/**
 * A MessageSource bean named messageSource.
 */
public class GreetingMessages extends StaticMessageSource {

    public GreetingMessages() {
        // With the argument "Ann", this pattern formats to "Hello Ann", as MessagesTest expects.
        addMessage("greeting", Locale.ENGLISH, "Hello {0}");
    }

    public static class Definition extends AbstractBeanDefinition<GreetingMessages> implements BeanFactory<GreetingMessages> {
        public Definition() {
            // The metadata is javax.inject.Singleton plus javax.inject.Named with the value
            // "messageSource". The false flag is not read by AbstractBeanDefinition.
            super(GreetingMessages.class, TestReference.singleton("javax.inject.Named", AnnotationUtil.internMapOf("value", "messageSource")), false);
        }

        @Override
        public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<GreetingMessages> definition) {
            // injectBean hands back the same instance it is given, so the new message source is
            // returned as built.
            return injectBean(resolutionContext, context, new GreetingMessages());
        }
    }

    public static class Reference extends TestReference {
        public Reference() {
            super(new Definition());
        }
    }
}
