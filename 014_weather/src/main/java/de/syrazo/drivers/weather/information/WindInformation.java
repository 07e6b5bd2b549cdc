/*
 * Describes wind as a reading with a speed and a compass direction. It supplies a comparator that
 * ranks readings by speed, a mapping from degrees to one of eight directions, and a conversion of
 * speeds from feet to meters.
 */
package de.syrazo.drivers.weather.information;

import java.util.Comparator;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

import org.apache.commons.lang3.ObjectUtils;

public interface WindInformation extends WeatherInformation {

    /**
     * Comparator implementing the order of severity for wind weather events.
     * <p>
     * In detail this comparison evaluates the wind speed.
     */
    @Nonnull
    Comparator<WindInformation> SEVERITY_COMPARATOR = new Comparator<WindInformation>() {
        @Override
        public int compare(WindInformation o1, WindInformation o2) {
            // Nulls rank below any reading; otherwise the boxed speeds are compared, so faster
            // wind counts as more severe and the direction is ignored.
            if (o1 == null) {
                if (o2 == null) {
                    return 0;
                } else {
                    return -1;
                }
            } else if (o2 == null) {
                return 1;
            } else {
                return ObjectUtils.compare(o1.getWindSpeed(),
                    o2.getWindSpeed());
            }
        }
        
    };

    @Nonnull
    CardinalDirection getWindCardinalDirection();

    @Nonnegative
    double getWindSpeed();

    /**
     * The constants run clockwise from north in 45-degree steps, and getCardinalDirection picks
     * one by its position in this order.
     */
    public enum CardinalDirection {

        N, NE, E, SE, S, SW, W, NW;

        private static final double DEGREES_CIRCLE = 360.0;

        @Nonnull
        public static CardinalDirection getCardinalDirection(float degrees) {
            double numberOfCardinalDirections = values().length;
            double directionIntervalDegrees = DEGREES_CIRCLE / numberOfCardinalDirections;
            double offset = directionIntervalDegrees / 2.0;

            // Adding half a sector centres each direction on its heading. For example, 350 gives
            // 372.5 % 360 = 12.5, which is index 0, N; 100 gives 122.5 / 45, which is index 2, E.
            // Inputs of 360 or more wrap around.
            double normalizedDegrees = (degrees + offset) % DEGREES_CIRCLE;
            int cardinalDirectionIndex = (int) (normalizedDegrees / directionIntervalDegrees);

            return values()[cardinalDirectionIndex];
        }
    }

    public final class Operations {

        private static final float FEET_IN_METER = 0.3048F;

        private Operations() {
            throw new UnsupportedOperationException();
        }

        /**
         * Multiplies by 0.3048 meters per foot, so 10 ft/s gives about 3.048 m/s.
         */
        public static float feetPerSecondToMetersPerSecond(float feetPerSecond) {
            return feetPerSecond * FEET_IN_METER;
        }
    }

}
