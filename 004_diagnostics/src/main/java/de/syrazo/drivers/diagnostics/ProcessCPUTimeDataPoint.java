/*
 * Read-only data point that reports the process's CPU load as a percentage averaged over all
 * cores. It keeps the previous CPU-time and wall-clock readings. On each scheduled run it reads
 * the MBean's ProcessCpuTime and divides the CPU time used since the last run by the elapsed
 * nanoTime, then publishes the result. Both fields form one sample pair, updated together inside
 * the synchronized reportCPULoad.
 */
package de.syrazo.drivers.diagnostics;

import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import java.util.concurrent.TimeUnit;

import javax.management.MalformedObjectNameException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProcessCPUTimeDataPoint extends OperatingSystemMXBeanDataPoint {

    public static final class FailedToRetrieveCPUTimeException extends Exception {

        private static final long serialVersionUID = 8802670444431015554L;

        FailedToRetrieveCPUTimeException(String message, Throwable cause) {
            super(message, cause);
        }

        FailedToRetrieveCPUTimeException(String message) {
            super(message);
        }
    }

    private static final Logger LOGGER = LoggerFactory.getLogger(ProcessCPUTimeDataPoint.class);

    private static final String PROCESS_CPU_TIME = "ProcessCpuTime";

    /**
     * Seeded in the constructor just after lastSystemTime's initialiser has run, so the first
     * report covers the time since construction.
     */
    long lastCPUTime;

    long lastSystemTime = System.nanoTime();

    private static final int NUMBER_OF_CPU_CORES = Runtime.getRuntime().availableProcessors();

    public ProcessCPUTimeDataPoint(DataPointConfiguration dataPointConfiguration, Scheduler scheduler) throws MalformedObjectNameException {

        super(dataPointConfiguration, scheduler, PROCESS_CPU_TIME);

        try {
            lastCPUTime = getCPUTime();
        } catch (FailedToRetrieveCPUTimeException e) {
            LOGGER.error("Failed to retrieve initial CPU time. Initializing with 0.", e);
            lastCPUTime = 0;
        }

        long interval = getReportIntervalSeconds();

        scheduler.scheduleWithFixedDelay(new Runnable() {

            @Override
            public void run() {
                reportCPULoad();
            }
        }, interval, interval, TimeUnit.SECONDS);
    }

    private long getCPUTime() throws FailedToRetrieveCPUTimeException {

        Object value;

        try {
            value = this.getAttributeValue();
        } catch (IllegalStateException e) {
            throw new FailedToRetrieveCPUTimeException(String.format("Failed to retrieve '%s' from system mbean", PROCESS_CPU_TIME), e);
        }

        // This also rejects null, since instanceof is false for null.
        if (value instanceof Long == false) {
            throw new FailedToRetrieveCPUTimeException(String.format("CPU process time value is not a Long but '%s'", value));
        }

        return (Long) value;
    }

    synchronized void reportCPULoad() {

        long newCPUTime;

        try {
            newCPUTime = getCPUTime();
        } catch (FailedToRetrieveCPUTimeException e) {
            LOGGER.error("Failed to retrieve CPU time, skipping update.", e);
            // Returning before the fields are updated makes the next successful run measure across
            // the skipped interval as well.
            return;
        }

        long newSystemType = System.nanoTime();

        long percent;

        if (newSystemType > lastSystemTime) {
            // Both times are in nanoseconds, so the ratio times 100 is a percentage of one core.
            // For example, 6e9 ns of CPU over 3e9 ns elapsed gives 200, and on 4 cores the
            // division below yields 50, truncating at each step.
            percent = (newCPUTime - lastCPUTime) * 100 / (newSystemType - lastSystemTime);
            percent /= NUMBER_OF_CPU_CORES;
        } else {
            // A clock that has not advanced would give a zero or negative divisor, so the load is
            // reported as 0.
            percent = 0;
        }

        lastSystemTime = newSystemType;
        lastCPUTime = newCPUTime;

        valueUpdate(percent);
    }
}
