package de.syrazo.common.lifecycle;

import de.syrazo.common.lifecycle.exception.CleanUpFailedException;
import de.syrazo.common.lifecycle.exception.InitializeFailedException;
import de.syrazo.common.lifecycle.exception.StartFailedException;
import de.syrazo.common.lifecycle.exception.StopFailedException;
import javax.annotation.Nonnull;

/**
 * A component that is initialized, started with a context, stopped and cleaned up.
 *
 * @param <C> type of the context the component is started with
 */
public interface ComponentWithLifecycle<C> {

    void cleanUp() throws CleanUpFailedException;

    LifecycleState getLifecycleState();

    /**
     * Each transition throws its own checked exception when it fails or the current state refuses
     * it.
     */
    void initialize() throws InitializeFailedException;

    boolean isStarted();

    void start(@Nonnull C context) throws StartFailedException;

    void stop() throws StopFailedException;
}
