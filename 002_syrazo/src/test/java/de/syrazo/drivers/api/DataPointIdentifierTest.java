/*
 * Checks that DataPointIdentifier.create joins driver, group and name with slashes, and that parse
 * reads such a value back to an equal identifier whose name keeps its own slashes. It also checks
 * that a value holding only driver and group is refused.
 */
package de.syrazo.drivers.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.ParseException;
import org.junit.jupiter.api.Test;

class DataPointIdentifierTest {

    @Test
    void parsesWhatCreateWritesAndKeepsSlashesInTheName() throws ParseException {
        final DataPointIdentifier created = DataPointIdentifier.create("driver", "group", "http://syrazo.de#on");
        assertEquals("driver/group/http://syrazo.de#on", created.value);
        final DataPointIdentifier parsed = DataPointIdentifier.parse(created.value);
        assertEquals(created, parsed);
        assertEquals("http://syrazo.de#on", parsed.getDataPointName());
        assertTrue(parsed.isOfDriver(new DriverIdentifier("driver")));
    }

    @Test
    void refusesValuesWithoutGroupAndName() {
        // With only two slash-separated parts there is no name left for parse to read.
        assertThrows(ParseException.class, () -> DataPointIdentifier.parse("driver/group"));
    }
}
