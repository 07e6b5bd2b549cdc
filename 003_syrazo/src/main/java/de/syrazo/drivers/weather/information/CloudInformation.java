package de.syrazo.drivers.weather.information;

import java.util.Comparator;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Current cloud information.
 */
public interface CloudInformation extends WeatherInformation {

    /**
     * Comparator for comparing {@link CloudInformation} based on their severity: nulls first, a higher cloudiness is more severe.
     */
    @Nonnull
    Comparator<CloudInformation> SEVERITY_COMPARATOR = new Comparator<CloudInformation>() {

        @Override
        public int compare(CloudInformation o1, CloudInformation o2) {
            // Two nulls compare equal, and a null ranks below any instance, so a missing value
            // never beats a real one.
            if (o1 == null) {
                return o2 == null ? 0 : -1;
            }
            if (o2 == null) {
                return 1;
            }
            // Example: cloudiness 80 against 20 compares positive, so 80 counts as more severe.
            return ObjectUtils.compare(Integer.valueOf(o1.getCloudiness()), Integer.valueOf(o2.getCloudiness()));
        }
    };

    /**
     * Returns the cloudiness in percent (0..100).
     *
     * @return the cloudiness in percent (0..100)
     */
    int getCloudiness();

}
