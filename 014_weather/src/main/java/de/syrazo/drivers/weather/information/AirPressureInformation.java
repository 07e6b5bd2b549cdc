/*
 * Describes air pressure as a reading with a barometric pressure and a trend. It also supplies a
 * comparator that ranks readings by pressure alone.
 */
package de.syrazo.drivers.weather.information;

import java.util.Comparator;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

import org.apache.commons.lang3.ObjectUtils;

public interface AirPressureInformation extends WeatherInformation {

    /**
     * Comparator implementing the order of severity for air pressure weather
     * events.
     * <p>
     * In detail this comparison evaluates the atmospheric pressure.
     */
    @Nonnull
    Comparator<AirPressureInformation> SEVERITY_COMPARATOR = new Comparator<AirPressureInformation>() {
        @Override
        public int compare(AirPressureInformation o1, AirPressureInformation o2) {
            // Nulls rank below every reading, and two nulls are equal.
            if (o1 == null) {
                if (o2 == null) {
                    return 0;
                } else {
                    return -1;
                }
            } else if (o2 == null) {
                return 1;
            } else {
                // The doubles are boxed and compared as Double values, so a higher pressure ranks
                // as more severe, NaN ranks above every number and -0.0 ranks below 0.0. The trend
                // is ignored.
                return ObjectUtils.compare(o1.getBarometricPressure(),
                    o2.getBarometricPressure());
            }
        }
        
    };

    @Nonnegative
    double getBarometricPressure();

    @Nonnull
    Trend getBarometricTrend();

    public enum Trend {

        FALLING,
        FALLING_SLOWLY,
        STEADY,
        RISING_SLOWLY,
        RISING,
        UNKNOWN;
    }
    
}
