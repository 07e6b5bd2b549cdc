package de.syrazo.drivers.knx.device;

import de.syrazo.drivers.knx.communication.Gateway;

/**
 * Gateway that offers a way to destroy it.
 */
interface DestroyableGateway extends Gateway {

    /**
     * Tells this individual Gateway that it is no longer available for use.
     */
    void destroy();
}
