/*
 * Reads UTF-8 JSON text from a classpath resource and turns it into a set of mappings, each
 * pairing a string id with an ImmutableWeatherCondition. load() reads the whole resource and
 * parses it as a top-level array of groups. getData then walks each group's conditions array, and
 * getCondition reads one object's fields, maps the rain and snow literals to enum constants and
 * builds the condition. Every lookup goes through getValue, getString, getJSONArray or
 * getJSONObject, which turn missing keys, wrong types and JSON errors into IOException. A
 * malformed entry therefore fails the whole load instead of yielding partial data.
 */
package de.syrazo.drivers.weather.owm.condition.mapping;

import de.syrazo.drivers.weather.information.RainInformation;
import de.syrazo.drivers.weather.information.RainInformation.RainIntensity;
import de.syrazo.drivers.weather.information.SnowInformation;
import de.syrazo.drivers.weather.information.SnowInformation.SnowIntensity;
import de.syrazo.drivers.weather.information.immutable.ImmutableExtremeWeatherInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableFogInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableRainInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableSnowInformation;
import de.syrazo.drivers.weather.information.immutable.ImmutableThunderstormInformation;
import de.syrazo.drivers.weather.owm.condition.ImmutableWeatherCondition;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.HashSet;

import javax.annotation.Nonnegative;
import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link OWMWeatherConditionMappingFactory} that loads data from an JSON file, which must be on the classpath.
 *
 */
public final class ConditionMappingJSONClasspathResource implements OWMWeatherConditionMappingFactory {

	/**
	 * These are the JSON key names, assigned in the static block further down, and every condition
	 * object is read through them.
	 */
	@Nonnull
	private static final String KEY_CONDITION_EXTREME;

	@Nonnull
	private static final String KEY_CONDITION_FOG;

	@Nonnull
	private static final String KEY_CONDITION_ID;

	@Nonnull
	private static final String KEY_CONDITION_RAIN;

	@Nonnull
	private static final String KEY_CONDITION_SNOW;

	@Nonnull
	private static final String KEY_CONDITION_THUNDERSTORM;

	/**
	 * Names the array inside each group object that holds that group's condition objects.
	 */
	@Nonnull
	private static final String KEY_GROUP_CONDITIONS;

	@Nonnull
	private static OWMWeatherConditionMapping getCondition(@Nonnull final JSONObject condition) throws IOException {
		// optBoolean yields false when the key is absent or its value cannot be read as a boolean,
		// so thunderstorm, fog and extreme may be left out. The id, rain and snow values are read
		// through getString and are required.
		final boolean hasThunderstormValue = condition.optBoolean(KEY_CONDITION_THUNDERSTORM);
		final String idValue = getString(condition, KEY_CONDITION_ID);
		final String rainIntensityValue = getString(condition, KEY_CONDITION_RAIN);
		final String snowIntensityValue = getString(condition, KEY_CONDITION_SNOW);
		final boolean hasFogValue = condition.optBoolean(KEY_CONDITION_FOG);
		final boolean isExtremeValue = condition.optBoolean(KEY_CONDITION_EXTREME);

		final ImmutableWeatherCondition.Builder builder = new ImmutableWeatherCondition.Builder();
		builder.setThunderstormInformation(ImmutableThunderstormInformation.create(hasThunderstormValue));
		// A rain literal that matches no RainIntensity throws IOException here, which aborts the
		// whole load.
		final RainIntensity rainIntensity = getRainIntensity(rainIntensityValue);
		builder.setRainInformation(ImmutableRainInformation.create(rainIntensity));
		final SnowIntensity snowIntensity = getSnowIntensity(snowIntensityValue);
		builder.setSnowInformation(ImmutableSnowInformation.create(snowIntensity));
		builder.setFogInformation(ImmutableFogInformation.create(hasFogValue));
		builder.setExtremeWeatherInformation(ImmutableExtremeWeatherInformation.create(isExtremeValue));

		// The id is kept exactly as the JSON string, and nothing here checks for duplicate ids
		// across conditions.
		return new ImmutableWeatherConditionMapping(idValue, builder.build());
	}

