/*
 * Stores one RGBW lamp as three HSVToRGB data points and starts the gateway, then the host. It
 * writes hue, saturation and value, and waits until the value data point reports the brightness
 * the lamp reads back from the bus.
 */
package de.syrazo.drivers.eib;

import static de.syrazo.drivers.KnxGatewayStandIn.await;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syrazo.drivers.KnxGatewayStandIn;
import de.syrazo.stubs.host.DriverHost;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * An RGBW lamp of the eib driver under the host stand-in, against the KNXnet/IP gateway stand-in.
 */
class RGBWCompoundDeviceTest {

    private static final String ID = "de.syrazo.drivers.eib.EIBDriver/knx/";

    @Test
    void anRgbwLampReportsItsWhiteChannelAsPartOfTheBrightness() throws Exception {
        final Map<String, String> stored = new HashMap<>();
        // The hue, sat and val data points share all entries except flavour; the white address is
        // the one entry this lamp has over an RGB lamp.
        for (final String flavour : new String[] {"hue", "sat", "val"}) {
            stored.put(ID + flavour + "|readable", "true");
            stored.put(ID + flavour + "|writable", "true");
            stored.put(ID + flavour + "|entry|EIBd", "127.0.0.1");
            stored.put(ID + flavour + "|entry|Type", "HSVToRGB");
            stored.put(ID + flavour + "|entry|flavour", flavour);
            stored.put(ID + flavour + "|entry|DataPoint", "5.001");
            stored.put(ID + flavour + "|entry|address-red", "1/6/1");
            stored.put(ID + flavour + "|entry|address-green", "1/6/2");
            stored.put(ID + flavour + "|entry|address-blue", "1/6/3");
            stored.put(ID + flavour + "|entry|address-white", "1/6/4");
        }
        // The gateway must run before the host starts; try-with-resources closes the host first,
        // then the gateway.
        try (KnxGatewayStandIn gateway = new KnxGatewayStandIn()) {
            KnxGatewayStandIn.store("datapoints", stored);
            try (DriverHost host = DriverHost.start(EIBDriver.class.getName())) {
                // Plain HSV 0/60/80 gives red 80 % with green and blue 80 × (1 − 0.6) = 32 %, and
                // those shared 32 % are the white part.
                host.write(ID + "hue", "0");
                host.write(ID + "sat", "60");
                host.write(ID + "val", "80");
                // red 48 % and white 32 % come back from the bus as brightness 80
                assertTrue(await(() -> "80".equals(host.values().get(ID + "val"))), host.values().toString());
            }
        }
    }
}
