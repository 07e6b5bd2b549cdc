/*
 * Stand-in for a Z-Wave USB controller and its network as the driver reaches them through zwave4j's Manager and
 * Options (OpenZWave's native library), which are not available here: there is no controller, and the zwave4j jar has
 * no native library for Arm. Set as Manager's and Options' instance in the host's JVM, it overrides in Java the native
 * members the driver calls. It keeps nodes (manufacturer id, product type, product id, names) with their values by
 * command class and index, sends the notifications OpenZWave's watcher gets (driver ready or failed, node added, value
 * added, node queries complete, value changed), answers the node and value getters from that state, applies
 * setValueAsString and logs the controller commands (add device, cancel). Where the jar has no native library for the
 * machine, NativeLibraryLoader loads the empty one this module's build compiles from src/main/c.
 */
package de.syrazo.stubs.zwave;

import de.syrazo.stubs.host.DriverHost;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.Writer;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import org.zwave4j.ControllerCommand;
import org.zwave4j.Manager;
import org.zwave4j.Notification;
import org.zwave4j.NotificationType;
import org.zwave4j.NotificationWatcher;
import org.zwave4j.Options;
import org.zwave4j.ValueGenre;
import org.zwave4j.ValueId;
import org.zwave4j.ValueType;

/**
 * The controller is node 1 of home {@link #HOME}; included nodes get the next free node ids from 2 on.
 */
public final class ZWaveController extends Manager {

    private static final long HOME = 0xC0FFEE01L;

    private static final short CONTROLLER_NODE = 1;

    /**
     * Products a node can be of; DeviceProfiles.json knows the switch and the multisensor, not the unknown one. Values
     * are given as "command class/index" and their initial value, whose Java type gives the value type.
     */
    private enum Product {
        SWITCH("0x0086", "0x0003", "0x0006", "Aeon Labs", "Smart Energy Switch", "37/0", false),
        MULTISENSOR("0x0086", "0x0002", "0x0005", "Aeon Labs", "MultiSensor", "48/0", false, "49/1", 21.5f, "49/3", 120f),
        UNKNOWN("0x0115", "0x0100", "0x0001", "Z-Wave.Me", "Wall Plug", "37/0", true);

        private final String[] identifiers;

        private final Object[] values;

        Product(final String manufacturerId, final String type, final String id, final String manufacturer, final String name,
                final Object... values) {
            this.identifiers = new String[] {manufacturerId, type, id, manufacturer, name};
            this.values = values;
        }
    }

    /**
     * A node of the network: its product and its values by "command class/index".
     */
    private static final class Node {

        private final Product product;

        private final Map<String, Object> values = new ConcurrentSkipListMap<>();

        private Node(final Product product) {
            this.product = product;
            for (int i = 0; i < product.values.length; i += 2) {
                values.put((String) product.values[i], product.values[i + 1]);
            }
        }
    }

    /**
     * Stands in for zwave4j's native Options: takes the options until they are locked.
     */
    private static final class ControllerOptions extends Options {

        private volatile boolean locked;

        /**
         * Name and value are dropped and only the lock is kept, whereas OpenZWave's Options
         * records each option added before lock().
         */
        @Override
        public boolean addOptionString(final String name, final String value, final boolean append) {
            return !locked;
        }

        @Override
        public boolean addOptionBool(final String name, final boolean value) {
            return !locked;
        }

        @Override
        public boolean lock() {
            locked = true;
            return true;
        }

        @Override
        public boolean areLocked() {
            return locked;
        }
    }

    private final Map<Short, Node> nodes = new ConcurrentSkipListMap<>();

    private final Map<NotificationWatcher, Object> watchers = new LinkedHashMap<>();

    /** Sends the notifications one after another, as OpenZWave's own thread does. */
    private final ExecutorService network = Executors.newSingleThreadExecutor(runnable -> {
        final Thread thread = new Thread(runnable, "zwave-controller");
        thread.setDaemon(true);
        return thread;
    });

    private volatile boolean adding;

    private volatile boolean failed;

    /**
     * @param products names of the products of the nodes already in the network (switch, multisensor, unknown)
     */
    public ZWaveController(final String... products) {
        for (final String product : products) {
            nodes.put((short) (nodes.size() + 2), new Node(Product.valueOf(product.toUpperCase(Locale.ROOT))));
        }
    }

