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
        final MieleDeviceClassConfiguration hob = configuration.getClassConfigurationForCode("24067");
        assertEquals("Start", hob.getDataPointConfiguration("on").getActionForRequestedValue("true").getAction().getName());
        assertEquals("Stop", hob.getDataPointConfiguration("on").getActionForRequestedValue("false").getAction().getName());
        assertNull(hob.getDataPointConfiguration("on").getActionForRequestedValue("truer"));
        assertNull(hob.getDataPointConfiguration("temperature"));

        final Device device = new Device();
        device.setState("6");
        assertEquals("true", hob.getDataPointConfiguration("on").getExtractor().extract(device, null));
        assertEquals("Pause", hob.getDataPointConfiguration("state").getExtractor().extract(device, null));
        assertEquals("None", hob.getDataPointConfiguration("program").getExtractor().extract(device, null));
        device.setState("12");
        assertEquals("false", hob.getDataPointConfiguration("on").getExtractor().extract(device, null));
        assertEquals("Other", hob.getDataPointConfiguration("state").getExtractor().extract(device, null));
    }

}
