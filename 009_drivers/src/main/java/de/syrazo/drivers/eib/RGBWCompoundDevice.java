/*
 * Combines three KNX dimmer channels for red, green and blue, plus an optional white one, into one
 * colour light that is read and set as hue, saturation and brightness. getDevice caches one
 * instance per address combination and registers observers on it. Bus telegrams go through
 * applyPayload, which stores the channel level, recomputes the HSV fields and notifies every
 * observer. The setters store HSV, convert it to channel levels and schedule a write 200 ms later,
 * replacing any pending write. Turning off cancels that write and sends zeros at once; the stored
 * HSV survives for the next turn-on.
 */
package de.syrazo.drivers.eib;

import de.syrazo.drivers.api.DataPointConfiguration;
import de.syrazo.drivers.eib.common.EIBServiceConfiguration;
import de.syrazo.drivers.eib.common.EIBUtils;
import de.syrazo.drivers.eib.common.KNXDevice;
import de.syrazo.drivers.eib.common.PayloadObserver;
import de.syrazo.utilities.concurrency.scheduler.Scheduler;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *
 * Hue: 0 - 360
 * rgb: 255 255 255
 * brightness: 0 - 100
 * saturation: 0 - 100
 *
 */
public class RGBWCompoundDevice implements PayloadObserver
{
    private static final transient Logger LOG = LoggerFactory.getLogger(RGBWCompoundDevice.class);

    /**
     * Instance cache keyed by the red, green, blue and white addresses joined with ";"; it is only
     * touched inside the static synchronized getDevice.
     */
    private static HashMap<String, RGBWCompoundDevice> devices = new HashMap<String, RGBWCompoundDevice>();

    final KNXDevice redKnxDevice;
    final KNXDevice greenKnxDevice;
    final KNXDevice blueKnxDevice;
    /**
     * Null when no white address is configured or its configuration could not be built; every
     * white step checks for this.
     */
    final KNXDevice whiteKnxDevice;

    /**
     * Levels are -1 until first set; applyPayload scales bus percentages to 0–255, so 50 % becomes
     * 127.5.
     */
    private double redValue, greenValue, blueValue, whiteValue;

    /**
     * Hue runs 0–360, saturation and brightness 0–100; all start at -1.
     */
    private double hue, sat, val;
    /**
     * Starts true; while false, getVal reports 0 but val keeps the last brightness so turning on
     * restores it.
     */
    private boolean on;

    /**
     * Same format as the getDevice cache key; used only in log messages.
     */
    private final String compoundID;

    private final Scheduler scheduler;

    private final List<RGBCompoundObserver> observers;

    /**
     * Pending delayed channel write from hsvToRgb, cancelled by the next change or by turnOff.
     */
    private ScheduledFuture<?> delayedUpdate;

    private RGBWCompoundDevice(String redGroup, String greenGroup, String blueGroup, String whiteGroup, DataPointConfiguration configuration,
            final Scheduler scheduler, KNXCommunicator processCommunicator)
    {
        redValue = greenValue = blueValue = whiteValue = hue = sat = val = -1;
        on = true;
        observers = new ArrayList<RGBCompoundObserver>();

        // Checked before any configuration is built, so a null communicator fails fast.
        if (processCommunicator == null)
            throw new IllegalArgumentException("processCommunicator argument must not be null");

        EIBServiceConfiguration redEibConfiguration = EIBUtils.createServiceConfiguration(redGroup, configuration);
        EIBServiceConfiguration greenEibConfiguration = EIBUtils.createServiceConfiguration(greenGroup, configuration);
        EIBServiceConfiguration blueEibConfiguration = EIBUtils.createServiceConfiguration(blueGroup, configuration);

        // Red, green and blue are mandatory, but a missing or failing white channel only leaves
        // whiteKnxDevice null.
        if (redEibConfiguration == null || greenEibConfiguration == null || blueEibConfiguration == null)
            throw new IllegalArgumentException("Given configuration didn't allow for creating a configuration");
        else {
            this.redKnxDevice = new KNXDevice(redEibConfiguration, processCommunicator, scheduler);
            this.greenKnxDevice = new KNXDevice(greenEibConfiguration, processCommunicator, scheduler);
            this.blueKnxDevice = new KNXDevice(blueEibConfiguration, processCommunicator, scheduler);
        }

        if (whiteGroup != null) {
            EIBServiceConfiguration whiteEibConfiguration = EIBUtils.createServiceConfiguration(whiteGroup, configuration);
            if (whiteEibConfiguration != null) {
                this.whiteKnxDevice = new KNXDevice(whiteEibConfiguration, processCommunicator, scheduler);
            } else
                this.whiteKnxDevice = null;
        } else
            this.whiteKnxDevice = null;

        // A missing white address is concatenated as the text "null", matching the key getDevice
        // builds.
        this.compoundID = redGroup + ";" + greenGroup + ";" + blueGroup + ";" + whiteGroup;

        this.scheduler = scheduler;
    }

