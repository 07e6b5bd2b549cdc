/*
 * Receives weather information objects as a visitor and passes each value as a string to the
 * matching data point of a shared data point set. The create method wires a TimeOfDayNotifier,
 * driven by the given scheduler, to the set's time-of-day data point. It returns the distributor
 * inside a DisposeableReference whose disposal cancels the notifier's scheduled notifications.
 * Sunrise and sunset information is both reported and passed on to that notifier.
 */
package de.syrazo.drivers.weather;

import de.syrazo.drivers.basic.TimeOfDay;
import de.syrazo.drivers.weather.datapoint.WeatherInformationDataPointFacade;
import de.syrazo.drivers.weather.datapoint.WeatherInformationDataPointSet;
import de.syrazo.drivers.weather.datapoint.timeofday.TimeOfDayNotifier;
import de.syrazo.drivers.weather.datapoint.timeofday.TimeOfDayObserver;
import de.syrazo.drivers.weather.information.AirPressureInformation;
import de.syrazo.drivers.weather.information.CloudInformation;
import de.syrazo.drivers.weather.information.ExtremeWeatherInformation;
import de.syrazo.drivers.weather.information.FogInformation;
import de.syrazo.drivers.weather.information.HumidityInformation;
import de.syrazo.drivers.weather.information.RainInformation;
import de.syrazo.drivers.weather.information.SnowInformation;
import de.syrazo.drivers.weather.information.SolarPositionInformation;
import de.syrazo.drivers.weather.information.SunriseInformation;
import de.syrazo.drivers.weather.information.SunsetInformation;
import de.syrazo.drivers.weather.information.TemperatureInformation;
import de.syrazo.drivers.weather.information.ThunderstormInformation;
import de.syrazo.drivers.weather.information.WeatherInformationVisitor;
import de.syrazo.drivers.weather.information.WindInformation;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;
import de.syrazo.utilities.disposeable.AbstractDisposeable;
import de.syrazo.utilities.disposeable.DisposeableReference;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class WeatherInformationDistributor implements WeatherInformationVisitor {

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(WeatherInformationDistributor.class);
    /**
     * Set supplied by the driver; its facades are the same ones that back the device data points.
     */
    @Nonnull
    private final WeatherInformationDataPointSet dataPointSet;
    @Nonnull
    private final TimeOfDayNotifier timeOfDayNotifier;

    private WeatherInformationDistributor(
            @Nonnull final WeatherInformationDataPointSet set,
            @Nonnull final TimeOfDayNotifier notifier
    ) {
        dataPointSet = Validate.notNull(set, "'set' must not be null");
        timeOfDayNotifier = Validate.notNull(notifier, "'notifier' must not be null");
    }

    /**
     * The only way to build a distributor; the caller owns the returned reference and must dispose
     * of it to stop the scheduled time-of-day notifications.
     */
    @Nonnull
    static DisposeableReference<WeatherInformationVisitor> create(@Nonnull final WeatherInformationDataPointSet set, @Nonnull final Scheduler scheduler) {
        Validate.notNull(set, "'set' must not be null");
        Validate.notNull(scheduler, "'scheduler' must not be null");
        // The facade is looked up once here and captured by the observer, not looked up again for
        // each notification.
        final WeatherInformationDataPointFacade timeOfDayDataPoint = set.getTimeOfDayDataPoint();
        final TimeOfDayObserver observer = new TimeOfDayObserver() {
            @Override
            public void notify(@Nonnull final TimeOfDay current) {
                timeOfDayDataPoint.reportNewValue(current.getValueLiteral());
                LOGGER.debug("Reported new time of day '{}'", current.getValueLiteral());
            }
        };
        // The notifier uses the scheduler handed to the driver and reports through the observer
        // above.
        final TimeOfDayNotifier timeOfDayNotifier = new TimeOfDayNotifier(observer, scheduler);
        // Disposing the reference runs the hook, which cancels every notification the notifier has
        // scheduled.
        return new DisposeableReference<WeatherInformationVisitor>(new WeatherInformationDistributor(set, timeOfDayNotifier), new AbstractDisposeable() {
            protected void disposeHook() {
                timeOfDayNotifier.cancelAllScheduledNotifications();
            }
        });
    }

    @Override
    public void visit(@Nonnull final AirPressureInformation information) {
        // Numbers are reported as plain Java string forms; for example a pressure of 1013.0 is
        // reported as "1013.0".
        dataPointSet.getAirPressureDataPoint().reportNewValue(Double.toString(information.getBarometricPressure()));
    }

    @Override
    public void visit(@Nonnull final CloudInformation information) {
        dataPointSet.getCloudinessDataPoint().reportNewValue(Integer.toString(information.getCloudiness()));
    }

    @Override
    public void visit(@Nonnull final ExtremeWeatherInformation information) {
        dataPointSet.getExtremeWeatherDataPoint().reportNewValue(Boolean.toString(information.isExtreme()));
    }

    @Override
    public void visit(@Nonnull final FogInformation information) {
        dataPointSet.getFogDataPoint().reportNewValue(Boolean.toString(information.isFog()));
    }

    @Override
    public void visit(@Nonnull final HumidityInformation information) {
        dataPointSet.getRelativeHumidityDataPoint().reportNewValue(Integer.toString(information.getRelativeHumidity()));
    }

    @Override
    public void visit(@Nonnull final RainInformation information) {
        final RainInformation.RainIntensity rainIntensity = information.getRainIntensity();
        dataPointSet.getRainIntensityDataPoint().reportNewValue(rainIntensity.getValueLiteral());

        // Derived flag: NO_RAIN is reported as "false", and any other intensity as "true", next to
        // the intensity literal itself.
        final boolean rainFallDetected = rainIntensity != RainInformation.RainIntensity.NO_RAIN;
        dataPointSet.getRainFallDetectedDataPoint().reportNewValue(Boolean.toString(rainFallDetected));
    }

    @Override
    public void visit(@Nonnull final SnowInformation information) {
        dataPointSet.getSnowIntensityDataPoint().reportNewValue(information.getSnowIntensity().getValueLiteral());
    }

    @Override
    public void visit(@Nonnull final SolarPositionInformation information) {
        dataPointSet.getSolarAzimuthDataPoint().reportNewValue(Double.toString(information.getAzimuth()));
        dataPointSet.getSolarElevationAngleDataPoint().reportNewValue(Double.toString(information.getElevationAngle()));
    }

    @Override
    public void visit(@Nonnull final SunriseInformation information) {
        dataPointSet.getSunriseTimeDataPoint().reportNewValue(Long.toString(information.getSunriseTime()));
        // After the sunrise time is reported, the same information goes to the notifier, whose
        // observer reports time-of-day values to the time-of-day data point.
        timeOfDayNotifier.visit(information);
    }

    @Override
    public void visit(@Nonnull final SunsetInformation information) {
        dataPointSet.getSunsetTimeDataPoint().reportNewValue(Long.toString(information.getSunsetTime()));
        timeOfDayNotifier.visit(information);
    }

    @Override
    public void visit(@Nonnull final TemperatureInformation information) {
        dataPointSet.getTemperatureDataPoint().reportNewValue(Double.toString(information.getTemperature()));
    }

    @Override
    public void visit(@Nonnull final ThunderstormInformation information) {
        dataPointSet.getThunderstormDataPoint().reportNewValue(Boolean.toString(information.isThunderstorm()));
    }

    @Override
    public void visit(@Nonnull final WindInformation information) {
        dataPointSet.getWindSpeedDataPoint().reportNewValue(Double.toString(information.getWindSpeed()));
        // The direction is reported by its enum constant name, while rain and snow intensities use
        // their value literals.
        dataPointSet.getWindCardinalDirectionDataPoint().reportNewValue(information.getWindCardinalDirection().name());
    }

}
