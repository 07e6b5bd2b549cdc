package de.syrazo.drivers.knx.communication.message.scene;

import de.syrazo.drivers.knx.communication.message.Message;

/**
 * This message carries a learn flag together with a scene number.
 */
public interface SceneControlMessage extends Message {

    /**
     * @return the learn bit.
     */
    boolean isLearn();

    /**
     * @return the scene number.
     */
    int getScene();

}
