/*
 * Builds and registers the Ecore metadata for the driver model: classes for the model root, the
 * data point set, the driver set, the driver and the configuration property hierarchy, plus the
 * SearchMode enum and five data types wrapping driver API types. The static init method is the
 * entry point. It reuses or creates the instance, runs createPackageContents to allocate every
 * classifier, feature and operation by numeric ID, then runs initializePackageContents to name,
 * type and link them, and finally freezes the package and puts it in the global EPackage registry.
 * The accessor methods return the classifier fields directly and fetch features and operations by
 * their position in each class's own lists, so they depend on the creation order inside
 * createPackageContents. Per-instance flags keep each build phase to one run, and a static flag
 * makes later init calls return the registered package.
 */
package de.syrazo.drivers.drivermodel.impl;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.DriverActivationException;
import de.syrazo.drivers.api.SYRAZODriverException;
import de.syrazo.drivers.api.configuration.DriverConfigurationPropertyException;
import de.syrazo.drivers.descriptor.metadata.DescriptorPackage;
import de.syrazo.drivers.drivermodel.BooleanConfigurationProperty;
import de.syrazo.drivers.drivermodel.ConfigurationProperty;
import de.syrazo.drivers.drivermodel.DataPointSet;
import de.syrazo.drivers.drivermodel.Driver;
import de.syrazo.drivers.drivermodel.DriverRequestProcessor;
import de.syrazo.drivers.drivermodel.DriverSet;
import de.syrazo.drivers.drivermodel.EnumerationConfigurationProperty;
import de.syrazo.drivers.drivermodel.SYRAZODriverModel;
import de.syrazo.drivers.drivermodel.IntegerConfigurationProperty;
import de.syrazo.drivers.drivermodel.PasswordConfigurationProperty;
import de.syrazo.drivers.drivermodel.SearchMode;
import de.syrazo.drivers.drivermodel.StringConfigurationProperty;
import de.syrazo.drivers.drivermodel.metadata.DriverModelFactory;
import de.syrazo.drivers.drivermodel.metadata.DriverModelPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Implements DriverModelPackage on top of EMF's EPackageImpl, whose create and init helpers fill
 * the Ecore lists that the getters below index into. Instances come only from init, since the
 * constructor is private.
 */
public class DriverModelPackageImpl extends EPackageImpl implements DriverModelPackage {

    /**
     * Holds the model root class once createPackageContents has run. Every classifier field below
     * stays null until then, so the class getters return null and the feature getters throw
     * NullPointerException if used earlier.
     */
    private EClass syrazoDriverModelEClass = null;

    private EClass dataPointSetEClass = null;

    private EClass driverSetEClass = null;

    private EClass driverEClass = null;

    private EClass configurationPropertyEClass = null;

    /**
     * Its only own feature, value, has feature ID 1 because the inherited identifier takes ID 0,
     * yet value sits at index 0 of this class's own feature list.
     */
    private EClass booleanConfigurationPropertyEClass = null;


    private EClass stringConfigurationPropertyEClass = null;

    /**
     * Has no features of its own; it gets identifier, regex and value through its
     * StringConfigurationProperty supertype.
     */
    private EClass passwordConfigurationPropertyEClass = null;


    /**
     * Also a StringConfigurationProperty subtype, so its own enumerationValues attribute takes
     * feature ID 3 after the three inherited ones.
     */
    private EClass enumerationConfigurationPropertyEClass = null;

    private EClass integerConfigurationPropertyEClass = null;

    /**
     * Classifier ID 10, placed after the ten classes with IDs 0 to 9.
     */
    private EEnum searchModeEEnum = null;

    /**
     * The data type fields take classifier IDs 11 to 15 in declaration order and describe Java
     * types from the driver API rather than model classes.
     */
    private EDataType dataPointEDataType = null;

    private EDataType syrazoDriverExceptionEDataType = null;
    private EDataType driverConfigurationPropertyExceptionEDataType = null;
    private EDataType driverActivationExceptionEDataType = null;
    private EDataType driverRequestProcessorEDataType = null;

    /**
     * Guards createPackageContents so repeated calls on the same instance do not allocate a second
     * set of classifiers.
     */
    private boolean isCreated = false;

    /**
     * Guards initializePackageContents so names, supertypes, resource and annotations are applied
     * only once per instance.
     */
    private boolean isInitialized = false;

    /**
     * Private so that instances are made only through init; passes the namespace URI and the model
     * factory to EPackageImpl.
     */
    private DriverModelPackageImpl() {
        super("http://www.syrazo.de/models/syrazo-driver-1.0.ecore", //$NON-NLS-1$
        		DriverModelFactory.eINSTANCE);
    }

    /**
     * Shared by all callers of init; once true, init skips building and returns whatever the
     * registry holds for the namespace URI.
     */
    private static boolean isInited = false;

