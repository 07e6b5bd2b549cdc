/**
 * Silences two FindBugs warning types for all classes in this package.
 */
@SuppressFBWarnings(value = {"MS_PKGPROTECT", "BC_UNCONFIRMED_CAST"}, justification = "generated code")
package de.syrazo.drivers.drivermodel.util;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;
