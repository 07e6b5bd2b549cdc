package de.syrazo.drivers.basic;

import javax.annotation.Nonnull;

public final class DriverConstants {

    //HumiditySensor PROFILE DEFINITION
    @Nonnull
    public static final String PROFILE_PROPERTY_HumiditySensor_pushButtonState_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_HumiditySensor_pushButtonState_ID = PROFILE_PROPERTY_HumiditySensor_pushButtonState_NAMESPACE + "#pushButtonState";

    @Nonnull
    public static final String PROFILE_PROPERTY_HumiditySensor_connectionStatus_NAME = "connectionStatus";

    @Nonnull
    public static final String PROFILE_PROPERTY_HumiditySensor_connectionStatus_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_HumiditySensor_connectionStatus_ID = PROFILE_PROPERTY_HumiditySensor_connectionStatus_NAMESPACE + '#' + PROFILE_PROPERTY_HumiditySensor_connectionStatus_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_HumiditySensor_deviceStatus_NAME = "deviceStatus";

    @Nonnull
    public static final String PROFILE_PROPERTY_HumiditySensor_deviceStatus_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_HumiditySensor_deviceStatus_ID = PROFILE_PROPERTY_HumiditySensor_deviceStatus_NAMESPACE + '#' + PROFILE_PROPERTY_HumiditySensor_deviceStatus_NAME;

    //HVAC PROFILE DEFINITION
    @Nonnull
    public static final String PROFILE_HVAC_NAME = "HVAC";

    @Nonnull
    public static final String PROFILE_HVAC_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_HVAC_ID = PROFILE_HVAC_NAMESPACE + '#' + PROFILE_HVAC_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_on_NAME = "on";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_on_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_on_ID = PROFILE_PROPERTY_HVAC_on_NAMESPACE + '#' + PROFILE_PROPERTY_HVAC_on_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_batteryLevel_NAME = "batteryLevel";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_batteryLevel_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_batteryLevel_ID = PROFILE_PROPERTY_HVAC_batteryLevel_NAMESPACE + '#' + PROFILE_PROPERTY_HVAC_batteryLevel_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_pushButtonState_NAME = "pushButtonState";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_pushButtonState_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_pushButtonState_ID = PROFILE_PROPERTY_HVAC_pushButtonState_NAMESPACE + '#' + PROFILE_PROPERTY_HVAC_pushButtonState_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_connectionStatus_NAME = "connectionStatus";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_connectionStatus_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_connectionStatus_ID = PROFILE_PROPERTY_HVAC_connectionStatus_NAMESPACE + '#' + PROFILE_PROPERTY_HVAC_connectionStatus_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_deviceStatus_NAME = "deviceStatus";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_deviceStatus_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_deviceStatus_ID = PROFILE_PROPERTY_HVAC_deviceStatus_NAMESPACE + '#' + PROFILE_PROPERTY_HVAC_deviceStatus_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_hvacOperationMode_NAME = "hvacOperationMode";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_hvacOperationMode_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_hvacOperationMode_ID = PROFILE_PROPERTY_HVAC_hvacOperationMode_NAMESPACE + '#' + PROFILE_PROPERTY_HVAC_hvacOperationMode_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_powerUsage_NAME = "powerUsage";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_powerUsage_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_HVAC_powerUsage_ID = PROFILE_PROPERTY_HVAC_powerUsage_NAMESPACE + '#' + PROFILE_PROPERTY_HVAC_powerUsage_NAME;

    //Lamp PROFILE DEFINITION
    @Nonnull
    public static final String PROFILE_Lamp_NAME = "Lamp";

    @Nonnull
    public static final String PROFILE_Lamp_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_Lamp_ID = PROFILE_Lamp_NAMESPACE + '#' + PROFILE_Lamp_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_on_NAME = "on";

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_on_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_on_ID = PROFILE_PROPERTY_Lamp_on_NAMESPACE + '#' + PROFILE_PROPERTY_Lamp_on_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_batteryLevel_NAME = "batteryLevel";

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_batteryLevel_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_batteryLevel_ID = PROFILE_PROPERTY_Lamp_batteryLevel_NAMESPACE + '#' + PROFILE_PROPERTY_Lamp_batteryLevel_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_pushButtonState_NAME = "pushButtonState";

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_pushButtonState_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_pushButtonState_ID = PROFILE_PROPERTY_Lamp_pushButtonState_NAMESPACE + '#' + PROFILE_PROPERTY_Lamp_pushButtonState_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_connectionStatus_NAME = "connectionStatus";

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_connectionStatus_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_connectionStatus_ID = PROFILE_PROPERTY_Lamp_connectionStatus_NAMESPACE + '#' + PROFILE_PROPERTY_Lamp_connectionStatus_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_deviceStatus_NAME = "deviceStatus";

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_deviceStatus_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_deviceStatus_ID = PROFILE_PROPERTY_Lamp_deviceStatus_NAMESPACE + '#' + PROFILE_PROPERTY_Lamp_deviceStatus_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_powerUsage_NAME = "powerUsage";

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_powerUsage_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_Lamp_powerUsage_ID = PROFILE_PROPERTY_Lamp_powerUsage_NAMESPACE + '#' + PROFILE_PROPERTY_Lamp_powerUsage_NAME;


