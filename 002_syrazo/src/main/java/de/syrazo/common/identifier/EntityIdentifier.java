/*
 * Base for identifiers that wrap one non-null string; hashing uses only that string and toString
 * returns it unchanged.
 */
package de.syrazo.common.identifier;

import java.io.Serializable;
import java.util.Objects;
import javax.annotation.Nonnull;

/**
 * Identifier of an entity, compared by its string value.
 */
public abstract class EntityIdentifier implements Serializable {

    private static final long serialVersionUID = 2346184239845601L;

    @Nonnull
    public final String value;

    protected EntityIdentifier(@Nonnull final String identifierValue) {
        this.value = Objects.requireNonNull(identifierValue, "'identifierValue' must not be null");
    }

    @Override
    public boolean equals(final Object other) {
        // Requires the exact same runtime class, so two different subclasses holding equal strings
        // are never equal, even though their hash codes match.
        return other != null && other.getClass() == getClass() && value.equals(((EntityIdentifier) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
