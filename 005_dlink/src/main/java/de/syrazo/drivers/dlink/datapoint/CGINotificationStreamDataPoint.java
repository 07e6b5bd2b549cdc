/*
 * Base for data points that follow a CGI notification stream: the constructor registers the new
 * data point as an observer of the given stream, and disposal unregisters it, so a subclass only
 * has to handle the notifications it receives.
 */
package de.syrazo.drivers.dlink.datapoint;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.dlink.CGINotificationObserver;
import de.syrazo.drivers.dlink.CGINotificationStream;

import javax.annotation.Nonnull;
import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
abstract class CGINotificationStreamDataPoint extends DataPoint implements CGINotificationObserver {

	/** The CGI notification stream the data point is attached to. */
	@Nonnull
	private final CGINotificationStream stream;

	protected CGINotificationStreamDataPoint(
			DataPointConfiguration dataPointConfiguration, CGINotificationStream notificationStream) {
		super(dataPointConfiguration);

		if (notificationStream == null) {
			throw new IllegalArgumentException("'notificationStream' argument must not be null");
		}
		
		this.stream = notificationStream;
		this.stream.attach(this);
	}
	
	@Override
	protected final void disposeHook() {
		// Final, so every subclass detaches from the same stream it attached to in the
		// constructor.
		this.stream.detach(this);
	}
}
