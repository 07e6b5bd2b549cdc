/*
 * Root type of weather readings; each reading hands itself to a visitor through accept.
 */
package de.syrazo.drivers.weather.information;

import javax.annotation.Nonnull;

public interface WeatherInformation {

    void accept(@Nonnull WeatherInformationVisitor visitor);

}
