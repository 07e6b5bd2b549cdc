/*
 * Reads a comma-separated list from .masp/EIBConfiguration.csv in the user's home directory and
 * prints an XML actor element and an XML sensor element with identical configuration for each
 * usable row. The first line is discarded as a header. Rows that start with # or have fewer than
 * 12 fields are echoed as XML comments instead. Column 0 gives the group address, column 9 the
 * data point, column 12 an "R" readable flag and column 13 a threshold.
 */
package de.syrazo.drivers.eib.tools;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public class ConfigGenerator {

	/** The EIBd host written into each entry; setting {@code syrazo.eib.eibd}. */
	static String eibd = System.getProperty("syrazo.eib.eibd", "192.168.2.104");

	public static void main(final String[] args) throws IOException {
		final String configurationFile = System.getProperty("user.home") + "/.masp/EIBConfiguration.csv";

		final BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(configurationFile), "UTF-8"));
		br.readLine();
		for (String line = br.readLine(); line != null; line = br.readLine()) {
			// String.split drops trailing empty fields, so a row that ends in empty columns can
			// count fewer than 12 parts and be skipped.
			final String[] parts = line.split(",");
			if (!line.startsWith("#") && parts.length >= 12) {
				boolean readable = false;
				String threshold = "";
				final String groupAddress = parts[0];
				final String dpt = parts[9];
				if (parts.length >= 13)
					readable = parts[12].equals("R");

				if (parts.length >= 14)
					threshold = parts[13];

				System.out.println("<services xsi:type=\"Properties:Actor\" id=\"EIBd Actor " + groupAddress + "\" actorWrapperClassName=\"de.syrazo.drivers.eib.EIBActor\">");
				printConf(groupAddress, dpt, readable, threshold);
				System.out.println("</services>");
				System.out.println("<services xsi:type=\"Properties:Sensor\" id=\"EIBd Sensor " + groupAddress + "\" sensorWrapperClassName=\"de.syrazo.drivers.eib.EIBSensor\">");
				printConf(groupAddress, dpt, readable, threshold);
				System.out.println("</services>");
			}
			else
				System.out.println("<!-- skipped (" + parts.length + ") " + line + " -->");
		}
		br.close();
	}

	/**
	 * Readable and Threshold are printed only when set, so an absent column 12 or 13 just leaves
	 * that entry out.
	 */
	static void printConf(final String groupAddress, final String dpt, final boolean readable, final String threshold) {
		System.out.println("  <configuration key=\"EIBd\" value=\"" + eibd + "\"/>");
		System.out.println("  <configuration key=\"GroupAddress\" value=\"" + groupAddress + "\"/>");
		System.out.println("  <configuration key=\"DataPoint\" value=\"" + dpt + "\"/>");
		if (readable)
			System.out.println("  <configuration key=\"Readable\" value=\"true\"/>");
		if (threshold.length() > 0)
			System.out.println("  <configuration key=\"Threshold\" value=\"" + threshold + "\"/>");
	}

}
