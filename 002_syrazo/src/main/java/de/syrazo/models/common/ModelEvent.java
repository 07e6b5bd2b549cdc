package de.syrazo.models.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Encapsulates the event that a model has been changed.
 */
public final class ModelEvent {

	/** The subscription's ID that the model change belongs to. */
	@Nonnull
	private final String subscriptionID;

	/** The model's new values, never <code>null</code>. */
	@Nonnull
	private final List<Object> values;

	/**
	 * Creates the event with the new values that the model changed to. A <code>null</code> list results in an empty
	 * list of values.
	 *
	 * @param subscriptionIdentifier
	 *            the identifier for the subscription that this model change belongs to
	 * @param newModelValues
	 *            the new values for the model
	 *
	 * @throws IllegalArgumentException
	 *             if the given <code>subscriptionIdentifier</code> is <code>null</code>
	 */
	public ModelEvent(String subscriptionIdentifier, List<Object> newModelValues) {
		if (subscriptionIdentifier == null) {
			throw new IllegalArgumentException("subscriptionIdentifier argument must not be null");
		}
		this.subscriptionID = subscriptionIdentifier;
		if (newModelValues == null) {
			this.values = Collections.emptyList();
		} else {
			// Locking on the caller's list keeps it from changing during the copy, but only for
			// writers that synchronize on the same list, as synchronized wrappers do.
			synchronized (newModelValues) {
				// Empty and one-element lists get the shared empty or singleton form, so only
				// larger lists pay for a copy; every branch is unmodifiable.
				switch (newModelValues.size()) {
				case 0:
					this.values = Collections.emptyList();
					break;
				case 1:
					this.values = Collections.singletonList(newModelValues.get(0));
					break;
				default:
					// The defensive copy means later changes to the caller's list never reach this
					// event.
					this.values = Collections.unmodifiableList(new ArrayList<>(newModelValues));
				}
			}
		}
	}

	/**
	 * Constructor that allows to create an event with a single value covered in a list.
	 *
	 * @param subscriptionIdentifier
	 *            the identifier for the subscription that this model change belongs to
	 * @param newModelValue
	 *            the new value for the model
	 *
	 * @throws IllegalArgumentException
	 *             if the given <code>subscriptionIdentifier</code> is <code>null</code>
	 */
	protected ModelEvent(String subscriptionIdentifier, Object newModelValue) {
		if (subscriptionIdentifier == null) {
			throw new IllegalArgumentException("subscriptionIdentifier argument must not be null");
		}
		this.subscriptionID = subscriptionIdentifier;
		// A null value becomes a one-element list holding null, unlike the list constructor, where
		// a null list gives an empty list.
		this.values = Collections.singletonList(newModelValue);
	}

	/**
	 * Returns the identifier for the subscription that this model change belongs to.
	 *
	 * @return a non-null subscription identifier
	 */
	@Nonnull
	public String getSubscriptionID() {
		return this.subscriptionID;
	}

	/**
	 * Returns the new values for the model.
	 *
	 * @return the new values to which the model changed to
	 */
	@Nonnull
	public List<Object> getValues() {
		return this.values;
	}

}
