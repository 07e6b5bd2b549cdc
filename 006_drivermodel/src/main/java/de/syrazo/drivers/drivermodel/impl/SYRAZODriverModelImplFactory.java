package de.syrazo.drivers.drivermodel.impl;

import de.syrazo.drivers.drivermodel.DataPointRequestProcessor;
import de.syrazo.drivers.drivermodel.DataPointSet;

/**
 * Builds model elements that need a processor handed in through package-private setters.
 */
public final class SYRAZODriverModelImplFactory {

    private SYRAZODriverModelImplFactory() {
    }

    /**
     * Returns a new data point set whose lookups go to the given processor, which receives the
     * set's live identifier list.
     */
    public static DataPointSet create(final DataPointRequestProcessor requestProcessor) {
        final DataPointSetImpl dataPointSet = new DataPointSetImpl();
        // The processor is wired before the set is returned, so no caller ever holds a set without
        // one.
        dataPointSet.setProcessor(requestProcessor);
        return dataPointSet;
    }
}
