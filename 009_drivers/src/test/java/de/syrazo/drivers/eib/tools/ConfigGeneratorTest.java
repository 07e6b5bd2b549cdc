/*
 * Runs ConfigGenerator.main against a CSV of group addresses placed in a temporary home folder and
 * captures what it prints to System.out. It then checks the XML of services produced for the rows,
 * and that a row starting with "#" appears as a comment.
 */
package de.syrazo.drivers.eib.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class ConfigGeneratorTest {

    @Test
    void turnsTheCsvOfGroupAddressesIntoActorAndSensorServices() throws Exception {
        final Path home = Files.createTempDirectory("home");
        Files.createDirectories(home.resolve(".masp"));
        // The header is followed by three rows. The first carries data point 9.001, "R" and 18.5,
        // which the expected output shows as Readable and Threshold; the second carries 1.001; the
        // third starts with "#".
        Files.writeString(home.resolve(".masp/EIBConfiguration.csv"), "address,...\n"
                + "1/0/3,a,b,c,d,e,f,g,h,9.001,j,k,R,18.5\n"
                + "1/0/1,a,b,c,d,e,f,g,h,1.001,j,k\n"
                + "#1/0/9,a,b,c,d,e,f,g,h,1.001,j,k\n", StandardCharsets.UTF_8);
        // user.home and System.out are saved so the finally block can restore them even when main
        // throws.
        final String home0 = System.getProperty("user.home");
        final PrintStream out0 = System.out;
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setProperty("user.home", home.toString());
        System.setProperty("syrazo.eib.eibd", "127.0.0.1");
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            ConfigGenerator.main(new String[0]);
        } finally {
            System.setOut(out0);
            System.setProperty("user.home", home0);
        }
        final String xml = out.toString(StandardCharsets.UTF_8);
        assertTrue(xml.contains("<services xsi:type=\"Properties:Actor\" id=\"EIBd Actor 1/0/3\" "
                + "actorWrapperClassName=\"de.syrazo.drivers.eib.EIBActor\">\n"
                + "  <configuration key=\"EIBd\" value=\"127.0.0.1\"/>\n"
                + "  <configuration key=\"GroupAddress\" value=\"1/0/3\"/>\n"
                + "  <configuration key=\"DataPoint\" value=\"9.001\"/>\n"
                + "  <configuration key=\"Readable\" value=\"true\"/>\n"
                + "  <configuration key=\"Threshold\" value=\"18.5\"/>\n</services>"), xml);
        // Splitting on "<services " yields one more piece than there are occurrences, hence the
        // minus one; four services are expected from the two rows without "#".
        assertEquals(4, xml.split("<services ").length - 1);
        // The row starting with "#" is expected as an XML comment rather than a service.
        assertTrue(xml.contains("<!-- skipped (12) #1/0/9"), xml);
    }
}
