/*
 * Creates driver model objects and converts the model's data types to and from strings. create
 * maps each of nine classifier IDs to a new instance of its implementation class. createFromString
 * and convertToString handle the SearchMode enumeration themselves and pass five other data types
 * to EFactoryImpl's default conversion. In all three, an unknown classifier ID throws
 * IllegalArgumentException naming the class or data type. init prefers a factory already
 * registered under the package URI over creating a new one.
 */
package de.syrazo.drivers.drivermodel.impl;

import de.syrazo.drivers.drivermodel.BooleanConfigurationProperty;
import de.syrazo.drivers.drivermodel.DataPointSet;
import de.syrazo.drivers.drivermodel.Driver;
import de.syrazo.drivers.drivermodel.DriverSet;
import de.syrazo.drivers.drivermodel.EnumerationConfigurationProperty;
import de.syrazo.drivers.drivermodel.IntegerConfigurationProperty;
import de.syrazo.drivers.drivermodel.PasswordConfigurationProperty;
import de.syrazo.drivers.drivermodel.SYRAZODriverModel;
import de.syrazo.drivers.drivermodel.SearchMode;
import de.syrazo.drivers.drivermodel.StringConfigurationProperty;
import de.syrazo.drivers.drivermodel.metadata.DriverModelFactory;
import de.syrazo.drivers.drivermodel.metadata.DriverModelPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

/**
 * Factory of the driver model. {@link #init()} does not touch {@link DriverModelPackage#eINSTANCE},
 * because the package creates this factory while it initializes.
 */
public class DriverModelFactoryImpl extends EFactoryImpl implements DriverModelFactory {

    /**
     * A registry entry that is a DriverModelFactory is returned as is. Anything else, including no
     * entry, yields a new instance that this method does not register.
     */
    public static DriverModelFactory init() {
        final EFactory eFactory = EPackage.Registry.INSTANCE.getEFactory(DriverModelPackage.eNS_URI);
        if (eFactory instanceof DriverModelFactory) {
            return (DriverModelFactory) eFactory;
        }
        return new DriverModelFactoryImpl();
    }

    /**
     * Public, so init and other code can build a factory without going through the registry.
     */
    public DriverModelFactoryImpl() {
        super();
    }

    @Override
    public EObject create(final EClass eClass) {
        // Every call returns a fresh object; nothing is cached or shared between calls. The switch
        // covers exactly the nine concrete classes listed, and any other ID, including an abstract
        // class, reaches the default branch.
        switch (eClass.getClassifierID()) {
            case DriverModelPackage.SYRAZO_DRIVER_MODEL: return createSYRAZODriverModel();
            case DriverModelPackage.DATA_POINT_SET: return createDataPointSet();
            case DriverModelPackage.DRIVER_SET: return createDriverSet();
            case DriverModelPackage.DRIVER: return createDriver();
            case DriverModelPackage.BOOLEAN_CONFIGURATION_PROPERTY: return createBooleanConfigurationProperty();
            case DriverModelPackage.STRING_CONFIGURATION_PROPERTY: return createStringConfigurationProperty();
            case DriverModelPackage.PASSWORD_CONFIGURATION_PROPERTY: return createPasswordConfigurationProperty();
            case DriverModelPackage.ENUMERATION_CONFIGURATION_PROPERTY: return createEnumerationConfigurationProperty();
            case DriverModelPackage.INTEGER_CONFIGURATION_PROPERTY: return createIntegerConfigurationProperty();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    @Override
    public Object createFromString(final EDataType eDataType, final String initialValue) {
        switch (eDataType.getClassifierID()) {
            case DriverModelPackage.SEARCH_MODE:
                // SearchMode.get returns null for text it does not know. That null becomes an
                // IllegalArgumentException quoting the rejected text, so a bad value such as "foo"
                // fails here and is not stored as null.
                final SearchMode result = SearchMode.get(initialValue);
                if (result == null) {
                    throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                }
                return result;
            // These five data types get no custom text form from this factory and rely on
            // EFactoryImpl's default conversion in both directions.
            case DriverModelPackage.DATA_POINT:
            case DriverModelPackage.SYRAZO_DRIVER_EXCEPTION:
            case DriverModelPackage.DRIVER_CONFIGURATION_PROPERTY_EXCEPTION:
            case DriverModelPackage.DRIVER_ACTIVATION_EXCEPTION:
            case DriverModelPackage.DRIVER_REQUEST_PROCESSOR:
                return super.createFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    @Override
    public String convertToString(final EDataType eDataType, final Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case DriverModelPackage.SEARCH_MODE:
                // Null stays null. Otherwise the enumerator's toString is written, so text written
                // here can be read back only if SearchMode.get accepts it.
                return instanceValue == null ? null : instanceValue.toString();
            case DriverModelPackage.DATA_POINT:
            case DriverModelPackage.SYRAZO_DRIVER_EXCEPTION:
            case DriverModelPackage.DRIVER_CONFIGURATION_PROPERTY_EXCEPTION:
            case DriverModelPackage.DRIVER_ACTIVATION_EXCEPTION:
            case DriverModelPackage.DRIVER_REQUEST_PROCESSOR:
                return super.convertToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    @Override
    public SYRAZODriverModel createSYRAZODriverModel() {
        return new SYRAZODriverModelImpl();
    }

    @Override
    public DataPointSet createDataPointSet() {
        return new DataPointSetImpl();
    }

    @Override
    public DriverSet createDriverSet() {
        return new DriverSetImpl();
    }

    /**
     * The new driver has no request processor yet, so setRequestProcessor must be called before
     * search, configuration or activation methods. Until then those methods throw
     * IllegalStateException.
     */
    @Override
    public Driver createDriver() {
        return new DriverImpl();
    }

    @Override
    public BooleanConfigurationProperty createBooleanConfigurationProperty() {
        return new BooleanConfigurationPropertyImpl();
    }

    @Override
    public StringConfigurationProperty createStringConfigurationProperty() {
        return new StringConfigurationPropertyImpl();
    }

    @Override
    public PasswordConfigurationProperty createPasswordConfigurationProperty() {
        return new PasswordConfigurationPropertyImpl();
    }

    @Override
    public EnumerationConfigurationProperty createEnumerationConfigurationProperty() {
        return new EnumerationConfigurationPropertyImpl();
    }

    @Override
    public IntegerConfigurationProperty createIntegerConfigurationProperty() {
        return new IntegerConfigurationPropertyImpl();
    }

    /**
     * Casts the package this factory is attached to. The result is only as valid as the package
     * the factory was attached to.
     */
    @Override
    public DriverModelPackage getDriverModelPackage() {
        return (DriverModelPackage) getEPackage();
    }
}
