/*
 * Turns a horizontal rocker switch into status texts. Two group addresses, GroupAddressLeft and
 * GroupAddressRight, are registered through the inherited addValueMapping, each with a function
 * that converts its boolean bus value to a status. True reports the pressed side and false reports
 * released, and both mappings feed the same callback.
 */
package de.syrazo.drivers.knx.dpt.factory;

import de.syrazo.drivers.framework.DataPoint;
import de.syrazo.drivers.framework.DataPointConfiguration;
import de.syrazo.drivers.framework.DataPointFactory;
import de.syrazo.drivers.framework.DataPointValueCallback;
import de.syrazo.drivers.framework.exception.DataPointConfigurationException;
import de.syrazo.drivers.framework.exception.DataPointInstantiationException;
import de.syrazo.drivers.knx.communication.GatewayFactory;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import javax.annotation.Nonnull;

import static org.apache.commons.lang3.Validate.notEmpty;
import static org.apache.commons.lang3.Validate.notNull;

/**
 * KNX data point factory creates data points handling the KNX
 * bus via sending and reading the group addresses.
 */
public class KnxDataPointFactory implements DataPointFactory {

    /**
     * Cache holding one factory per type, filled lazily. It is touched only inside the
     * synchronized getDataPointFactory, because an EnumMap is not synchronized itself.
     */
    @Nonnull
    private final Map<DataPointType, DataPointFactory> factoryMap = new EnumMap<>(DataPointType.class);

    @Nonnull
    private final GatewayFactory gatewayFactory;

    /**
     * Constructs a new instance of this class.
     *
     * @param factory The GatewayFactory for KNX/IP object creation
     */
    public KnxDataPointFactory(@Nonnull GatewayFactory factory) {
        this.gatewayFactory = notNull(factory, "factory must not be null");
    }

    @Override
    @Nonnull
    public final DataPoint create(@Nonnull DataPointConfiguration config,
                                  @Nonnull String property,
                                  @Nonnull DataPointValueCallback callback) throws DataPointConfigurationException, DataPointInstantiationException {
        notNull(config, "config must not be null");
        notNull(property, "property must not be null");
        notNull(callback, "callback must not be null");

        // An unknown type name fails here with DataPointConfigurationException, before any factory
        // is looked up or built.
        final DataPointType dataPointType = DataPointType.get(config.getDataPointType());
        final DataPointFactory factory = getDataPointFactory(dataPointType);
        return factory.create(config, property, callback);
    }


    @Nonnull
    private synchronized DataPointFactory getDataPointFactory(@Nonnull DataPointType type) {
        // Builds a type's factory only on its first request, and every factory is handed the same
        // gatewayFactory.
        final DataPointFactory factory = factoryMap.computeIfAbsent(type, t -> t.createFactory(gatewayFactory));
        // For the lamp types, the factory just obtained is also registered under all four lamp
        // keys that have none yet, so hue, saturation, brightness and on-state points share one
        // instance. Example: a first LAMP_SATURATION request creates the factory and stores it
        // under LAMP_SATURATION, then LAMP_HUE, LAMP_BRIGHTNESS and LAMP_ON; a later LAMP_ON
        // request gets that same instance.
        notNull(factory, "factory must not be null");
        // only needed for multiplexing factories
        if (type.equals(DataPointType.LAMP_HUE)
                || type.equals(DataPointType.LAMP_SATURATION)
                || type.equals(DataPointType.LAMP_BRIGHTNESS)
                || type.equals(DataPointType.LAMP_ON)) {
            // multiplexing/de-multiplexing factories
            factoryMap.putIfAbsent(DataPointType.LAMP_HUE, factory);
            factoryMap.putIfAbsent(DataPointType.LAMP_SATURATION, factory);
            factoryMap.putIfAbsent(DataPointType.LAMP_BRIGHTNESS, factory);
            factoryMap.putIfAbsent(DataPointType.LAMP_ON, factory);
        }
        return factory;
    }

    /**
     * Binds each configuration type name to a constructor reference for its factory. Constants
     * sharing a constructor, such as the three device types, still get separate factory instances
     * because the cache is keyed by constant; only the lamp types are pinned together.
     */
    public enum DataPointType {

        BOOLEAN_DEVICE("BooleanDevice", SimpleKnxDataPointFactory::new),
        NUMERIC_DEVICE("NumericDevice", SimpleKnxDataPointFactory::new),
        TEXT_DEVICE("TextDevice", SimpleKnxDataPointFactory::new),

        BOOLEAN("Boolean", PrimitiveKnxDataPointFactory::new),
        NUMERIC("Numeric", PrimitiveKnxDataPointFactory::new),
        TEXT("Text", PrimitiveKnxDataPointFactory::new),

        BLIND("Blind", BlindKnxDataPointFactory::new),

        LAMP_HUE("RGBLampHue", HSVLampKnxDataPointFactory::new),
        LAMP_SATURATION("RGBLampSaturation", HSVLampKnxDataPointFactory::new),
        LAMP_BRIGHTNESS("RGBLampBrightness", HSVLampKnxDataPointFactory::new),
        LAMP_ON("RGBLampOn", HSVLampKnxDataPointFactory::new),

        ROTARY("RotarySwitch", RotaryDataPointFactory::new),

        ALARM_SYSTEM("AlarmSystem", AlarmKnxDataPointFactory::new),

        ROCKER_SWITCH_VERTICAL("RockerSwitchVertical", RockerSwitchVerticalDataPointFactory::new),
        ROCKER_SWITCH_HORIZONTAL("RockerSwitchHorizontal", RockerSwitchHorizontalDataPointFactory::new);

        @Nonnull
        private final Function<GatewayFactory, DataPointFactory> dataPointFactoryFactory;

        @Nonnull
        private final String name;

        /**
         * Runs while the enum class initialises, so a null or empty name or a null constructor
         * reference makes class initialisation fail instead of a later lookup.
         */
        DataPointType(@Nonnull String typeName, @Nonnull Function<GatewayFactory, DataPointFactory> factoryFunction) {
            notNull(typeName, "typeName must not be null");
            notEmpty(typeName, "typeName must not be empty");
            notNull(factoryFunction, "factoryFunction must not be null");
            this.dataPointFactoryFactory = factoryFunction;
            this.name = typeName;
        }

        @Nonnull
        private static DataPointType get(@Nonnull String dataPointTypeName) throws DataPointConfigurationException {
            Optional<DataPointType> types = Arrays.stream(DataPointType.values())
                    .filter(value -> value.name.equalsIgnoreCase(dataPointTypeName)).findFirst();
            return types.orElseThrow(() -> new DataPointConfigurationException(String.format("Unknown data point type '%s'", dataPointTypeName)));
        }

        @Nonnull
        public String getName() {
            return name;
        }

        /**
         * Invokes the stored constructor reference and rejects a null result with
         * NullPointerException.
         */
        @Nonnull
        private DataPointFactory createFactory(@Nonnull GatewayFactory factory) {
            DataPointFactory dataPointFactory = dataPointFactoryFactory.apply(factory);
            return notNull(dataPointFactory, "dataPointFactory must not be null");
        }

    }
}
