package de.syrazo.drivers.knx.util.color.hsv;

import java.awt.Color;

import javax.annotation.Nonnull;

/**
 * A mutable color of hue, saturation and brightness, each 0..1. A new color is black.
 */
public class HSBColor {
    private float hue;
    private float saturation;
    private float brightness;

    public HSBColor() {
        // black
    }

    /**
     * Copies the three primitive fields, so the two colors change independently afterwards.
     */
    public HSBColor(@Nonnull final HSBColor other) {
        this.hue = other.hue;
        this.saturation = other.saturation;
        this.brightness = other.brightness;
    }

    public final float getHue() {
        return hue;
    }

    /**
     * Setters do not check the 0..1 range; HSBtoRGB in toRGB uses only the hue's fractional part.
     */
    public final void setHue(final float value) {
        this.hue = value;
    }

    public final float getSaturation() {
        return saturation;
    }

    public final void setSaturation(final float value) {
        this.saturation = value;
    }

    public final float getBrightness() {
        return brightness;
    }

    public final void setBrightness(final float value) {
        this.brightness = value;
    }

    /**
     * @return {@code true} if the brightness is 0.
     */
    public final boolean isBlack() {
        // Hue and saturation are ignored, so any color with brightness 0 counts as black.
        return brightness == 0;
    }

    /**
     * @return the same color with red, green and blue of 0..255 each.
     */
    @Nonnull
    public final RGBColor toRGB() {
        // HSBtoRGB packs alpha 255 with the channels; for example (0, 1, 1) gives red 255, green
        // 0, blue 0.
        final Color color = new Color(Color.HSBtoRGB(hue, saturation, brightness));
        final RGBColor rgb = new RGBColor();
        rgb.setRed(color.getRed());
        rgb.setGreen(color.getGreen());
        rgb.setBlue(color.getBlue());
        return rgb;
    }

    @Override
    public final String toString() {
        return String.format("%s{hue=%s, saturation=%s, brightness=%s}", getClass().getSimpleName(), hue, saturation,
            brightness);
    }
}
