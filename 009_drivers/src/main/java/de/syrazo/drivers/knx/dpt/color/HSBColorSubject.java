package de.syrazo.drivers.knx.dpt.color;

import de.syrazo.drivers.knx.util.color.hsv.HSBColor;
import de.syrazo.drivers.knx.util.observable.Subject;

import java.io.IOException;

import javax.annotation.Nonnull;

/**
 * <p>
 * Subject which stores and distributes the state of an HSV-Color.
 * </p>
 */
public interface HSBColorSubject extends Subject<HSBColor> {
    /**
     * Sets the given value for the hue color property.
     *
     * @throws IOException if the value could not be set.
     */
    void setHue(float hue) throws IOException;

    /**
     * Sets the given value for the saturation color property.
     *
     * @throws IOException if the value could not be set.
     */
    void setSaturation(float saturation) throws IOException;

    /**
     * Sets the given value for the brightness color property.
     *
     * @throws IOException if the value could not be set.
     */
    void setBrightness(float brightness) throws IOException;

    /**
     * @return a copy of the latest color state.
     */
    @Nonnull
    HSBColor getCurrentColor();

    /**
     * @return {@code true} if the color is black, otherwise {@code false}.
     */
    boolean isBlack();
}
