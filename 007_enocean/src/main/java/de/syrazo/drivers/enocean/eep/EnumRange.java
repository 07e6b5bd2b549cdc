/*
 * A FixedRange that exposes its list of string enum literals.
 */
package de.syrazo.drivers.enocean.eep;

import org.eclipse.emf.common.util.EList;

public interface EnumRange extends FixedRange {

    EList<EnumEStringLiteral> getLiterals();
}
