package de.syrazo.drivers.weather.information;

import java.util.Comparator;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Current humidity information.
 */
public interface HumidityInformation extends WeatherInformation {

    /**
     * Comparator for comparing {@link HumidityInformation} based on their severity: nulls first, a higher relative humidity is more severe.
     */
    @Nonnull
    Comparator<HumidityInformation> SEVERITY_COMPARATOR = new Comparator<HumidityInformation>() {

        @Override
        public int compare(HumidityInformation o1, HumidityInformation o2) {
            // A null ranks below any instance; two nulls are equal.
            if (o1 == null) {
                return o2 == null ? 0 : -1;
            }
            if (o2 == null) {
                return 1;
            }
            // Example: 90 percent against 45 percent compares positive, so 90 counts as more
            // severe; equal values give 0.
            return ObjectUtils.compare(Integer.valueOf(o1.getRelativeHumidity()), Integer.valueOf(o2.getRelativeHumidity()));
        }
    };

    /**
     * Returns the relative humidity in percent (0..100).
     *
     * @return the relative humidity in percent (0..100)
     */
    int getRelativeHumidity();

}
