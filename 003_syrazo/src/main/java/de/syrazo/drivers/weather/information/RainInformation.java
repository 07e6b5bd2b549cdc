/*
 * Describes rain as a weather reading that carries an intensity level, and supplies a comparator
 * that ranks readings by that level. The levels form an ordered enum, and the comparator depends
 * on that order.
 */
package de.syrazo.drivers.weather.information;

import java.util.Comparator;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.ObjectUtils;

public interface RainInformation extends WeatherInformation {

    /**
     * Comparator implementing the order of severity for rain weather events.
     * <p>
     * In detail this comparison evaluates the intensity of the rain
     * (see {@link RainIntensity}).
     */
    @Nonnull
    Comparator<RainInformation> SEVERITY_COMPARATOR = new Comparator<RainInformation>() {
        @Override
        public int compare(RainInformation o1, RainInformation o2) {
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
                // Enum constants compare by declaration order, so NO_RAIN ranks least severe and
                // HEAVY_RAIN most.
                return ObjectUtils.compare(o1.getRainIntensity(),
                    o2.getRainIntensity());
            }
        }
        
    };

    @Nonnull
    RainIntensity getRainIntensity();

    /**
     * Keep the constants ordered from mildest to heaviest, because the severity comparator relies
     * on it.
     */
    public enum RainIntensity {

        NO_RAIN("No Rain"),
        LIGHT_RAIN("Light Rain"),
        RAIN("Rain"),
        HEAVY_RAIN("Heavy Rain");

        @Nonnull
        private final String valueLiteral;

        private RainIntensity(@Nonnull String value) {
            this.valueLiteral = value;
        }

        public String getValueLiteral() {
            return valueLiteral;
        }
    }

}
