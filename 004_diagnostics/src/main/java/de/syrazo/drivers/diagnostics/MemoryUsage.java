/*
 * Read-only data point that periodically publishes the JVM's used heap in whole megabytes. The
 * first run comes after one report interval, and later runs use that interval as a fixed delay
 * between them.
 */
package de.syrazo.drivers.diagnostics;

import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.NotWritableException;
import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import java.util.concurrent.TimeUnit;

public final class MemoryUsage extends DiagnosticsDataPoint {

    static final int MB = 1024 * 1024;

    public MemoryUsage(DataPointConfiguration dataPointConfiguration, Scheduler scheduler) {

        super(dataPointConfiguration, scheduler);

        scheduler.scheduleWithFixedDelay(new Runnable() {

            @Override
            public void run() {
                updateMemoryUsage();
            }
        }, getReportIntervalSeconds(), getReportIntervalSeconds(), TimeUnit.SECONDS);
    }

    synchronized void updateMemoryUsage() {
        // Used memory is total heap minus free heap, truncated by integer division: 256 MB total
        // with 100.5 MB free gives 155.
        valueUpdate((Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory()) / MB);
    }

    @Override
    public void write(String data) throws NotWritableException, WriteFailedException {
        throw new NotWritableException(getIdentifier().value);
    }
}
