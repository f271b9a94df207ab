/*
 * Checks that events published through the Spring context, or through its
 * ApplicationEventPublisher bean, reach the container's RecordingListener. A payload that is not
 * an ApplicationEvent must not reach that listener. Container startup and stop must arrive as the
 * four Spring context events, each with the Spring context as its source.
 */
package io.micronaut.spring.context;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.context.ApplicationEvent;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.event.ContextClosedEvent;
import org.springframework.context.event.ContextRefreshedEvent;
import org.springframework.context.event.ContextStartedEvent;
import org.springframework.context.event.ContextStoppedEvent;

class EventsTest extends ContainerTest {

    @Test
    void publishedEventsReachTheContainersListenersWhoseTypeFits() {
        RecordingListener listener = container.getBean(RecordingListener.class);
        // The singleton listener already holds the startup events listed in the next test, so it
        // is cleared before the published events are compared.
        listener.events.clear();
        ApplicationEvent fromContext = new ApplicationEvent("context") { };
        ApplicationEvent fromPublisher = new ApplicationEvent("publisher") { };
        spring.publishEvent(fromContext);
        // A plain String is not an ApplicationEvent, so the listener, which is typed to
        // ApplicationEvent, must not receive it. That is why only two events are expected.
        spring.publishEvent("not an ApplicationEvent");
        spring.getBean(ApplicationEventPublisher.class).publishEvent(fromPublisher);
        assertEquals(Arrays.asList(fromContext, fromPublisher), listener.events);
    }

    @Test
    void startupAndShutdownArriveAsSpringContextEvents() {
        RecordingListener listener = container.getBean(RecordingListener.class);
        // The container is stopped here directly. ContainerTest's @AfterEach stop() then calls
        // container.stop() a second time.
        container.stop();
        assertEquals(Arrays.asList(ContextRefreshedEvent.class, ContextStartedEvent.class, ContextStoppedEvent.class, ContextClosedEvent.class),
                listener.events.stream().map(Object::getClass).collect(Collectors.toList()));
        // Each event's source must be the Spring context itself, not the container.
        assertTrue(listener.events.stream().allMatch(event -> event.getSource() == spring));
    }
}
