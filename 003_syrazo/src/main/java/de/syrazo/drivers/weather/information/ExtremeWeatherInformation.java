package de.syrazo.drivers.weather.information;

import java.util.Comparator;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Information whether the current weather is extreme.
 */
public interface ExtremeWeatherInformation extends WeatherInformation {

    /**
     * Comparator for comparing {@link ExtremeWeatherInformation} based on their severity: nulls first, true is more severe.
     */
    @Nonnull
    Comparator<ExtremeWeatherInformation> SEVERITY_COMPARATOR = new Comparator<ExtremeWeatherInformation>() {

        @Override
        public int compare(ExtremeWeatherInformation o1, ExtremeWeatherInformation o2) {
            // A null ranks below every instance, and two nulls compare equal.
            if (o1 == null) {
                return o2 == null ? 0 : -1;
            }
            if (o2 == null) {
                return 1;
            }
            // Boolean's natural order puts false before true, so true against false compares
            // positive and true counts as more severe.
            return ObjectUtils.compare(Boolean.valueOf(o1.isExtreme()), Boolean.valueOf(o2.isExtreme()));
        }
    };

    /**
     * Returns true if the weather is extreme.
     *
     * @return true if the weather is extreme
     */
    boolean isExtreme();

}
