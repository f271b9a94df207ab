/*
 * Receives every container event, because its listener type is Object, and turns the container's
 * lifecycle into Spring context events. Each Spring event is built with the Spring context as its
 * source and is sent back through the container's own publisher.
 */
package io.micronaut.spring.context.event;

import io.micronaut.context.event.ApplicationEventListener;
import io.micronaut.context.event.ApplicationEventPublisher;
import io.micronaut.context.event.ShutdownEvent;
import io.micronaut.context.event.StartupEvent;
import io.micronaut.spring.context.MicronautApplicationContext;

import javax.inject.Singleton;

import org.springframework.context.event.ContextClosedEvent;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.context.event.ContextStartedEvent;
import org.springframework.context.event.ContextStoppedEvent;

/**
 * Publishes the container's startup and shutdown as Spring context events.
 */
@Singleton
public class ContextEventAdapter implements ApplicationEventListener<Object> {
    private final MicronautApplicationContext applicationContext;
    private final ApplicationEventPublisher eventPublisher;

    public ContextEventAdapter(MicronautApplicationContext applicationContext, ApplicationEventPublisher eventPublisher) {
        this.applicationContext = applicationContext;
        this.eventPublisher = eventPublisher;
    }

    @Override
    public void onApplicationEvent(Object event) {
        // All other events, including the four Spring events this method publishes, fail both
        // checks and are dropped. Because of that, publishing through the same publisher causes no
        // loop.
        if (event instanceof StartupEvent) {
            // The order follows Spring's: refreshed before started on startup, and stopped before
            // closed on shutdown.
            eventPublisher.publishEvent(new ContextRefreshedEvent(applicationContext));
            eventPublisher.publishEvent(new ContextStartedEvent(applicationContext));
        } else if (event instanceof ShutdownEvent) {
            eventPublisher.publishEvent(new ContextStoppedEvent(applicationContext));
            eventPublisher.publishEvent(new ContextClosedEvent(applicationContext));
        }
    }
}
