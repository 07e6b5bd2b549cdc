/*
 * Runtime-visible class annotation that describes one configuration key a class reads: how its
 * value is typed, documented, exemplified, defaulted, restricted and validated, and whether it may
 * be left out.
 */
package de.syrazo.utilities.configurationentry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * One configuration entry a class reads, with its type, documentation and default.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConfigurationEntry {

    /**
     * Types of configuration values.
     */
    enum ConfigurationEntryDataType {
        String, Integer, Double, Boolean, PortNumber
    }

    String[] allowedValues() default {};

    ConfigurationEntryDataType dataType() default ConfigurationEntryDataType.String;

    String defaultValue() default "";

    String documentation() default "";

    String exampleValue() default "";

    /**
     * The only element without a default, so every use must name its key.
     */
    String key();

    boolean optional() default false;

    String validationRegularExpression() default "";
}
