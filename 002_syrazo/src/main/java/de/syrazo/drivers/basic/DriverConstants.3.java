package de.syrazo.drivers.basic;

import javax.annotation.Nonnull;

/**
 * Constants for driver profiles and their properties: names, namespaces and IDs.
 */
public final class DriverConstants {

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activeEnergyPositive_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activeEnergyPositive_ID = "http://syrazo.de#activeEnergyPositive";

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactiveEnergyNegative_NAME = "reactiveEnergyNegative";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactiveEnergyNegative_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactiveEnergyNegative_ID = PROFILE_PROPERTY_ElectricVehicle_reactiveEnergyNegative_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_reactiveEnergyNegative_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_currentL3_NAME = "currentL3";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_currentL3_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_currentL3_ID = PROFILE_PROPERTY_ElectricVehicle_currentL3_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_currentL3_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_currentTotal_NAME = "currentTotal";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_currentTotal_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_currentTotal_ID = PROFILE_PROPERTY_ElectricVehicle_currentTotal_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_currentTotal_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activeEnergyNegative_NAME = "activeEnergyNegative";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activeEnergyNegative_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activeEnergyNegative_ID = PROFILE_PROPERTY_ElectricVehicle_activeEnergyNegative_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_activeEnergyNegative_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_deviceStatus_NAME = "deviceStatus";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_deviceStatus_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_deviceStatus_ID = PROFILE_PROPERTY_ElectricVehicle_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_deviceStatus_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactiveEnergyPositive_NAME = "reactiveEnergyPositive";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactiveEnergyPositive_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactiveEnergyPositive_ID = PROFILE_PROPERTY_ElectricVehicle_reactiveEnergyPositive_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_reactiveEnergyPositive_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activePowerL2_NAME = "activePowerL2";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activePowerL2_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activePowerL2_ID = PROFILE_PROPERTY_ElectricVehicle_activePowerL2_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_activePowerL2_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activePowerL3_NAME = "activePowerL3";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activePowerL3_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activePowerL3_ID = PROFILE_PROPERTY_ElectricVehicle_activePowerL3_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_activePowerL3_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactivePowerTotal_NAME = "reactivePowerTotal";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactivePowerTotal_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactivePowerTotal_ID = PROFILE_PROPERTY_ElectricVehicle_reactivePowerTotal_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_reactivePowerTotal_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_batteryLevel_NAME = "batteryLevel";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_batteryLevel_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_batteryLevel_ID = PROFILE_PROPERTY_ElectricVehicle_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_batteryLevel_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_currentL2_NAME = "currentL2";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_currentL2_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_currentL2_ID = PROFILE_PROPERTY_ElectricVehicle_currentL2_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_currentL2_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_voltageL2_NAME = "voltageL2";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_voltageL2_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_voltageL2_ID = PROFILE_PROPERTY_ElectricVehicle_voltageL2_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_voltageL2_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activePowerL1_NAME = "activePowerL1";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activePowerL1_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activePowerL1_ID = PROFILE_PROPERTY_ElectricVehicle_activePowerL1_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_activePowerL1_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_currentL1_NAME = "currentL1";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_currentL1_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_currentL1_ID = PROFILE_PROPERTY_ElectricVehicle_currentL1_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_currentL1_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactivePowerL2_NAME = "reactivePowerL2";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactivePowerL2_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactivePowerL2_ID = PROFILE_PROPERTY_ElectricVehicle_reactivePowerL2_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_reactivePowerL2_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activePowerTotal_NAME = "activePowerTotal";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activePowerTotal_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_activePowerTotal_ID = PROFILE_PROPERTY_ElectricVehicle_activePowerTotal_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_activePowerTotal_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactivePowerL1_NAME = "reactivePowerL1";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactivePowerL1_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_reactivePowerL1_ID = PROFILE_PROPERTY_ElectricVehicle_reactivePowerL1_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_reactivePowerL1_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_vehicleDriveRange_NAME = "vehicleDriveRange";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_vehicleDriveRange_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_vehicleDriveRange_ID = PROFILE_PROPERTY_ElectricVehicle_vehicleDriveRange_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_vehicleDriveRange_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_locationLongitude_NAME = "locationLongitude";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_locationLongitude_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_locationLongitude_ID = PROFILE_PROPERTY_ElectricVehicle_locationLongitude_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_locationLongitude_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_voltageL3_NAME = "voltageL3";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_voltageL3_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicle_voltageL3_ID = PROFILE_PROPERTY_ElectricVehicle_voltageL3_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicle_voltageL3_NAME;

