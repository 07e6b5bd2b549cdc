package de.syrazo.drivers.weather.information;

import java.util.Comparator;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Current temperature information
 */
public interface TemperatureInformation extends WeatherInformation {

    /**
     * Comparator for comparing {@link TemperatureInformation} based on their severity.
     *
     * The severity is determined based on the temperature.<br>
     * Temperatures below zero are more severe than those at or above zero. Below zero, the colder the temperature, the
     * more severe the information; otherwise, the warmer the temperature, the more severe the information.
     */
    @Nonnull
    Comparator<TemperatureInformation> SEVERITY_COMPARATOR = new Comparator<TemperatureInformation>() {

        @Override
        public int compare(TemperatureInformation o1, TemperatureInformation o2) {
            if (o1 == null) {
                return o2 == null ? 0 : -1;
            }
            if (o2 == null) {
                return 1;
            }

            final double temperature1 = o1.getTemperature();
            final double temperature2 = o2.getTemperature();
            // If either value is below zero the order is reversed, so colder counts as more
            // severe, and any negative ranks above any non-negative. For example, -5 beats 3, and
            // -10 beats -2.
            if (temperature1 < 0 || temperature2 < 0) {
                // At least one value below zero: reversed comparison
                return ObjectUtils.compare(Double.valueOf(temperature2), Double.valueOf(temperature1));
            } else {
                // Normal comparison between two non-negative values
                return ObjectUtils.compare(Double.valueOf(temperature1), Double.valueOf(temperature2));
            }
        }
    };

    /**
     * Temperature Operation related Constants and operations
     */
    public final class Operations {

        private static final float SCALE_FACTOR = 1.8F;
        private static final int ZERO_DEGREE_DIFFERENCE = 32;

        private Operations() {
            throw new UnsupportedOperationException();
        }

        /**
         * Converts a temperature in Fahrenheit degree to Celsius.
         *
         * @param fahrenheit the value in Fahrenheit
         * @return the converted value in Celsius
         */
        static public float fahrenheitToCelsius(float fahrenheit) {
            // Subtracts 32 and then divides by 1.8; for example, 212 °F gives (212 - 32) / 1.8 =
            // 100 °C.
            return (fahrenheit - ZERO_DEGREE_DIFFERENCE) / SCALE_FACTOR;
        }

    }

    /**
     * Returns the current temperature in degrees Celsius.
     *
     * @return the current temperature in degrees Celsius.
     */
    public double getTemperature();
}
