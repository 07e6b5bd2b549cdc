/*
 * Turns each weather reading passed to this visitor into new values on the matching data points of
 * one shared data point set. Most visit methods report to a single data point. Rain reports an
 * intensity and a derived boolean, and wind reports a speed and a direction. Sunrise and sunset
 * readings also go to a time-of-day notifier, which schedules time-of-day updates on the given
 * scheduler. create() builds this wiring and returns the distributor wrapped with a disposable
 * that cancels those scheduled notifications, so the owner has to dispose it when done.
 */
package de.syrazo.drivers.weather;

import de.syrazo.drivers.api.DataPointValue;
import de.syrazo.drivers.basic.TimeOfDay;
import de.syrazo.drivers.weather.datapoint.WeatherInformationDataPoint;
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

/**
 * Holds no state of its own beyond the data point set and the notifier; each visit writes the
 * reading straight through.
 */
final class WeatherInformationDistributor implements WeatherInformationVisitor {

	@Nonnull private static final Logger LOGGER = LoggerFactory.getLogger(WeatherInformationDistributor.class);

	@Nonnull private final WeatherInformationDataPointSet dataPointSet;

	@Nonnull private final TimeOfDayNotifier timeOfDayNotifier;

	private WeatherInformationDistributor(@Nonnull final WeatherInformationDataPointSet set,
			@Nonnull final TimeOfDayNotifier notifier) {
		this.dataPointSet = Validate.notNull(set, "'set' must not be null");
		this.timeOfDayNotifier = Validate.notNull(notifier, "'notifier' must not be null");
	}

	/**
	 * The time-of-day data point is looked up once. The observer reports each notified time of day
	 * to it as a value literal.
	 */
	@Nonnull
	static DisposeableReference<WeatherInformationVisitor> create(@Nonnull final WeatherInformationDataPointSet set,
			@Nonnull final Scheduler scheduler) {
		Validate.notNull(set, "'set' must not be null");
		Validate.notNull(scheduler, "'scheduler' must not be null");

		final WeatherInformationDataPoint timeOfDayDataPoint = set.getTimeOfDayDataPoint();

		final TimeOfDayObserver observer = new TimeOfDayObserver() {

			@Override
			public void notify(@Nonnull final TimeOfDay current) {
				timeOfDayDataPoint.reportNewValue(DataPointValue.create(current.getValueLiteral()));
				LOGGER.debug("Reported new time of day '{}'", current.getValueLiteral());
			}

		};

		// The notifier receives the scheduler and the observer; sunrise and sunset readings reach
		// it through visit.
		final TimeOfDayNotifier timeOfDayNotifier = new TimeOfDayNotifier(observer, scheduler);

		// Disposing the returned reference cancels every notification the notifier has scheduled.
		return new DisposeableReference<WeatherInformationVisitor>(new WeatherInformationDistributor(set, timeOfDayNotifier),
				new AbstractDisposeable() {

			protected void disposeHook() {
				timeOfDayNotifier.cancelAllScheduledNotifications();
			}

		});
	}

	@Override
	public void visit(@Nonnull final AirPressureInformation information) {
		this.dataPointSet.getAirPressureDataPoint().reportNewValue(DataPointValue.create(information.getBarometricPressure()));
	}

	@Override
	public void visit(@Nonnull final CloudInformation information) {
		this.dataPointSet.getCloudinessDataPoint().reportNewValue(DataPointValue.create(information.getCloudiness()));
	}

	@Override
	public void visit(@Nonnull final ExtremeWeatherInformation information) {
		this.dataPointSet.getExtremeWeatherDataPoint().reportNewValue(DataPointValue.create(information.isExtreme()));
	}

	@Override
	public void visit(@Nonnull final FogInformation information) {
		this.dataPointSet.getFogDataPoint().reportNewValue(DataPointValue.create(information.isFog()));
	}

	@Override
	public void visit(@Nonnull final HumidityInformation information) {
		this.dataPointSet.getRelativeHumidityDataPoint().reportNewValue(DataPointValue.create(information.getRelativeHumidity()));
	}

	@Override
	public void visit(@Nonnull final RainInformation information) {

		// Both values come from the same reading, so the intensity and the detection flag always
		// match.
		final RainInformation.RainIntensity rainIntensity = information.getRainIntensity();
		this.dataPointSet.getRainIntensityDataPoint().reportNewValue(DataPointValue.create(rainIntensity.getValueLiteral()));

		// NO_RAIN reports false; any other intensity reports true.
		final DataPointValue rainFallDetected = DataPointValue.create(rainIntensity != RainInformation.RainIntensity.NO_RAIN);
		this.dataPointSet.getRainFallDetectedDataPoint().reportNewValue(rainFallDetected);
	}

	@Override
	public void visit(@Nonnull final SnowInformation information) {
		this.dataPointSet.getSnowIntensityDataPoint().reportNewValue(DataPointValue.create(information.getSnowIntensity().getValueLiteral()));
	}

	@Override
	public void visit(@Nonnull final SunriseInformation information) {
		// The sunrise time is reported as the decimal text of the long, for example 1500 becomes
		// "1500". The reading is then passed on so the notifier can schedule time-of-day changes.
		this.dataPointSet.getSunriseTimeDataPoint().reportNewValue(DataPointValue.create(Long.toString(information.getSunriseTime())));

		this.timeOfDayNotifier.visit(information);
	}

	@Override
	public void visit(@Nonnull final SunsetInformation information) {
		// Same pattern as sunrise: the sunset time is reported as text, then the reading is passed
		// to the notifier.
		this.dataPointSet.getSunsetTimeDataPoint().reportNewValue(DataPointValue.create(Long.toString(information.getSunsetTime())));

		this.timeOfDayNotifier.visit(information);
	}

	@Override
	public void visit(@Nonnull final TemperatureInformation information) {
		this.dataPointSet.getTemperatureDataPoint().reportNewValue(DataPointValue.create(information.getTemperature()));
	}

	@Override
	public void visit(@Nonnull final ThunderstormInformation information) {
		this.dataPointSet.getThunderstormDataPoint().reportNewValue(DataPointValue.create(information.isThunderstorm()));
	}

	@Override
	public void visit(@Nonnull final WindInformation information) {
		this.dataPointSet.getWindSpeedDataPoint().reportNewValue(DataPointValue.create(information.getWindSpeed()));
		// The wind direction is reported as the name of its enum constant.
		this.dataPointSet.getWindCardinalDirectionDataPoint().reportNewValue(DataPointValue.create(information.getWindCardinalDirection().name()));
	}

}
