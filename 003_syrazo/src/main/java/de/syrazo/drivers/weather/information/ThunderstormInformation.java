package de.syrazo.drivers.weather.information;

import java.util.Comparator;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Information whether there is a thunderstorm.
 */
public interface ThunderstormInformation extends WeatherInformation {

    /**
     * Comparator for comparing {@link ThunderstormInformation} based on their severity: nulls first, true is more severe.
     */
    @Nonnull
    Comparator<ThunderstormInformation> SEVERITY_COMPARATOR = new Comparator<ThunderstormInformation>() {

        @Override
        public int compare(ThunderstormInformation o1, ThunderstormInformation o2) {
            // Null sorts first, below an instance reporting no thunderstorm.
            if (o1 == null) {
                return o2 == null ? 0 : -1;
            }
            if (o2 == null) {
                return 1;
            }
            // Boolean order puts false before true, so a thunderstorm outranks none, and equal
            // flags give 0.
            return ObjectUtils.compare(Boolean.valueOf(o1.isThunderstorm()), Boolean.valueOf(o2.isThunderstorm()));
        }
    };

    /**
     * Returns true if there is a thunderstorm.
     *
     * @return true if there is a thunderstorm
     */
    boolean isThunderstorm();

}
