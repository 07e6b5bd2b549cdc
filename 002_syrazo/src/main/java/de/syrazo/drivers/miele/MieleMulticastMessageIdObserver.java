/*
 * Filters multicast messages by device id before they reach subclass code: notify compares each
 * message's id with the id fixed at construction and calls notifyHook only on an exact,
 * case-sensitive match.
 */
package de.syrazo.drivers.miele;

import de.syrazo.drivers.miele.MieleMulticastReceiver.MieleMulticastMessage;
import de.syrazo.utilities.observer.Observer;

public abstract class MieleMulticastMessageIdObserver implements Observer<MieleMulticastMessage> {

  private final String idToObserve;

  public MieleMulticastMessageIdObserver(String id) {
    if (id == null) {
      throw new IllegalArgumentException("'id' argument must not be null");
    }
    idToObserve = id;
  }

  @Override
  public void notify(MieleMulticastMessage event) {
    if (idToObserve.equals(event.getId())) {
      notifyHook(event);
    }

  }

  protected abstract void notifyHook(MieleMulticastMessage event);
}
