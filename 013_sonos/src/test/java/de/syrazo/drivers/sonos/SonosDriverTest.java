/*
 * Runs the Sonos driver inside a DriverHost against a SonosSpeaker on a local port, which is
 * announced through the syrazo.upnp.devices property. It checks device registration, volume, media
 * URI, playback state, track title, and the device status when the speaker goes away and comes
 * back. Each test gets a fresh speaker and host from start, and stop closes both. Values are
 * written with host.write and read back by polling host.values() in await, because a value shows
 * up there only after the driver reports it.
 */
package de.syrazo.drivers.sonos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.stubs.host.DriverHost;
import de.syrazo.stubs.sonos.SonosSpeaker;

import java.net.ServerSocket;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The Sonos driver's jobs under the host, against the speaker stand-in.
 */
class SonosDriverTest {

    private int port;
    private SonosSpeaker speaker;
    private DriverHost host;
    private String properties;

    @BeforeEach
    void start() throws Exception {
        // Binding to port 0 reserves a free port, which is released again so the speaker can bind
        // it; the same number is reused when the speaker is recreated later in a test, and it also
        // ends up in the device UDN.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        speaker = new SonosSpeaker(port);
        // This must be set before DriverHost.start, because the host reads syrazo.upnp.devices
        // while constructing its UPnP control point.
        System.setProperty("syrazo.upnp.devices", speaker.getDescriptionUrl());
        host = DriverHost.start(SonosDriver.class.getName());
        properties = SonosDriver.class.getName() + "/uuid:RINCON_STANDIN" + port + "/http://syrazo.de#";
        // Every test starts only once the driver reports the speaker as OK, so a slow discovery
        // does not show up as a failed write.
        await("deviceStatus", "OK");
    }

    @AfterEach
    void stop() {
        host.close();
        speaker.close();
    }

    @Test
    void speakerIsAddedAsMediaPlayer() {
        assertTrue(host.devices().stream().anyMatch(line -> line.contains("uuid:RINCON_STANDIN" + port) && line.contains("MediaPlayerDevice")),
            host.devices().toString());
    }

    @Test
    void volumeIsWrittenToTheSpeakerAndReadBack() throws Exception {
        // A second, different volume proves that the value read back follows each write and is not
        // left over from the first one.
        for (final int volume : new int[] {35, 60}) {
            host.write(properties + "soundVolume", String.valueOf(volume));
            await("soundVolume", String.valueOf(volume));
            assertEquals(volume, speaker.getVolume());
        }
    }

    @Test
    void mediaUriAndPlaybackStateAreWrittenAndReadBack() throws Exception {
        host.write(properties + "mediaURI", "http://127.0.0.1/song.mp3");
        await("mediaURI", "http://127.0.0.1/song.mp3");
        // The sequence ends back in play, so each state is entered from a different one, including
        // play from stop.
        for (final String state : new String[] {"play", "pause", "stop", "play"}) {
            host.write(properties + "playbackState", state);
            await("playbackState", state);
        }
    }

    @Test
    void mediaTitleComesFromTheTrackMetadata() throws Exception {
        speaker.play("http://127.0.0.1/song.mp3", "Stand-in Song");
        await("mediaTitle", "Stand-in Song");
        await("playbackState", "play");
    }

    @Test
    void unknownPlaybackStateFailsTheWrite() {
        assertThrows(IllegalArgumentException.class, () -> host.write(properties + "playbackState", "rewind"));
    }

    @Test
    void statusFollowsTheSpeakerAndWritesFailWhileItIsGone() throws Exception {
        host.write(properties + "soundVolume", "45");
        await("soundVolume", "45");
        speaker.close();
        await("deviceStatus", "Device Not Responding");
        // While the speaker is closed, a write has to fail with WriteFailedException rather than
        // being accepted silently.
        assertThrows(WriteFailedException.class, () -> host.write(properties + "soundVolume", "10"));

        speaker = new SonosSpeaker(port);
        await("deviceStatus", "OK");
        // read again from the speaker that came back with its own volume
        await("soundVolume", "20");
        host.write(properties + "soundVolume", "10");
        await("soundVolume", "10");
    }

    private void await(final String property, final String expected) throws InterruptedException {
        // Polls every 50 ms for up to 20 seconds; a missing value (null) keeps waiting, and the
        // final assertEquals reports the last value seen, with the property name as the message.
        final long end = System.currentTimeMillis() + 20000;
        while (!expected.equals(host.values().get(properties + property)) && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        assertEquals(expected, host.values().get(properties + property), property);
    }
}
