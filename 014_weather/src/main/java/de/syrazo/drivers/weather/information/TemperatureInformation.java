package de.syrazo.drivers.weather.information;

import java.util.Comparator;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.ObjectUtils;

public interface TemperatureInformation extends WeatherInformation {

    /**
     * Comparator implementing the order of severity for temperature weather
     * events.
     * <p>
     * In detail this comparison evaluates the temperature.
     */
    @Nonnull
    Comparator<TemperatureInformation> SEVERITY_COMPARATOR = new Comparator<TemperatureInformation>() {
        @Override
        public int compare(TemperatureInformation o1, TemperatureInformation o2) {
            if (o1 == null) {
                return o2 == null ? 0 : -1;
            } else if (o2 == null) {
                return 1;
            } else {
                double temperature1 = o1.getTemperature();
                double temperature2 = o2.getTemperature();

                // If either value is negative, the order is reversed for the pair. For example, -5
                // ranks above 30, while 30 ranks above 20. Across mixed signs this makes the
                // ordering non-transitive.
                if ((temperature1 < 0.0) || (temperature2 < 0.0)) {
                    // A temperature below zero is involved, so the lower temperature
                    // counts as more severe.
                    return ObjectUtils.compare(temperature2,
                        temperature1);
                } else {
                    // Both non-negative so that higher is more severe.
                    return ObjectUtils.compare(temperature1,
                        temperature2);
                }
            }
        }
        
    };

    double getTemperature();

    public final class Operations {

        private static final float SCALE_FACTOR = 1.8F;
        private static final int ZERO_DEGREE_DIFFERENCE = 32;

        /**
         * Utility holder that cannot be instantiated, not even through reflection.
         */
        private Operations() {
            throw new UnsupportedOperationException();
        }

        /**
         * For example, 212°F gives (212 - 32) / 1.8 = 100°C. The arithmetic is done in float
         * precision.
         */
        public static float fahrenheitToCelsius(float fahrenheit) {
            return (fahrenheit - ZERO_DEGREE_DIFFERENCE) / SCALE_FACTOR;
        }
        
    }
    
}