    //LaundryDryer PROFILE DEFINITION
    @Nonnull
    public static final String PROFILE_LaundryDryer_NAME = "LaundryDryer";

    @Nonnull
    public static final String PROFILE_LaundryDryer_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_LaundryDryer_ID = PROFILE_LaundryDryer_NAMESPACE + '#' + PROFILE_LaundryDryer_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_startTime_NAME = "startTime";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_startTime_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_startTime_ID = PROFILE_PROPERTY_LaundryDryer_startTime_NAMESPACE + '#' + PROFILE_PROPERTY_LaundryDryer_startTime_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_on_NAME = "on";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_on_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_on_ID = PROFILE_PROPERTY_LaundryDryer_on_NAMESPACE + '#' + PROFILE_PROPERTY_LaundryDryer_on_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_batteryLevel_NAME = "batteryLevel";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_batteryLevel_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_batteryLevel_ID = PROFILE_PROPERTY_LaundryDryer_batteryLevel_NAMESPACE + '#' + PROFILE_PROPERTY_LaundryDryer_batteryLevel_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_secondsRemaining_NAME = "secondsRemaining";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_secondsRemaining_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_secondsRemaining_ID = PROFILE_PROPERTY_LaundryDryer_secondsRemaining_NAMESPACE + '#' + PROFILE_PROPERTY_LaundryDryer_secondsRemaining_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_stopTime_NAME = "stopTime";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_stopTime_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_stopTime_ID = PROFILE_PROPERTY_LaundryDryer_stopTime_NAMESPACE + '#' + PROFILE_PROPERTY_LaundryDryer_stopTime_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_pushButtonState_NAME = "pushButtonState";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_pushButtonState_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_pushButtonState_ID = PROFILE_PROPERTY_LaundryDryer_pushButtonState_NAMESPACE + '#' + PROFILE_PROPERTY_LaundryDryer_pushButtonState_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_connectionStatus_NAME = "connectionStatus";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_connectionStatus_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_connectionStatus_ID = PROFILE_PROPERTY_LaundryDryer_connectionStatus_NAMESPACE + '#' + PROFILE_PROPERTY_LaundryDryer_connectionStatus_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_deviceStatus_NAME = "deviceStatus";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_deviceStatus_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_deviceStatus_ID = PROFILE_PROPERTY_LaundryDryer_deviceStatus_NAMESPACE + '#' + PROFILE_PROPERTY_LaundryDryer_deviceStatus_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_powerUsage_NAME = "powerUsage";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_powerUsage_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LaundryDryer_powerUsage_ID = PROFILE_PROPERTY_LaundryDryer_powerUsage_NAMESPACE + '#' + PROFILE_PROPERTY_LaundryDryer_powerUsage_NAME;

    //LuminanceSensor PROFILE DEFINITION
    @Nonnull
    public static final String PROFILE_LuminanceSensor_NAME = "LuminanceSensor";

    @Nonnull
    public static final String PROFILE_LuminanceSensor_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_LuminanceSensor_ID = PROFILE_LuminanceSensor_NAMESPACE + '#' + PROFILE_LuminanceSensor_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_batteryLevel_NAME = "batteryLevel";

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_batteryLevel_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_batteryLevel_ID = PROFILE_PROPERTY_LuminanceSensor_batteryLevel_NAMESPACE + '#' + PROFILE_PROPERTY_LuminanceSensor_batteryLevel_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_pushButtonState_NAME = "pushButtonState";

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_pushButtonState_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_pushButtonState_ID = PROFILE_PROPERTY_LuminanceSensor_pushButtonState_NAMESPACE + '#' + PROFILE_PROPERTY_LuminanceSensor_pushButtonState_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_connectionStatus_NAME = "connectionStatus";

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_connectionStatus_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_connectionStatus_ID = PROFILE_PROPERTY_LuminanceSensor_connectionStatus_NAMESPACE + '#' + PROFILE_PROPERTY_LuminanceSensor_connectionStatus_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_deviceStatus_NAME = "deviceStatus";

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_deviceStatus_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_deviceStatus_ID = PROFILE_PROPERTY_LuminanceSensor_deviceStatus_NAMESPACE + '#' + PROFILE_PROPERTY_LuminanceSensor_deviceStatus_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_currentIlluminance_NAME = "currentIlluminance";

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_currentIlluminance_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_LuminanceSensor_currentIlluminance_ID = PROFILE_PROPERTY_LuminanceSensor_currentIlluminance_NAMESPACE + '#' + PROFILE_PROPERTY_LuminanceSensor_currentIlluminance_NAME;

