package de.syrazo.drivers;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.function.Supplier;

import tuwien.auto.calimero.link.KNXNetworkLinkIP;
import tuwien.auto.calimero.link.medium.TPSettings;
import tuwien.auto.calimero.process.ProcessCommunicator;
import tuwien.auto.calimero.process.ProcessCommunicatorImpl;

/**
 * Runs the KNXnet/IP gateway stand-in of stubs/knx-gateway (calimero-server 2.4) in this JVM under its own class
 * loader, on 127.0.0.1:3671, and opens a tunnel of its own to play the other devices on the bus.
 */
public final class KnxGatewayStandIn implements AutoCloseable {

    private final ClassLoader loader;
    private AutoCloseable gateway;
    private KNXNetworkLinkIP link;
    private ProcessCommunicator bus;

    public KnxGatewayStandIn() throws Exception {
        final Path target = Paths.get("../stubs/knx-gateway/target");
        final List<URL> urls = new ArrayList<>();
        urls.add(target.resolve("classes").toUri().toURL());
        // gateway.classpath holds jar paths split by the platform path separator; trim drops the
        // line end.
        for (final String jar : Files.readString(target.resolve("gateway.classpath")).trim().split(File.pathSeparator)) {
            urls.add(Paths.get(jar).toUri().toURL());
        }
        // With the platform loader as parent, this test's own Calimero classes stay out of the
        // gateway's class path.
        loader = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getPlatformClassLoader());
        start();
    }

    public void start() throws Exception {
        // The cast works because AutoCloseable comes from the platform loader both sides share.
        gateway = (AutoCloseable) loader.loadClass("de.syrazo.stubs.knxgateway.KnxGateway").getMethod("start", int.class)
                .invoke(null, 3671);
    }

    public void stop() throws Exception {
        // The tunnel is closed and forgotten first, so bus() opens a new one after a restart.
        if (link != null) {
            link.close();
            link = null;
        }
        gateway.close();
    }

    /**
     * @return a tunnel of its own to the gateway
     */
    public ProcessCommunicator bus() throws Exception {
        // Up to 21 attempts 250 ms apart, about 5 s, while the gateway may still be starting; the
        // last failure is rethrown.
        for (int i = 0; link == null; i++) {
            try {
                link = new KNXNetworkLinkIP(1, new InetSocketAddress(0), new InetSocketAddress("127.0.0.1", 3671), true,
                        TPSettings.TP1);
                bus = new ProcessCommunicatorImpl(link);
            } catch (final Exception e) {
                if (i == 20) {
                    throw e;
                }
                Thread.sleep(250);
            }
        }
        return bus;
    }

    @Override
    public void close() throws Exception {
        stop();
    }

    /**
     * Stores the given entries as the host stand-in's {@code name}.properties in a new storage folder and points the host
     * at it.
     */
    public static void store(final String name, final Map<String, String> entries) throws Exception {
        // A new folder each call, so files stored by earlier tests are not seen.
        final Path folder = Files.createTempDirectory("knx-host");
        final Properties properties = new Properties();
        properties.putAll(entries);
        try (var out = Files.newOutputStream(folder.resolve(name + ".properties"))) {
            properties.store(out, null);
        }
        System.setProperty("syrazo.host.storage", folder.toString());
    }

    /**
     * Waits up to 20 s for the condition.
     */
    public static boolean await(final Supplier<Boolean> condition) throws InterruptedException {
        return await(condition, 20);
    }

    public static boolean await(final Supplier<Boolean> condition, final int seconds) throws InterruptedException {
        // Checks every 100 ms, then once more after the last sleep, so the result returned is
        // always a fresh check; 0 seconds gives one check.
        for (int i = 0; i < seconds * 10 && !condition.get(); i++) {
            Thread.sleep(100);
        }
        return condition.get();
    }
}
