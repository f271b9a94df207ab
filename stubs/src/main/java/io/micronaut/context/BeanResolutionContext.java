/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.context;

import io.micronaut.inject.BeanDefinition;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The path of beans whose building is under way in one lookup.
 */
public class BeanResolutionContext {
    private final Deque<BeanDefinition<?>> path = new ArrayDeque<>();

    void push(BeanDefinition<?> definition) {
        path.push(definition);
    }

    void pop() {
        path.pop();
    }

    boolean isUnderWay(BeanDefinition<?> definition) {
        return path.contains(definition);
    }
}