    //MainElectricityMeter PROFILE DEFINITION
    @Nonnull
    public static final String PROFILE_MainElectricityMeter_NAME = "MainElectricityMeter";

    @Nonnull
    public static final String PROFILE_MainElectricityMeter_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_MainElectricityMeter_ID = PROFILE_MainElectricityMeter_NAMESPACE + '#' + PROFILE_MainElectricityMeter_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_currentL3_NAME = "currentL3";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_currentL3_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_currentL3_ID = PROFILE_PROPERTY_MainElectricityMeter_currentL3_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_currentL3_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_currentTotal_NAME = "currentTotal";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_currentTotal_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_currentTotal_ID = PROFILE_PROPERTY_MainElectricityMeter_currentTotal_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_currentTotal_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activeEnergyNegative_NAME = "activeEnergyNegative";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activeEnergyNegative_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activeEnergyNegative_ID = PROFILE_PROPERTY_MainElectricityMeter_activeEnergyNegative_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_activeEnergyNegative_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_deviceStatus_NAME = "deviceStatus";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_deviceStatus_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_deviceStatus_ID = PROFILE_PROPERTY_MainElectricityMeter_deviceStatus_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_deviceStatus_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactiveEnergyPositive_NAME = "reactiveEnergyPositive";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactiveEnergyPositive_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactiveEnergyPositive_ID = PROFILE_PROPERTY_MainElectricityMeter_reactiveEnergyPositive_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_reactiveEnergyPositive_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activePowerL2_NAME = "activePowerL2";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activePowerL2_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activePowerL2_ID = PROFILE_PROPERTY_MainElectricityMeter_activePowerL2_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_activePowerL2_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_voltageL1_NAME = "voltageL1";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_voltageL1_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_voltageL1_ID = PROFILE_PROPERTY_MainElectricityMeter_voltageL1_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_voltageL1_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activePowerL3_NAME = "activePowerL3";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activePowerL3_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activePowerL3_ID = PROFILE_PROPERTY_MainElectricityMeter_activePowerL3_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_activePowerL3_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactivePowerTotal_NAME = "reactivePowerTotal";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactivePowerTotal_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactivePowerTotal_ID = PROFILE_PROPERTY_MainElectricityMeter_reactivePowerTotal_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_reactivePowerTotal_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_currentL2_NAME = "currentL2";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_currentL2_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_currentL2_ID = PROFILE_PROPERTY_MainElectricityMeter_currentL2_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_currentL2_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_voltageL2_NAME = "voltageL2";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_voltageL2_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_voltageL2_ID = PROFILE_PROPERTY_MainElectricityMeter_voltageL2_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_voltageL2_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activePowerL1_NAME = "activePowerL1";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activePowerL1_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activePowerL1_ID = PROFILE_PROPERTY_MainElectricityMeter_activePowerL1_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_activePowerL1_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_currentL1_NAME = "currentL1";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_currentL1_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_currentL1_ID = PROFILE_PROPERTY_MainElectricityMeter_currentL1_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_currentL1_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL3_NAME = "reactivePowerL3";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL3_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL3_ID = PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL3_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL3_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL2_NAME = "reactivePowerL2";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL2_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL2_ID = PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL2_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL2_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activePowerTotal_NAME = "activePowerTotal";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activePowerTotal_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_activePowerTotal_ID = PROFILE_PROPERTY_MainElectricityMeter_activePowerTotal_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_activePowerTotal_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL1_NAME = "reactivePowerL1";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL1_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL1_ID = PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL1_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_reactivePowerL1_NAME;

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_voltageL3_NAME = "voltageL3";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_voltageL3_NAMESPACE = "http://syrazo.de";

    @Nonnull
    public static final String PROFILE_PROPERTY_MainElectricityMeter_voltageL3_ID = PROFILE_PROPERTY_MainElectricityMeter_voltageL3_NAMESPACE + '#' + PROFILE_PROPERTY_MainElectricityMeter_voltageL3_NAME;

}
