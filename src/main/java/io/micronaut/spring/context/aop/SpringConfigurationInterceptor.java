package io.micronaut.spring.context.aop;

import io.micronaut.aop.MethodInterceptor;
import io.micronaut.aop.MethodInvocationContext;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Scope;
import org.springframework.core.annotation.AnnotatedElementUtils;

/**
 * Gives Spring @Bean methods singleton semantics: each call returns the instance of the method's
 * first call. A prototype-scoped @Bean method, or one without @Bean, proceeds every time.
 */
@Singleton
public class SpringConfigurationInterceptor implements MethodInterceptor<Object, Object> {
    private final Map<Method, Object> computed = new HashMap<>();

    @Override
    public synchronized Object intercept(MethodInvocationContext<Object, Object> context) {
        Method method = context.getTargetMethod();
        Scope scope = AnnotatedElementUtils.findMergedAnnotation(method, Scope.class);
        if (!AnnotatedElementUtils.hasAnnotation(method, Bean.class)
                || (scope != null && ConfigurableBeanFactory.SCOPE_PROTOTYPE.equals(scope.scopeName()))) {
            return context.proceed();
        }
        if (!computed.containsKey(method)) {
            computed.put(method, context.proceed());
        }
        return computed.get(method);
    }
}
