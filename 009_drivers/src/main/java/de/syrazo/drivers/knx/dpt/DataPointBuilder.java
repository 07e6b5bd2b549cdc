/*
 * Builds KNX data points bound to one gateway and group address, optionally inverting booleans,
 * scaling or subtracting along the way. Setters configure the builder, and each build call reads
 * the settings at that moment and wraps the caller's callback or translator in the matching
 * wrappers, so later setter calls leave points already built unchanged. Reads pass from a message
 * through a visitor adapter to the wrapped callback; writes pass a string payload through the
 * wrapped translator to the writable data point.
 */
package de.syrazo.drivers.knx.dpt;

import de.syrazo.drivers.framework.DataPoint;
import de.syrazo.drivers.framework.DataPointValueCallback;
import de.syrazo.drivers.framework.WritableDataPoint;
import de.syrazo.drivers.knx.communication.Gateway;
import de.syrazo.drivers.knx.communication.GroupAddress;
import de.syrazo.drivers.knx.communication.message.MessageVisitor;
import de.syrazo.drivers.knx.dpt.readable.ReadableKnxDataPoint;
import de.syrazo.drivers.knx.dpt.writable.Translator;
import de.syrazo.drivers.knx.dpt.writable.WritableKnxDataPoint;

import java.io.IOException;
import java.util.OptionalDouble;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

public class DataPointBuilder {
    @Nonnull
    private final GroupAddress remoteAddress;
    @Nonnull
    private final Gateway gateway;

    /**
     * By default values pass untouched: there is no inversion, scaling or subtraction until a
     * setter is called.
     */
    private boolean invert = false;
    @Nonnull
    private OptionalDouble optionalFactor = OptionalDouble.empty();
    @Nonnull
    private OptionalDouble optionalSubtrahend = OptionalDouble.empty();

    public DataPointBuilder(@Nonnull Gateway knxGateway, @Nonnull GroupAddress address) {
        this.remoteAddress = Validate.notNull(address, "address must not be null");
        this.gateway = Validate.notNull(knxGateway, "knxGateway must not be null");
    }

    @Nonnull
    public final DataPoint build(@Nonnull DataPointValueCallback callback) throws IOException {
        Validate.notNull(callback, "callback must not be null");

        // Inverting is wrapped first and subtracting last, so the subtracting wrapper is outermost
        // and is the one the adapter calls directly; reordering these lines changes how the
        // transformations nest.
        DataPointValueCallback valueCallback = this.invert ? new InvertingValueCallback(callback) : callback;
        valueCallback = this.optionalFactor.isPresent() ?
                new ScalingValueCallback(valueCallback, this.optionalFactor.getAsDouble()) : valueCallback;
        valueCallback = this.optionalSubtrahend.isPresent() ?
                new SubtractingValueCallback(valueCallback, this.optionalSubtrahend.getAsDouble()) : valueCallback;

        MessageVisitor visitor = new TranslatingDataPointValueCallbackAdapter(valueCallback);

        // One visitor is created per build and shared by every message the readable point
        // delivers; the lambda only lets each incoming message dispatch itself to it.
        return new ReadableKnxDataPoint(gateway, remoteAddress, message -> message.accept(visitor));
    }

    @Nonnull
    public final WritableDataPoint build(@Nonnull Translator translator) throws IOException {
        Validate.notNull(translator, "translator must not be null");

        // The nesting matches the read side: the subtracting translator is outermost, so its
        // translate is the entry point, and the inverting translator sits directly on the caller's
        // translator.
        Translator wrapped = this.invert ? new InvertingTranslator(translator) : translator;
        wrapped = this.optionalFactor.isPresent() ?
                new ScalingTranslator(wrapped, this.optionalFactor.getAsDouble()) : wrapped;
        wrapped = this.optionalSubtrahend.isPresent() ?
                new SubtractingTranslator(wrapped, this.optionalSubtrahend.getAsDouble()) : wrapped;

        return new WritableKnxDataPoint(gateway, remoteAddress, wrapped);
    }

    @Nonnull
    public final WritableDataPoint build(@Nonnull DataPointValueCallback callback, @Nonnull Translator translator) throws IOException {
        Validate.notNull(callback, "callback must not be null");
        Validate.notNull(translator, "translator must not be null");

        // Two independent points are built on the same gateway and address and then joined, so
        // destroying the combined point destroys both.
        return new ReadWriteKnxDataPoint(build(callback), build(translator));
    }

    @Override
    public final String toString() {
        return String.format("%s{remoteAddress=%s, gateway=%s}", getClass().getSimpleName(), remoteAddress, gateway);
    }

    public final boolean isInvert() {
        return invert;
    }

    public final void setInvert() {
        this.invert = true;
    }

    public final void unsetInvert() {
        this.invert = false;
    }

    /**
     * Replaces any earlier factor; only builds made after this call use it.
     */
    public final void setScale(double factor) {
        this.optionalFactor = OptionalDouble.of(factor);
    }

    public final void unsetScale() {
        this.optionalFactor = OptionalDouble.empty();
    }

    public final void setSubtrahend(double subtrahend) {
        this.optionalSubtrahend = OptionalDouble.of(subtrahend);
    }

    public final void unsetSubtrahend() {
        this.optionalSubtrahend = OptionalDouble.empty();
    }
}
