/*
 * Polls OpenWeatherMap for the configured city's current weather on a fixed schedule once started,
 * and cancels the polling when stopped. Start and stop are forwarded to a volatile state object.
 * Stopped loads the condition mappings, wires a converter, a request and a polling task together,
 * schedules that task and swaps in Started. Started cancels the scheduled task and swaps Stopped
 * back in. A call that does not fit the current state, such as a second start or a stop while
 * stopped, only logs a warning.
 */
package de.syrazo.drivers.weather.owm.owmjapis;

import de.syrazo.drivers.weather.owm.condition.mapping.ConditionMappingJSONClasspathResource;
import de.syrazo.drivers.weather.owm.condition.mapping.OWMWeatherConditionMapping;
import de.syrazo.drivers.weather.provider.WeatherInformationProvider;
import de.syrazo.drivers.weather.provider.WeatherInformationProviderConfiguration;
import de.syrazo.drivers.weather.provider.WeatherInformationProviderException;
import de.syrazo.drivers.weather.provider.util.Request;
import de.syrazo.drivers.weather.provider.util.WeatherInformationConverter;
import de.syrazo.drivers.weather.provider.util.WeatherInformationPollingTask;

import java.io.IOException;
import java.time.Duration;
import java.util.Collection;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;

import net.aksingh.owmjapis.CurrentWeather;
import net.aksingh.owmjapis.OpenWeatherMap;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <code>OWMJAPIsWeatherInformationProvider</code> implements a {@link WeatherInformationProvider} for Open Weather Map
 * relying on the OWM JAPIs Java API for Open Weather Map.
 */
public final class OWMJAPIsWeatherInformationProvider implements WeatherInformationProvider {
    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(OWMJAPIsWeatherInformationProvider.class);
    @Nonnull
    private static final String MAPPING_RESOURCE_PATH =
      "de/syrazo/drivers/weather/owm/condition/mapping/data.json";

    /**
     * Read each time the provider moves from stopped to started, so every start builds its
     * converter from a fresh load of the resource.
     */
    @Nonnull
    private final ConditionMappingJSONClasspathResource mappingLoader =
      new ConditionMappingJSONClasspathResource(MAPPING_RESOURCE_PATH);
    @Nonnull
    private final OpenWeatherMap owm;

    /**
     * Volatile so that a state switched in one thread is seen by start, stop or toString in
     * another. A new provider begins stopped.
     */
    @Nonnull
    private volatile State state = Stopped.INSTANCE;

    /**
     * Creates a new <code>OWMJAPIsWeatherInformationProvider</code> using the default Open Weather Map API key.
     */
    public OWMJAPIsWeatherInformationProvider() {
        this(new OpenWeatherMap("YOUR_OWM_API_KEY"));
    }

    /**
     * Takes the client directly and rejects null; the public constructor delegates here.
     */
    OWMJAPIsWeatherInformationProvider(@Nonnull final OpenWeatherMap openWeatherMap) {
        owm = Validate.notNull(openWeatherMap, "openWeatherMap must not be null");
    }

    @Override
    public void start(@Nonnull final WeatherInformationProviderConfiguration configuration)
            throws WeatherInformationProviderException {
        state.start(configuration, this);
    }

    @Override
    public void stop() {
        state.stop(this);
    }

    @Override
    public String toString() {
        return String.format("%s{state=%s}", getClass().getSimpleName(), state);
    }

    /**
     * Only the State implementations call this, each as its last step, so the field changes only
     * after a transition has finished its work.
     */
    private void setState(@Nonnull final State newState) {
        state = newState;
        LOGGER.debug("Switched to state '{}'", newState);
    }

    private interface State {
        void start(@Nonnull WeatherInformationProviderConfiguration configuration,
                   @Nonnull OWMJAPIsWeatherInformationProvider context) throws WeatherInformationProviderException;

        void stop(@Nonnull OWMJAPIsWeatherInformationProvider context);
    }

    /**
     * Holds the future of the scheduled polling task, the only handle used to stop it.
     */
    private static final class Started implements State {
        @Nonnull
        private final Future<?> pollingTaskFuture;

        private Started(@Nonnull final Future<?> future) {
            pollingTaskFuture = future;
        }

        @Override
        public void start(@Nonnull final WeatherInformationProviderConfiguration configuration,
                          @Nonnull final OWMJAPIsWeatherInformationProvider context) {
            LOGGER.warn("Ignoring start, already started");
        }

        /**
         * cancel(true) also interrupts a poll that is running at that moment, while a future that
         * is already done is only logged. The provider returns to Stopped either way, so a later
         * start can schedule anew.
         */
        @Override
        public void stop(@Nonnull final OWMJAPIsWeatherInformationProvider context) {
            if (pollingTaskFuture.isDone()) {
                LOGGER.warn("Polling task already done");
            } else {
                pollingTaskFuture.cancel(true);
                LOGGER.debug("Stopped polling task");
            }

            context.setState(Stopped.INSTANCE);
        }

        @Override
        public String toString() {
            return getClass().getSimpleName();
        }
    }

    /**
     * A single-instance enum, since the stopped state carries no data. It also owns the schedule
     * timing.
     */
    private enum Stopped implements State {
        INSTANCE;

        /**
         * Passed to the scheduler as whole seconds: 600 seconds between polls and 60 seconds
         * before the first one.
         */
        @Nonnull
        private static final Duration POLLING_INTERVAL = Duration.ofMinutes(10);
        @Nonnull
        private static final Duration FIRST_POLL_DELAY = Duration.ofMinutes(1);

        @Override
        public void start(@Nonnull final WeatherInformationProviderConfiguration configuration,
                          @Nonnull final OWMJAPIsWeatherInformationProvider context)
                throws WeatherInformationProviderException {
            final Collection<OWMWeatherConditionMapping> mappings;
            // If loading fails, the wrapped exception is thrown and the state stays Stopped, so
            // start may be retried.
            try {
                mappings = context.mappingLoader.load();
            } catch (final IOException e) {
                throw new WeatherInformationProviderException(
                  "Failed to load Open Weather Map weather condition mappings",
                  e);
            }

            // create polling task
            final WeatherInformationConverter<CurrentWeather> converter =
              CurrentWeatherConverter.create(mappings);
            // City and country are read from the configuration once, here. Picking up new values
            // needs a stop and a new start.
            final Request<CurrentWeather> getCurrentWeather =
              GetCurrentWeather.create(context.owm,
                                       configuration.getCityName(),
                                       configuration.getCountryCode());
            // Request, converter and processor are fixed for as long as this started state lasts.
            final Runnable currentWeatherPollingTask =
              WeatherInformationPollingTask.create(converter,
                                                   getCurrentWeather,
                                                   configuration.getProcessor());

            // the first poll happens only after an initial delay
            final ScheduledFuture<?> pollingFuture =
              configuration.getScheduler().scheduleAtFixedRate(currentWeatherPollingTask,
                                                               FIRST_POLL_DELAY.getSeconds(),
                                                               POLLING_INTERVAL.getSeconds(),
                                                               TimeUnit.SECONDS);
            LOGGER.debug(
              "Started current weather polling task with initial delay of {} and a polling interval of {}",
              FIRST_POLL_DELAY,
              POLLING_INTERVAL);

            // Because the state switches last, a failure while scheduling leaves the provider
            // stopped.
            context.setState(new Started(pollingFuture));
        }

        @Override
        public void stop(@Nonnull final OWMJAPIsWeatherInformationProvider context) {
            LOGGER.warn("Ignoring stop, already stopped");
        }

        @Override
        public String toString() {
            return getClass().getSimpleName();
        }
    }
}