	@Nonnull
	private static Collection<OWMWeatherConditionMapping> getConditionsOfGroup(@Nonnull final JSONArray conditions)
			throws IOException {
		// Results go into a HashSet keyed on id plus condition. Two objects with the same id and
		// equal parts collapse into one entry, while the same id with different parts gives two
		// entries.
		final Collection<OWMWeatherConditionMapping> conditionsOfGroup = new HashSet<OWMWeatherConditionMapping>();
		// Indices run from 0 to length minus 1, so the bounds check in getValue never fires on
		// this path.
		for (int i = 0; i < conditions.length(); i++) {
			conditionsOfGroup.add(getCondition(getJSONObject(conditions, i)));
		}
		return conditionsOfGroup;
	}

	@Nonnull
	private static Collection<OWMWeatherConditionMapping> getConditionsOfGroup(@Nonnull final JSONObject group)
			throws IOException {
		// Each group object must hold a conditions array, and any other keys in the group are
		// ignored.
		return getConditionsOfGroup(getJSONArray(group, KEY_GROUP_CONDITIONS));
	}

	@Nonnull
	private static Collection<OWMWeatherConditionMapping> getData(@Nonnull final JSONArray groups) throws IOException {
		// Merges the conditions of all groups into one set, so group boundaries are not kept, and
		// an empty top-level array yields an empty set.
		final Collection<OWMWeatherConditionMapping> conditions = new HashSet<OWMWeatherConditionMapping>();
		for (int i = 0; i < groups.length(); i++) {
			conditions.addAll(getConditionsOfGroup(getJSONObject(groups, i)));
		}
		return conditions;
	}

	@Nonnull
	private static JSONArray getJSONArray(@Nonnull final JSONObject json, @Nonnull final String key) throws IOException {
		final Object value = getValue(json, key);
		// The type check reports the offending value, the key and the whole enclosing JSON, for
		// example when an object appears where an array is expected.
		if (!(value instanceof JSONArray)) {
			throw new IOException(String.format("Value '%s' for key '%s' in JSON '%s' is not a JSONArray", value, key,
					json));
		}
		return (JSONArray) value;
	}

	@Nonnull
	private static JSONObject getJSONObject(@Nonnull final JSONArray json, @Nonnegative final int index)
			throws IOException {
		final Object value = getValue(json, index);
		if (!(value instanceof JSONObject)) {
			throw new IOException(String.format("Value '%s' at index '%s' in JSON '%s' is not a JSONObject", value,
					index, json));
		}
		return (JSONObject) value;
	}

	@Nonnull
	private static RainIntensity getRainIntensity(@Nonnull final String value) throws IOException {
		// Searches every constant and compares getValueLiteral() with String.equals, so matching
		// is exact and case-sensitive.
		for (final RainIntensity rainIntensity : RainIntensity.values()) {
			if (rainIntensity.getValueLiteral().equals(value)) {
				return rainIntensity;
			}
		}
		throw new IOException(String.format(
				"The given JSON data is not valid, there is no '%s' for the value literal '%s'",
				RainInformation.RainIntensity.class.getSimpleName(), value));
	}

	@Nonnull
	private static SnowIntensity getSnowIntensity(@Nonnull final String value) throws IOException {
		// Uses the same exact, case-sensitive literal search as getRainIntensity, over
		// SnowIntensity constants.
		for (final SnowIntensity snowIntensity : SnowIntensity.values()) {
			if (snowIntensity.getValueLiteral().equals(value)) {
				return snowIntensity;
			}
		}
		throw new IOException(String.format(
				"The given JSON data is not valid, there is no '%s' for the value literal '%s'",
				SnowInformation.SnowIntensity.class.getSimpleName(), value));
	}

	@Nonnull
	private static String getString(@Nonnull final JSONObject json, @Nonnull final String key) throws IOException {
		final Object value = getValue(json, key);
		if (!(value instanceof String)) {
			throw new IOException(String.format("Value '%s' for key '%s' in JSON '%s' is not a String", value, key, json));
		}
		return (String) value;
	}

