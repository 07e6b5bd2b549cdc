/*
 * Binds three group addresses, one each for red, green and blue, to an HSB color that other code
 * can observe and change. Incoming values from each address pass through a NumericValueDelegator
 * into the matching setter of an ObservableRGBColor. A SynchronizedSubject links that RGB subject
 * to the HSB subject, using toRGB and toHSB. In the other direction, subjectObserver is attached
 * with attachRightObserver and writes each component of an RGBColor to its address. destroy undoes
 * the links and destroys the three component data points.
 */
package de.syrazo.drivers.knx.dpt.color;

import de.syrazo.drivers.api.WriteFailedException;
import de.syrazo.drivers.framework.DataPointValueCallback;
import de.syrazo.drivers.framework.WritableDataPoint;
import de.syrazo.drivers.knx.communication.Gateway;
import de.syrazo.drivers.knx.communication.GroupAddress;
import de.syrazo.drivers.knx.communication.message.ValueType;
import de.syrazo.drivers.knx.dpt.DataPointBuilder;
import de.syrazo.drivers.knx.dpt.factory.TranslatorBuildingVisitor;
import de.syrazo.drivers.knx.util.color.hsv.HSBColor;
import de.syrazo.drivers.knx.util.color.hsv.RGBColor;
import de.syrazo.drivers.knx.util.observable.SubjectObserver;
import de.syrazo.drivers.knx.util.observable.SynchronizedSubject;

import java.io.IOException;
import java.util.function.Consumer;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * DataPoint which combines three color component data points and exposes an {@code ObservableHSBColor}.
 * </p>
 * <p>
 * It keeps the red, green and blue components synchronized with the HSB color subject.
 * </p>
 */
public class RGBDataPoint {
    /**
     * Adapts every kind of incoming value to one Double consumer: booleans become 1 or 0, ints are
     * widened and strings are parsed. Timestamps are dropped.
     */
    private static final class NumericValueDelegator implements DataPointValueCallback {
        @Nonnull
        private final Consumer<Double> delegate;

        private NumericValueDelegator(@Nonnull Consumer<Double> consumer) {
            this.delegate = consumer;
        }

        @Override
        public void newBooleanValue(boolean value, long timestamp) {
            delegate.accept(value ? 1d : 0d);
        }

        @Override
        public void newDoubleValue(double value, long timestamp) {
            delegate.accept(value);
        }

        @Override
        public void newIntValue(int value, long timestamp) {
            delegate.accept((double) value);
        }

        @Override
        public void newStringValue(@Nonnull String value, long timestamp) {
            // Text that is not a number, such as "abc", is logged and dropped, so no setter is
            // called and the component keeps its previous value.
            try {
                delegate.accept(Double.parseDouble(value));
            } catch (NumberFormatException e) {
                LOGGER.warn("Unable to process String value: {}", e.getMessage());
            }
        }
    }

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(RGBDataPoint.class);
    /**
     * Factor between percent and 0..255 component values: 100 × 2.55 = 255, and 50 × 2.55 = 127.5.
     */
    private static final double SUPER_SCALE = 2.55;

    @Nonnull
    private final ObservableHSBColor hsbSubject = new ObservableHSBColor();
    @Nonnull
    private final SynchronizedSubject<HSBColor, RGBColor> subject;
    @Nonnull
    private final WritableDataPoint redDataPoint;
    @Nonnull
    private final WritableDataPoint greenDataPoint;
    @Nonnull
    private final WritableDataPoint blueDataPoint;
    @Nonnull
    private final SubjectObserver<RGBColor> subjectObserver;

    public RGBDataPoint(@Nonnull Gateway gateway, @Nonnull GroupAddress red, @Nonnull GroupAddress green,
                        @Nonnull GroupAddress blue) throws IOException {
        Validate.notNull(gateway, "gateway must not be null");
        Validate.notNull(red, "red must not be null");
        Validate.notNull(green, "green must not be null");
        Validate.notNull(blue, "blue must not be null");

        // The RGB subject is reachable only through the SynchronizedSubject and the three setter
        // references below; no getter exposes it.
        RGBColorSubject rgbSubject = new ObservableRGBColor();

        // toRGB turns HSB values into RGB, and toHSB does the reverse, which keeps both subjects
        // in step.
        this.subject = new SynchronizedSubject<>(this.hsbSubject, rgbSubject, HSBColor::toRGB, RGBColor::toHSB);

        // Each address gets its own data point, and values arriving on it call the matching RGB
        // setter.
        this.redDataPoint = buildColorDataPoint(gateway, red, rgbSubject::setRed);
        this.greenDataPoint = buildColorDataPoint(gateway, green, rgbSubject::setGreen);
        this.blueDataPoint = buildColorDataPoint(gateway, blue, rgbSubject::setBlue);

        // Writes the components as decimal strings in red, green, blue order. A failed write stops
        // the remaining components for that value and is only logged.
        this.subjectObserver = value -> {
            try {
                this.redDataPoint.write(String.valueOf(value.getRed()));
                this.greenDataPoint.write(String.valueOf(value.getGreen()));
                this.blueDataPoint.write(String.valueOf(value.getBlue()));
            } catch (WriteFailedException e) {
                LOGGER.error("Unable to write data point value: {}", e.getMessage());
            }
        };

        // The observer is attached before attach() links the subjects, and destroy undoes these
        // two steps in reverse order.
        this.subject.attachRightObserver(this.subjectObserver);
        this.subject.attach();
    }

    @Nonnull
    private static WritableDataPoint buildColorDataPoint(@Nonnull Gateway gateway, @Nonnull GroupAddress address,
                                                         @Nonnull Consumer<Integer> consumer) throws IOException {
        ValueType type = address.getType();
        TranslatorBuildingVisitor visitor = new TranslatorBuildingVisitor();
        // The address's value type selects, through the visitor, the translator this data point
        // uses for its values.
        type.accept(visitor);

        DataPointBuilder builder = new DataPointBuilder(gateway, address);
        // Scales between percent values and RGB component values.
        builder.setScale(SUPER_SCALE);
        // intValue truncates toward zero, so 127.5 reaches the RGB setter as 127.
        return builder.build(new NumericValueDelegator((newValue) ->
                consumer.accept(newValue.intValue())), visitor.getTranslator());
    }

    @Nonnull
    public final ObservableHSBColor getHsbSubject() {
        return this.hsbSubject;
    }

    @Nonnull
    public final SynchronizedSubject<HSBColor, RGBColor> getSubject() {
        return this.subject;
    }

    /**
     * Detaches the subjects and the right observer first, then destroys the three component data
     * points.
     */
    public final void destroy() {
        this.subject.detach();
        this.subject.detachRightObserver(this.subjectObserver);
        this.redDataPoint.destroy();
        this.greenDataPoint.destroy();
        this.blueDataPoint.destroy();
    }

    @Override
    public final String toString() {
        return String.format("%s{hsbSubject=%s, subject=%s, redDataPoint=%s, greenDataPoint=%s, blueDataPoint=%s}",
                getClass().getSimpleName(), this.hsbSubject, this.subject, this.redDataPoint, this.greenDataPoint,
                this.blueDataPoint);
    }
}
