/*
 * Implements an EMF model object that holds a unique list of data point identifiers and resolves
 * single data points through a DataPointRequestProcessor. In the reflective eGet and eIsSet the
 * identifier list is feature 0, and in eInvoke getDataPoint is operation 0. setProcessor attaches
 * the processor and hands it the same list object that getDataPointIdentifiers returns.
 * getDataPoint therefore works only after setProcessor has been called; before that it throws
 * IllegalStateException.
 */
package de.syrazo.drivers.drivermodel.impl;

import de.syrazo.drivers.api.DataPoint;
import de.syrazo.drivers.api.SYRAZODriverException;
import de.syrazo.drivers.drivermodel.DataPointRequestProcessor;
import de.syrazo.drivers.drivermodel.DataPointSet;
import de.syrazo.drivers.drivermodel.metadata.DriverModelPackage;
import de.syrazo.models.common.ConcurrentEObjectImpl;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

public class DataPointSetImpl extends ConcurrentEObjectImpl implements DataPointSet {

    /**
     * EDataTypeUniqueEList rejects duplicate strings. getDataPointIdentifiers returns this list
     * object directly, so callers who modify it modify the model.
     */
    private final EList<String> dataPointIdentifiers = new EDataTypeUniqueEList<>(String.class, this, 0);

    /**
     * Not final and not guarded by a lock here; getDataPoint copies it into a local first so that
     * the null check and the call use the same reference.
     */
    private DataPointRequestProcessor processor;

    protected DataPointSetImpl() {
        super();
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
            case 0:
                return getDataPointIdentifiers();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public Object eInvoke(final int operationID, final EList<?> arguments) throws InvocationTargetException {
        switch (operationID) {
            case 0:
                try {
                    // Any failure from getDataPoint is wrapped in InvocationTargetException,
                    // including the IllegalArgumentException and IllegalStateException thrown
                    // below.
                    return getDataPoint((String) arguments.get(0));
                } catch (Throwable throwable) {
                    throw new InvocationTargetException(throwable);
                }
        }
        return super.eInvoke(operationID, arguments);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
            case 0:
                // An empty identifier list counts as unset.
                return dataPointIdentifiers != null && !dataPointIdentifiers.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public DataPoint getDataPoint(final String dataPointIdentifier) throws SYRAZODriverException {

        if (dataPointIdentifier == null) {
            throw new IllegalArgumentException("dataPointIdentifier must not be null");
        }

        DataPointRequestProcessor processorReference = processor;

        if (processorReference == null) {
            throw new IllegalStateException("No processor set");
        }

        return processorReference.getDataPoint(dataPointIdentifier);
    }

    @Override
    public List<String> getDataPointIdentifiers() {
        return dataPointIdentifiers;
    }

    @Override
    public String toString() {
        if (eIsProxy()) {
            return super.toString();
        }

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (dataPointIdentifiers: ");
        result.append(dataPointIdentifiers);
        result.append(')');
        return result.toString();
    }

    @Override
    protected EClass eStaticClass() {
        return DriverModelPackage.Literals.DATA_POINT_SET;
    }

    /**
     * Null is rejected, so this method cannot clear the processor. Calling it again replaces the
     * processor and passes the identifier list to the new one.
     */
    void setProcessor(final DataPointRequestProcessor newProcessor) {
        if (newProcessor == null) {
            throw new IllegalArgumentException("newProcessor argument must not be null");
        }
        this.processor = newProcessor;
        this.processor.setDataPointList(getDataPointIdentifiers());
    }
}
