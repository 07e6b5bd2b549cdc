/*
 * Runs weather polling for one city as a two-state machine held in the volatile state field. start
 * and stop delegate to the current State. Stopped.start loads the condition mappings, wires a
 * CurrentWeatherConverter, a GetCurrentWeather request and a polling task, schedules the task on
 * the configured scheduler and switches to Started. Started.stop cancels that schedule and
 * switches back. A start while started or a stop while stopped only logs a warning, so repeated
 * calls in sequence never add a second schedule.
 */
package de.syrazo.drivers.weather.owm.owmjapis;

import de.syrazo.drivers.api.SYRAZODeviceManagement;
import de.syrazo.drivers.weather.owm.condition.mapping.ConditionMappingJSONClasspathResource;
import de.syrazo.drivers.weather.owm.condition.mapping.OWMWeatherConditionMapping;
import de.syrazo.drivers.weather.provider.WeatherInformationProvider;
import de.syrazo.drivers.weather.provider.WeatherInformationProviderConfiguration;
import de.syrazo.drivers.weather.provider.WeatherInformationProviderException;
import de.syrazo.drivers.weather.provider.util.Request;
import de.syrazo.drivers.weather.provider.util.WeatherInformationConverter;
import de.syrazo.drivers.weather.provider.util.WeatherInformationPollingTask;

import java.io.IOException;
import java.util.Collection;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

import net.aksingh.owmjapis.CurrentWeather;
import net.aksingh.owmjapis.OpenWeatherMap;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class OWMJAPIsWeatherInformationProvider implements WeatherInformationProvider {
	@Nonnull
	private static final Logger LOGGER = LoggerFactory.getLogger(OWMJAPIsWeatherInformationProvider.class);

	@Nonnull
	private static final String MAPPING_RESOURCE_PATH = "de/syrazo/drivers/weather/owm/condition/mapping/data.json";
	/**
	 * Created once per provider and loaded again on each start, so a provider restarted after stop
	 * rereads the mapping resource.
	 */
	@Nonnull
	private final ConditionMappingJSONClasspathResource mappingLoader = new ConditionMappingJSONClasspathResource(MAPPING_RESOURCE_PATH);

	@Nonnull
	private final OpenWeatherMap owm;

	/**
	 * volatile makes a state set on one thread visible to a later start or stop on another thread.
	 */
	@Nonnull
	private volatile State state = new Stopped();

	public OWMJAPIsWeatherInformationProvider() {
		this(new OpenWeatherMap("YOUR_OWM_API_KEY"));
	}

	/**
	 * The given client is reused by every request built on start.
	 */
	OWMJAPIsWeatherInformationProvider(@Nonnull OpenWeatherMap openWeatherMap) {
		this.owm = Validate.notNull(openWeatherMap, "openWeatherMap must not be null");
	}

	@Override
	@Nonnull
	public SYRAZODeviceManagement.DeviceMetadata getDeviceMetaData() {
		// A new metadata object is returned on each call.
		return new SYRAZODeviceManagement.DeviceMetadata("Weather", "Open Weather Map", "Open Weather Map");
	}

	@Override
	public void start(@Nonnull WeatherInformationProviderConfiguration configuration) throws WeatherInformationProviderException {
		state.start(configuration, this);
	}

	@Override
	public void stop() {
		state.stop(this);
	}

	@Override
	public String toString() {
		return String.format("%s{state=%s}",
				getClass().getSimpleName(),
				state);
	}

	/**
	 * Only the State implementations call this, passing the provider in as their context.
	 */
	private void setState(@Nonnull State newState) {
		state = newState;
		LOGGER.debug("Switched to state '{}'", newState);
	}

	private interface State {
		void start(@Nonnull WeatherInformationProviderConfiguration configuration, @Nonnull OWMJAPIsWeatherInformationProvider context) throws WeatherInformationProviderException;

		void stop(@Nonnull OWMJAPIsWeatherInformationProvider context);
	}

	private static final class Stopped implements State {
		@Nonnull
		private static final Logger LOG = LoggerFactory.getLogger(Stopped.class);
		/**
		 * Ten minutes, that is, 600 seconds between polls.
		 */
		@Nonnegative
		private static final long POLLING_INTERVAL_SECONDS = 10 * 60;

		@Override
		public void start(@Nonnull WeatherInformationProviderConfiguration configuration, @Nonnull OWMJAPIsWeatherInformationProvider context) throws WeatherInformationProviderException {
			final Collection<OWMWeatherConditionMapping> mappings;

			// If the mappings fail to load, nothing is scheduled and the state stays Stopped.
			try {
				mappings = context.mappingLoader.load();
			} catch (final IOException e) {
				throw new WeatherInformationProviderException("Failed to load Open Weather Map weather condition mappings", e);
			}

			final WeatherInformationConverter<CurrentWeather> converter = CurrentWeatherConverter.create(mappings);
			final Request<CurrentWeather> getCurrentWeather = GetCurrentWeather.create(context.owm, configuration.getCityName(), configuration.getCountryCode());
			final Runnable currentWeatherPollingTask = WeatherInformationPollingTask.create(converter, getCurrentWeather, configuration.getProcessor());

			// An initial delay of 0 runs the first poll at once, and later polls start every 600
			// seconds at a fixed rate. With a ScheduledExecutorService, an execution that throws
			// suppresses all later runs and leaves the future done.
			final ScheduledFuture<?> pollingTaskFuture = configuration.getScheduler().scheduleAtFixedRate(
					currentWeatherPollingTask,
					0, POLLING_INTERVAL_SECONDS, TimeUnit.SECONDS);

			// The state changes only after scheduling succeeds, and Started keeps the future so
			// that stop can cancel it.
			context.setState(new Started(pollingTaskFuture));
		}

		@Override
		public void stop(@Nonnull OWMJAPIsWeatherInformationProvider context) {
			LOG.warn("Ignoring stop, already stopped");
		}

		@Override
		public String toString() {
			return getClass().getSimpleName();
		}
	}

	private static final class Started implements State {
		@Nonnull
		private static final Logger LOG = LoggerFactory.getLogger(Started.class);

		@Nonnull
		private final Future<?> pollingTaskFuture;

		private Started(@Nonnull Future<?> future) {
			this.pollingTaskFuture = future;
		}

		@Override
		public void start(@Nonnull WeatherInformationProviderConfiguration configuration, @Nonnull OWMJAPIsWeatherInformationProvider context) {
			LOG.warn("Ignoring start, already started");
		}

		@Override
		public void stop(@Nonnull OWMJAPIsWeatherInformationProvider context) {
			// A future that is already done, for example after cancellation or after an execution
			// threw, needs no cancel.
			if (pollingTaskFuture.isDone()) {
				LOG.warn("Polling task already done");
			} else {
				// Passing true interrupts a poll that is running at that moment.
				pollingTaskFuture.cancel(true);
				LOG.debug("Stopped polling task");
			}

			// The provider returns to Stopped in both branches, so it can be started again.
			context.setState(new Stopped());
		}

		@Override
		public String toString() {
			return getClass().getSimpleName();
		}
	}
}
