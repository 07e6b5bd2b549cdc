/**
 * Silences the FindBugs initialization-order warning for this package, whose interface eINSTANCE
 * fields call implementation init() while loading.
 */
@SuppressFBWarnings(value = "IC_SUPERCLASS_USES_SUBCLASS_DURING_INITIALIZATION", justification = "generated code")
package de.syrazo.drivers.drivermodel.metadata;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;
