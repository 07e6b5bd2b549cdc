/*
 * Holds the state of one installed driver as an EMF object and forwards its operations to a
 * DriverRequestProcessor. Each attribute setter saves the old value, stores the new one and
 * reports the change through notifySet. The reflective eGet, eSet, eUnset and eIsSet switch on the
 * feature ID and call those same setters, so both paths notify alike. The configuration property
 * list and the descriptor are containment references. startSearch, stopSearch, the configuration
 * setters, activate and deactivate throw IllegalStateException until setRequestProcessor has run
 * once.
 */
package de.syrazo.drivers.drivermodel.impl;

import de.syrazo.drivers.api.DriverActivationException;
import de.syrazo.drivers.api.configuration.DriverConfigurationPropertyException;
import de.syrazo.drivers.descriptor.SYRAZODriverDescriptor;
import de.syrazo.drivers.drivermodel.ConfigurationProperty;
import de.syrazo.drivers.drivermodel.Driver;
import de.syrazo.drivers.drivermodel.DriverRequestProcessor;
import de.syrazo.drivers.drivermodel.SearchMode;
import de.syrazo.drivers.drivermodel.metadata.DriverModelPackage;
import de.syrazo.models.common.ConcurrentEObjectImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * EMF implementation of an installed driver (feature IDs 0 to 7 as in {@link DriverModelPackage});
 * its operations are passed to the request processor set once through
 * {@link #setRequestProcessor(DriverRequestProcessor)}.
 */
public class DriverImpl extends ConcurrentEObjectImpl implements Driver {

    /**
     * Used as the fallback in setSearchMode and eUnset, and as the baseline in eIsSet.
     */
    protected static final SearchMode SEARCH_MODE_EDEFAULT = SearchMode.NOT_SUPPORTED;

    protected String identifier = null;

    protected SearchMode searchMode = SEARCH_MODE_EDEFAULT;

    /**
     * Containment list: adding a property makes this driver its container, and the feature ID lets
     * EMF route removals back through eInverseRemove.
     */
    protected final EList<ConfigurationProperty> configurationProperties =
            new EObjectContainmentEList<>(ConfigurationProperty.class, this, DriverModelPackage.DRIVER__CONFIGURATION_PROPERTIES);

    /**
     * Defaults to false, which eIsSet treats as not set.
     */
    protected boolean active = false;

    /**
     * Boxed, so null can mean "not recorded". eUnset restores null for both timestamps.
     */
    protected Long installedAt = null;

    protected Long startedAt = null;

    /**
     * Contained reference, changed only through setContained in setDescriptor. eInverseRemove
     * clears it when the descriptor is detached from the other side.
     */
    protected SYRAZODriverDescriptor descriptor = null;

    protected String jarURL = null;

    /**
     * Null until setRequestProcessor runs. It is then fixed, because a second set throws. It is
     * not a model feature, so reflection neither reads it nor notifies about it.
     */
    private DriverRequestProcessor processor;

    protected DriverImpl() {
        super();
    }

    /**
     * Shared by every attribute setter. Building the notification only when eNotificationRequired
     * avoids work when no adapter listens. Values that did not change are reported all the same.
     */
    private void notifySet(final int featureID, final Object oldValue, final Object newValue) {
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, featureID, oldValue, newValue));
        }
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public void setIdentifier(final String newIdentifier) {
        final String oldIdentifier = identifier;
        identifier = newIdentifier;
        notifySet(DriverModelPackage.DRIVER__IDENTIFIER, oldIdentifier, identifier);
    }

    @Override
    public SearchMode getSearchMode() {
        return searchMode;
    }

    @Override
    public void setSearchMode(final SearchMode newSearchMode) {
        final SearchMode oldSearchMode = searchMode;
        // A null argument is stored as NOT_SUPPORTED, and the notification reports NOT_SUPPORTED
        // as the new value.
        searchMode = newSearchMode == null ? SEARCH_MODE_EDEFAULT : newSearchMode;
        notifySet(DriverModelPackage.DRIVER__SEARCH_MODE, oldSearchMode, searchMode);
    }

    @Override
    public List<ConfigurationProperty> getConfigurationProperties() {
        // Returns the live containment list, not a copy, so callers change the model directly.
        return configurationProperties;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void setActive(final boolean newActive) {
        final boolean oldActive = active;
        active = newActive;
        notifySet(DriverModelPackage.DRIVER__ACTIVE, oldActive, active);
    }

    @Override
    public Long getInstalledAt() {
        return installedAt;
    }

    @Override
    public void setInstalledAt(final Long newInstalledAt) {
        final Long oldInstalledAt = installedAt;
        installedAt = newInstalledAt;
        notifySet(DriverModelPackage.DRIVER__INSTALLED_AT, oldInstalledAt, installedAt);
    }

    @Override
    public Long getStartedAt() {
        return startedAt;
    }

    @Override
    public void setStartedAt(final Long newStartedAt) {
        final Long oldStartedAt = startedAt;
        startedAt = newStartedAt;
        notifySet(DriverModelPackage.DRIVER__STARTED_AT, oldStartedAt, startedAt);
    }

    @Override
    public SYRAZODriverDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void setDescriptor(final SYRAZODriverDescriptor newDescriptor) {
        // setContained receives this driver, the old and new descriptor and the feature ID, and
        // the field takes whatever it returns.
        descriptor = (SYRAZODriverDescriptor) SYRAZODriverModelImpl.setContained(this, descriptor, newDescriptor, DriverModelPackage.DRIVER__DESCRIPTOR);
    }

    @Override
    public String getJarURL() {
        return jarURL;
    }

    @Override
    public void setJarURL(final String newJarURL) {
        final String oldJarURL = jarURL;
        jarURL = newJarURL;
        notifySet(DriverModelPackage.DRIVER__JAR_URL, oldJarURL, jarURL);
    }

    /**
     * The field is read once into a local, so the null check and the returned value refer to the
     * same processor. All operation methods go through here.
     */
    private DriverRequestProcessor getNonNullProcessor() {
        final DriverRequestProcessor processorReference = this.processor;
        if (processorReference == null) {
            throw new IllegalStateException("No processor set"); //$NON-NLS-1$
        }
        return processorReference;
    }

    @Override
    public void startSearch() {
        getNonNullProcessor().startSearch();
    }

    @Override
    public void stopSearch() {
        getNonNullProcessor().stopSearch();
    }

    @Override
    public void setBooleanConfigurationPropertyValue(final String identifier, final boolean newValue) throws DriverConfigurationPropertyException {
        // The identifier is checked before the processor is looked up. With both missing, the
        // caller gets IllegalArgumentException, not IllegalStateException.
        if (identifier == null) {
            throw new IllegalArgumentException("identifier must not be null"); //$NON-NLS-1$
        }
        getNonNullProcessor().setBooleanConfigurationPropertyValue(identifier, newValue);
    }

    @Override
    public void setIntegerConfigurationPropertyValue(final String identifier, final int newValue) throws DriverConfigurationPropertyException {
        if (identifier == null) {
            throw new IllegalArgumentException("identifier must not be null"); //$NON-NLS-1$
        }
        getNonNullProcessor().setIntegerConfigurationPropertyValue(identifier, newValue);
    }

    @Override
    public void setStringConfigurationPropertyValue(final String identifier, final String newValue) throws DriverConfigurationPropertyException {
        if (identifier == null) {
            throw new IllegalArgumentException("identifier must not be null"); //$NON-NLS-1$
        }
        // Only the string variant checks its value, because the boolean and integer values are
        // primitives and cannot be null.
        if (newValue == null) {
            throw new IllegalArgumentException("newValue must not be null"); //$NON-NLS-1$
        }
        getNonNullProcessor().setStringConfigurationPropertyValue(identifier, newValue);
    }

    @Override
    public void activate() throws DriverActivationException {
        // Any DriverActivationException from the processor reaches the caller unchanged. The
        // active flag is not changed here.
        getNonNullProcessor().activate();
    }

    @Override
    public void deactivate() throws DriverActivationException {
        getNonNullProcessor().deactivate();
    }

    @Override
    public void setRequestProcessor(final DriverRequestProcessor newProcessor) {
        if (newProcessor == null) {
            throw new IllegalArgumentException("newProcessor must not be null"); //$NON-NLS-1$
        }
        // The check and the assignment share one lock, so of two concurrent callers exactly one
        // succeeds and the other gets IllegalStateException.
        synchronized (this) {
            if (this.processor != null) {
                throw new IllegalStateException("Processor already set"); //$NON-NLS-1$
            }
            processor = newProcessor;
        }
        // Runs after the lock is released. The field can no longer change at this point, so it
        // equals newProcessor.
        processor.setDriver(this);
    }

    @Override
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, final NotificationChain msgs) {
        // EMF calls this when a contained object leaves this driver from the other end. The
        // property is taken out with basicRemove and the descriptor field is cleared directly, so
        // neither step sends a SET notification from here. Other feature IDs go to the superclass.
        switch (featureID) {
            case DriverModelPackage.DRIVER__CONFIGURATION_PROPERTIES:
                return ((InternalEList<?>) configurationProperties).basicRemove(otherEnd, msgs);
            case DriverModelPackage.DRIVER__DESCRIPTOR:
                descriptor = null;
                return msgs;
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
            case DriverModelPackage.DRIVER__IDENTIFIER:
                return getIdentifier();
            case DriverModelPackage.DRIVER__SEARCH_MODE:
                return getSearchMode();
            case DriverModelPackage.DRIVER__CONFIGURATION_PROPERTIES:
                return getConfigurationProperties();
            case DriverModelPackage.DRIVER__ACTIVE:
                return isActive();
            case DriverModelPackage.DRIVER__INSTALLED_AT:
                return getInstalledAt();
            case DriverModelPackage.DRIVER__STARTED_AT:
                return getStartedAt();
            case DriverModelPackage.DRIVER__DESCRIPTOR:
                return getDescriptor();
            case DriverModelPackage.DRIVER__JAR_URL:
                return getJarURL();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
            case DriverModelPackage.DRIVER__IDENTIFIER:
                setIdentifier((String) newValue);
                return;
            case DriverModelPackage.DRIVER__SEARCH_MODE:
                setSearchMode((SearchMode) newValue);
                return;
            case DriverModelPackage.DRIVER__CONFIGURATION_PROPERTIES:
                // The existing properties are removed before the new ones are added. A value that
                // is not a collection of ConfigurationProperty fails with ClassCastException.
                configurationProperties.clear();
                configurationProperties.addAll((Collection<? extends ConfigurationProperty>) newValue);
                return;
            case DriverModelPackage.DRIVER__ACTIVE:
                // The value is unboxed, so a null argument throws NullPointerException instead of
                // storing false.
                setActive((Boolean) newValue);
                return;
            case DriverModelPackage.DRIVER__INSTALLED_AT:
                setInstalledAt((Long) newValue);
                return;
            case DriverModelPackage.DRIVER__STARTED_AT:
                setStartedAt((Long) newValue);
                return;
            case DriverModelPackage.DRIVER__DESCRIPTOR:
                setDescriptor((SYRAZODriverDescriptor) newValue);
                return;
            case DriverModelPackage.DRIVER__JAR_URL:
                setJarURL((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
            case DriverModelPackage.DRIVER__IDENTIFIER:
                setIdentifier(null);
                return;
            case DriverModelPackage.DRIVER__SEARCH_MODE:
                // Each case restores the value eIsSet treats as unset: null, false, an empty list
                // or NOT_SUPPORTED.
                setSearchMode(SEARCH_MODE_EDEFAULT);
                return;
            case DriverModelPackage.DRIVER__CONFIGURATION_PROPERTIES:
                configurationProperties.clear();
                return;
            case DriverModelPackage.DRIVER__ACTIVE:
                setActive(false);
                return;
            case DriverModelPackage.DRIVER__INSTALLED_AT:
                setInstalledAt(null);
                return;
            case DriverModelPackage.DRIVER__STARTED_AT:
                setStartedAt(null);
                return;
            case DriverModelPackage.DRIVER__DESCRIPTOR:
                setDescriptor(null);
                return;
            case DriverModelPackage.DRIVER__JAR_URL:
                setJarURL(null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
            case DriverModelPackage.DRIVER__IDENTIFIER:
                return identifier != null;
            case DriverModelPackage.DRIVER__SEARCH_MODE:
                // Search mode counts as set only when it differs from NOT_SUPPORTED, for example
                // SearchMode.NOT_SUPPORTED gives false. active counts only when true, and the list
                // only when it is non-empty.
                return searchMode != SEARCH_MODE_EDEFAULT;
            case DriverModelPackage.DRIVER__CONFIGURATION_PROPERTIES:
                return !configurationProperties.isEmpty();
            case DriverModelPackage.DRIVER__ACTIVE:
                return active;
            case DriverModelPackage.DRIVER__INSTALLED_AT:
                return installedAt != null;
            case DriverModelPackage.DRIVER__STARTED_AT:
                return startedAt != null;
            case DriverModelPackage.DRIVER__DESCRIPTOR:
                return descriptor != null;
            case DriverModelPackage.DRIVER__JAR_URL:
                return jarURL != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Lists the attribute values only. The configuration properties and the descriptor are
        // left out.
        if (eIsProxy()) {
            return super.toString();
        }
        return super.toString() + " (identifier: " + identifier + ", searchMode: " + searchMode + ", active: " + active //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                + ", installedAt: " + installedAt + ", startedAt: " + startedAt + ", jarURL: " + jarURL + ')'; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }

    @Override
    protected EClass eStaticClass() {
        return DriverModelPackage.Literals.DRIVER;
    }
}
