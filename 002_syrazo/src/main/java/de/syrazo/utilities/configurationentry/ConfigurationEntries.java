/*
 * Runtime-visible class annotation that groups several ConfigurationEntry annotations, so one
 * class can declare every configuration key it reads.
 */
package de.syrazo.utilities.configurationentry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The configuration entries a class reads.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ConfigurationEntries {

    ConfigurationEntry[] value();
}
