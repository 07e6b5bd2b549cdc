package de.syrazo.drivers.basic;

import javax.annotation.Nonnull;

// Name, namespace and ID constants for the contact sensor and cook top profiles and their properties.
public final class DriverConstants {

    @Nonnull public static final String PROFILE_PROPERTY_ContactSensor_pushButtonState_NAME = "pushButtonState";
    @Nonnull public static final String PROFILE_PROPERTY_ContactSensor_pushButtonState_NAMESPACE = "http://syrazo.de";
    @Nonnull public static final String PROFILE_PROPERTY_ContactSensor_pushButtonState_ID = PROFILE_PROPERTY_ContactSensor_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_ContactSensor_pushButtonState_NAME;

    @Nonnull public static final String PROFILE_PROPERTY_ContactSensor_connectionStatus_NAME = "connectionStatus";
    @Nonnull public static final String PROFILE_PROPERTY_ContactSensor_connectionStatus_NAMESPACE = "http://syrazo.de";
    @Nonnull public static final String PROFILE_PROPERTY_ContactSensor_connectionStatus_ID = PROFILE_PROPERTY_ContactSensor_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_ContactSensor_connectionStatus_NAME;

    @Nonnull public static final String PROFILE_PROPERTY_ContactSensor_deviceStatus_NAME = "deviceStatus";
    @Nonnull public static final String PROFILE_PROPERTY_ContactSensor_deviceStatus_NAMESPACE = "http://syrazo.de";
    @Nonnull public static final String PROFILE_PROPERTY_ContactSensor_deviceStatus_ID = PROFILE_PROPERTY_ContactSensor_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_ContactSensor_deviceStatus_NAME;

    @Nonnull public static final String PROFILE_PROPERTY_ContactSensor_contactDetected_NAME = "contactDetected";
    @Nonnull public static final String PROFILE_PROPERTY_ContactSensor_contactDetected_NAMESPACE = "http://syrazo.de";
    @Nonnull public static final String PROFILE_PROPERTY_ContactSensor_contactDetected_ID = PROFILE_PROPERTY_ContactSensor_contactDetected_NAMESPACE + "#" + PROFILE_PROPERTY_ContactSensor_contactDetected_NAME;

    
    // PROFILE CookTopWithOneHob
    // <editor-fold defaultstate="collapsed" desc="PROFILE CookTopWithOneHob">
    // profile - name
    @Nonnull public static final String PROFILE_CookTopWithOneHob_NAME = "CookTopWithOneHob";
    // profile - namespace
    @Nonnull public static final String PROFILE_CookTopWithOneHob_NAMESPACE = "http://syrazo.de";
    // profile - ID
    @Nonnull public static final String PROFILE_CookTopWithOneHob_ID = PROFILE_CookTopWithOneHob_NAMESPACE + "#" + PROFILE_CookTopWithOneHob_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_on_NAME = "on";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_on_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_on_ID = PROFILE_PROPERTY_CookTopWithOneHob_on_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithOneHob_on_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_hob1HeatLevelRemaining_NAME = "hob1HeatLevelRemaining";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_hob1HeatLevelRemaining_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_hob1HeatLevelRemaining_ID = PROFILE_PROPERTY_CookTopWithOneHob_hob1HeatLevelRemaining_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithOneHob_hob1HeatLevelRemaining_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_batteryLevel_NAME = "batteryLevel";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_batteryLevel_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_batteryLevel_ID = PROFILE_PROPERTY_CookTopWithOneHob_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithOneHob_batteryLevel_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_hob1HeatLevelSetting_NAME = "hob1HeatLevelSetting";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_hob1HeatLevelSetting_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_hob1HeatLevelSetting_ID = PROFILE_PROPERTY_CookTopWithOneHob_hob1HeatLevelSetting_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithOneHob_hob1HeatLevelSetting_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_pushButtonState_NAME = "pushButtonState";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_pushButtonState_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_pushButtonState_ID = PROFILE_PROPERTY_CookTopWithOneHob_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithOneHob_pushButtonState_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_connectionStatus_NAME = "connectionStatus";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_connectionStatus_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_connectionStatus_ID = PROFILE_PROPERTY_CookTopWithOneHob_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithOneHob_connectionStatus_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_deviceStatus_NAME = "deviceStatus";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_deviceStatus_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_deviceStatus_ID = PROFILE_PROPERTY_CookTopWithOneHob_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithOneHob_deviceStatus_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_powerUsage_NAME = "powerUsage";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_powerUsage_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithOneHob_powerUsage_ID = PROFILE_PROPERTY_CookTopWithOneHob_powerUsage_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithOneHob_powerUsage_NAME;
    // </editor-fold>


