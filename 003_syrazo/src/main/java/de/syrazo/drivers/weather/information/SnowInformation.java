/*
 * Describes snow as a weather reading that carries an intensity level, and supplies a comparator
 * that ranks readings by that level. The levels form an ordered enum, and the comparator depends
 * on that order.
 */
package de.syrazo.drivers.weather.information;

import java.util.Comparator;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.ObjectUtils;

public interface SnowInformation extends WeatherInformation {

    /**
     * Comparator implementing the order of severity for snow weather events.
     * <p>
     * In detail this comparison evaluates the intensity of the snow (see {@link
     * SnowIntensity}).
     */
    @Nonnull
    Comparator<SnowInformation> SEVERITY_COMPARATOR = new Comparator<SnowInformation>() {
        @Override
        public int compare(SnowInformation o1, SnowInformation o2) {
            // Nulls sort first: two nulls are equal, and a null is less than any reading.
            if (o1 == null) {
                if (o2 == null) {
                    return 0;
                } else {
                    return -1;
                }
            } else if (o2 == null) {
                return 1;
            } else {
                // Enum constants compare by declaration order, so NO_SNOW ranks least severe and
                // HEAVY_SNOW most.
                return ObjectUtils.compare(o1.getSnowIntensity(),
                    o2.getSnowIntensity());
            }
        }
        
    };

    @Nonnull
    SnowIntensity getSnowIntensity();

    /**
     * Keep the constants ordered from mildest to heaviest, because the severity comparator relies
     * on it.
     */
    public enum SnowIntensity {

        NO_SNOW("No Snow"),
        LIGHT_SNOW("Light Snow"),
        SNOW("Snow"),
        HEAVY_SNOW("Heavy Snow");

        @Nonnull
        private final String valueLiteral;

        private SnowIntensity(@Nonnull String value) {
            this.valueLiteral = value;
        }

        public String getValueLiteral() {
            return valueLiteral;
        }
    }

}