    /**
     * Gets a {@link de.syrazo.drivers.eib.RGBWCompoundDevice} for a given configuration. Configurations get identified by
     * the red, green, blue and white group addresses. So it's ensured that only one driver instance per compound can exist.
     *
     * @param configuration       of this device
     * @param scheduler           for this device
     * @param processCommunicator used to communicate with KNX
     * @param observer            interested in value updates
     * @return the compound device for the configuration
     */
    public static synchronized RGBWCompoundDevice getDevice(final DataPointConfiguration configuration,
            final Scheduler scheduler, KNXCommunicator processCommunicator, final RGBCompoundObserver observer)
    {
        final String redGroup = configuration.getConfigurationValue("address-red");
        final String greenGroup = configuration.getConfigurationValue("address-green");
        final String blueGroup = configuration.getConfigurationValue("address-blue");
        final String whiteGroup = configuration.getConfigurationValue("address-white");

        final String gid = redGroup + ";" + greenGroup + ";" + blueGroup + ";" + whiteGroup;

        // Synchronization makes this check-then-put atomic; a later caller with the same addresses
        // gets the existing instance, and its scheduler and communicator are ignored.
        if (!devices.containsKey(gid)) {
            devices.put(gid, new RGBWCompoundDevice(redGroup, greenGroup, blueGroup, whiteGroup, configuration, scheduler, processCommunicator));
        }

        RGBWCompoundDevice device = devices.get(gid);

        // Each call adds its observer, including on a reused instance; the same observer passed
        // twice is notified twice.
        device.addObserver(observer);

        return device;
    }

    @Override
    public synchronized void applyPayload(String groupAddress, byte[] payload, boolean isIndication)
    {
        Double value = null;

        // The else-if chain handles only the first channel that claims the address; an unmatched
        // address leaves value null.
        if (redKnxDevice.isForGroupAddress(groupAddress)) {
            redKnxDevice.applyPayload(payload);

            value = redKnxDevice.getNumericValue();

            if (value != null) {
                redValue = (value / 100) * 255;
            }

            LOG.debug("{} got new red value: {}.", compoundID, value);
        } else if (greenKnxDevice.isForGroupAddress(groupAddress)) {
            greenKnxDevice.applyPayload(payload);

            value = greenKnxDevice.getNumericValue();

            if (value != null) {
                greenValue = (value / 100) * 255;
            }

            LOG.debug("{} got new green value: {}.", compoundID, value);
        } else if (blueKnxDevice.isForGroupAddress(groupAddress)) {
            blueKnxDevice.applyPayload(payload);

            value = blueKnxDevice.getNumericValue();

            if (value != null) {
                blueValue = (value / 100) * 255;
            }

            LOG.debug("{} got new blue value: {}.", compoundID, value);
        } else if (whiteKnxDevice != null && whiteKnxDevice.isForGroupAddress(groupAddress)) {
            whiteKnxDevice.applyPayload(payload);

            value = whiteKnxDevice.getNumericValue();

            if (value != null) {
                whiteValue = (value / 100) * 255;
            }

            LOG.debug("{} got new white value: {}.", compoundID, value);
        }

        // A positive level turns the compound on; a zero level never turns it off here.
        if (value != null) {
            if (value > 0)
                this.on = true;
        }

        if (this.on) {
            // Levels are rounded to ints for RGBtoHSB, whose 0–1 results are rescaled below; red
            // 255, green 0, blue 0 yields hue 0, sat 100, val 100.
            float[] hsb = Color.RGBtoHSB((int) Math.round(redValue), (int) Math.round(greenValue), (int) Math.round(blueValue), null);

            this.hue = hsb[0] * 360.0;

            this.sat = hsb[1] * 100;
            this.val = hsb[2] * 100;

            if (whiteKnxDevice != null) {
                // White is folded into brightness and lowers saturation. For example, RGB all 0
                // and white 127.5 give val 50, then sat = (1 - 0.5 / 0.5) * 100 = 0,
                // and val is capped to 100.
                this.val += (whiteValue / 255.0) * 100;

                // Skipped when val is 0, which avoids dividing by zero; sat then keeps its
                // RGB-derived value.
                if (this.val != 0)
                    this.sat = (1.0 - (whiteValue / 255.0) / (val / 100.0)) * 100;

                this.val = Math.min(val, 100);
                // The two bounds keep sat within 0–100 whatever the white share.
                this.sat = Math.min(sat, 100);
                this.sat = Math.max(sat, 0);
            }
        }

        LOG.debug("{} got value update from KNX from RGBW ({}/{}/{}/{}) to HSV ({}/{}/{})", compoundID, redValue, greenValue,
                blueValue, whiteValue, hue, sat, getVal());

        // Observers are notified even if no channel matched or the compound is off; they read the
        // getters.
        for (RGBCompoundObserver observer : observers) {
            observer.updated();
        }
    }

