/*
 * A container event listener that appends each ApplicationEvent it receives to a list, in order of
 * arrival. EventsTest reads the list and clears it. The nested Definition registers the listener
 * as a singleton and declares ApplicationEvent as the listener's event type argument. Reference
 * wraps that Definition.
 */
package io.micronaut.spring.context;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.core.type.Argument;
import io.micronaut.core.util.CollectionUtils;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.context.ApplicationEvent;

/**
 * A container listener that records the Spring events it gets.
 */
public class RecordingListener implements ApplicationEventListener<ApplicationEvent> {
    /**
     * The list is package-private so the tests can read and clear it directly. It has no
     * synchronization.
     */
    final List<ApplicationEvent> events = new ArrayList<>();

    @Override
    public void onApplicationEvent(ApplicationEvent event) {
        events.add(event);
    }

    public static class Definition extends AbstractBeanDefinition<RecordingListener> implements BeanFactory<RecordingListener> {
        public Definition() {
            // singleton() with no further arguments yields only javax.inject.Singleton.
            super(RecordingListener.class, TestReference.singleton(), false);
        }

        @Override
        public Object build(BeanResolutionContext resolutionContext, BeanContext context, BeanDefinition<RecordingListener> definition) {
            return injectBean(resolutionContext, context, new RecordingListener());
        }

        @Override
        public Map getTypeArgumentsMap() {
            // The inherited getTypeArgumentsMap returns an empty map. This override declares the
            // type argument E of ApplicationEventListener as ApplicationEvent, keyed by the
            // interface's full name.
            return CollectionUtils.mapOf("io.micronaut.context.event.ApplicationEventListener", new Argument[] {Argument.of(ApplicationEvent.class, "E")});
        }
    }

    public static class Reference extends TestReference {
        public Reference() {
            super(new Definition());
        }
    }
}
