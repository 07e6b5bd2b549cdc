/*
 * Keeps one mutable HSB color and lets observers register for it. After every single hue,
 * saturation or brightness change, it pushes a new HSBColor built from the stored one to each
 * observer. Setters and notification run under the instance lock, so observers run while it is
 * held and see changes in call order. getCurrentColor hands out a new HSBColor instead of the
 * stored instance.
 */
package de.syrazo.drivers.knx.dpt.color;

import de.syrazo.drivers.knx.util.color.hsv.HSBColor;
import de.syrazo.drivers.knx.util.observable.SubjectObserver;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * <p>
 * Allows to observe changes of the HSV color.
 * </p>
 */
public class ObservableHSBColor implements HSBColorSubject {
    /**
     * Copy-on-write set: attaching an observer already present returns false, and iteration in
     * update is unaffected by attach or detach.
     */
    @Nonnull
    private final Set<SubjectObserver<HSBColor>> observers = new CopyOnWriteArraySet<>();
    @Nonnull
    private final HSBColor currentValue = new HSBColor();

    @Override
    public final synchronized boolean attach(@Nonnull SubjectObserver<HSBColor> observer) {
        Validate.notNull(observer, "observer must not be null");
        return observers.add(observer);
    }

    @Override
    public final synchronized boolean detach(@Nonnull SubjectObserver<HSBColor> observer) {
        Validate.notNull(observer, "observer must not be null");
        return observers.remove(observer);
    }

    @Override
    public final synchronized void setHue(float hue) {
        currentValue.setHue(hue);
        update();
    }

    @Override
    public final synchronized void setSaturation(float saturation) {
        currentValue.setSaturation(saturation);
        update();
    }

    @Override
    public final synchronized void setBrightness(float brightness) {
        currentValue.setBrightness(brightness);
        update();
    }

    @Override
    public final HSBColor getCurrentColor() {
        // Builds a new HSBColor from the stored one, so callers never get the stored instance
        // itself.
        return new HSBColor(currentValue);
    }

    @Override
    public final synchronized boolean isBlack() {
        return currentValue.isBlack();
    }

    private synchronized void update() {
        // One new HSBColor is built per notification, and the same instance goes to every
        // observer.
        HSBColor color = new HSBColor(currentValue);
        observers.forEach(observer -> observer.update(color));
    }

    @Override
    public final String toString() {
        return String.format("%s{observers=%s, currentValue=%s}", getClass().getSimpleName(), observers, currentValue);
    }
}
