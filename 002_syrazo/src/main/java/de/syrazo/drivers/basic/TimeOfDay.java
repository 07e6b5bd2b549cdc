package de.syrazo.drivers.basic;

import javax.annotation.Nonnull;

/**
 * The parts of a day, in the order they follow each other.
 */
public enum TimeOfDay {
    /**
     * predecessor depends on this declaration order, so reordering changes what comes before what.
     */
    DAY("Day"), SUNSET("Sunset"), NIGHT("Night"), SUNRISE("Sunrise");

    @Nonnull
    private final String valueLiteral;

    TimeOfDay(@Nonnull final String literal) {
        this.valueLiteral = literal;
    }

    @Nonnull
    public String getValueLiteral() {
        return valueLiteral;
    }

    /**
     * @return the part of the day before this one
     */
    @Nonnull
    public TimeOfDay predecessor() {
        final TimeOfDay[] values = values();
        // Adding the length before the modulo keeps the index non-negative: DAY has ordinal 0, so
        // (0 + 4 - 1) % 4 = 3, which is SUNRISE.
        return values[(ordinal() + values.length - 1) % values.length];
    }
}
