/*
 * Final class with no members, holding no state or behaviour.
 */
package de.syrazo.drivers.enocean;

public final class EnOceanDatagramCreator {

}