    /**
     * Returns the registered driver model package, building it on the first call. Any later call
     * takes the early-return branch and looks the package up in the registry instead of building
     * again.
     */
    public static DriverModelPackage init() {
        if (isInited) {
        	return (DriverModelPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.syrazo.de/models/syrazo-driver-1.0.ecore"); //$NON-NLS-1$
        }

        // Prefers an instance already in the registry when it has this class; a registry entry of
        // any other kind is ignored and a new instance is made.
        DriverModelPackageImpl theDriverModelPackage = (DriverModelPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.syrazo.de/models/syrazo-driver-1.0.ecore") instanceof DriverModelPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.syrazo.de/models/syrazo-driver-1.0.ecore") : new DriverModelPackageImpl());

        // The flag is set before any building step, so a nested init call made while the
        // descriptor package loads takes the early-return branch instead of starting a second
        // build.
        isInited = true;
        
        // Touching DescriptorPackage.eINSTANCE loads that package first, because
        // initializePackageContents looks it up in the registry and uses its
        // SYRAZODriverDescriptor class as the target of the Driver descriptor reference.
        DescriptorPackage.eINSTANCE.eClass();
        
        // Creation must run before initialization, because the init step reaches every feature
        // through the index-based getters, which read the lists filled here.
        theDriverModelPackage.createPackageContents();

        theDriverModelPackage.initializePackageContents();

        // Freezing comes after both build phases, so the package is complete when it is marked
        // frozen.
        theDriverModelPackage.freeze();

        // Registering under the namespace URI lets later init calls and other packages find this
        // instance through EPackage.Registry.
        EPackage.Registry.INSTANCE.put("http://www.syrazo.de/models/syrazo-driver-1.0.ecore", theDriverModelPackage); //$NON-NLS-1$
        return theDriverModelPackage;
    }

    @Override
    public EClass getBooleanConfigurationProperty() {
        return booleanConfigurationPropertyEClass;
    }

