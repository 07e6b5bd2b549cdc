package de.syrazo.drivers.knx.communication.message.scene;

import de.syrazo.drivers.knx.communication.message.MessageVisitor;
import de.syrazo.drivers.knx.communication.message.ValueType;
import de.syrazo.drivers.knx.communication.message.ValueTypeVisitor;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

public enum SceneNumberType implements ValueType {
    
    /**
     * The constant name reads 18.001 while its identifier is "17.001"; lookups by identifier go by
     * the string.
     */
    DPT18_001("17.001");
    
    @Nonnull
    private final String identifier;

    SceneNumberType(@Nonnull String typeIdentifier) {
        // A null identifier fails while the enum class is being initialised.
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
     * Creates a new scene number message.
     * @param scene the number of the scene.
     * @return a new instance implementing the {@link SceneNumberMessage}
     *         interface.
     */
    @Nonnull
    public static SceneNumberMessage encode(int scene) {
        // Any int is accepted as the scene, including negative numbers.
        return new ImmutableNumberControlMessage(scene);
    }

    /**
     * Immutable representation of a {@link SceneNumberMessage}.
     *
     */
    private static final class ImmutableNumberControlMessage implements SceneNumberMessage {
        /**
         * The scene number.
         */
        private final int scene;

        /**
         * @param scene the actual number to change to.
         */
        private ImmutableNumberControlMessage(int scene) {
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
         * {@inheritDoc}
         */
        @Override
        public int getScene() {
            return this.scene;
        }
    }


}
