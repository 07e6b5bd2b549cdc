package de.syrazo.models.common.serialization;

import de.syrazo.models.common.notify.EObjectAdapter;

import java.util.function.Function;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Basic implementation of an {@link EObjectWithSerializer}.
 *
 * <p>
 * The state pattern is used to represent the two states of the serializer:
 * <ul>
 * <li>No serializer set (initial case)</li>
 * <li>Serializer set.</li>
 * </ul>
 * </p>
 *
 * <p>
 * All method calls are passed to the current state. When a serializer is set, notifications are additionally passed to
 * an {@link Adapter} that informs the serializer of changes, and the serialized form is taken from the serializer.
 * </p>
 */
public abstract class EObjectWithSerializerImpl extends EObjectImpl implements EObjectWithSerializer {

	/** The declared serializer state of the serializer. */
	@Nonnull
	private State state = NoSerializerSet.INSTANCE;

	// EObjectImpl's methods that are passed to the state
	@Override
	public final boolean eNotificationRequired() {
		// The state is asked first so that a set serializer forces notifications even when no
		// other adapter is attached and the superclass would say none are needed.
		return this.state.eNotificationRequired() || super.eNotificationRequired();
	}

	@Override
	public final void eNotify(final Notification notification) {
		Validate.notNull(notification, "'notification' must not be null");

		// The serializer's adapter sees the change before the regular adapters do.
		this.state.eNotify(notification);
		super.eNotify(notification);
	}

	// EObjectWithSerializer methods that are passed to the state

	@Override
	@Nonnull
	public final Object getSerializedForm(
			@Nonnull final Function<? super EObjectWithSerializer, ?> alternativeSerializer) {
		Validate.notNull(alternativeSerializer, "'serializer' must not be null");
		// A set serializer ignores the alternative function, but it is still checked for null so
		// callers get the same contract in both states.
		return this.state.getSerializedForm(this, alternativeSerializer);
	}

	@Override
	public final void setSerializer(@Nonnull final EObjectSerializer<?> newSerializer) {
		Validate.notNull(newSerializer, "'newSerializer' must not be null");
		this.state.setSerializer(this, newSerializer);
	}

	/**
	 * Sets a new state.
	 *
	 * @param newState
	 *            the new state
	 */
	private void setState(@Nonnull final State newState) {
		this.state = newState;
	}

	/**
	 * The state interface of the serializer state. An instance of {@link EObjectWithSerializerImpl} always has a
	 * state instance.
	 */
	private interface State {

		/** Passing of EObject method. */
		boolean eNotificationRequired();

		/** Passing of EObject method. */
		void eNotify(@Nonnull final Notification notification);

		/** Passing of the main element method. */
		@Nonnull
		Object getSerializedForm(@Nonnull final EObjectWithSerializerImpl context,
				@Nonnull final Function<? super EObjectWithSerializer, ?> alternativeSerializer);

		/** Passing of the main element method. */
		void setSerializer(@Nonnull final EObjectWithSerializerImpl context,
				@Nonnull final EObjectSerializer<?> newSerializer);

	}

	/**
	 * The state implementation for no set serializer.
	 */
	private enum NoSerializerSet implements State {

		/** This state is unique. */
		INSTANCE;

		@Override
		public boolean eNotificationRequired() {
			// No own adapter is attached here, so whether notifications are built rests entirely
			// on the superclass.
			return false;
		}

		@Override
		public void eNotify(@Nonnull final Notification notification) {
			// No serializer is set, so there is no adapter to notify.
		}

		@Nonnull
		@Override
		public Object getSerializedForm(@Nonnull final EObjectWithSerializerImpl context,
				@Nonnull final Function<? super EObjectWithSerializer, ?> alternativeSerializer) {
			// A null result from the alternative function fails here, which keeps the non-null
			// return promised by the interface.
			return Validate.notNull(alternativeSerializer.apply(context),
					"alternative serializer returned null for element '%s'", context);
		}

		@Override
		public void setSerializer(@Nonnull final EObjectWithSerializerImpl context,
				@Nonnull final EObjectSerializer<?> newSerializer) {
			// Setting a serializer is the only way to leave this state; there is no way back to no
			// serializer.
			context.setState(new SerializerSet(newSerializer));
		}

	}

	/**
	 * The state implementation for a set serializer.
	 */
	private static final class SerializerSet implements State {

		/** The serializer set. */
		@Nonnull
		private final EObjectSerializer<?> serializer;

		/** The serializer's adapter to receive notifications for the serializer. */
		@Nonnull
		private final Adapter serializationAdapter;

		/**
		 * Constructor.
		 */
		private SerializerSet(@Nonnull final EObjectSerializer<?> newSerializer) {
			this.serializer = newSerializer;
			// Each state owns its own adapter, so replacing the serializer also replaces the
			// adapter that feeds it changes.
			this.serializationAdapter = new EObjectAdapter(newSerializer);
		}

		@Override
		public boolean eNotificationRequired() {
			return true;
		}

		@Override
		public void eNotify(@Nonnull final Notification notification) {
			this.serializationAdapter.notifyChanged(notification);
		}

		@Nonnull
		@Override
		public Object getSerializedForm(@Nonnull final EObjectWithSerializerImpl context,
				@Nonnull final Function<? super EObjectWithSerializer, ?> alternativeSerializer) {
			// The serializer's cached form is returned as is; no work is done on the element at
			// this point.
			return this.serializer.getSerializedForm();
		}

		@Override
		public void setSerializer(@Nonnull final EObjectWithSerializerImpl context,
				@Nonnull final EObjectSerializer<?> newSerializer) {
			// Identity check: setting the same instance again keeps the current state and adapter,
			// while any other instance, even an equal one, replaces both.
			if (this.serializer == newSerializer) {
				return;
			}
			context.setState(new SerializerSet(newSerializer));
		}

	}

}
