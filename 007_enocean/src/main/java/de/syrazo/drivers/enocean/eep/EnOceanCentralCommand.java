package de.syrazo.drivers.enocean.eep;

import org.eclipse.emf.ecore.EObject;

/**
 * Represents which Telegram Type is used and how it should be generated for a Central Command, e.g. Time or Date command.
 * For this to work, the receiving Device Type needs to be intergated in the model and needs additional a special attribute set in the {@link de.syrazo.drivers.enocean.eep.Range}
 * representing the data to send (usually a {@link BitRangeMapping}).
 * Use the attribute value "TIME", "DATE" or "DATETIME" to mark where the provided value should be written into the datagram.
 * The author of the model must assure, that once a {@link de.syrazo.drivers.enocean.api.PropertyCommand} of this {@link EnOceanCentralCommand} type is received and
 * a datagram should be generated, that the {@link DataPointMapping} of this {@link EnOceanCentralCommand} has a value set for the "Datagrams" attribute!
 * Use the Synchronous Receiver device type as a a basis.
 *
 * @generated
 */
public interface EnOceanCentralCommand extends EObject {
    /**
     * Returns the value of the '<em><b>SYRAZO Central PType Identifier</b></em>' attribute.
     *
     * @return the value of the '<em>SYRAZO Central PType Identifier</em>' attribute.
     * @see #setPropertyTypeIdentifier(String)
     * @see de.syrazo.drivers.enocean.eep.EEPPackage#getEnOceanCentralCommand_PropertyTypeIdentifier()
     * @model dataType="de.syrazo.drivers.enocean.eep.SafeString"
     * @generated
     */
    String getPropertyTypeIdentifier();

    /**
     * Sets the value of the '{@link EnOceanCentralCommand#getPropertyTypeIdentifier <em>SYRAZO Central PType Identifier</em>}' attribute.
     *
     * @param value the new value of the '<em>SYRAZO Central PType Identifier</em>' attribute.
     * @see #getPropertyTypeIdentifier()
     * @generated
     */
    void setPropertyTypeIdentifier(String value);

    /**
     * Returns the value of the '<em><b>Command Sender Mapping</b></em>' containment reference.
     *
     * @return the value of the '<em>Command Sender Mapping</em>' containment reference.
     * @see #setCommandSenderMapping(DataPointMapping)
     * @see de.syrazo.drivers.enocean.eep.EEPPackage#getEnOceanCentralCommand_CommandSenderMapping()
     * @model containment="true" resolveProxies="true" required="true"
     * @generated
     */
    DataPointMapping getCommandSenderMapping();

    /**
     * Sets the value of the '{@link EnOceanCentralCommand#getCommandSenderMapping <em>Command Sender Mapping</em>}' containment reference.
     *
     * @param value the new value of the '<em>Command Sender Mapping</em>' containment reference.
     * @see #getCommandSenderMapping()
     * @generated
     */
    void setCommandSenderMapping(DataPointMapping value);

    /**
     * Returns the value of the '<em><b>Command Sender Telegram Type</b></em>' reference.
     *
     * @return the value of the '<em>Command Sender Telegram Type</em>' reference.
     * @see #setCommandTelegramType(TelegramType)
     * @see de.syrazo.drivers.enocean.eep.EEPPackage#getEnOceanCentralCommand_CommandTelegramType()
     * @model
     * @generated
     */
    TelegramType getCommandTelegramType();

    /**
     * Sets the value of the '{@link EnOceanCentralCommand#getCommandTelegramType <em>Command Sender Telegram Type</em>}' reference.
     *
     * @param value the new value of the '<em>Command Sender Telegram Type</em>' reference.
     * @see #getCommandTelegramType()
     * @generated
     */
    void setCommandTelegramType(TelegramType value);


} // EnOceanCentralCommand
