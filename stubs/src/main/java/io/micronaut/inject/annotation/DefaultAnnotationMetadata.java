/*
 * Stand-in for the container API that loads this project's beans: a plain replacement written for
 * this project from its callers, not the container itself. See README.md.
 */
package io.micronaut.inject.annotation;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Annotation metadata held in maps from annotation names to their members' values.
 */
public class DefaultAnnotationMetadata implements AnnotationMetadata {
    private static final Map<String, Map<String, Object>> ANNOTATION_DEFAULTS = new ConcurrentHashMap<>();

    private final Map<String, Object> declaredAnnotations;
    private final Map<String, Object> declaredStereotypes;
    private final Map<String, Object> allStereotypes;
    private final Map<String, Object> allAnnotations;

    /**
     * Each map may be null.
     *
     * @param declaredAnnotations the annotations declared on the element
     * @param declaredStereotypes the stereotypes of the declared annotations
     * @param allStereotypes all stereotypes
     * @param allAnnotations all annotations, inherited ones included
     * @param annotationsByStereotype for each stereotype, the annotations that carry it
     */
    public DefaultAnnotationMetadata(Map<String, Object> declaredAnnotations, Map<String, Object> declaredStereotypes,
            Map<String, Object> allStereotypes, Map<String, Object> allAnnotations, Map<String, Object> annotationsByStereotype) {
        this.declaredAnnotations = declaredAnnotations;
        this.declaredStereotypes = declaredStereotypes;
        this.allStereotypes = allStereotypes;
        this.allAnnotations = allAnnotations;
    }

    /**
     * @param annotation the annotation
     * @param defaults its members' default values
     */
    public static void registerAnnotationDefaults(AnnotationClassValue annotation, Map<String, Object> defaults) {
        ANNOTATION_DEFAULTS.put(annotation.getName(), defaults);
    }

    public static boolean areAnnotationDefaultsRegistered(String annotation) {
        return ANNOTATION_DEFAULTS.containsKey(annotation);
    }

    @Override
    public boolean hasAnnotation(String annotation) {
        return holds(declaredAnnotations, annotation) || holds(allAnnotations, annotation);
    }

    @Override
    public boolean hasStereotype(String annotation) {
        return hasAnnotation(annotation) || holds(declaredStereotypes, annotation) || holds(allStereotypes, annotation);
    }

    @Override
    public Optional<Object> getValue(String annotation, String member) {
        for (Map<String, Object> annotations : new Map[] {allAnnotations, declaredAnnotations, allStereotypes, declaredStereotypes}) {
            Object values = annotations == null ? null : annotations.get(annotation);
            if (values instanceof Map && ((Map<?, ?>) values).containsKey(member)) {
                return Optional.of(((Map<?, ?>) values).get(member));
            }
        }
        return Optional.empty();
    }

    private static boolean holds(Map<String, Object> annotations, String annotation) {
        return annotations != null && annotations.containsKey(annotation);
    }
}
