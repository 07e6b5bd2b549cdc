/*
 * Tests the lifecycle base class through a minimal component: one full run through initialize,
 * start, stop and clean-up, and one through refused and failing transitions. The component records
 * the context it sees while starting and can be told to fail there. That lets the tests check the
 * context, the ERROR state and recovery through clean-up.
 */
package de.syrazo.common.lifecycle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import de.syrazo.common.lifecycle.exception.CleanUpFailedException;
import de.syrazo.common.lifecycle.exception.StartFailedException;
import org.junit.jupiter.api.Test;

class AbstractComponentWithLifecycleTest {

    private static final class Component extends AbstractComponentWithLifecycle<String> {

        private boolean failStart;

        private String seenContext;

        @Override
        protected void cleanUpHook() {
        }

        @Override
        protected void initializeHook() {
        }

        @Override
        protected void startHook(final String context) {
            // Reads the context through getContext, not the parameter, to show the context is
            // already available while the start hook runs.
            seenContext = getContext();
            if (failStart) {
                throw new IllegalStateException("start failed");
            }
        }

        @Override
        protected void stopHook() {
        }
    }

    @Test
    void runsThroughItsStatesAndRunsStopTasks() {
        final Component component = new Component();
        final StringBuilder stopped = new StringBuilder();
        component.initialize();
        component.start("context");
        // The stop task is registered after start and must run when stop is called.
        component.runOnStop(() -> stopped.append("stopped"));
        assertEquals(LifecycleState.STARTED, component.getLifecycleState());
        assertEquals("context", component.seenContext);
        component.stop();
        assertEquals("stopped", stopped.toString());
        // After stop the context is gone, so asking for it throws.
        assertThrows(IllegalStateException.class, component::getContext);
        component.cleanUp();
        assertEquals(LifecycleState.UNINITIALIZED, component.getLifecycleState());
    }

    @Test
    void refusesTransitionsItsStateDoesNotAllowAndRecordsFailures() {
        final Component component = new Component();
        // Neither start nor clean-up is allowed before initialize, and each fails with its own
        // exception type.
        assertThrows(StartFailedException.class, () -> component.start("context"));
        assertThrows(CleanUpFailedException.class, component::cleanUp);
        component.initialize();
        component.failStart = true;
        // The hook's IllegalStateException surfaces as StartFailedException and leaves the
        // component in ERROR.
        assertThrows(StartFailedException.class, () -> component.start("context"));
        assertEquals(LifecycleState.ERROR, component.getLifecycleState());
        assertThrows(IllegalStateException.class, component::getContext);
        // Clean-up from ERROR returns the component to UNINITIALIZED.
        component.cleanUp();
        assertEquals(LifecycleState.UNINITIALIZED, component.getLifecycleState());
    }
}
