/*
 * Abstract base for diagnostics data points. It reads one integer setting from the data point's
 * configuration: the report interval in seconds. Subclasses use that interval to schedule their
 * periodic updates on the scheduler passed to the constructor.
 */
package de.syrazo.drivers.diagnostics;

import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DataPointWithScheduler;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;
import de.syrazo.utilities.configurationentry.ConfigurationEntries;
import de.syrazo.utilities.configurationentry.ConfigurationEntry;

@ConfigurationEntries({
    @ConfigurationEntry(
        key = DiagnosticsDataPoint.CONFIGURATION_KEY_REPORT_INTERVAL,
        dataType = ConfigurationEntry.ConfigurationEntryDataType.Integer,
        documentation = "Interval for data reporting in seconds",
        optional = true,
        defaultValue = "3")})
public abstract class DiagnosticsDataPoint extends DataPointWithScheduler {

    public static final String CONFIGURATION_KEY_REPORT_INTERVAL = "report-interval";

    // This initialiser runs after the superclass constructor returns, so getConfiguration() is
    // already usable here. A value that is not an integer makes construction fail with
    // NumberFormatException; the declared default is 3.
    private final int reportIntervalSeconds = Integer.parseInt(getConfiguration().getConfigurationValue(CONFIGURATION_KEY_REPORT_INTERVAL));

    protected DiagnosticsDataPoint(DataPointConfiguration dataPointConfiguration, Scheduler scheduler) {
        super(dataPointConfiguration, scheduler);
    }

    protected final long getReportIntervalSeconds() {
        return reportIntervalSeconds;
    }

}
