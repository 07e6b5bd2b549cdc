/*
 * Running state of the manual discovery. When built, it registers a string property of
 * comma-separated camera addresses with the driver configuration and processes the current value
 * at once. Each later value of the property goes through the same parser. That parser resolves and
 * pings each address and reports every reachable one to the callback as a fixed D-Link model.
 */
package de.syrazo.drivers.dlink.discovery.manual;

import de.syrazo.drivers.api.configuration.DriverConfigurationAPI;
import de.syrazo.drivers.api.configuration.DriverConfigurationPropertyAlreadyExistsException;
import de.syrazo.drivers.api.configuration.StringConfigurationPropertyCallback;
import de.syrazo.drivers.dlink.DLinkConstants;
import de.syrazo.drivers.dlink.deviceconfiguration.ImmutableNetworkDeviceData;
import de.syrazo.drivers.dlink.deviceconfiguration.NetworkDeviceData;
import de.syrazo.drivers.dlink.discovery.DLinkDeviceDiscoveryCallback;
import de.syrazo.drivers.dlink.discovery.DLinkDeviceDiscoveryStrategyState;
import de.syrazo.drivers.dlink.discovery.DiscoveryContext;
import de.syrazo.drivers.dlink.discovery.DiscoveryDisposed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * State of the model after the discovery was started.
 * 
 */
final class ManualCameraDiscoveryStarted implements DLinkDeviceDiscoveryStrategyState {

  private static final Logger LOG = LoggerFactory.getLogger(ManualCameraDiscoveryStarted.class);
  
  /**
   * Five seconds as an int of milliseconds (5000), the unit isReachable takes; each address can
   * block this long.
   */
  private static final int TIMEOUT = (int)TimeUnit.SECONDS.toMillis(5);
  
  ManualCameraDiscoveryStarted(@Nonnull DriverConfigurationAPI driverConfigurationAPI,
                               @Nonnull final DLinkDeviceDiscoveryCallback callback) 
  {
    Validate.notNull(driverConfigurationAPI, "'driverConfigurationAPI' must not be null");
    Validate.notNull(callback, "'callback' must not be null");
    
    // Sends every later property value to the same parser, with the callback from construction
    // captured.
    final StringConfigurationPropertyCallback cameraAddressesCallback =
        new StringConfigurationPropertyCallback()
    {
      @Override
      public void setStringValue(@Nonnull String propertyIdentifier, @Nonnull String newValue) {
        newCameraAddressesCSV(newValue, callback);
      }
    };
    
    try {
      // The empty string is the default; the returned current value is parsed at once, so stored
      // addresses are reported without waiting for a change.
      String currentCameraAddresses = driverConfigurationAPI.
          addStringProperty("Static camera addresses", 
                            cameraAddressesCallback, "");
      newCameraAddressesCSV(currentCameraAddresses, callback);
    } catch (DriverConfigurationPropertyAlreadyExistsException e) {
      // On this path no current value is parsed, but the caller still installs this state as
      // started.
      LOG.error("Failed to add configuration property '{}' for manually configured camera addresses.",
                "Static camera addresses", e);
    }
    
  }
  
  private static boolean isValidCameraAddress(@Nullable String cameraAddress) {
    if (cameraAddress == null || cameraAddress.length() < 1) {
      LOG.warn("Camera address cannot be empty");
      return false;
    }
    InetAddress inetAddress;
    try {
      inetAddress = InetAddress.getByName(cameraAddress);
    } catch (UnknownHostException ignored) {
      LOG.warn("Camera address '{}' points to an unknown host", cameraAddress);
      return false;
    }
    try {
      // A host that does not answer within TIMEOUT is dropped, even if it would answer later.
      if (inetAddress.isReachable(TIMEOUT)) {
        LOG.trace("Camera address '{}' is valid and reachable", cameraAddress);
        return true;
      }
      LOG.warn("Camera address '{}' is not reachable", cameraAddress);
      return false;
    } catch (IOException e) {
      LOG.warn("Failed to test if camera address '{}' is reachable due to an unexpected network error: {}",
               cameraAddress, e.getMessage(), e);
      return false;
    }
  }
  
  private static void newCameraAddressesCSV(@Nullable String cameraAddresses,
                                            DLinkDeviceDiscoveryCallback callback) 
  {
    if (cameraAddresses == null) {
      LOG.error("Got null camera addresses");
      return ;
    }
    // Blank input is the normal unconfigured case and is only logged at debug level.
    if (cameraAddresses.trim().length() < 1) {
      LOG.debug("No camera addresses manually configured");
      return ;
    }
    LOG.trace("Starting to process new camera addresses '{}'", cameraAddresses);
    StringTokenizer addressesTokenizer = new StringTokenizer(cameraAddresses, ",");
    while (addressesTokenizer.hasMoreElements()) {
      String cameraAddress = addressesTokenizer.nextToken().trim();
      if (!isValidCameraAddress(cameraAddress)) {
        LOG.warn("Address '{}' does not point to a D-Link camera and will be ignored", cameraAddress);
        continue ;
      }
      // Every valid address is taken to be the DCS-2132LB1 model; the device is not asked for its
      // type.
      String cameraIdentifier = DLinkConstants.createDeviceIdentifier(
            cameraAddress, "DCS-2132LB1");
      String friendlyName = String.format("%s (%s)", "DCS-2132LB1", cameraAddress);
      NetworkDeviceData cameraData = new ImmutableNetworkDeviceData(
            cameraIdentifier, cameraAddress, friendlyName, 
            "D-Link", "DCS-2132LB1");
      // Runs once per valid address each time the list is parsed, so unchanged addresses are
      // reported again on every property change.
      callback.newCamera(cameraData);
    }
  }
  
  @Override
  public void dispose(@Nonnull DiscoveryContext context) {
    Validate.notNull(context, "'context' must not be null");
    context.setState(DiscoveryDisposed.getInstance());
    LOG.debug("Discovery disposed");
  }

  @Override
  public boolean isDisposed(@Nonnull DiscoveryContext context) {
    return false;
  }

  @Override
  public void startDiscovery(@Nonnull DLinkDeviceDiscoveryCallback callback,
                             @Nonnull DiscoveryContext context)
  {
    // The callback passed here is not used; the one given at construction stays in effect.
    LOG.debug("Discovery already started");
  }
  
  @Override
  public String toString() {
    return ManualCameraDiscoveryStarted.class.getSimpleName();
  }

}
