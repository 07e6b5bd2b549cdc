/*
 * A visitable message: accept hands the message to a MessageVisitor.
 */
package de.syrazo.drivers.knx.communication.message;

import javax.annotation.Nonnull;

public interface Message {
    void accept(@Nonnull MessageVisitor visitor);
}
