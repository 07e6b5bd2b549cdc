package de.syrazo.drivers.openzwave;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.DataPointGroup;
import de.syrazo.drivers.api.DataPointGroupControl;
import de.syrazo.drivers.api.DataPointIdentifier;
import de.syrazo.drivers.api.DataPointObserver;
import de.syrazo.drivers.api.DataPointValue;
import de.syrazo.drivers.api.NotWritableException;
import de.syrazo.drivers.api.StringEntry;
import de.syrazo.drivers.openzwave.binding.BindingObserver;
import de.syrazo.drivers.openzwave.binding.NotificationFacade;
import de.syrazo.drivers.openzwave.binding.ZWaveBinding;
import de.syrazo.drivers.openzwave.device.ZWaveDeviceMediator;
import de.syrazo.drivers.openzwave.device.database.ProductIdentifier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.zwave4j.ControllerCommand;
import org.zwave4j.NotificationType;
import org.zwave4j.ValueGenre;
import org.zwave4j.ValueId;
import org.zwave4j.ValueType;

/**
 * The driver's parts joined as {@code OpenZWaveDriver} joins them, fed through {@link BindingObserver} with
 * notifications as the binding hands them on.
 */
class ZWaveJobsTest {

    private static final String ON = "http://syrazo.de#on";
    private static final String STATUS = "http://syrazo.de#deviceStatus";
    private static final ProductIdentifier SOCKET = new ProductIdentifier("0086", "0003", "0006");
    private static final ProductIdentifier MULTISENSOR = new ProductIdentifier("0086", "0002", "0005");

    private final List<String> sent = new ArrayList<>();
    private final List<String> reported = new ArrayList<>();
    private final Map<String, DataPoint> points = new HashMap<>();

    private final ZWaveBinding binding = new ZWaveBinding() {
        public void start() { }
        public boolean attachObserver(final BindingObserver observer) { return true; }
        public boolean detachObserver(final BindingObserver observer) { return true; }
        public boolean sendNetworkCommand(final long homeId, final ControllerCommand command) { return sent.add(command.name()); }
        public boolean cancelControllerCommand(final long homeId) { return sent.add("CANCEL"); }
        public void send(final ValueId valueId, final String value) { sent.add(valueId.getCommandClassId() + "=" + value); }
        public void stop() { }
    };

    private final BindingAdapter adapter = new BindingAdapter(binding);

    private final ZWaveDeviceMediator mediator = new ZWaveDeviceMediator((tag, builder) -> {
        reported.add(tag);
        builder.configureIn(new DataPointGroupControl() {
            public DataPointConfiguration addDataPoint(final String name, final boolean r, final boolean w, final StringEntry... entries) {
                final Map<String, String> values = new HashMap<>();
                Arrays.stream(entries).forEach(e -> values.put(e.key, e.value));
                final DataPointConfiguration c = DataPointConfiguration.Immutable.create(DataPointIdentifier.create("zwave", "grp" + tag, name), r, w, values);
                points.put(name, mediator.instantiateDataPoint(c));
                return c;
            }
            public DataPointGroup getGroup() { return null; }
            public void removeDataPoint(final DataPointIdentifier identifier) { }
        });
    }, adapter);

    private final StatefulSearchModeCallback search = new StatefulSearchModeCallback(binding);

    private final List<BindingObserver> observers = List.of(new LoggingBindingObserver(), adapter, mediator, search,
            new DeviceStateUpdater(mediator));

    @Test
    void knownNodeBecomesDeviceWithProfileDataPoints() {
        include(2, SOCKET, 37, ValueType.BOOL, Map.of((short) 0, false));
        assertEquals(List.of("OpenZWaveNode2"), reported);
        assertEquals(Map.of(ON, "false", STATUS, "USB Gateway Unreachable"), values());
    }

    @Test
    void valueNotificationsPassReadMappings() {
        include(3, MULTISENSOR, 49, ValueType.DECIMAL, Map.of((short) 1, 21.5f, (short) 3, 119.6f));
        notify(NotificationType.VALUE_CHANGED, 3, MULTISENSOR, 49, 3, ValueType.DECIMAL, Map.of((short) 1, 22f, (short) 3, 240.4f));
        assertEquals("22.0", values().get("http://syrazo.de#currentEnvironmentTemperature"));
        assertEquals("240", values().get("http://syrazo.de#currentIlluminance"));
    }

    @Test
    void dataPointWriteGoesThroughWriteMappingToBinding() throws Exception {
        include(2, SOCKET, 37, ValueType.BOOL, Map.of((short) 0, false));
        points.get(ON).write("1");
        assertEquals(List.of("37=true"), sent);
    }

    @Test
    void searchModeStartsAndStopsInclusion() {
        assertThrows(IllegalStateException.class, search::startSearch);
        notify(NotificationType.DRIVER_READY, 1, SOCKET, 0, 0, ValueType.BOOL, Map.of());
        search.startSearch();
        include(5, SOCKET, 37, ValueType.BOOL, Map.of((short) 0, false));
        search.stopSearch();
        assertEquals(List.of("CANCEL", "ADD_DEVICE", "CANCEL", "ADD_DEVICE", "CANCEL"), sent);
    }

