package de.syrazo.models.common.serialization;

import java.util.function.Function;

import javax.annotation.Nonnull;

import org.eclipse.emf.ecore.EObject;

/**
 * An {@link EObject} that allows to return its serialized form with its own serializer, if one is set.
 */
public interface EObjectWithSerializer extends EObject {

	/**
	 * Returns the serialized form. If this object has a serializer set, that serializer's form is returned. Otherwise
	 * the given alternative serializer function is applied to this object.
	 *
	 * @param alternativeSerializer
	 *            the function used if no serializer is set
	 * @return the non-null serialized form
	 */
	@Nonnull
	Object getSerializedForm(@Nonnull final Function<? super EObjectWithSerializer, ?> alternativeSerializer);

	/**
	 * Sets a serializer to a {@link EObjectWithSerializer}, which will then be used to create the serialized form.
	 *
	 * @param serializer
	 *            a non-<code>null</code> {@link EObjectSerializer}
	 */
	void setSerializer(@Nonnull final EObjectSerializer<?> serializer);

}
