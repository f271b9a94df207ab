package example;

import io.micronaut.context.ApplicationContext;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.core.env.Environment;

/**
 * Starts the container with its name=value arguments as properties and prints what the Spring
 * view of it sees: the bean names and, for each given name, the property's value.
 */
public class Example {

    public static void main(String[] args) {
        Map<String, Object> properties = new LinkedHashMap<>();
        for (String arg : args) {
            properties.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
        }
        ApplicationContext container = ApplicationContext.run(properties);
        org.springframework.context.ApplicationContext spring = container.getBean(org.springframework.context.ApplicationContext.class);
        System.out.println("Spring beans: " + String.join(", ", spring.getBeanDefinitionNames()));
        Environment environment = spring.getEnvironment();
        properties.keySet().forEach(name -> System.out.println(name + " = " + environment.getProperty(name)));
        container.stop();
    }
}
