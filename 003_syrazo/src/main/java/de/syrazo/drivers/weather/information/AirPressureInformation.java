package de.syrazo.drivers.weather.information;

import java.util.Comparator;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Information about the air pressure as well as about its change during the day.
 */
public interface AirPressureInformation extends WeatherInformation {

    /**
     * Returns the current air pressure.
     *
     * @return the current air pressure in hectopascals (hPa).
     */
    @Nonnegative
    double getBarometricPressure();

    /**
     * Returns the change in the barometric pressure during the day.
     *
     * @return the change in the barometric pressure during the day.
     */
    @Nonnull
    Trend getBarometricTrend();

    /**
     * Comparator for comparing {@link AirPressureInformation} based on their severity.
     *
     * The severity is determined based on the barometric pressure.
     */
    @Nonnull
    Comparator<AirPressureInformation> SEVERITY_COMPARATOR = new Comparator<AirPressureInformation>() {

        @Override
        public int compare(AirPressureInformation o1, AirPressureInformation o2) {
            if (o1 == null) {
                return o2 == null ? 0 : -1;
            }
            if (o2 == null) {
                return 1;
            }

            // Higher pressure sorts as greater, that is more severe; nulls sort before any value.
            return ObjectUtils.compare(Double.valueOf(o1.getBarometricPressure()),
                    Double.valueOf(o2.getBarometricPressure()));
        }
    };

    enum Trend {
        FALLING,
        FALLING_SLOWLY,
        STEADY,
        RISING_SLOWLY,
        RISING,
        UNKNOWN
    }

}
