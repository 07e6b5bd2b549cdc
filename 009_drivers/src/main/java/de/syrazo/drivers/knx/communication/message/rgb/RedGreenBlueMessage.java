package de.syrazo.drivers.knx.communication.message.rgb;

import de.syrazo.drivers.knx.communication.message.Message;

/**
 * Message which provides a RGB color value.
 *
 */
public interface RedGreenBlueMessage extends Message {

    /**
     * Returns the red channel of the value of this message.
     *
     * @return the red channel of the value.
     */
    int getRed();

    /**
     * Returns the green channel of the value of this message.
     *
     * @return the green channel of the value.
     */
    int getGreen();

    /**
     * Returns the blue channel of the value of this message.
     *
     * @return the blue channel of the value.
     */
    int getBlue();
}