    // PROFILE CookTopWithTwoHobs
    // <editor-fold defaultstate="collapsed" desc="PROFILE CookTopWithTwoHobs">
    // profile - name
    @Nonnull public static final String PROFILE_CookTopWithTwoHobs_NAME = "CookTopWithTwoHobs";
    // profile - namespace
    @Nonnull public static final String PROFILE_CookTopWithTwoHobs_NAMESPACE = "http://syrazo.de";
    // profile - ID
    @Nonnull public static final String PROFILE_CookTopWithTwoHobs_ID = PROFILE_CookTopWithTwoHobs_NAMESPACE + "#" + PROFILE_CookTopWithTwoHobs_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_on_NAME = "on";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_on_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_on_ID = PROFILE_PROPERTY_CookTopWithTwoHobs_on_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithTwoHobs_on_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_hob2HeatLevelSetting_NAME = "hob2HeatLevelSetting";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_hob2HeatLevelSetting_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_hob2HeatLevelSetting_ID = PROFILE_PROPERTY_CookTopWithTwoHobs_hob2HeatLevelSetting_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithTwoHobs_hob2HeatLevelSetting_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_hob1HeatLevelRemaining_NAME = "hob1HeatLevelRemaining";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_hob1HeatLevelRemaining_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_hob1HeatLevelRemaining_ID = PROFILE_PROPERTY_CookTopWithTwoHobs_hob1HeatLevelRemaining_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithTwoHobs_hob1HeatLevelRemaining_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_batteryLevel_NAME = "batteryLevel";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_batteryLevel_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_batteryLevel_ID = PROFILE_PROPERTY_CookTopWithTwoHobs_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithTwoHobs_batteryLevel_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_hob1HeatLevelSetting_NAME = "hob1HeatLevelSetting";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_hob1HeatLevelSetting_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_hob1HeatLevelSetting_ID = PROFILE_PROPERTY_CookTopWithTwoHobs_hob1HeatLevelSetting_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithTwoHobs_hob1HeatLevelSetting_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_pushButtonState_NAME = "pushButtonState";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_pushButtonState_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_pushButtonState_ID = PROFILE_PROPERTY_CookTopWithTwoHobs_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithTwoHobs_pushButtonState_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_connectionStatus_NAME = "connectionStatus";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_connectionStatus_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_connectionStatus_ID = PROFILE_PROPERTY_CookTopWithTwoHobs_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithTwoHobs_connectionStatus_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_deviceStatus_NAME = "deviceStatus";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_deviceStatus_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_deviceStatus_ID = PROFILE_PROPERTY_CookTopWithTwoHobs_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithTwoHobs_deviceStatus_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_powerUsage_NAME = "powerUsage";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_powerUsage_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_powerUsage_ID = PROFILE_PROPERTY_CookTopWithTwoHobs_powerUsage_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithTwoHobs_powerUsage_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_hob2HeatLevelRemaining_NAME = "hob2HeatLevelRemaining";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_hob2HeatLevelRemaining_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithTwoHobs_hob2HeatLevelRemaining_ID = PROFILE_PROPERTY_CookTopWithTwoHobs_hob2HeatLevelRemaining_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithTwoHobs_hob2HeatLevelRemaining_NAME;
    // </editor-fold>


    // PROFILE CookTopWithThreeHobs
    // <editor-fold defaultstate="collapsed" desc="PROFILE CookTopWithThreeHobs">
    // profile - name
    @Nonnull public static final String PROFILE_CookTopWithThreeHobs_NAME = "CookTopWithThreeHobs";
    // profile - namespace
    @Nonnull public static final String PROFILE_CookTopWithThreeHobs_NAMESPACE = "http://syrazo.de";
    // profile - ID
    @Nonnull public static final String PROFILE_CookTopWithThreeHobs_ID = PROFILE_CookTopWithThreeHobs_NAMESPACE + "#" + PROFILE_CookTopWithThreeHobs_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob3HeatLevelRemaining_NAME = "hob3HeatLevelRemaining";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob3HeatLevelRemaining_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob3HeatLevelRemaining_ID = PROFILE_PROPERTY_CookTopWithThreeHobs_hob3HeatLevelRemaining_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithThreeHobs_hob3HeatLevelRemaining_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_on_NAME = "on";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_on_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_on_ID = PROFILE_PROPERTY_CookTopWithThreeHobs_on_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithThreeHobs_on_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob2HeatLevelSetting_NAME = "hob2HeatLevelSetting";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob2HeatLevelSetting_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob2HeatLevelSetting_ID = PROFILE_PROPERTY_CookTopWithThreeHobs_hob2HeatLevelSetting_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithThreeHobs_hob2HeatLevelSetting_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob1HeatLevelRemaining_NAME = "hob1HeatLevelRemaining";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob1HeatLevelRemaining_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob1HeatLevelRemaining_ID = PROFILE_PROPERTY_CookTopWithThreeHobs_hob1HeatLevelRemaining_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithThreeHobs_hob1HeatLevelRemaining_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_batteryLevel_NAME = "batteryLevel";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_batteryLevel_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_batteryLevel_ID = PROFILE_PROPERTY_CookTopWithThreeHobs_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithThreeHobs_batteryLevel_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob1HeatLevelSetting_NAME = "hob1HeatLevelSetting";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob1HeatLevelSetting_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob1HeatLevelSetting_ID = PROFILE_PROPERTY_CookTopWithThreeHobs_hob1HeatLevelSetting_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithThreeHobs_hob1HeatLevelSetting_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_pushButtonState_NAME = "pushButtonState";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_pushButtonState_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_pushButtonState_ID = PROFILE_PROPERTY_CookTopWithThreeHobs_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithThreeHobs_pushButtonState_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_connectionStatus_NAME = "connectionStatus";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_connectionStatus_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_connectionStatus_ID = PROFILE_PROPERTY_CookTopWithThreeHobs_connectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithThreeHobs_connectionStatus_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_deviceStatus_NAME = "deviceStatus";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_deviceStatus_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_deviceStatus_ID = PROFILE_PROPERTY_CookTopWithThreeHobs_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithThreeHobs_deviceStatus_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob3HeatLevelSetting_NAME = "hob3HeatLevelSetting";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob3HeatLevelSetting_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob3HeatLevelSetting_ID = PROFILE_PROPERTY_CookTopWithThreeHobs_hob3HeatLevelSetting_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithThreeHobs_hob3HeatLevelSetting_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_powerUsage_NAME = "powerUsage";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_powerUsage_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_powerUsage_ID = PROFILE_PROPERTY_CookTopWithThreeHobs_powerUsage_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithThreeHobs_powerUsage_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob2HeatLevelRemaining_NAME = "hob2HeatLevelRemaining";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob2HeatLevelRemaining_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithThreeHobs_hob2HeatLevelRemaining_ID = PROFILE_PROPERTY_CookTopWithThreeHobs_hob2HeatLevelRemaining_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithThreeHobs_hob2HeatLevelRemaining_NAME;
    // </editor-fold>


