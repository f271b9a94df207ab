package io.micronaut.spring.context.env;

import io.micronaut.context.env.Environment;

import javax.inject.Singleton;

import org.springframework.core.env.AbstractEnvironment;
import org.springframework.core.env.MapPropertySource;

/**
 * A Spring environment over the container's: its properties are the one property source, and its
 * names are the active profiles.
 */
@Singleton
public class MicronautEnvironment extends AbstractEnvironment {

    public MicronautEnvironment(Environment environment) {
        getPropertySources().addFirst(new MapPropertySource("micronaut", environment.getProperties()));
        setActiveProfiles(environment.getActiveNames().toArray(new String[0]));
    }
}
