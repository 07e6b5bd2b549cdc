package de.syrazo.utilities.concurrency.scheduler.event;

import java.util.concurrent.TimeUnit;
import javax.annotation.Nonnull;

/**
 * A one-shot event that can be scheduled again and cancelled.
 */
public interface Event {

    void cancel();

    void schedule(long delay, @Nonnull TimeUnit unit);
}
