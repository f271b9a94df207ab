/*
 * Lets Spring code publish into the container's event system. It passes any object on unchanged,
 * whether it is a Spring ApplicationEvent or a plain payload.
 */
package io.micronaut.spring.context.event;

import io.micronaut.context.event.ApplicationEventPublisher;

import javax.inject.Singleton;

/**
 * A Spring event publisher that hands each event to the container's publisher.
 */
@Singleton
public class MicronautApplicationEventPublisher implements org.springframework.context.ApplicationEventPublisher {
    private final ApplicationEventPublisher eventPublisher;

    public MicronautApplicationEventPublisher(ApplicationEventPublisher eventPublisher) {
        this.eventPublisher = eventPublisher;
    }

    @Override
    public void publishEvent(Object event) {
        // The object passes through unwrapped, so container listeners see its real type.
        eventPublisher.publishEvent(event);
    }
}
