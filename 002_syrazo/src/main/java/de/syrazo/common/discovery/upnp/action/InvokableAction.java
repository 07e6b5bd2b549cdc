package de.syrazo.common.discovery.upnp.action;

import de.syrazo.common.discovery.upnp.InvalidParameterException;
import java.util.function.Consumer;
import javax.annotation.Nonnull;

/**
 * An action of a UPnP service, with its input parameters assigned before it is invoked.
 */
public interface InvokableAction {

    /**
     * The assignment of one input parameter.
     */
    interface ParameterAssignment {

        /**
         * Returns the action so assignments can be chained. Throws for an unknown parameter or a
         * value that does not fit.
         */
        @Nonnull
        InvokableAction assignedTo(@Nonnull String value) throws InvalidParameterException;
    }

    @Nonnull
    ParameterAssignment withParameter(@Nonnull String parameterName);

    /**
     * Invokes the action and ignores its result.
     */
    void invoke();

    /**
     * Use this overload when a failure must be handled rather than only logged.
     */
    void invoke(@Nonnull Callback callback);

    /**
     * Invokes the action and hands its result on if it succeeds; a failure is only logged.
     */
    void invokeOnSuccess(@Nonnull Consumer<Result> resultConsumer);
}
