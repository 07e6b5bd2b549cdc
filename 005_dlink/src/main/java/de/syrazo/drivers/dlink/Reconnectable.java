/*
 * Declares a reconnect operation that may fail with IOException.
 */
package de.syrazo.drivers.dlink;

import java.io.IOException;

public interface Reconnectable {

    void reconnect() throws IOException;

}
