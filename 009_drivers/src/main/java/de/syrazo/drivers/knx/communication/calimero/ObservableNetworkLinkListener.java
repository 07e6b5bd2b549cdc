/*
 * A Calimero link listener that also lets MessageObserver instances be attached to and detached
 * from group addresses; each gateway keeps one across all its states.
 */
package de.syrazo.drivers.knx.communication.calimero;

import de.syrazo.drivers.knx.communication.GroupAddress;
import de.syrazo.drivers.knx.communication.MessageObserver;

import javax.annotation.Nonnull;

import tuwien.auto.calimero.link.NetworkLinkListener;

interface ObservableNetworkLinkListener extends NetworkLinkListener {

	boolean attach(@Nonnull final MessageObserver observer, @Nonnull final GroupAddress address);

	boolean detach(@Nonnull final MessageObserver observer, @Nonnull final GroupAddress address);
}
