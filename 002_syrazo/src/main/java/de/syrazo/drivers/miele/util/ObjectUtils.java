package de.syrazo.drivers.miele.util;

import java.util.Arrays;
import java.util.Objects;

/**
 * Null-safe equality and hash codes for the JAXB elements of the Miele gateway.
 */
public final class ObjectUtils {

	private ObjectUtils() {
		// Throwing also blocks creation through reflection.
		throw new UnsupportedOperationException();
	}

	/**
	 * @return true if both are null or the first equals the second
	 */
	public static boolean equals(Object first, Object second) {
		return Objects.equals(first, second);
	}

	/**
	 * @return the object's hash code, 0 for null
	 */
	public static int hashCode(Object object) {
		return Objects.hashCode(object);
	}

	/**
	 * @return a hash code combining the objects' hash codes in order
	 */
	public static int hashCodeMulti(Object... objects) {
		// Order matters. A single "a" gives 31 + 97 = 128, and no arguments give 1.
		return Arrays.hashCode(objects);
	}
}
