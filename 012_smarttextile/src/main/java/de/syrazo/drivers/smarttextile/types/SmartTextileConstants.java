/*
 * Holds five public string constants with the values ip, port, timeout, deviceid and dirvaPin for
 * other code to share.
 */
package de.syrazo.drivers.smarttextile.types;

public class SmartTextileConstants {

  public static final String DEFAULT_ID_IP = "ip";

  public static final String DEFAULT_ID_PORT = "port";

  public static final String DEFAULT_ID_TIMEOUT = "timeout";

  public static final String DEFAULT_ID_DEVICE_ID = "deviceid";

  public static final String DEFAULT_DIRVA_PIN = "dirvaPin";


}
