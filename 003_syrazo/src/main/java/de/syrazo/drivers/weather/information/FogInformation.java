package de.syrazo.drivers.weather.information;

import java.util.Comparator;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Information whether there is fog.
 */
public interface FogInformation extends WeatherInformation {

    /**
     * Comparator for comparing {@link FogInformation} based on their severity: nulls first, true is more severe.
     */
    @Nonnull
    Comparator<FogInformation> SEVERITY_COMPARATOR = new Comparator<FogInformation>() {

        @Override
        public int compare(FogInformation o1, FogInformation o2) {
            // Null ranks below any instance, including one whose isFog is false.
            if (o1 == null) {
                return o2 == null ? 0 : -1;
            }
            if (o2 == null) {
                return 1;
            }
            // false sorts before true, so fog against no fog compares positive; equal flags
            // compare as 0.
            return ObjectUtils.compare(Boolean.valueOf(o1.isFog()), Boolean.valueOf(o2.isFog()));
        }
    };

    /**
     * Returns true if there is fog.
     *
     * @return true if there is fog
     */
    boolean isFog();

}
