package de.syrazo.drivers.knx.dpt.color;

import de.syrazo.drivers.knx.util.color.hsv.RGBColor;
import de.syrazo.drivers.knx.util.observable.Subject;

/**
 * <p>
 * Subject which encapsulates the state of an RGB color.
 * </p>
 */
public interface RGBColorSubject extends Subject<RGBColor> {
    /**
     * Sets amount of <i>red</i> in the RGB color value.
     */
    void setRed(int amount);

    /**
     * Sets amount of <i>green</i> in the RGB color value.
     */
    void setGreen(int amount);

    /**
     * Sets amount of <i>blue</i> in the RGB color value.
     */
    void setBlue(int amount);
}
