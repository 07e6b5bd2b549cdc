/*
 * Mutable red, green and blue holder whose setters store any int as given. It converts to an
 * HSBColor through java.awt.Color, mirroring HSBColor.toRGB.
 */
package de.syrazo.drivers.knx.util.color.hsv;

import java.awt.Color;

import javax.annotation.Nonnull;

/**
 * A mutable color of red, green and blue, each 0..255. A new color is black.
 */
public class RGBColor {
    private int red;
    private int green;
    private int blue;

    public RGBColor() {
        // black
    }

    /**
     * Copies the three channels, so later setter calls on either object leave the other unchanged.
     */
    public RGBColor(@Nonnull final RGBColor other) {
        this.red = other.red;
        this.green = other.green;
        this.blue = other.blue;
    }

    public final int getRed() {
        return red;
    }

    public final void setRed(final int value) {
        this.red = value;
    }

    public final int getGreen() {
        return green;
    }

    public final void setGreen(final int value) {
        this.green = value;
    }

    public final int getBlue() {
        return blue;
    }

    public final void setBlue(final int value) {
        this.blue = value;
    }

    /**
     * @return the same color as hue, saturation and brightness of 0..1 each.
     */
    @Nonnull
    public final HSBColor toHSB() {
        // With a null array, RGBtoHSB allocates a new one of hue, saturation and brightness, each
        // 0..1; pure blue 0,0,255 gives 0.6667, 1, 1.
        final float[] hsb = Color.RGBtoHSB(red, green, blue, null);
        final HSBColor color = new HSBColor();
        color.setHue(hsb[0]);
        color.setSaturation(hsb[1]);
        color.setBrightness(hsb[2]);
        return color;
    }

    @Override
    public final String toString() {
        return String.format("%s{red=%s, green=%s, blue=%s}", getClass().getSimpleName(), red, green, blue);
    }
}
