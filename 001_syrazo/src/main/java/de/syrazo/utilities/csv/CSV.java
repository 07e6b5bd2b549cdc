/*
 * Splits a string into tokens on a separator character, honouring an escape character, and joins
 * the tokens back with commas. The class is itself a Vector, so the parsed tokens are its
 * elements. The shorter getCSV overloads fill in defaults (double quote, keep empty tokens, comma)
 * and delegate to the four-argument parser, which passes each finished token to addToken.
 */
package de.syrazo.utilities.csv;

import java.util.Vector;

/**
 * Parses and packs elements as comma separated lists.
 */
public class CSV<E> extends Vector<E> {

    private static final long serialVersionUID = 3897276595735982754L;

    public static final char DEFAULT_ESCAPE = '"';

    private static final char COMMA = ',';
    private static final char SPACE = ' ';

    public static final CSV<String> getCSV(String csvString) {
        return CSV.getCSV(csvString, DEFAULT_ESCAPE, true);
    }

    public static final CSV<String> getCSV(String csvString, char escape) {
        return CSV.getCSV(csvString, escape, true);
    }

    public static final CSV<String> getCSV(String csvString, char escape, boolean includeEmpty) {
        return getCSV(csvString, escape, includeEmpty, COMMA);
    }

    public static final CSV<String> getCSV(String csvString, char escape, boolean includeEmpty, char comma) {
        CSV<String> csv = new CSV<String>();
        if (csvString != null) {
            char[] stream = csvString.toCharArray();
            StringBuffer token = new StringBuffer();
            // Stays true while the token holds only spaces; tokens are not trimmed, so with
            // includeEmpty false "a, ,b" gives "a" and "b", while "a, b" keeps " b".
            boolean empty = true;
            for (int i = 0; i < stream.length; i++) {
                if (stream[i] == comma) {
                    addToken(csv, token, empty, includeEmpty);
                    token.setLength(0);
                    empty = true;
                }
                else if (stream[i] == escape) {
                    // a doubled escape character stands for the character itself
                    if (i < stream.length - 1 && stream[i + 1] == escape) {
                        token.append(escape);
                        empty = false;
                        i++;
                    }
                    else {
                        // take everything up to the closing escape character literally
                        int lastEscape = csvString.indexOf(escape, i + 1);
                        if (lastEscape > 0) {
                            token.append(csvString.substring(i + 1, lastEscape));
                            i = lastEscape;
                            empty = false;
                        }
                    }
                }
                else {
                    if (stream[i] != SPACE) {
                        empty = false;
                    }
                    token.append(stream[i]);
                }
            }
            // Adds the final token after the loop, so "" or "a," yields one empty token when
            // includeEmpty is true.
            addToken(csv, token, empty, includeEmpty);
        }
        return csv;
    }

    private static void addToken(CSV<String> csv, StringBuffer token, boolean empty, boolean includeEmpty) {
        if (!empty || includeEmpty) {
            csv.add(token.toString());
        }
    }

    @Override
    public final String toString() {
        // Joins elements with a plain comma and no escaping, whatever separator or escape
        // character was used when parsing.
        StringBuffer csv = new StringBuffer();
        for (int i = 0; i < super.size(); i++) {
            csv.append(super.get(i));
            csv.append(',');
        }
        // Drops the trailing comma; an empty list gives "".
        if (csv.length() > 0) {
            csv.deleteCharAt(csv.length() - 1);
        }
        return csv.toString();
    }

}
