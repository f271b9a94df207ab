/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.context.env;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * The container's properties and environment names.
 */
public class Environment {
    private final Map<String, Object> properties;
    private final Set<String> activeNames;

    public Environment(Map<String, Object> properties, String... activeNames) {
        this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
        this.activeNames = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(activeNames)));
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public Set<String> getActiveNames() {
        return activeNames;
    }

    public Optional<Object> getProperty(String name) {
        return Optional.ofNullable(properties.get(name));
    }

    /**
     * @param prefix a configuration prefix
     * @return whether a property lies under the prefix
     */
    public boolean containsProperties(String prefix) {
        return properties.keySet().stream().anyMatch(name -> name.startsWith(prefix + "."));
    }
}
