/*
 * Runs DLinkDriver inside a DriverHost against a local DLinkCameraStandIn and checks what the host
 * ends up holding. start builds the camera, passes its description URL, UDN and port through
 * system properties, then starts the host. Each test polls the host's values and device lines
 * until they reach the expected state, then checks live streams, resolutions, notification events
 * and resolution writes. stop closes both after every test, so each test must call start first.
 */
package de.syrazo.drivers.dlink;

import static de.syrazo.stubs.dlink.DLinkCameraStandIn.MODEL_DCS_2132L;
import static de.syrazo.stubs.dlink.DLinkCameraStandIn.MODEL_DCS_930L;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syrazo.stubs.dlink.DLinkCameraStandIn;
import de.syrazo.stubs.host.DriverHost;

import java.net.URL;
import java.net.URLConnection;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class DLinkDriverTest {

    private DLinkCameraStandIn camera;

    private DriverHost host;

    /**
     * The camera must exist before the properties are set, because its URL, UDN and port fill
     * them. The refuse property is always overwritten, so a UDN refused by an earlier test in the
     * same JVM does not carry over.
     */
    private void start(final String model, final boolean refuseUPnPCamera) throws Exception {
        camera = new DLinkCameraStandIn(0, model);
        System.setProperty("syrazo.upnp.devices", camera.getDescriptionURL());
        System.setProperty("syrazo.host.refuse", refuseUPnPCamera ? camera.getUDN() : "");
        System.setProperty("syrazo.dlink.port", Integer.toString(camera.getPort()));
        host = DriverHost.start(DLinkDriver.class.getName());
    }

    @AfterEach
    void stop() {
        host.close();
        camera.close();
    }

    /**
     * Host value keys end in "#" plus the property name, so "anything#liveVideoResolution" matches
     * "liveVideoResolution". Returns an empty string rather than null when nothing matches.
     */
    private String key(final String property) {
        return host.values().keySet().stream().filter(k -> k.endsWith("#" + property)).findFirst().orElse("");
    }

    private String value(final String property) {
        return host.values().get(key(property));
    }

    /**
     * Polls at most 150 times, 100 ms apart, which is about 15 seconds, then asserts once more. A
     * condition that turns true on that last check still passes. The condition may have side
     * effects, because it runs on every poll.
     */
    private static void await(final BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * True when any device line the host reports contains the identifier, such as a UDN or
     * "model@address".
     */
    private boolean added(final String identifier) {
        return host.devices().stream().anyMatch(line -> line.contains(identifier));
    }

    @Test
    void upnpCameraIsAddedWithStreamsAndSupportedResolutions() throws Exception {
        start(MODEL_DCS_2132L, false);
        await(() -> added(camera.getUDN()) && value("liveImageURI") != null);
        // The full list the driver reports for this model, in this order.
        assertEquals("1280x720,800x448,640x360,480x272,320x176", value("liveVideoSupportedResolutions"));
        assertTrue(value("liveVideoURI").startsWith("http://127.0.0.1:"));
        // The image URI must serve a JPEG whose width is 640.
        final URLConnection image = new URL(value("liveImageURI")).openConnection();
        assertEquals("image/jpeg", image.getContentType());
        assertEquals(640, ImageIO.read(image.getInputStream()).getWidth());
    }

    @Test
    void staticAddressCameraIsAddedAndRefusedCameraIsNot() throws Exception {
        start(MODEL_DCS_2132L, true);
        // Setting the address list makes the driver add the camera by address as well. Since start
        // refused the UDN, the camera should appear only under the address form.
        host.set(DLinkConstants.CONFIGURATION_KEY_CAMERA_ADDRESSES, "127.0.0.1");
        await(() -> added("DCS-2132LB1@127.0.0.1"));
        assertFalse(added(camera.getUDN()));
    }

    @Test
    void motionAndSoundFollowTheNotificationStream() throws Exception {
        start(MODEL_DCS_2132L, false);
        // md1=on is sent again on every poll until movementDetected reads true.
        await(() -> {
            camera.send("md1=on");
            return "true".equals(value("movementDetected"));
        });
        assertTrue(camera.isMotionDetectionOn());
        // pir=off alone is expected to turn movementDetected back to false.
        camera.send("pir=off");
        await(() -> "false".equals(value("movementDetected")));
        camera.send("audio_detect_val=40");
        await(() -> "40".equals(value("ambientVolumeLevel")));
    }

    @Test
    void resolutionIsReadAndSetOnlyToSupportedValues() throws Exception {
        start(MODEL_DCS_2132L, false);
        await(() -> "640x360".equals(value("liveVideoResolution")));
        // The write is checked without waiting, so the camera and the host value must both change
        // before write returns.
        host.write(key("liveVideoResolution"), "320x176");
        assertEquals("320x176", camera.getResolution());
        assertEquals("320x176", value("liveVideoResolution"));
        // A value that is not WIDTHxHEIGHT, and a well-formed one missing from the supported list,
        // must both fail and leave the camera unchanged.
        assertThrows(Exception.class, () -> host.write(key("liveVideoResolution"), "large"));
        assertThrows(Exception.class, () -> host.write(key("liveVideoResolution"), "640x480"));
        assertEquals("320x176", camera.getResolution());
    }

    @Test
    void dcs930LSwitchesMotionDetectionOnAndSetsResolution() throws Exception {
        start(MODEL_DCS_930L, false);
        // For this model the driver itself switches motion detection on, and it reads 320x240 as
        // the current resolution.
        await(() -> camera.isMotionDetectionOn() && "320x240".equals(value("liveVideoResolution")));
        assertEquals("320x240", camera.getResolution());
        // Here the written value carries a leading underscore and the camera receives "640x480".
        // 1280x720 is rejected for this model.
        host.write(key("liveVideoResolution"), "_640x480");
        assertEquals("640x480", camera.getResolution());
        assertThrows(Exception.class, () -> host.write(key("liveVideoResolution"), "1280x720"));
    }

}
