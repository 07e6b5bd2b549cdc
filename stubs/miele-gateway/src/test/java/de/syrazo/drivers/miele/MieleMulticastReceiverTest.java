package de.syrazo.drivers.miele;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import de.syrazo.stubs.miele.MieleGateway;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/** J6: the receiver that MieleMulticastReceiver.main logs from hears the gateway's notices and parses their id. */
class MieleMulticastReceiverTest {

    @Test
    void receiverHearsTheGatewayNoticeAndStopsOnDispose() throws Exception {
        System.setProperty("syrazo.miele.notice.port", "28101");
        final BlockingQueue<String> ids = new LinkedBlockingQueue<>();
        try (MieleGateway gateway = new MieleGateway(0)) {
            final MieleMulticastReceiver receiver = new MieleMulticastReceiver(MieleMulticastReceiver.MULTICAST_ADDRESS_MIELE, 28101);
            receiver.addObserver(message -> ids.add(message.getType() + " " + message.getId()));
            final Thread thread = new Thread(receiver);
            thread.start();
            gateway.setState("000100000002", "3");
            assertEquals("Update hdm:ZigBee:001D63FFFE000002", ids.poll(5, TimeUnit.SECONDS));
            receiver.dispose();
            thread.join(5000);
            assertFalse(thread.isAlive());
        } finally {
            System.clearProperty("syrazo.miele.notice.port");
        }
    }

}
