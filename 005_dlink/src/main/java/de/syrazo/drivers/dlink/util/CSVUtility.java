package de.syrazo.drivers.dlink.util;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * Utility class for creating comma-separated-value-strings.
 */
public final class CSVUtility {

	@Nonnull
	private static final String EMPTY_STRING = "";

	private CSVUtility() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Generate a string in comma-separated-value syntax containing the objects passed as arguments.
	 * The object's <code>toString()</code> is used.
	 * 
	 * @param values The objects to add to the CSV string.
	 * @return A String in CSV syntax.
	 */
	@Nonnull
	public static <O> String asCSV(@Nonnull O... values) {
		Validate.notNull(values, "'values' must not be null");
		// An empty argument list gives an empty string rather than throwing.
		if (values.length < 1) {
			return EMPTY_STRING;
		}
		final StringBuilder csvBuilder = new StringBuilder();
		append(csvBuilder, values[0]);
		// The first value is written before the loop so that commas go only between values. For
		// example, (1, "a", 2.5) gives "1,a,2.5".
		for (int i = 1; i < values.length; i++) {
			csvBuilder.append(',');
			append(csvBuilder, values[i]);
		}
		return csvBuilder.toString();
	}

	private static void append(@Nonnull StringBuilder builder, Object value) {
		// A null element throws instead of being written as text. Values holding commas are not
		// quoted, so they cannot be split back apart.
		Validate.notNull(value, "'value' must not be null");
		builder.append(value.toString());
	}

}
