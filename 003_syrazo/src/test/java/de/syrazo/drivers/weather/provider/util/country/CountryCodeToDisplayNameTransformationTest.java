/*
 * Checks that a code encodes to "Name (CODE)" and that decoding takes the code from the last
 * parenthesised group. Text without a closed group passes unchanged, e.g. "Foo (XY" stays as it
 * is.
 */
package de.syrazo.drivers.weather.provider.util.country;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CountryCodeToDisplayNameTransformationTest {

    @Test
    void listedNamesDecodeToTheirCodeAndUnknownEntriesPassUnchanged() {
        final CountryCodeToDisplayNameTransformation transformation = CountryCodeToDisplayNameTransformation.INSTANCE;
        assertEquals("Poland (PL)", transformation.encode("PL"));
        assertEquals("PL", transformation.decode("Poland (PL)"));
        assertEquals("XY", transformation.decode("Foo (Bar) (XY)"));
        assertEquals("Deutschland", transformation.decode("Deutschland"));
        assertEquals("Foo (XY", transformation.decode("Foo (XY"));
    }
}
