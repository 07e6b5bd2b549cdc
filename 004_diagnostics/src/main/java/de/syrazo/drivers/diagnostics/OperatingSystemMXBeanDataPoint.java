/*
 * Base for read-only data points that sample one attribute of the platform's
 * java.lang:type=OperatingSystem MBean. Subclasses pass the attribute name to the constructor and
 * call getAttributeValue on their own schedule. The base looks up the bean name and the platform
 * server once. On each read it translates the four checked JMX exceptions into
 * IllegalStateException, so callers handle a single unchecked type.
 */
package de.syrazo.drivers.diagnostics;

import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.api.NotWritableException;
import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import java.lang.management.ManagementFactory;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;

public abstract class OperatingSystemMXBeanDataPoint extends DiagnosticsDataPoint {

    private final MBeanServer mbs;
    private final ObjectName beanName;
    private final String attributeName;

    public OperatingSystemMXBeanDataPoint(DataPointConfiguration dataPointConfiguration,
            Scheduler scheduler,
            final String attribute) throws MalformedObjectNameException {

        super(dataPointConfiguration, scheduler);

        // Checked after super() because Java requires the superclass call to come first, so the
        // configuration has already been read by the time a null name is rejected.
        if (attribute == null) {
            throw new IllegalArgumentException("'attribute' argument must not be null");
        }

        this.beanName = ObjectName.getInstance("java.lang:type=OperatingSystem");
        this.mbs = ManagementFactory.getPlatformMBeanServer();
        this.attributeName = attribute;
    }

    protected final Object getAttributeValue() {

        try {
            // The value comes back as Object and its type depends on the attribute, so subclasses
            // check it before casting.
            return mbs.getAttribute(beanName, attributeName);
        } catch (AttributeNotFoundException e) {
            throw new IllegalStateException(String.format("Attribute '%s' used by data point is not available", attributeName), e);
        } catch (InstanceNotFoundException e) {
            throw new IllegalStateException(String.format("Operating system mbean '%s' instance is not available", "java.lang:type=OperatingSystem"), e);
        } catch (MBeanException e) {
            throw new IllegalStateException(String.format("Operating system mbean failed to return value of attribute '%s'", attributeName), e);
        } catch (ReflectionException e) {
            throw new IllegalStateException(String.format("Unexpected reflection exception when accessing attribute '%s' of eperating system mbean", attributeName), e);
        }
    }

    @Override
    public final void write(String v) throws NotWritableException,
            WriteFailedException {
        throw new NotWritableException(getIdentifier().value);

    }
}
