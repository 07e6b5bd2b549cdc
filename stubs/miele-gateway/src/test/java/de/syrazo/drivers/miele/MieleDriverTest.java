package de.syrazo.drivers.miele;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.stubs.host.DriverHost;
import de.syrazo.stubs.miele.MieleGateway;

import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The Miele driver under the host, with the gateway announced by the host's UPnP control point. */
class MieleDriverTest {

    private static final String DRYER = MieleDriver.class.getName() + "/000100000001/";
    private static final String HOB = MieleDriver.class.getName() + "/000100000002/";

    private static MieleGateway gateway;
    private static DriverHost host;

    @BeforeAll
    static void start() throws Exception {
        gateway = new MieleGateway(0);
        System.setProperty("syrazo.upnp.devices", gateway.getDescriptionURL());
        host = DriverHost.start(MieleDriver.class.getName());
    }

    @AfterAll
    static void stop() {
        host.close();
        gateway.close();
        System.clearProperty("syrazo.upnp.devices");
    }

    private static void await(final BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean(), () -> "not reached; values: " + host.values());
    }

    /** J1-J3, J5: configured appliances appear with their values, which follow the gateway; others are skipped. */
    @Test
    void configuredAppliancesAppearAndFollowTheGateway() throws Exception {
        await(() -> "Ready".equals(host.values().get(DRYER + "state")) && "Off".equals(host.values().get(HOB + "state")));
        assertEquals("Cottons", host.values().get(DRYER + "program"));
        assertEquals("false", host.values().get(DRYER + "on"));
        gateway.setState("000100000002", "3");
        await(() -> "Programmed".equals(host.values().get(HOB + "state")));
        assertEquals(2, host.devices().size(), () -> "devices: " + host.devices());
    }

    /** J4: writing on runs Start or Stop at the gateway; a refused action or a value without action fails the write. */
    @Test
    void writingOnRunsTheGatewayActions() throws Exception {
        await(() -> "false".equals(host.values().get(DRYER + "on")));
        assertThrows(WriteFailedException.class, () -> host.write(DRYER + "on", "false"));
        assertThrows(WriteFailedException.class, () -> host.write(DRYER + "on", "maybe"));
        host.write(DRYER + "on", "true");
        assertEquals("5", gateway.getState("000100000001"));
        await(() -> "true".equals(host.values().get(DRYER + "on")) && "InOperation".equals(host.values().get(DRYER + "state")));
        host.write(DRYER + "on", "false");
        await(() -> "false".equals(host.values().get(DRYER + "on")));
    }

}