    /**
     * Makes this controller the one that zwave4j's {@code Manager.create()} and {@code Options.create(..)} hand out.
     */
    public ZWaveController install() {
        Manager.instance = this;
        try {
            final Field options = Options.class.getDeclaredField("instance");
            options.setAccessible(true);
            options.set(null, new ControllerOptions());
        } catch (final ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /**
     * Includes a node of the product while the controller is adding a device; the add-device command then ends.
     *
     * @return the new node's id, 0 if the controller is not adding a device
     */
    public synchronized short include(final String product) {
        final Product included = Product.valueOf(product.toUpperCase(Locale.ROOT));
        if (!adding || failed) {
            System.out.println("controller: not adding a device (search start first); " + product + " not included");
            return 0;
        }
        adding = false;
        final short node = (short) (nodes.size() + 2);
        final Node added = new Node(included);
        nodes.put(node, added);
        System.out.println("controller: node " + node + " (" + product + ") included; add device ended");
        network.execute(() -> announce(node, added));
        return node;
    }

    /**
     * The controller fails (as a pulled stick does): the driver is told now and at each later start.
     */
    public void fail() {
        failed = true;
        System.out.println("controller: failed");
        network.execute(() -> send(NotificationType.DRIVER_FAILED, nodeValue(CONTROLLER_NODE)));
    }

    /**
     * @return the value the node holds, {@code null} if it has none at the command class and index
     */
    public Object value(final int node, final int commandClass, final int index) {
        final Node held = nodes.get((short) node);
        return held == null ? null : held.values.get(commandClass + "/" + index);
    }

    @Override
    public boolean addDriver(final String port) {
        System.out.println("controller: driver added on " + port);
        // Always returns true, even for a port that already has a driver, where OpenZWave returns
        // false; here each call announces every node again.
        network.execute(() -> {
            if (failed) {
                send(NotificationType.DRIVER_FAILED, nodeValue(CONTROLLER_NODE));
                return;
            }
            send(NotificationType.DRIVER_READY, nodeValue(CONTROLLER_NODE));
            nodes.forEach(this::announce);
        });
        return true;
    }

    @Override
    public boolean removeDriver(final String port) {
        // Always returns true and stops nothing, so notifications keep coming; OpenZWave returns
        // false for a port with no driver.
        System.out.println("controller: driver removed from " + port);
        return true;
    }

    @Override
    public void addWatcher(final NotificationWatcher watcher, final Object context) {
        synchronized (watchers) {
            watchers.put(watcher, context);
        }
    }

    @Override
    public void removeWatcher(final NotificationWatcher watcher, final Object context) {
        synchronized (watchers) {
            watchers.remove(watcher);
        }
    }

    @Override
    public boolean beginControllerCommand(final long homeId, final ControllerCommand command) {
        // The home id is not checked here, while OpenZWave returns false for a home id that has no
        // driver.
        System.out.println("controller: " + command);
        adding = command == ControllerCommand.ADD_DEVICE;
        return true;
    }

    @Override
    public boolean cancelControllerCommand(final long homeId) {
        System.out.println("controller: cancel");
        adding = false;
        return true;
    }

    @Override
    public boolean setValueAsString(final ValueId valueId, final String value) {
        final Node node = nodes.get(valueId.getNodeId());
        final String key = valueId.getCommandClassId() + "/" + valueId.getIndex();
        final Object held = node == null ? null : node.values.get(key);
        final Object set;
        if (held instanceof Boolean && (value.equals("true") || value.equals("false"))) {
            set = Boolean.valueOf(value);
        } else if (held instanceof Float && value.matches("-?\\d+(\\.\\d+)?")) {
            set = Float.valueOf(value);
        } else {
            System.out.println("controller: node " + valueId.getNodeId() + " has no value " + key + " for '" + value + "'");
            return false;
        }
        node.values.put(key, set);
        System.out.println("controller: node " + valueId.getNodeId() + " value " + key + " set to " + set);
        final ValueId changed = new ValueId(HOME, valueId.getNodeId(), ValueGenre.USER, valueId.getCommandClassId(), (short) 1,
                valueId.getIndex(), set instanceof Boolean ? ValueType.BOOL : ValueType.DECIMAL);
        network.execute(() -> send(NotificationType.VALUE_CHANGED, changed));
        return true;
    }

    @Override
    public String getNodeManufacturerId(final long homeId, final short nodeId) {
        return identifier(nodeId, 0);
    }

    @Override
    public String getNodeProductType(final long homeId, final short nodeId) {
        return identifier(nodeId, 1);
    }

    @Override
    public String getNodeProductId(final long homeId, final short nodeId) {
        return identifier(nodeId, 2);
    }

    @Override
    public String getNodeManufacturerName(final long homeId, final short nodeId) {
        return identifier(nodeId, 3);
    }

    @Override
    public String getNodeProductName(final long homeId, final short nodeId) {
        return identifier(nodeId, 4);
    }

    /** As zwave4j does, the reference is set even when the node holds no such value (false returned). */
    @Override
    public boolean getValueAsBool(final ValueId valueId, final AtomicReference<Boolean> value) {
        final Object held = value(valueId.getNodeId(), valueId.getCommandClassId(), valueId.getIndex());
        value.set(held instanceof Boolean ? (Boolean) held : Boolean.FALSE);
        return held instanceof Boolean;
    }

    @Override
    public boolean getValueAsFloat(final ValueId valueId, final AtomicReference<Float> value) {
        final Object held = value(valueId.getNodeId(), valueId.getCommandClassId(), valueId.getIndex());
        value.set(held instanceof Float ? (Float) held : 0f);
        return held instanceof Float;
    }

    private String identifier(final short nodeId, final int which) {
        final Node node = nodes.get(nodeId);
        return node == null ? null : node.product.identifiers[which];
    }

    /** A node's notifications as OpenZWave sends them once it knows the node: added, its values, queries complete. */
    private void announce(final short node, final Node held) {
        send(NotificationType.NODE_ADDED, nodeValue(node));
        held.values.forEach((key, value) -> {
            final String[] classAndIndex = key.split("/");
            send(NotificationType.VALUE_ADDED, new ValueId(HOME, node, ValueGenre.USER, Short.parseShort(classAndIndex[0]),
                    (short) 1, Short.parseShort(classAndIndex[1]), value instanceof Boolean ? ValueType.BOOL : ValueType.DECIMAL));
        });
        send(NotificationType.NODE_QUERIES_COMPLETE, nodeValue(node));
    }

    /** The value id OpenZWave gives node notifications: command class 0, of type bool. */
    private static ValueId nodeValue(final short node) {
        return new ValueId(HOME, node, ValueGenre.BASIC, (short) 0, (short) 0, (short) 0, ValueType.BOOL);
    }

    private void send(final NotificationType type, final ValueId valueId) {
        final Notification notification = new Notification(type, valueId, (short) 0);
        final Map<NotificationWatcher, Object> current;
        synchronized (watchers) {
            current = new LinkedHashMap<>(watchers);
        }
        current.forEach((watcher, context) -> watcher.onNotification(notification, context));
    }

    /**
     * Runs a typed command of the controller.
     *
     * @return false if the line is no controller command (but one for the host)
     */
    public boolean command(final String line) {
        final String[] words = line.trim().split("\\s+");
        try {
            if (words[0].equals("include") && words.length == 2) {
                include(words[1]);
            } else if (words[0].equals("value") && words.length == 5) {
                setValueAsString(new ValueId(HOME, Short.parseShort(words[1]), ValueGenre.USER, Short.parseShort(words[2]),
                        (short) 1, Short.parseShort(words[3]), ValueType.BOOL), words[4]);
            } else if (words[0].equals("fail") && words.length == 1) {
                fail();
            } else {
                return false;
            }
        } catch (final IllegalArgumentException e) {
            System.out.println("controller: error: " + e.getMessage());
        }
        return true;
    }

    /**
     * Installs a controller whose network holds nodes of the products named (none by default, else as after an
     * earlier inclusion) and starts the host with the Z-Wave driver. Typed lines that are controller commands (include
     * switch|multisensor|unknown, value &lt;node&gt; &lt;command class&gt; &lt;index&gt; &lt;value&gt;, fail) go to
     * the controller, all others to the host.
     */
    public static void main(final String[] args) throws Exception {
        // Maven's -q sets slf4j-simple to error for the whole JVM; the driver logs at info, as under run.sh
        System.setProperty("org.slf4j.simpleLogger.defaultLogLevel", "info");
        final ZWaveController controller = new ZWaveController(args).install();
        final BufferedReader typed = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        final PipedOutputStream toHost = new PipedOutputStream();
        System.setIn(new PipedInputStream(toHost));
        final Thread input = new Thread(() -> {
            try (Writer host = new OutputStreamWriter(toHost, StandardCharsets.UTF_8)) {
                for (String line = typed.readLine(); line != null; line = typed.readLine()) {
                    if (!controller.command(line)) {
                        host.write(line + "\n");
                        host.flush();
                    }
                }
            } catch (final IOException e) {
                System.out.println("controller: error: " + e);
            }
        }, "zwave-controller-input");
        input.setDaemon(true);
        input.start();
        System.out.println("Z-Wave controller stand-in, home " + Long.toHexString(HOME) + ", nodes " + controller.nodes.keySet()
                + "; commands: include switch|multisensor|unknown | value <node> <command class> <index> <value> | fail");
        DriverHost.main(new String[] {"de.syrazo.drivers.openzwave.OpenZWaveDriver"});
    }
}