    @Test
    void unknownProductIsSkipped() {
        include(4, new ProductIdentifier("0115", "0100", "0001"), 37, ValueType.BOOL, Map.of((short) 0, true));
        assertEquals(List.of(), reported);
    }

    @Test
    void deviceStatusFollowsControllerReadyAndFailure() {
        include(2, SOCKET, 37, ValueType.BOOL, Map.of((short) 0, false));
        notify(NotificationType.DRIVER_READY, 1, SOCKET, 0, 0, ValueType.BOOL, Map.of());
        assertEquals("OK", values().get(STATUS));
        notify(NotificationType.DRIVER_FAILED, 1, SOCKET, 0, 0, ValueType.BOOL, Map.of());
        assertEquals("Internal Gateway Error", values().get(STATUS));
    }

    @Test
    void writesThatCannotReachADeviceAreRefusedOrDropped() throws Exception {
        include(2, SOCKET, 37, ValueType.BOOL, Map.of((short) 0, false));
        assertThrows(NotWritableException.class, () -> points.get(STATUS).write("OK"));
        // a device restored from its stored configuration: no notification names its value yet
        final Map<String, String> stored = Map.of("nodeIdentifier", "9", "manufacturerId", "0086", "productType", "0003",
                "productId", "0006", "commandClass", "37", "syrazoProperty", ON);
        mediator.instantiateDataPoint(DataPointConfiguration.Immutable.create(DataPointIdentifier.create("zwave", "grp9", ON), true, true, stored)).write("1");
        assertEquals(List.of(), sent);
    }

    /** A node of the product is added, reports one value of the command class and completes its queries. */
    private void include(final int node, final ProductIdentifier product, final int commandClass, final ValueType type,
            final Map<Short, Object> values) {
        notify(NotificationType.NODE_ADDED, node, product, 0, 0, ValueType.BOOL, Map.of());
        notify(NotificationType.VALUE_ADDED, node, product, commandClass, values.keySet().iterator().next(), type, values);
        notify(NotificationType.NODE_QUERIES_COMPLETE, node, product, 0, 0, ValueType.BOOL, Map.of());
    }

    /** Hands a notification to the observers as the binding's strategies do. */
    private void notify(final NotificationType type, final int node, final ProductIdentifier product, final int commandClass,
            final int index, final ValueType valueType, final Map<Short, Object> values) {
        final NotificationFacade n = new Notification(type, new ValueId(7L, (short) node, ValueGenre.USER, (short) commandClass,
                (short) 1, (short) index, valueType), product, values);
        for (final BindingObserver o : observers) {
            switch (type) {
                case VALUE_CHANGED: case VALUE_REFRESHED: o.onValueUpdate(n); break;
                case NODE_NEW: case NODE_ADDED: o.onNodeDiscovered(n); break;
                case NODE_REMOVED: o.onNodeRemoved(n); break;
                case DRIVER_FAILED: o.onError(n); break;
                case DRIVER_READY: o.onReady(n); break;
                default: o.onNodeChanged(n);
            }
        }
    }

    /** @return the latest value of each data point by property */
    private Map<String, String> values() {
        final Map<String, String> values = new HashMap<>();
        points.forEach((name, point) -> point.addObserver(new DataPointObserver() {
            public void dataPointDisposed() { }
            public void notify(final DataPointValue value) { values.put(name, value.asString()); }
        }));
        return values;
    }

    /** A notification of one node; its values are kept by value index, as the controller holds them. */
    private static final class Notification implements NotificationFacade {
        private final NotificationType type;
        private final ValueId valueId;
        private final ProductIdentifier product;
        private final Map<Short, Object> values;

        Notification(final NotificationType t, final ValueId id, final ProductIdentifier p, final Map<Short, Object> v) {
            type = t; valueId = id; product = p; values = v;
        }

        private Object value(final ValueId id) { return values.getOrDefault(id.getIndex(), (short) 0); }
        public String getManufacturer() { return "Aeon Labs"; }
        public String getProductName() { return "Product " + product.getProductId(); }
        public ProductIdentifier getProductIdentifier() { return product; }
        public long getHomeIdentifier() { return valueId.getHomeId(); }
        public short getNodeIdentifier() { return valueId.getNodeId(); }
        public short getCommandClass() { return valueId.getCommandClassId(); }
        public boolean isType(final NotificationType... types) { return Arrays.asList(types).contains(type); }
        public ValueType getValueType() { return valueId.getType(); }
        public short getByteValue(final ValueId id) { return ((Number) value(id)).shortValue(); }
        public short[] getRawValue(final ValueId id) { return new short[0]; }
        public boolean getBooleanValue(final ValueId id) { return Boolean.TRUE.equals(value(id)); }
        public short getShortValue(final ValueId id) { return ((Number) value(id)).shortValue(); }
        public int getIntValue(final ValueId id) { return ((Number) value(id)).intValue(); }
        public float getFloatValue(final ValueId id) { return ((Number) value(id)).floatValue(); }
        public String getStringValue(final ValueId id) { return String.valueOf(value(id)); }
        public ValueId getValueId() { return valueId; }
    }
}