	@Nonnull
	private static Object getValue(@Nonnull final JSONArray json, @Nonnegative final int index) throws IOException {
		// An index at or past the end gives an IOException instead of the JSONException that get
		// would throw.
		if (index >= json.length()) {
			throw new IOException(String.format("Index '%s' out of bounds of JSONArray '%s'", index, json));
		}
		final Object value;
		try {
			// JSONException is unchecked, and it is rewrapped as IOException so callers handle a
			// single checked type.
			value = json.get(index);
		} catch (final JSONException e) {
			throw new IOException(String.format("Unexpected JSON error for index '%s' in JSON '%s': '%s'", index, json,
					e.getMessage()));
		}
		// org.json represents a JSON null as JSONObject.NULL rather than Java null. Such a value
		// passes this check and is rejected later by the instanceof test in getString,
		// getJSONArray or getJSONObject.
		if (value == null) {
			throw new IOException(String.format("Got null for index '%s' in JSON '%s'", index, json));
		}
		return value;
	}

	@Nonnull
	private static Object getValue(@Nonnull final JSONObject json, @Nonnull final String key) throws IOException {
		// has() is checked first so that a missing key yields a clear "Missing value" message
		// instead of a JSONException from get.
		if (!json.has(key)) {
			throw new IOException(String.format("Missing value for key '%s' in JSON '%s'", key, json));
		}
		final Object value;
		try {
			value = json.get(key);
		} catch (final JSONException e) {

			throw new IOException(
					String.format(
							"Unexpected JSON error for key '%s' in JSON '%s'. 'has(String)' reported true for the key but error occurred: '%s'",
							key, json, e.getMessage()));
		}
		if (value == null) {
			throw new IOException(String.format(
					"Got null for key '%s' in JSON '%s', although 'has(String)' reported true", key, json));
		}
		return value;
	}

	/**
	 * The path is looked up through the class loader, so it is relative to the classpath root, and
	 * ClassLoader lookup does not strip a leading slash.
	 */
	@Nonnull
	private final String jsonResourcePath;

	static {
		// The JSON resource must use exactly these literal key names.
		KEY_CONDITION_EXTREME = "extreme";
		KEY_CONDITION_FOG = "fog";
		KEY_CONDITION_ID = "id";
		KEY_CONDITION_RAIN = "rain";
		KEY_CONDITION_SNOW = "snow";
		KEY_CONDITION_THUNDERSTORM = "thunderstorm";
		KEY_GROUP_CONDITIONS = "conditions";
	}

	/**
	 * Create new {@link ConditionMappingJSONClasspathResource}.
	 *
	 * @param path
	 *            {@link String} to classpath resource.
	 */
	public ConditionMappingJSONClasspathResource(@Nonnull final String path) {
		// Only null is rejected here, and whether the resource exists is checked again on every
		// load().
		this.jsonResourcePath = Validate.notNull(path, "'path' must not be null");
	}

	@Override
	@Nonnull
	public Collection<OWMWeatherConditionMapping> load() throws IOException {
		// getResourceAsStream returns null instead of throwing when the resource is absent, which
		// is why null is checked explicitly.
		final InputStream jsonStream = this.getClass().getClassLoader().getResourceAsStream(this.jsonResourcePath);
		if (jsonStream == null) {
			throw new IOException(String.format("Classpath resource '%s' not found", this.jsonResourcePath));
		}
		// The text is decoded as UTF-8 whatever the platform default is. The reader wraps the
		// stream, so closing the reader in finally also closes the stream.
		final BufferedReader reader = new BufferedReader(new InputStreamReader(jsonStream, "UTF-8"));
		final StringBuilder jsonString = new StringBuilder();
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				// readLine strips line terminators, so the lines are joined with nothing between
				// them before parsing.
				jsonString.append(line);
			}
		} finally {
			reader.close();
		}
		// Parsing happens after the reader is closed, and the top level must be an array.
		// Malformed text surfaces as org.json's unchecked JSONException rather than IOException.
		return getData(new JSONArray(jsonString.toString()));
	}
}
