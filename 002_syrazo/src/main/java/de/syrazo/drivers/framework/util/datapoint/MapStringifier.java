/*
 * Converts between a String-to-String map and a flat text form in which each entry is the escaped
 * key, '=', the escaped value and ','. toString escapes and joins the entries; fromString feeds
 * characters one at a time to a MapParser, whose state object alternates between ParsingKey and
 * ParsingValue and stores an entry each time a value is closed by ','. Because every written entry
 * ends with ',' and every special character is escaped, a map passed through toString and back
 * through fromString yields the same entries, in HashMap order.
 */
package de.syrazo.drivers.framework.util.datapoint;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * Creates strings from and converts them to java maps.
 * The string representation has the form
 *
 * key1=value1,key2=value2,...,keyN=valueN,
 *
 * All characters in the key and value parts are allowed, but some have to be escaped with '§'.
 * Especially the characters '§', '=' and ','.
 * For example, map("a=b" :: "x,y") is serialized to a§=b=x§,y,
 */
public final class MapStringifier {

  private static final char ESCAPE = '\u00a7'; // = §
  private static final char ENTRY_SEPARATOR = ',';
  private static final char KEY_VALUE_SEPARATOR = '=';
  /**
   * Replacement text used by escape: the escape character followed by the given character, so ','
   * becomes '§,'.
   */
  @Nonnull
  private static final String ESCAPE_PATTERN = "\u00a7%c"; // %c === § + argument char

  /**
   * Holds the entries collected so far and the current state; each state object keeps its own
   * partial text and swaps itself out through setState.
   */
  private static final class MapParser {

    private final char escape = MapStringifier.ESCAPE;
    private final char keyValueSeparator = MapStringifier.KEY_VALUE_SEPARATOR;
    private final char entrySeparator = MapStringifier.ENTRY_SEPARATOR;
    @Nonnull
    private final Map<String, String> map = new HashMap<>();

    @Nonnull
    private MapParserState state = new ParsingKey();

    /**
     * Returns a copy, so parsing more characters cannot change a map already handed out.
     */
    @Nonnull
    private synchronized Map<String, String> getMap() {
      return new HashMap<>(map);
    }

    private synchronized void parse(char character) {
      state.parse(this, character);
    }

    private synchronized void put(@Nonnull String key, @Nonnull String value) {
      map.put(key, value);
    }

    private synchronized void setState(@Nonnull MapParserState newState) {
      state = newState;
    }
  }

  /**
   * Collects key characters until an unescaped '='; a character after '§' is taken literally, so
   * '§=' adds '=' to the key instead of ending it.
   */
  private static final class ParsingKey implements MapParserState {

    private boolean escaping = false;
    @Nonnull
    private final StringBuilder key = new StringBuilder();
    
    @Override
    public void parse(@Nonnull MapParser context, char character) {
      if (escaping) {
        key.append(character);
        escaping = false;
      } else if (character == context.keyValueSeparator) {
        // A fresh ParsingValue carries the finished key; a key never closed by '=' is dropped when
        // the input ends.
        context.setState(new ParsingValue(key.toString()));
      } else if (character == context.escape) {
        escaping = true;
      } else {
        key.append(character);
      }
    }
  }

  private static final class ParsingValue implements MapParserState {

    private boolean escaping = false;
    @Nonnull
    private final StringBuilder value = new StringBuilder();
    @Nonnull
    private final String key;

    private ParsingValue(@Nonnull String entryKey) {
      key = entryKey;
    }

    @Override
    public void parse(@Nonnull MapParser context, char character) {
      if (escaping) {
        value.append(character);
        escaping = false;
      } else if (character == context.entrySeparator) {
        context.put(key, value.toString());
        context.setState(new ParsingKey());
      } else if (character == context.escape) {
        escaping = true;
      } else {
        value.append(character);
      }
    }
  }

  private static interface MapParserState {

    void parse(@Nonnull MapParser context, char character);
  }

  private MapStringifier() {
    throw new UnsupportedOperationException();
  }

  @Nonnull
  public static Map<String, String> fromString(@Nonnull String string) {
    Validate.notNull(string, "'string' must not be null");

    final MapParser parser = new MapParser();
    // Trace for 'a§=b=x§,y,': the key reads 'a=b', the unescaped '=' switches to the value, 'x,y'
    // follows, and the final ',' stores the entry; an empty string yields an empty map.
    for (int i = 0; i < string.length(); i++) {
      parser.parse(string.charAt(i));
    }
    return parser.getMap();
  }

  @Nonnull
  public static String toString(@Nonnull Map<String, String> map) {
    Validate.notNull(map, "'map' must not be null");

    StringBuilder builder = new StringBuilder();
    for (Map.Entry<String, String> entry : map.entrySet()) {
      String key = entry.getKey();
      Validate.notNull(key, "'key' must not be null");
      String value = entry.getValue();
      Validate.notNull(value, "'value' must not be null");
      // ESCAPE is passed first so that escape characters added later for '=' and ',' are not
      // escaped a second time; 'a=b' becomes 'a§=b' rather than 'a§§=b'.
      builder.append(escape(key, ESCAPE, KEY_VALUE_SEPARATOR, ENTRY_SEPARATOR));
      builder.append(KEY_VALUE_SEPARATOR);
      builder.append(escape(value, ESCAPE, KEY_VALUE_SEPARATOR, ENTRY_SEPARATOR));
      builder.append(ENTRY_SEPARATOR);
    }
    return builder.toString();
  }

  // @formatter:off
  @Nonnull
  private static String escape(@Nonnull String string, 
                               @Nonnull char... charactersToEscape) {
  // @formatter:on
    String escapedString = string;
    for (char characterToEscape : charactersToEscape) {
      escapedString = escapedString.replaceAll(
        Character.toString(characterToEscape), String.format(ESCAPE_PATTERN, characterToEscape)
      );
    }
    return escapedString;
  }
}
