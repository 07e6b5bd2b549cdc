/*
 * Passes values pushed by the weather driver to whichever data point the framework last requested,
 * using a two-state machine. While no data point exists, each reported value overwrites a single
 * cached string. The first getDataPoint call wraps the callback in a
 * ValueCallbackExposingDataPoint, switches state and replays that cached value. Once a data point
 * exists, values are forwarded to it, and when it reports that it was destroyed the facade falls
 * back to caching. Each getDataPoint call, in either state, replaces the current data point with a
 * new one for the new callback.
 */
package de.syrazo.drivers.weather.datapoint.state;

import de.syrazo.drivers.framework.DataPoint;
import de.syrazo.drivers.framework.DataPointConfiguration;
import de.syrazo.drivers.framework.DataPointValueCallback;
import de.syrazo.drivers.framework.exception.IllegalValueException;
import de.syrazo.drivers.weather.datapoint.WeatherInformationDataPointFacade;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReportedValueCachingFacade implements WeatherInformationDataPointFacade {

    private interface State {

        @Nonnull
        DataPoint getDataPoint(@Nonnull ReportedValueCachingFacade context,
                               @Nonnull DataPointValueCallback valueCallback);

        void reportNewValue(@Nonnull final ReportedValueCachingFacade context,
                            @Nonnull final String value);
    }

    private static final class NoDataPoint implements State {

        /**
         * Only the latest value is kept; a fresh NoDataPoint starts with null, so nothing is
         * replayed until a value arrives.
         */
        @Nullable
        private volatile String lastValue;

        @Nonnull
        @Override
        public DataPoint getDataPoint(@Nonnull final ReportedValueCachingFacade context,
                                      @Nonnull final DataPointValueCallback valueCallback) {
            final ValueCallbackExposingDataPoint newDataPoint =
                    new ValueCallbackExposingDataPoint(valueCallback);
            // The state switches before the cached value is replayed; the replay goes straight to
            // the callback, not through the new data point.
            context.setState(new DataPointCreated(newDataPoint));
            final String value = lastValue;
            if (value != null) {
                try {
                    valueCallback.newStringValue(value);
                } catch (final IllegalValueException e) {
                    // An illegal cached value is logged and dropped; the data point is still
                    // returned and the new state is kept.
                    LOGGER.error("Failed to report initial value '{}' to callback '{}'. Value is illegal: '{}'",
                            value,
                            valueCallback,
                            e.getMessage());
                }
            }
            return newDataPoint;
        }

        @Override
        public void reportNewValue(@Nonnull final ReportedValueCachingFacade context,
                                   @Nonnull final String value) {
            lastValue = value;
        }
    }

    private static final class DataPointCreated implements State {

        @Nonnull
        private final ValueCallbackExposingDataPoint dataPoint;

        private DataPointCreated(@Nonnull final ValueCallbackExposingDataPoint newDataPoint) {
            dataPoint = newDataPoint;
        }

        @Nonnull
        @Override
        public DataPoint getDataPoint(@Nonnull final ReportedValueCachingFacade context,
                                      @Nonnull final DataPointValueCallback valueCallback) {
            // This state keeps no cached value, so the new callback gets nothing until the next
            // report. The previous data point is no longer used by this facade, and it is not
            // destroyed here.
            final ValueCallbackExposingDataPoint newDataPoint =
                    new ValueCallbackExposingDataPoint(valueCallback);
            context.setState(new DataPointCreated(newDataPoint));
            return newDataPoint;
        }

        @Override
        public void reportNewValue(@Nonnull final ReportedValueCachingFacade context,
                                   @Nonnull final String value) {
            try {
                // A false result means the data point was destroyed: this value is lost, and the
                // new NoDataPoint caches values from the next report on. Example: after a destroy,
                // report a, then b, then call getDataPoint; the new callback receives only b.
                if (!dataPoint.reportIfNotDestroyed(value)) {
                    context.setState(new NoDataPoint());
                }
            } catch (final IllegalValueException e) {
                // An illegal value leaves the state unchanged, so later values still go to the
                // same data point.
                LOGGER.error("Failed to report value '{}' via data point '{}'. Value is illegal: '{}'",
                        value,
                        dataPoint,
                        e.getMessage());
            }
        }
    }

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(ReportedValueCachingFacade.class);

    @Nonnull
    private State state = new NoDataPoint();

    @Nonnull
    @Override
    public final DataPoint getDataPoint(@Nonnull final DataPointConfiguration configuration,
                                        @Nonnull final DataPointValueCallback valueCallback) {
        Objects.requireNonNull(configuration, "'configuration' must not be null");
        Objects.requireNonNull(valueCallback, "'valueCallback' must not be null");
        return state.getDataPoint(this, valueCallback);
    }

    @Override
    public final void reportNewValue(@Nonnull final String value) {
        Objects.requireNonNull(value, "'value' must not be null");
        state.reportNewValue(this, value);
    }

    @Override
    public final String toString() {
        return String.format("%s[state='%s']", getClass().getSimpleName(), state);
    }

    private void setState(@Nonnull final State newState) {
        state = newState;
        LOGGER.trace("Changed state to: '{}'", newState);
    }
}