    // PROFILE CookTopWithFourHobs
    // <editor-fold defaultstate="collapsed" desc="PROFILE CookTopWithFourHobs">
    // profile - name
    @Nonnull public static final String PROFILE_CookTopWithFourHobs_NAME = "CookTopWithFourHobs";
    // profile - namespace
    @Nonnull public static final String PROFILE_CookTopWithFourHobs_NAMESPACE = "http://syrazo.de";
    // profile - ID
    @Nonnull public static final String PROFILE_CookTopWithFourHobs_ID = PROFILE_CookTopWithFourHobs_NAMESPACE + "#" + PROFILE_CookTopWithFourHobs_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_hob3HeatLevelRemaining_NAME = "hob3HeatLevelRemaining";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_hob3HeatLevelRemaining_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_hob3HeatLevelRemaining_ID = PROFILE_PROPERTY_CookTopWithFourHobs_hob3HeatLevelRemaining_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithFourHobs_hob3HeatLevelRemaining_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_hob2HeatLevelSetting_NAME = "hob2HeatLevelSetting";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_hob2HeatLevelSetting_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_hob2HeatLevelSetting_ID = PROFILE_PROPERTY_CookTopWithFourHobs_hob2HeatLevelSetting_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithFourHobs_hob2HeatLevelSetting_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_pushButtonState_NAME = "pushButtonState";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_pushButtonState_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_pushButtonState_ID = PROFILE_PROPERTY_CookTopWithFourHobs_pushButtonState_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithFourHobs_pushButtonState_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_deviceStatus_NAME = "deviceStatus";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_deviceStatus_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_deviceStatus_ID = PROFILE_PROPERTY_CookTopWithFourHobs_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithFourHobs_deviceStatus_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_on_NAME = "on";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_on_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_on_ID = PROFILE_PROPERTY_CookTopWithFourHobs_on_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithFourHobs_on_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_hob1HeatLevelRemaining_NAME = "hob1HeatLevelRemaining";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_hob1HeatLevelRemaining_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_hob1HeatLevelRemaining_ID = PROFILE_PROPERTY_CookTopWithFourHobs_hob1HeatLevelRemaining_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithFourHobs_hob1HeatLevelRemaining_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_batteryLevel_NAME = "batteryLevel";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_batteryLevel_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_batteryLevel_ID = PROFILE_PROPERTY_CookTopWithFourHobs_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithFourHobs_batteryLevel_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_hob4HeatLevelSetting_NAME = "hob4HeatLevelSetting";
    // property - namespace
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_hob4HeatLevelSetting_NAMESPACE = "http://syrazo.de";
    // property - ID
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_hob4HeatLevelSetting_ID = PROFILE_PROPERTY_CookTopWithFourHobs_hob4HeatLevelSetting_NAMESPACE + "#" + PROFILE_PROPERTY_CookTopWithFourHobs_hob4HeatLevelSetting_NAME;

    // property - name
    @Nonnull
    public static final String PROFILE_PROPERTY_CookTopWithFourHobs_hob4HeatLevelRemaining_NAME = "hob4HeatLevelRemaining";

}
