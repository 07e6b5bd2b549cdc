package de.syrazo.drivers.weather.information;

import javax.annotation.Nonnegative;

/**
 * Information about the position of the sun.
 */
public interface SolarPositionInformation extends WeatherInformation {

    /**
     * Returns azimuth of the sun.
     *
     * @return the azimuth of the sun in degrees (N=0, E=90)
     */
    @Nonnegative
    double getAzimuth();

    /**
     * Returns elevation angle of the sun.
     *
     * @return the elevation angle of the sun in degrees.
     */
    double getElevationAngle();

}
