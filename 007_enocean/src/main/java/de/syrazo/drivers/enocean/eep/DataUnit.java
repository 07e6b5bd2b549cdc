/*
 * An EMF object with a settable name string and symbol string.
 */
package de.syrazo.drivers.enocean.eep;

import org.eclipse.emf.ecore.EObject;

public interface DataUnit extends EObject {

    String getName();

    void setName(String name);

    String getSymbol();

    void setSymbol(String symbol);
}
