package de.syrazo.drivers.miele;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import de.syrazo.drivers.miele.configuration.MieleDeviceClassConfiguration;
import de.syrazo.drivers.miele.configuration.MieleDriverConfiguration;
import de.syrazo.drivers.miele.configuration.util.MieleDriverConfigurationXMIUtility;
import de.syrazo.drivers.miele.jxb.Device;

import org.junit.jupiter.api.Test;

/** The shipped configuration and the model rules the driver's jobs rest on. */
class MieleDriverConfigurationTest {

    @Test
    void configurationMapsStatesAndRequestedValuesToActions() throws Exception {
        final MieleDriverConfiguration configuration = MieleDriverConfigurationXMIUtility
                .loadFromClasspath("de/syrazo/drivers/miele/configuration/MieleDriverConfiguration.xmi");
        assertNull(configuration.getClassConfigurationForCode("24074"));
        final MieleDeviceClassConfiguration oven = configuration.getClassConfigurationForCode("24068");
        assertEquals("Start", oven.getDataPointConfiguration("on").getActionForRequestedValue("true").getAction().getName());
        assertEquals("Stop", oven.getDataPointConfiguration("on").getActionForRequestedValue("false").getAction().getName());
        assertNull(oven.getDataPointConfiguration("on").getActionForRequestedValue("truer"));
        assertNull(oven.getDataPointConfiguration("temperature"));

        final Device device = new Device();
        device.setState("6");
        assertEquals("true", oven.getDataPointConfiguration("on").getExtractor().extract(device, null));
        assertEquals("Pause", oven.getDataPointConfiguration("state").getExtractor().extract(device, null));
        assertEquals("None", oven.getDataPointConfiguration("program").getExtractor().extract(device, null));
        device.setState("12");
        assertEquals("false", oven.getDataPointConfiguration("on").getExtractor().extract(device, null));
        assertEquals("Other", oven.getDataPointConfiguration("state").getExtractor().extract(device, null));
    }

}
