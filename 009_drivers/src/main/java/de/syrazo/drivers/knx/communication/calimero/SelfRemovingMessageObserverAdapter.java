/*
 * Wraps a one-shot message consumer as a MessageObserver. The first message goes to the consumer,
 * then the removal callback receives this adapter, and later messages are ignored. The behaviour
 * lives in two state objects that onMessage delegates to, and the adapter switches from waiting to
 * detached after the first delivery.
 */
package de.syrazo.drivers.knx.communication.calimero;

import de.syrazo.drivers.knx.communication.MessageObserver;
import de.syrazo.drivers.knx.communication.message.Message;

import java.util.function.Consumer;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class SelfRemovingMessageObserverAdapter implements MessageObserver {

    private interface AdapterState {

        void onMessage(@Nonnull SelfRemovingMessageObserverAdapter context, @Nonnull Message message);

    }

    private static final class WaitingState implements AdapterState {

        @Nonnull
        private final Consumer<Message> messageConsumer;

        @Nonnull
        private final Consumer<MessageObserver> removalCallback;

        private WaitingState(@Nonnull Consumer<Message> consumer, @Nonnull Consumer<MessageObserver> callback) {
            messageConsumer = consumer;
            removalCallback = callback;
        }

        @Override
        public void onMessage(@Nonnull SelfRemovingMessageObserverAdapter context, @Nonnull Message message) {
            // If the consumer throws, neither the callback nor the state switch runs, so the
            // adapter stays waiting and the next message is delivered again.
            messageConsumer.accept(message);
            removalCallback.accept(context);
            // The switch happens inside the synchronized onMessage call, so a message arriving
            // concurrently waits for the lock and then finds the detached state.
            context.setState(DetachedState.INSTANCE);
        }

        @Override
        public String toString() {
            return "ATTACHED";
        }
    }

    /**
     * The detached state holds no data, so one shared instance serves every adapter.
     */
    private enum DetachedState implements AdapterState {

        INSTANCE;

        @Override
        public void onMessage(@Nonnull SelfRemovingMessageObserverAdapter context, @Nonnull Message message) {
            // Ignore message, since we're detached.
        }

        @Override
        public final String toString() {
            return "DETACHED";
        }
    }

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(SelfRemovingMessageObserverAdapter.class);

    @Nonnull
    private AdapterState state;

    /**
     * Validate.notNull throws NullPointerException for a null consumer or callback, so the waiting
     * state always has both.
     */
    SelfRemovingMessageObserverAdapter(@Nonnull Consumer<Message> consumer, @Nonnull Consumer<MessageObserver> removalCallback) {
        Validate.notNull(consumer, "consumer must not be null");
        Validate.notNull(removalCallback, "removalCallback must not be null");

        this.state = new WaitingState(consumer, removalCallback);
    }

    private synchronized void setState(@Nonnull AdapterState newState) {
        LOGGER.trace("Switching from state '{}' to '{}'", state, newState);
        state = newState;
    }

    @Override
    public final synchronized void onMessage(@Nonnull Message message) {
        state.onMessage(this, Validate.notNull(message, "message must not be null"));
    }

    @Override
    public final String toString() {
        return String.format("%s{state=%s}", getClass().getSimpleName(), state);
    }
}
