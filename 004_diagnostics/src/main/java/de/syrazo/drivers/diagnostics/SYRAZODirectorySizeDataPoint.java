/*
 * Read-only data point that periodically reports the total size of the SYRAZO data directory in
 * whole megabytes. The directory is resolved once while the object is built: the fixed container
 * path is used when it is a readable directory, otherwise SYRAZODirectory's default. Lookup
 * failures become IllegalStateException, which the driver catches. Each scheduled run walks the
 * tree recursively and sums the lengths of regular files.
 */
package de.syrazo.drivers.diagnostics;

import de.syrazo.common.file.SYRAZODirectory;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.NotWritableException;
import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SYRAZODirectorySizeDataPoint extends DiagnosticsDataPoint {

    private static final Logger LOGGER = LoggerFactory.getLogger(SYRAZODirectorySizeDataPoint.class);
    private static final String PATH_SYRAZO_DIR_IN_DOCKER = "/data/.syrazo/";
    /**
     * Field initialisers run after super(), so an exception from the lookup aborts the constructor
     * before anything is scheduled.
     */
    private final File syrazoDirectory = getSYRAZODirectory();

    private static final File getSYRAZODirectory() {

        File syrazoInDocker = new File(PATH_SYRAZO_DIR_IN_DOCKER);

        // Both checks are needed so that a readable plain file at this path is not taken as the
        // directory.
        if (syrazoInDocker.canRead() && syrazoInDocker.isDirectory()) {
            return syrazoInDocker;
        }

        try {
            return SYRAZODirectory.createDefault().getDirectory();
        } catch (ParseException e) {
            throw new IllegalStateException("Failed to retrieve defaul SYRAZO directory because its path could not be parsed: " + e.getMessage(), e);
        } catch (IOException e) {
            throw new IllegalStateException("Failed to retrieve defaul SYRAZO directory due to an I/O problem: " + e.getMessage(), e);
        }
    }

    public SYRAZODirectorySizeDataPoint(DataPointConfiguration dataPointConfiguration, Scheduler scheduler) {

        super(dataPointConfiguration, scheduler);

        LOGGER.debug("Using .syrazo directory '{}'", syrazoDirectory.getAbsolutePath());

        // The first run comes after a fixed 5 seconds rather than a full interval, so a size is
        // available early even with the driver's 600-second interval.
        scheduler.scheduleWithFixedDelay(new Runnable() {

            @Override
            public void run() {
                updateSYRAZODirectorySize();
            }

        }, 5, getReportIntervalSeconds(), TimeUnit.SECONDS);
    }

    synchronized void updateSYRAZODirectorySize() {
        // Integer division truncates, so a tree of 1.5 MB reports 1.
        valueUpdate(getSize(syrazoDirectory) / (1024 * 1024));
    }

    // Recursively computes the size of the given file (file can be a directory).
    private static long getSize(File file) {

        assert file != null : "file must not be null";

        if (file.isFile()) {
            return file.length();
        } else if (file.isDirectory()) {
            long size = 0;
            // listFiles() returns null for directories that cannot be read
            final File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    size += getSize(child);
                }
            }

            return size;
        } else {
            // Paths that are neither a file nor a directory, such as ones that no longer exist,
            // count as zero.
            return 0;
        }
    }

    @Override
    public void write(String data) throws NotWritableException, WriteFailedException {
        throw new NotWritableException(getIdentifier().value);
    }
}
