package de.syrazo.drivers.knx.communication.message.scene;

import de.syrazo.drivers.knx.communication.message.Message;

/**
 * This message carries only a scene number, with no learn flag.
 */
public interface SceneNumberMessage extends Message {

    /**
     * @return the actual number of the scene.
     */
    int getScene();
}
