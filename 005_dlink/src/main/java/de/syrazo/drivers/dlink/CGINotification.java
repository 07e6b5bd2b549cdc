package de.syrazo.drivers.dlink;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.Immutable;

import org.apache.commons.lang3.Validate;

/**
 * One {@code key=value} line of a D-Link camera's CGI replies or notification stream; a line
 * without '=' has an empty value.
 */
@Immutable
public final class CGINotification {

    @Nonnull
    private final String key;

    @Nonnull
    private final String value;

    private CGINotification(@Nonnull final String notificationKey, @Nonnull final String notificationValue) {
        this.key = notificationKey;
        this.value = notificationValue;
    }

    @Nonnull
    public static CGINotification createFromLine(@Nonnull final String line) {
        Validate.notNull(line, "'line' must not be null");
        // Splits at the first '=', so a value may contain '=': "a=b=c" gives key "a" and value
        // "b=c".
        final int separator = line.indexOf('=');
        if (separator < 0) {
            return new CGINotification(line.trim(), "");
        }
        // Both parts are trimmed: " md1 = on " gives "md1" and "on".
        return new CGINotification(line.substring(0, separator).trim(), line.substring(separator + 1).trim());
    }

    /**
     * True if the key equals any of the given keys.
     */
    public boolean hasKey(@Nonnull final String... keys) {
        // With no keys given nothing matches, and the result is false.
        for (final String candidate : keys) {
            if (this.key.equals(candidate)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasValue(@Nonnull final String expectedValue) {
        return this.value.equals(expectedValue);
    }

    @Nonnull
    public String getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        // Always shows '=', also for a line that had none.
        return String.format("%s=%s", this.key, this.value);
    }

}