    @Override
    public EAttribute getBooleanConfigurationProperty_Value() {
        // Index 0 of BooleanConfigurationProperty's own features. The inherited identifier is not
        // in this list, so the index differs from the feature ID 1.
        return (EAttribute)booleanConfigurationPropertyEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getConfigurationProperty() {
        return configurationPropertyEClass;
    }

    @Override
    public EAttribute getConfigurationProperty_Identifier() {
        // identifier is the only own feature of ConfigurationProperty, and
        // initializePackageContents also uses it as the key of a driver's configurationProperties
        // list.
        return (EAttribute)configurationPropertyEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EDataType getDataPoint() {
        return dataPointEDataType;
    }

    @Override
    public EClass getDataPointSet() {
        return dataPointSetEClass;
    }

    @Override
    public EOperation getDataPointSet__GetDataPoint__String() {
        // getDataPoint is the only operation of DataPointSet, at index 0.
        return (EOperation)dataPointSetEClass.getEOperations().get(0);
    }

    @Override
    public EAttribute getDataPointSet_DataPointIdentifiers() {
        // dataPointIdentifiers is DataPointSet's only own attribute.
        return (EAttribute)dataPointSetEClass.getEStructuralFeatures().get(0);
    }

    @Override
	public EClass getDriver() {
        return driverEClass;
    }

    @Override
	public EOperation getDriver__Activate() {
        // Driver operations sit at indices 0 to 7 in creation order: startSearch, stopSearch, the
        // boolean, integer and string setters, activate, deactivate and setRequestProcessor. That
        // puts activate at 5.
        return (EOperation)driverEClass.getEOperations().get(5);
    }

    @Override
	public EOperation getDriver__Deactivate() {
        // Index 6, directly after activate.
        return (EOperation)driverEClass.getEOperations().get(6);
    }

    @Override
	public EOperation getDriver__SetBooleanConfigurationPropertyValue__String_boolean() {
        // Index 2, the first of the three typed configuration setters.
        return (EOperation)driverEClass.getEOperations().get(2);
    }

    @Override
	public EOperation getDriver__SetIntegerConfigurationPropertyValue__String_int() {
        // Index 3, between the boolean and string setters.
        return (EOperation)driverEClass.getEOperations().get(3);
    }

    @Override
	public EOperation getDriver__SetRequestProcessor__DriverRequestProcessor() {
        // Index 7, the last operation created for Driver.
        return (EOperation)driverEClass.getEOperations().get(7);
    }

    @Override
	public EOperation getDriver__SetStringConfigurationPropertyValue__String_String() {
        // Index 4, after the boolean and integer setters.
        return (EOperation)driverEClass.getEOperations().get(4);
    }

    /** (non-Javadoc)
     * @see de.syrazo.drivers.drivermodel.metadata.DriverModelPackage#getDriver__StartSearch()
     */
    @Override
	public EOperation getDriver__StartSearch() {
        // Index 0, the first operation created for Driver.
        return (EOperation)driverEClass.getEOperations().get(0);
    }

    /** (non-Javadoc)
     * @see de.syrazo.drivers.drivermodel.metadata.DriverModelPackage#getDriver__StopSearch()
     */
    @Override
	public EOperation getDriver__StopSearch() {
        // Index 1, right after startSearch.
        return (EOperation)driverEClass.getEOperations().get(1);
    }

    @Override
	public EAttribute getDriver_Active() {
        // Driver features follow creation order: identifier 0, searchMode 1,
        // configurationProperties 2, active 3, installedAt 4, startedAt 5, descriptor 6, jarURL 7.
        // Driver has no supertype, so these positions equal the feature IDs.
        return (EAttribute)driverEClass.getEStructuralFeatures().get(3);
    }

    @Override
	public EReference getDriver_ConfigurationProperties() {
        // References and attributes share one feature list, so this reference is at index 2,
        // between searchMode and active.
        return (EReference)driverEClass.getEStructuralFeatures().get(2);
    }

    @Override
	public EReference getDriver_Descriptor() {
        // Index 6; its type comes from the descriptor package.
        return (EReference)driverEClass.getEStructuralFeatures().get(6);
    }

    /** (non-Javadoc)
     * @see de.syrazo.drivers.drivermodel.metadata.DriverModelPackage#getDriver_Identifier()
     */
    @Override
	public EAttribute getDriver_Identifier() {
        // Index 0; initializePackageContents also uses this attribute as the key of the DriverSet
        // drivers list.
        return (EAttribute)driverEClass.getEStructuralFeatures().get(0);
    }

    @Override
	public EAttribute getDriver_InstalledAt() {
        // Index 4, a nullable Long whose documentation annotation gives milliseconds since epoch
        // UTC.
        return (EAttribute)driverEClass.getEStructuralFeatures().get(4);
    }
    
    @Override
	public EAttribute getDriver_JarURL() {
    	// Index 7, the last Driver feature.
    	return (EAttribute)driverEClass.getEStructuralFeatures().get(7);
    }

    @Override
	public EAttribute getDriver_SearchMode() {
        // Index 1, right after identifier.
        return (EAttribute)driverEClass.getEStructuralFeatures().get(1);
    }

    @Override
	public EAttribute getDriver_StartedAt() {
        // Index 5, after installedAt.
        return (EAttribute)driverEClass.getEStructuralFeatures().get(5);
    }

    @Override
	public EDataType getDriverActivationException() {
        return driverActivationExceptionEDataType;
    }

    @Override
	public EDataType getDriverConfigurationPropertyException() {
        return driverConfigurationPropertyExceptionEDataType;
    }

    @Override
	public DriverModelFactory getDriverModelFactory() {
        // The cast holds because the constructor only ever passes DriverModelFactory.eINSTANCE as
        // the factory.
        return (DriverModelFactory)getEFactoryInstance();
    }

    @Override
	public EDataType getDriverRequestProcessor() {
    	return driverRequestProcessorEDataType;
    }
    
    @Override
	public EClass getDriverSet() {
        return driverSetEClass;
    }

    @Override
	public EReference getDriverSet_Drivers() {
        // drivers is DriverSet's only own feature.
        return (EReference)driverSetEClass.getEStructuralFeatures().get(0);
    }

    @Override
	public EClass getEnumerationConfigurationProperty() {
        return enumerationConfigurationPropertyEClass;
    }

    @Override
	public EAttribute getEnumerationConfigurationProperty_EnumerationValues() {
        // Index 0 of this subtype's own list, although its feature ID is 3 once identifier, regex
        // and value are inherited.
        return (EAttribute)enumerationConfigurationPropertyEClass.getEStructuralFeatures().get(0);
    }

    @Override
	public EClass getIntegerConfigurationProperty() {
        return integerConfigurationPropertyEClass;
    }

    @Override
	public EAttribute getIntegerConfigurationProperty_Maximum() {
        // Own list order is minimum, maximum, value, so maximum is index 1 while its feature ID is
        // 2.
        return (EAttribute)integerConfigurationPropertyEClass.getEStructuralFeatures().get(1);
    }

    @Override
	public EAttribute getIntegerConfigurationProperty_Minimum() {
        return (EAttribute)integerConfigurationPropertyEClass.getEStructuralFeatures().get(0);
    }

    @Override
	public EAttribute getIntegerConfigurationProperty_Value() {
        // value is index 2 here but feature ID 3, after the inherited identifier.
        return (EAttribute)integerConfigurationPropertyEClass.getEStructuralFeatures().get(2);
    }

    @Override
	public EDataType getSYRAZODriverException() {
        return syrazoDriverExceptionEDataType;
    }

    @Override
	public EClass getSYRAZODriverModel() {
        return syrazoDriverModelEClass;
    }

    @Override
	public EReference getSYRAZODriverModel_DataPointSet() {
        // dataPointSet is index 0 and driverSet index 1 of the root class's references.
        return (EReference)syrazoDriverModelEClass.getEStructuralFeatures().get(0);
    }

    @Override
	public EReference getSYRAZODriverModel_DriverSet() {
        return (EReference)syrazoDriverModelEClass.getEStructuralFeatures().get(1);
    }

    @Override
	public EClass getPasswordConfigurationProperty() {
        return passwordConfigurationPropertyEClass;
    }

    @Override
	public EEnum getSearchMode() {
        return searchModeEEnum;
    }

    @Override
	public EClass getStringConfigurationProperty() {
        return stringConfigurationPropertyEClass;
    }

    @Override
	public EAttribute getStringConfigurationProperty_Regex() {
        // regex precedes value in StringConfigurationProperty's own list; with the inherited
        // identifier, their feature IDs are 1 and 2.
        return (EAttribute)stringConfigurationPropertyEClass.getEStructuralFeatures().get(0);
    }

    @Override
	public EAttribute getStringConfigurationProperty_Value() {
        return (EAttribute)stringConfigurationPropertyEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Allocates every classifier with its features and operations by numeric ID, but with no names
     * or types yet; initializePackageContents fills those in. The call order here fixes each
     * element's list index, so reordering lines breaks the index-based getters above.
     */
    public void createPackageContents() {
        if (isCreated)
        {
        	return;
        }
        isCreated = true;

        // feature IDs of subclasses continue after those inherited from their super types
        syrazoDriverModelEClass = createEClass(0);
        // The root class's two references get feature IDs 0 and 1, later named dataPointSet and
        // driverSet.
        createEReference(syrazoDriverModelEClass, 0);
        createEReference(syrazoDriverModelEClass, 1);

        dataPointSetEClass = createEClass(1);
        createEAttribute(dataPointSetEClass, 0);
        // Operation IDs are counted per class separately from feature IDs, so this first operation
        // also starts at 0.
        createEOperation(dataPointSetEClass, 0);

        driverSetEClass = createEClass(2);
        createEReference(driverSetEClass, 0);

        driverEClass = createEClass(3);
        createEAttribute(driverEClass, 0);
        createEAttribute(driverEClass, 1);
        createEReference(driverEClass, 2);
        createEAttribute(driverEClass, 3);
        createEAttribute(driverEClass, 4);
        createEAttribute(driverEClass, 5);
        createEReference(driverEClass, 6);
        createEAttribute(driverEClass, 7);
        // The eight Driver operations get IDs 0 to 7, matching the indices used by the operation
        // getters.
        createEOperation(driverEClass, 0);
        createEOperation(driverEClass, 1);
        createEOperation(driverEClass, 2);
        createEOperation(driverEClass, 3);
        createEOperation(driverEClass, 4);
        createEOperation(driverEClass, 5);
        createEOperation(driverEClass, 6);
        createEOperation(driverEClass, 7);

        configurationPropertyEClass = createEClass(4);
        createEAttribute(configurationPropertyEClass, 0);

        booleanConfigurationPropertyEClass = createEClass(5);
        // ID 1 because ID 0 is the identifier this class will inherit from ConfigurationProperty;
        // the supertype link itself is only added during initialization.
        createEAttribute(booleanConfigurationPropertyEClass, 1);

        stringConfigurationPropertyEClass = createEClass(6);
        // IDs 1 and 2 become regex and value, after the inherited identifier.
        createEAttribute(stringConfigurationPropertyEClass, 1);
        createEAttribute(stringConfigurationPropertyEClass, 2);

        // No createEAttribute call follows, because this class adds no features of its own.
        passwordConfigurationPropertyEClass = createEClass(7);

        enumerationConfigurationPropertyEClass = createEClass(8);
        // ID 3 follows identifier, regex and value, which come from ConfigurationProperty and
        // StringConfigurationProperty.
        createEAttribute(enumerationConfigurationPropertyEClass, 3);

        integerConfigurationPropertyEClass = createEClass(9);
        // Minimum, maximum and value get IDs 1 to 3 after the inherited identifier.
        createEAttribute(integerConfigurationPropertyEClass, 1);
        createEAttribute(integerConfigurationPropertyEClass, 2);
        createEAttribute(integerConfigurationPropertyEClass, 3);

        searchModeEEnum = createEEnum(10);

        // Data types continue the classifier numbering from 11, after the enum's 10.
        dataPointEDataType = createEDataType(11);
        syrazoDriverExceptionEDataType = createEDataType(12);
        driverConfigurationPropertyExceptionEDataType = createEDataType(13);
        driverActivationExceptionEDataType = createEDataType(14);
        driverRequestProcessorEDataType = createEDataType(15);
    }

    /**
     * Names the package, sets supertypes, and gives each created element its name, type, bounds
     * and flags, then creates the package resource and adds annotations. It relies on
     * createPackageContents having run, since every getter used here indexes into lists filled
     * there.
     */
    public void initializePackageContents() {
        if (isInitialized) {
        	return;
        }
        isInitialized = true;

        setName("drivermodel"); //$NON-NLS-1$
        setNsPrefix("drivermodel"); //$NON-NLS-1$
        setNsURI("http://www.syrazo.de/models/syrazo-driver-1.0.ecore"); //$NON-NLS-1$

        // Looked up by namespace URI. init loads the descriptor package beforehand so this lookup
        // finds it, and the result supplies the type of the Driver descriptor reference.
        DescriptorPackage theDescriptorPackage = (DescriptorPackage) EPackage.Registry.INSTANCE
        		.getEPackage("http://www.syrazo.de/models/syrazo-driver-descriptor-1.0.ecore");

        // Supertypes are set before the classes are initialized. PasswordConfigurationProperty and
        // EnumerationConfigurationProperty extend StringConfigurationProperty, so they reach
        // ConfigurationProperty through it.
        booleanConfigurationPropertyEClass.getESuperTypes().add(this.getConfigurationProperty());
        stringConfigurationPropertyEClass.getESuperTypes().add(this.getConfigurationProperty());
        passwordConfigurationPropertyEClass.getESuperTypes().add(this.getStringConfigurationProperty());
        enumerationConfigurationPropertyEClass.getESuperTypes().add(this.getStringConfigurationProperty());
        integerConfigurationPropertyEClass.getESuperTypes().add(this.getConfigurationProperty());

        initEClass(syrazoDriverModelEClass, SYRAZODriverModel.class, "SYRAZODriverModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // Containment reference with bounds 0 to 1, so the root owns at most one DataPointSet;
        // proxies are not resolved.
        initEReference(getSYRAZODriverModel_DataPointSet(), this.getDataPointSet(), null, "dataPointSet", null, 0, 1, SYRAZODriverModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEReference(getSYRAZODriverModel_DriverSet(), this.getDriverSet(), null, "driverSet", null, 0, 1, SYRAZODriverModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        initEClass(dataPointSetEClass, DataPointSet.class, "DataPointSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // Upper bound -1 means unbounded. The list is transient, so it is left out when the model
        // is saved, and not changeable, so the reflective setter may not replace it.
        initEAttribute(getDataPointSet_DataPointIdentifiers(), ecorePackage.getEString(), "dataPointIdentifiers", null, 0, -1, DataPointSet.class, IS_TRANSIENT, !IS_VOLATILE, !IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        // Returns at most one data point and declares SYRAZODriverException as thrown.
        EOperation op = initEOperation(getDataPointSet__GetDataPoint__String(), this.getDataPoint(), "getDataPoint", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        addEParameter(op, ecorePackage.getEString(), "dataPointIdentifier", 1, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        addEException(op, this.getSYRAZODriverException());

        initEClass(driverSetEClass, DriverSet.class, "DriverSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // Containment with unbounded upper bound, so the driver set owns each driver it lists.
        initEReference(getDriverSet_Drivers(), this.getDriver(), null, "drivers", null, 0, -1, DriverSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        // The Driver identifier becomes the key of this list, so EMF can address a contained
        // driver by its identifier instead of by its position in the list.
        getDriverSet_Drivers().getEKeys().add(this.getDriver_Identifier());

        initEClass(driverEClass, Driver.class, "Driver", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // identifier and searchMode have lower bound 1, so a driver lacking either fails EMF's
        // multiplicity validation.
        initEAttribute(getDriver_Identifier(), ecorePackage.getEString(), "identifier", null, 1, 1, Driver.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEAttribute(getDriver_SearchMode(), this.getSearchMode(), "searchMode", null, 1, 1, Driver.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEReference(getDriver_ConfigurationProperties(), this.getConfigurationProperty(), null, "configurationProperties", null, 0, -1, Driver.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        // Property identifiers key the configurationProperties list the same way driver
        // identifiers key the drivers list.
        getDriver_ConfigurationProperties().getEKeys().add(this.getConfigurationProperty_Identifier());
        initEAttribute(getDriver_Active(), ecorePackage.getEBoolean(), "active", null, 0, 1, Driver.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        // installedAt and startedAt use the Long object type, so either can hold null.
        initEAttribute(getDriver_InstalledAt(), ecorePackage.getELongObject(), "installedAt", null, 0, 1, Driver.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEAttribute(getDriver_StartedAt(), ecorePackage.getELongObject(), "startedAt", null, 0, 1, Driver.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        // A required containment reference: each driver owns exactly one descriptor, whose class
        // comes from the descriptor package.
        initEReference(getDriver_Descriptor(), theDescriptorPackage.getSYRAZODriverDescriptor(), null, "descriptor", null, 1, 1, Driver.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEAttribute(getDriver_JarURL(), ecorePackage.getEString(), "jarURL", null, 0, 1, Driver.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        // A null return type makes the operation void.
        initEOperation(getDriver__StartSearch(), null, "startSearch", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        initEOperation(getDriver__StopSearch(), null, "stopSearch", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$

        // Each of the three setters takes a required identifier and a required new value and
        // declares DriverConfigurationPropertyException. Their indices were already fixed at
        // creation, so the order of these calls does not change them.
        op = initEOperation(getDriver__SetBooleanConfigurationPropertyValue__String_boolean(), null, "setBooleanConfigurationPropertyValue", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        addEParameter(op, ecorePackage.getEString(), "identifier", 1, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        addEParameter(op, ecorePackage.getEBoolean(), "newValue", 1, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        addEException(op, this.getDriverConfigurationPropertyException());

        op = initEOperation(getDriver__SetIntegerConfigurationPropertyValue__String_int(), null, "setIntegerConfigurationPropertyValue", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        addEParameter(op, ecorePackage.getEString(), "identifier", 1, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        addEParameter(op, ecorePackage.getEInt(), "newValue", 1, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        addEException(op, this.getDriverConfigurationPropertyException());

        op = initEOperation(getDriver__SetStringConfigurationPropertyValue__String_String(), null, "setStringConfigurationPropertyValue", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        addEParameter(op, ecorePackage.getEString(), "identifier", 1, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        addEParameter(op, ecorePackage.getEString(), "newValue", 1, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        addEException(op, this.getDriverConfigurationPropertyException());

        // activate and deactivate take no parameters and both declare DriverActivationException.
        op = initEOperation(getDriver__Activate(), null, "activate", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        addEException(op, this.getDriverActivationException());

        op = initEOperation(getDriver__Deactivate(), null, "deactivate", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        addEException(op, this.getDriverActivationException());

        // Declares no exception. Its single parameter is typed by the DriverRequestProcessor data
        // type, not by a model class.
        op = initEOperation(getDriver__SetRequestProcessor__DriverRequestProcessor(), null, "setRequestProcessor", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        addEParameter(op, this.getDriverRequestProcessor(), "newProcessor", 1, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$

        // Abstract, so only its subclasses can be instantiated.
        initEClass(configurationPropertyEClass, ConfigurationProperty.class, "ConfigurationProperty", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        initEAttribute(getConfigurationProperty_Identifier(), ecorePackage.getEString(), "identifier", null, 1, 1, ConfigurationProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        initEClass(booleanConfigurationPropertyEClass, BooleanConfigurationProperty.class, "BooleanConfigurationProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // A required EBoolean value; together with the inherited identifier, it is the whole state
        // of a boolean property.
        initEAttribute(getBooleanConfigurationProperty_Value(), ecorePackage.getEBoolean(), "value", null, 1, 1, BooleanConfigurationProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        initEClass(stringConfigurationPropertyEClass, StringConfigurationProperty.class, "StringConfigurationProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // regex is optional; its documentation annotation states that null means no validation.
        initEAttribute(getStringConfigurationProperty_Regex(), ecorePackage.getEString(), "regex", null, 0, 1, StringConfigurationProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEAttribute(getStringConfigurationProperty_Value(), ecorePackage.getEString(), "value", null, 1, 1, StringConfigurationProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        initEClass(passwordConfigurationPropertyEClass, PasswordConfigurationProperty.class, "PasswordConfigurationProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        initEClass(enumerationConfigurationPropertyEClass, EnumerationConfigurationProperty.class, "EnumerationConfigurationProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // Unbounded list of allowed strings, kept unique and ordered.
        initEAttribute(getEnumerationConfigurationProperty_EnumerationValues(), ecorePackage.getEString(), "enumerationValues", null, 0, -1, EnumerationConfigurationProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        initEClass(integerConfigurationPropertyEClass, IntegerConfigurationProperty.class, "IntegerConfigurationProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // minimum and maximum use the Integer object type so either bound may be null, while value
        // is a required primitive int.
        initEAttribute(getIntegerConfigurationProperty_Minimum(), ecorePackage.getEIntegerObject(), "minimum", null, 0, 1, IntegerConfigurationProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEAttribute(getIntegerConfigurationProperty_Maximum(), ecorePackage.getEIntegerObject(), "maximum", null, 0, 1, IntegerConfigurationProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEAttribute(getIntegerConfigurationProperty_Value(), ecorePackage.getEInt(), "value", null, 1, 1, IntegerConfigurationProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        // Literals are added in this order, which sets their order in the EEnum.
        initEEnum(searchModeEEnum, SearchMode.class, "SearchMode"); //$NON-NLS-1$
        addEEnumLiteral(searchModeEEnum, SearchMode.NOT_SUPPORTED);
        addEEnumLiteral(searchModeEEnum, SearchMode.STOPPED);
        addEEnumLiteral(searchModeEEnum, SearchMode.STARTED);

        // Each data type wraps an existing API class and is marked serializable; none of these
        // classes belongs to this model.
        initEDataType(dataPointEDataType, DataPoint.class, "DataPoint", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        initEDataType(syrazoDriverExceptionEDataType, SYRAZODriverException.class, "SYRAZODriverException", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        initEDataType(driverConfigurationPropertyExceptionEDataType, DriverConfigurationPropertyException.class, "DriverConfigurationPropertyException", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        initEDataType(driverActivationExceptionEDataType, DriverActivationException.class, "DriverActivationException", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        initEDataType(driverRequestProcessorEDataType, DriverRequestProcessor.class, "DriverRequestProcessor", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

        // Create resource
        createResource("http://www.syrazo.de/models/syrazo-driver-1.0.ecore"); //$NON-NLS-1$

        // Create annotations
        createGenModelAnnotations();
    }

    protected void createGenModelAnnotations() {
        // All annotations below share the GenModel source. The body details hold Java source text
        // for operations, and the documentation details hold feature descriptions; nothing in this
        // class runs the body strings.
        String source = "http://www.eclipse.org/emf/2002/GenModel"; //$NON-NLS-1$
        // The getDataPoint body rejects a null identifier with IllegalArgumentException. It copies
        // the processor field into a local so the null check and the call see the same reference,
        // and it throws IllegalStateException when no processor is set.
        addAnnotation
          (getDataPointSet__GetDataPoint__String(),
           source,
           new String[] {
              "body", //$NON-NLS-1$
              "if(dataPointIdentifier == null) {\r\n" + 
                  "    throw new IllegalArgumentException(\"dataPointIdentifier must not be null\"); //$NON-NLS-1$\r\n" + 
                  "}\r\n" + 
                  "final DataPointRequestProcessor processorReference = this.processor;\r\n" + 
                  "if (processorReference == null) {\r\n" + 
                  "    throw new IllegalStateException(\"No processor set\"); //$NON-NLS-1$\r\n" + 
                  "}\r\n" + 
                  "// pass call to processor\r\n" + 
                  "return processorReference.getDataPoint(dataPointIdentifier);"
           });
        // startSearch has no arguments to check, so it only checks for a processor and delegates.
        addAnnotation
          (getDriver__StartSearch(),
           source,
           new String[] {
              "body", //$NON-NLS-1$
              "final DriverRequestProcessor processorReference = this.processor;\r\n" + 
                  "if (processorReference == null) {\r\n" + 
                  "    throw new IllegalStateException(\"No processor set\"); //$NON-NLS-1$\r\n" + 
                  "}\r\n" + 
                  "// pass call to processor\r\n" + 
                  "processorReference.startSearch();"
           });
        addAnnotation
          (getDriver__StopSearch(),
           source,
           new String[] {
              "body", //$NON-NLS-1$
              "final DriverRequestProcessor processorReference = this.processor;\r\n" + 
                  "if (processorReference == null) {\r\n" + 
                  "    throw new IllegalStateException(\"No processor set\"); //$NON-NLS-1$\r\n" + 
                  "}\r\n" + 
                  "// pass call to processor\r\n" + 
                  "processorReference.stopSearch();"
           });
        // The identifier is checked first, so a null identifier fails with
        // IllegalArgumentException even when no processor is set; newValue is a primitive and
        // needs no check.
        addAnnotation
          (getDriver__SetBooleanConfigurationPropertyValue__String_boolean(),
           source,
           new String[] {
              "body", //$NON-NLS-1$
              "if(identifier == null) {\r\n" + 
                  "    throw new IllegalArgumentException(\"identifier must not be null\"); //$NON-NLS-1$\r\n" + 
                  "}\r\n" + 
                  "final DriverRequestProcessor processorReference = this.processor;\r\n" + 
                  "if (processorReference == null) {\r\n" + 
                  "    throw new IllegalStateException(\"No processor set\"); //$NON-NLS-1$\r\n" + 
                  "}\r\n" + 
                  "// pass call to processor\r\n" + 
                  "processorReference.setBooleanConfigurationPropertyValue(identifier, newValue);"
           });
        addAnnotation
          (getDriver__SetIntegerConfigurationPropertyValue__String_int(),
           source,
           new String[] {
              "body", //$NON-NLS-1$
              "if(identifier == null) {\r\n" + 
                  "    throw new IllegalArgumentException(\"identifier must not be null\"); //$NON-NLS-1$\r\n" + 
                  "}\r\n" + 
                  "final DriverRequestProcessor processorReference = this.processor;\r\n" + 
                  "if (processorReference == null) {\r\n" + 
                  "    throw new IllegalStateException(\"No processor set\"); //$NON-NLS-1$\r\n" + 
                  "}\r\n" + 
                  "// pass call to processor\r\n" + 
                  "processorReference.setIntegerConfigurationPropertyValue(identifier, newValue);"
           });
        // The string setter also rejects a null newValue, since its value is an object, unlike the
        // boolean and integer setters.
        addAnnotation
          (getDriver__SetStringConfigurationPropertyValue__String_String(),
           source,
           new String[] {
              "body", //$NON-NLS-1$
              "if(identifier == null) {\r\n" + 
                  "    throw new IllegalArgumentException(\"identifier must not be null\"); //$NON-NLS-1$\r\n" + 
                  "}\r\n" + 
                  "if(newValue == null) {\r\n" + 
                  "    throw new IllegalArgumentException(\"newValue must not be null\"); //$NON-NLS-1$\r\n" + 
                  "}\r\n" + 
                  "final DriverRequestProcessor processorReference = this.processor;\r\n" + 
                  "if (processorReference == null) {\r\n" + 
                  "    throw new IllegalStateException(\"No processor set\"); //$NON-NLS-1$\r\n" + 
                  "}\r\n" + 
                  "// pass call to processor\r\n" + 
                  "processorReference.setStringConfigurationPropertyValue(identifier, newValue);"
           });
        // activate and deactivate use the same processor check and delegation as startSearch.
        addAnnotation
          (getDriver__Activate(),
           source,
           new String[] {
              "body", //$NON-NLS-1$
              "final DriverRequestProcessor processorReference = this.processor;\r\n" + 
                  "if (processorReference == null) {\r\n" + 
                  "    throw new IllegalStateException(\"No processor set\"); //$NON-NLS-1$\r\n" + 
                  "}\r\n" + 
                  "// pass call to processor\r\n" + 
                  "processorReference.activate();"
           });
        addAnnotation
          (getDriver__Deactivate(),
           source,
           new String[] {
              "body", //$NON-NLS-1$
              "final DriverRequestProcessor processorReference = this.processor;\r\n" + 
                  "if (processorReference == null) {\r\n" + 
                  "    throw new IllegalStateException(\"No processor set\"); //$NON-NLS-1$\r\n" + 
                  "}\r\n" + 
                  "// pass call to processor\r\n" + 
                  "processorReference.deactivate();"
           });
        // The processor can be set only once. The check and assignment run inside
        // synchronized(this), so two concurrent callers cannot both succeed, and any later call
        // throws IllegalStateException. setDriver is then called outside the lock to link the
        // processor back to this driver.
        addAnnotation
          (getDriver__SetRequestProcessor__DriverRequestProcessor(),
           source,
           new String[] {
              "body", //$NON-NLS-1$
              "if(newProcessor == null) {\r\n" + 
                  "    throw new IllegalArgumentException(\"newProcessor must not be null\"); //$NON-NLS-1$\r\n" + 
                  "}\r\n" + 
                  "synchronized(this) {\r\n" + 
                  "    if(this.processor != null) {\r\n" + 
                  "        throw new IllegalStateException(\"Processor already set\"); //$NON-NLS-1$\r\n" + 
                  "    }\r\n" + 
                  "    processor = newProcessor;\r\n" + 
                  "}\r\n" + 
                  "processor.setDriver(this);"
           });
        // The documentation annotations for the two time attributes give their unit, milliseconds
        // since epoch UTC.
        addAnnotation
        (getDriver_InstalledAt(),
           source,
           new String[] {
              "documentation", //$NON-NLS-1$
              "Date of driver installations, expressed in milliseconds since epoch UTC." //$NON-NLS-1$
           });
        addAnnotation
        (getDriver_StartedAt(),
           source,
           new String[] {
              "documentation", //$NON-NLS-1$
              "Date of driver start, expressed in milliseconds since epoch UTC." //$NON-NLS-1$
           });
        addAnnotation
          (getDriver_JarURL(),
           source,
           new String[] {
              "documentation", //$NON-NLS-1$
              "Points to the JAR file of the driver." //$NON-NLS-1$
           });
        // The regex documentation defines the null case: a null regex means values are not
        // validated.
        addAnnotation
        (getStringConfigurationProperty_Regex(),
           source,
           new String[] {
              "documentation", //$NON-NLS-1$
              "Regular expression describing valid values of the configuration property. If <code>null</code>, no validation is performed." //$NON-NLS-1$
           });
    }

} //DriverModelPackageImpl
