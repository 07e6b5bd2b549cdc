package de.syrazo.drivers.knx.communication.message.scene;

import de.syrazo.drivers.knx.communication.message.MessageVisitor;
import de.syrazo.drivers.knx.communication.message.ValueType;
import de.syrazo.drivers.knx.communication.message.ValueTypeVisitor;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * Builds messages holding a learn flag and a scene number under the identifier "18.001".
 */
public enum SceneControlType implements ValueType {

    /**
     * The identifier "18.001" is what getIdentifier returns for this constant.
     */
    DPT18_001("18.001");

    @Nonnull
    private final String identifier;

    SceneControlType(@Nonnull String typeIdentifier) {
        this.identifier = Validate.notNull(typeIdentifier, "typeIdentifier must not be null");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void accept(@Nonnull ValueTypeVisitor visitor) {
        Validate.notNull(visitor, "visitor must not be null");

        visitor.visit(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Nonnull
    public String getIdentifier() {
        return this.identifier;
    }

    /**
     * Creates a new composite scene control message.
     * 
     * @param learn
     *            the learn bit of the message.
     * @param scene
     *            the scene number of the message.
     * @return a new instance implementing the {@link SceneControlMessage}
     *         interface.
     */
    @Nonnull
    public static SceneControlMessage encode(boolean learn, int scene) {
        // Neither value is checked, so any int is accepted as the scene number.
        return new ImmutableSceneControlMessage(learn, scene);
    }

    /**
     * Immutable representation of a {@link SceneControlMessage}.
     *
     */
    private static final class ImmutableSceneControlMessage implements SceneControlMessage {

        /**
         * The learn bit.
         */
        private final boolean learn;

        /**
         * The scene number.
         */
        private final int scene;

        /**
         * @param learn
         *            the learn bit of the message.
         * @param scene
         *            the scene number of the message.
         */
        private ImmutableSceneControlMessage(boolean learn, int scene) {
            this.learn = learn;
            this.scene = scene;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void accept(@Nonnull MessageVisitor visitor) {
            visitor.visit(this);
        }

        /**
         * This message has no toString override, so logs show the default object text.
         */
        @Override
        public boolean isLearn() {
            return this.learn;
        }

        @Override
        public int getScene() {
            return this.scene;
        }
    }

}