    @Override
    public String[] getGroupAddresses()
    {
        // Returns three or four addresses in red, green, blue, white order.
        if (whiteKnxDevice == null)
            return new String[] { redKnxDevice.getServiceConfiguration().getGroupAddress().toString(),
                    greenKnxDevice.getServiceConfiguration().getGroupAddress().toString(),
                    blueKnxDevice.getServiceConfiguration().getGroupAddress().toString()
            };
        else
            return new String[] { redKnxDevice.getServiceConfiguration().getGroupAddress().toString(),
                    greenKnxDevice.getServiceConfiguration().getGroupAddress().toString(),
                    blueKnxDevice.getServiceConfiguration().getGroupAddress().toString(),
                    whiteKnxDevice.getServiceConfiguration().getGroupAddress().toString()
            };
    }

    /**
     * Returns the stored hue even while off, and -1 before any update.
     */
    public Double getHue()
    {
        return hue;
    }

    public Double getSat()
    {
        return sat;
    }

    public Double getVal()
    {
        if (on)
            return val;
        else
            return 0d;
    }

    @Override
    public void readValueAfterConnect()
    {
        // Readability is checked only on the red configuration, but the result decides for all
        // channels.
        if (redKnxDevice.getServiceConfiguration().isReadable()) {
            redKnxDevice.readValue();
            greenKnxDevice.readValue();
            blueKnxDevice.readValue();

            if (whiteKnxDevice != null)
                whiteKnxDevice.readValue();
        }
    }

    /**
     * While off, the new hue is only stored and is applied by the next setOn(true) or positive
     * setVal.
     */
    public synchronized void setHue(double hue)
    {
        this.hue = hue;

        if (on)
            hsvToRgb();
    }

    /**
     * Turning off keeps hue, sat and val, so setOn(true) rebuilds the same colour.
     */
    public void setOn(boolean b)
    {
        this.on = b;

        if (on)
            hsvToRgb();
        else
            turnOff();
    }

    public synchronized void setSat(double sat)
    {
        this.sat = sat;

        if (on)
            hsvToRgb();
    }

    public synchronized void setVal(double val)
    {
        this.val = val;

        // Any brightness of 0 or less turns the light off: setVal(0) writes zeros and getVal then
        // returns 0.
        on = this.val > 0 ? true : false;

        if (on)
            hsvToRgb();
        else
            turnOff();
    }

    private void addObserver(RGBCompoundObserver observer)
    {
        observers.add(observer);
    }

    /**
     * With a white channel, colour is computed at full saturation, then scaled by sat while the
     * rest goes to white. For hue 0, sat 40, val 80: HSBtoRGB gives red 204, scaled to 81.6, white
     * = 80 × 0.6 = 48.
     */
    private void hsvToRgb()
    {
        int rgb;

        if (whiteKnxDevice == null) {
            rgb = Color.HSBtoRGB((float) (hue / 360), (float) (sat / 100), (float) (this.val / 100));
        } else {
            rgb = Color.HSBtoRGB((float) (hue / 360), (float) (1), (float) (this.val / 100));
        }

        // HSBtoRGB packs the result as 0xAARRGGBB; shifting and masking takes out each 0–255 byte.
        redValue = (rgb >> 16) & 0x000000FF;
        greenValue = (rgb >> 8) & 0x000000FF;
        blueValue = rgb & 0x000000FF;

        if (whiteKnxDevice != null) {
            redValue *= (sat / 100);
            greenValue *= (sat / 100);
            blueValue *= (sat / 100);
            whiteValue = val *  (1.0 - (sat / 100.0));
            // White goes out at once and again in the delayed task below.
            whiteKnxDevice.writeData(Double.toString(whiteValue));
        }

        // Cancelling the pending write means a burst of quick changes sends only the last colour,
        // 200 ms after the last change; cancel(false) lets a write already running finish.
        if (delayedUpdate != null && !delayedUpdate.isDone()) {
            delayedUpdate.cancel(false);
        }

        // The task reads the fields when it runs, not when it is scheduled.
        delayedUpdate = scheduler.schedule(new Runnable()
        {
            @Override
            public void run()
            {
                if (whiteKnxDevice != null) {
                    whiteKnxDevice.writeData(Double.toString(whiteValue));
                }
                // Converts back to the bus percentage scale: 255 becomes 100, 81.6 becomes 32.
                redKnxDevice.writeData(Double.toString(((redValue / 255.0) * 100)));
                greenKnxDevice.writeData(Double.toString(((greenValue / 255.0) * 100)));
                blueKnxDevice.writeData(Double.toString(((blueValue / 255.0) * 100)));
            }
        }, 200, TimeUnit.MILLISECONDS);

        LOG.debug("{} wrote new data to KNX from HSV ({}/{}/{}) to RGBW ({}/{}/{}/{})", compoundID, hue, sat, getVal(),
                redValue, greenValue, blueValue, whiteValue);
    }

    private void turnOff()
    {
        // Cancelled first so a delayed colour write cannot arrive after the zeros.
        if (delayedUpdate != null && !delayedUpdate.isDone()) {
            delayedUpdate.cancel(false);
        }

        redKnxDevice.writeData("0");
        greenKnxDevice.writeData("0");
        blueKnxDevice.writeData("0");

        if (whiteKnxDevice != null) {
            whiteKnxDevice.writeData("0");
        }
    }

    /**
     * Callback without arguments; implementations read the getters to get the new state.
     */
    public interface RGBCompoundObserver
    {
        void updated();
    }
}