    public final static @Nonnull String PROFILE_ElectricVehicleChargingPoint_NAME = "ElectricVehicleChargingPoint";
    public final static @Nonnull String PROFILE_ElectricVehicleChargingPoint_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_ElectricVehicleChargingPoint_ID = PROFILE_ElectricVehicleChargingPoint_NAMESPACE + "#" + PROFILE_ElectricVehicleChargingPoint_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL3_NAME = "currentL3";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL3_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL3_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL3_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL3_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentTotal_NAME = "currentTotal";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentTotal_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentTotal_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentTotal_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentTotal_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activeEnergyNegative_NAME = "activeEnergyNegative";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activeEnergyNegative_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activeEnergyNegative_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_activeEnergyNegative_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_activeEnergyNegative_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_deviceStatus_NAME = "deviceStatus";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_deviceStatus_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_deviceStatus_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_deviceStatus_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_deviceStatus_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactiveEnergyPositive_NAME = "reactiveEnergyPositive";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactiveEnergyPositive_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactiveEnergyPositive_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactiveEnergyPositive_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactiveEnergyPositive_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL2_NAME = "activePowerL2";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL2_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL2_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL2_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL2_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL1_NAME = "voltageL1";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL1_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL1_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL1_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL1_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL3_NAME = "activePowerL3";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL3_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL3_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL3_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL3_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerTotal_NAME = "reactivePowerTotal";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerTotal_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerTotal_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerTotal_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerTotal_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_vehicleConnectionStatus_NAME = "vehicleConnectionStatus";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_vehicleConnectionStatus_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_vehicleConnectionStatus_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_vehicleConnectionStatus_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_vehicleConnectionStatus_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_electricCurrentLimit_NAME = "electricCurrentLimit";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_electricCurrentLimit_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_electricCurrentLimit_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_electricCurrentLimit_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_electricCurrentLimit_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL2_NAME = "currentL2";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL2_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL2_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL2_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL2_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL2_NAME = "voltageL2";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL2_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL2_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL2_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL2_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL1_NAME = "activePowerL1";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL1_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL1_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL1_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerL1_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL1_NAME = "currentL1";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL1_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL1_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL1_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_currentL1_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL3_NAME = "reactivePowerL3";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL3_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL3_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL3_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL3_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL2_NAME = "reactivePowerL2";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL2_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL2_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL2_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL2_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerTotal_NAME = "activePowerTotal";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerTotal_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerTotal_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerTotal_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_activePowerTotal_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL1_NAME = "reactivePowerL1";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL1_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL1_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL1_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactivePowerL1_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL3_NAME = "voltageL3";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL3_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL3_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL3_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_voltageL3_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activeEnergyPositive_NAME = "activeEnergyPositive";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activeEnergyPositive_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_activeEnergyPositive_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_activeEnergyPositive_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_activeEnergyPositive_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactiveEnergyNegative_NAME = "reactiveEnergyNegative";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactiveEnergyNegative_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactiveEnergyNegative_ID = PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactiveEnergyNegative_NAMESPACE + "#" + PROFILE_PROPERTY_ElectricVehicleChargingPoint_reactiveEnergyNegative_NAME;

    public final static @Nonnull String PROFILE_EnergySensor_NAME = "EnergySensor";
    public final static @Nonnull String PROFILE_EnergySensor_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_EnergySensor_ID = PROFILE_EnergySensor_NAMESPACE + "#" + PROFILE_EnergySensor_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_EnergySensor_current_NAME = "current";
    public final static @Nonnull String PROFILE_PROPERTY_EnergySensor_current_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_EnergySensor_current_ID = PROFILE_PROPERTY_EnergySensor_current_NAMESPACE + "#" + PROFILE_PROPERTY_EnergySensor_current_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_EnergySensor_batteryLevel_NAME = "batteryLevel";
    public final static @Nonnull String PROFILE_PROPERTY_EnergySensor_batteryLevel_NAMESPACE = "http://syrazo.de";
    public final static @Nonnull String PROFILE_PROPERTY_EnergySensor_batteryLevel_ID = PROFILE_PROPERTY_EnergySensor_batteryLevel_NAMESPACE + "#" + PROFILE_PROPERTY_EnergySensor_batteryLevel_NAME;

    public final static @Nonnull String PROFILE_PROPERTY_EnergySensor_electricalPower_NAME = "electricalPower";
    public final static @Nonnull String PROFILE_PROPERTY_EnergySensor_electricalPower_NAMESPACE = "http://syrazo.de";

}
