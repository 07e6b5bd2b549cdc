package de.syrazo.drivers.weather.information;

import java.util.Comparator;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Current wind information.
 */
public interface WindInformation extends WeatherInformation {

    /**
     * Comparator for comparing {@link WindInformation} based on their severity.
     *
     * The severity is determined based on the wind speed.<br>
     * In general, the higher the wind speed, the more severe the information.
     */
    @Nonnull
    Comparator<WindInformation> SEVERITY_COMPARATOR = new Comparator<WindInformation>() {

        @Override
        public int compare(WindInformation o1, WindInformation o2) {
            if (o1 == null) {
                return o2 == null ? 0 : -1;
            }
            if (o2 == null) {
                return 1;
            }

            // Faster wind sorts as greater, that is more severe; nulls sort before any value.
            return ObjectUtils.compare(Double.valueOf(o1.getWindSpeed()), Double.valueOf(o2.getWindSpeed()));
        }
    };

    /**
     * Wind Operation related Constants and operations
     */
    public final class Operations {

        private static final float FEET_IN_METER = 0.3048F;

        private Operations() {
            throw new UnsupportedOperationException();
        }

        /**
         * Converts a wind speed in feet per second to meters per second.
         *
         * @param feetPerSecond the value in feet per second
         * @return the converted value in meters per second
         */
        static public float feetPerSecondToMetersPerSecond(float feetPerSecond) {
            // Multiplies by 0.3048 meters per foot; for example, 10 ft/s gives 3.048 m/s.
            return feetPerSecond * FEET_IN_METER;
        }

    }

    /**
     * Represents the `CardinalDirection` of the wind.
     */
    public enum CardinalDirection {
        N, NE, E, SE, S, SW, W, NW;

        private final static double DEGREES_CIRCLE = 360.0;

        /**
         * Map degrees to the cardinal direction
         *
         * @param degrees from 0 to 360 degrees
         * @return equivalent cardinal direction
         */
        @Nonnull
        static public CardinalDirection getCardinalDirection(float degrees) {
            // The sector width depends on the number of constants: 8 directions give 45 degrees
            // each. Adding or reordering constants changes the mapping.
            final double numberOfCardinalDirections = CardinalDirection.values().length;
            final double directionIntervalDegrees = DEGREES_CIRCLE / numberOfCardinalDirections;
            // Shifting by half a sector (22.5°) centres each sector on its direction, so N covers
            // 337.5° up to 22.5°.
            final double offset = directionIntervalDegrees / 2;

            // The modulo wraps the top range back to N; for example, 350 + 22.5 = 372.5 becomes
            // 12.5, giving index 0.
            final double normalizedDegrees = (degrees + offset) % DEGREES_CIRCLE;

            // Assumes degrees of at least -22.5. A lower input gives a negative remainder and an
            // invalid index, and NaN casts to index 0, which is N.
            final int cardinalDirectionIndex = (int)(normalizedDegrees / directionIntervalDegrees);

            return CardinalDirection.values()[cardinalDirectionIndex];
        }

    }

    /**
     * Returns the current wind cardinal direction.
     *
     * @return the current wind cardinal direction.
     */
    @Nonnull
    public CardinalDirection getWindCardinalDirection();

    /**
     * Returns the current wind speed.
     *
     * @return the current wind speed in meters per second (m/s)
     */
    @Nonnegative
    public double getWindSpeed();

}
