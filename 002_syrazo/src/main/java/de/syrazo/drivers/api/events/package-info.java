/**
 * Marks the whole events package as deprecated through its package annotation.
 */
@Deprecated
package de.syrazo.drivers.api.events;
