/*
 * Stand-in for a KNXnet/IP tunneling gateway (KNX IP interface, "EIBd" in the eib driver's words) and the KNX
 * installation behind it: calimero-server 2.4 with an emulated KNX subnet, on the loopback interface.
 */
package de.syrazo.stubs.knxgateway;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import tuwien.auto.calimero.IndividualAddress;
import tuwien.auto.calimero.device.ios.PropertyEvent;
import tuwien.auto.calimero.knxnetip.KNXnetIPConnection;
import tuwien.auto.calimero.server.Launcher;
import tuwien.auto.calimero.server.knxnetip.ServerListener;
import tuwien.auto.calimero.server.knxnetip.ServiceContainer;
import tuwien.auto.calimero.server.knxnetip.ServiceContainerEvent;
import tuwien.auto.calimero.server.knxnetip.ShutdownEvent;

/**
 * Stand-in for a KNXnet/IP tunneling gateway with its KNX installation: calimero-server with an emulated KNX
 * subnet on the loopback interface. The group addresses of the subnet are listed in {@code datapointMap.xml};
 * each keeps the last value written and answers group reads with it (the answer reaches every tunnel).
 * Usage: {@code KnxGateway [port]} (default 3671); it runs until stopped.
 */
public final class KnxGateway implements AutoCloseable {
    private final Launcher launcher;
    private final Thread thread;

    private KnxGateway(final Launcher launcher) {
        this.launcher = launcher;
        this.thread = new Thread(launcher, "knx-gateway");
        this.thread.start();
    }

    /**
     * Starts the gateway on 127.0.0.1 at the given UDP port.
     */
    public static KnxGateway start(final int port) throws Exception {
        final Path folder = Files.createTempDirectory("knx-gateway");
        copy("/properties.xml", folder.resolve("resources/properties.xml"));
        copy("/datapointMap.xml", folder.resolve("datapointMap.xml"));
        final Path config = folder.resolve("server-config.xml");
        // A KNXnet/IP gateway answers discovery search requests. This stub has discovery switched
        // off and listens only on the loopback interface, so a client must be given the port
        // rather than find the gateway.
        Files.writeString(config, "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<knxServer name=\"knx-gateway\" friendlyName=\"KNX gateway stand-in\">\n"
            + " <propertyDefinitions ref=\"" + folder.resolve("resources/properties.xml") + "\" />\n"
            + " <discovery listenNetIf=\"lo\" outgoingNetIf=\"lo\" activate=\"false\" />\n"
            + " <serviceContainer activate=\"true\" routing=\"false\" networkMonitoring=\"false\" udpPort=\"" + port
            + "\" listenNetIf=\"lo\">\n"
            + "  <knxAddress type=\"individual\">1.1.0</knxAddress>\n"
            + "  <knxSubnet type=\"emulate\">emulated-subnet</knxSubnet>\n"
            + "  <datapoints ref=\"" + folder.resolve("datapointMap.xml") + "\" />\n"
            + "  <additionalAddresses>\n"
            + "   <knxAddress type=\"individual\">1.1.10</knxAddress>\n"
            + "   <knxAddress type=\"individual\">1.1.11</knxAddress>\n"
            + "   <knxAddress type=\"individual\">1.1.12</knxAddress>\n"
            + "   <knxAddress type=\"individual\">1.1.13</knxAddress>\n"
            + "  </additionalAddresses>\n"
            + " </serviceContainer>\n"
            + "</knxServer>\n", StandardCharsets.UTF_8);
        return new KnxGateway(new Launcher(config.toString()));
    }

    private static void copy(final String resource, final Path target) throws IOException {
        Files.createDirectories(target.getParent());
        try (InputStream in = KnxGateway.class.getResourceAsStream(resource)) {
            Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Stops the gateway; its tunnels are closed.
     */
    @Override
    public void close() throws InterruptedException {
        // a tunnel opened while the server shuts down would be left behind, so none is accepted any more
        launcher.getGateway().getServer().addServerListener(new ServerListener() {
            @Override
            public boolean acceptDataConnection(final ServiceContainer container, final KNXnetIPConnection connection,
                final IndividualAddress device, final boolean networkMonitor) {
                return false;
            }

            @Override
            public void connectionEstablished(final ServiceContainer container, final KNXnetIPConnection connection) {
            }

            @Override
            public void onServiceContainerChange(final ServiceContainerEvent event) {
            }

            @Override
            public void onResetRequest(final ShutdownEvent event) {
            }

            @Override
            public void onShutdown(final ShutdownEvent event) {
            }

            @Override
            public void onPropertyValueChanged(final PropertyEvent event) {
            }
        });
        launcher.quit();
        thread.join(5000);
    }

    public static void main(final String[] args) throws Exception {
        final KnxGateway gateway = start(args.length > 0 ? Integer.parseInt(args[0]) : 3671);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                gateway.close();
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }));
        gateway.thread.join();
    }
}
