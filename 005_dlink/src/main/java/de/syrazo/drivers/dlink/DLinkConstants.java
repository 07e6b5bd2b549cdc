/*
 * Holds string constants shared by the D-Link driver: content types, camera request paths,
 * notification stream markers, model names, a configuration key and an encoding name. It also
 * builds device identifiers from a model name and an address. The class cannot be instantiated.
 */
package de.syrazo.drivers.dlink;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

public final class DLinkConstants {

    /**
     * PATH_CAMERA_VIDEO and PATH_CAMERA_IMAGE have no leading slash, while
     * PATH_CGI_NOTIFICATION_STREAM has one, so whatever joins them with an address has to account
     * for the difference.
     */
    @Nonnull
    public static final String /*  -- Camera feature value -- */ LIVE_VIDEO_DEFAULT_CONTENT_TYPE        = "multipart/x-mixed-replace;boundary=--myboundary",
                               CONTENT_TYPE_JPEG                  = "image/jpeg",
                               PATH_CGI_NOTIFICATION_STREAM       = "/users/notify_stream.cgi",
                               PATH_CAMERA_VIDEO                  = "video/mjpg.cgi?profileid=2",
                               PATH_CAMERA_IMAGE                  = "image/jpeg.cgi",
                               NOTIFY_STREAM_KEEP_ALIVE           = "keep_alive",
                               EMPTY_NOTIFY_STREAM_STRING         = "",
                               DCS_2132LB1_MODEL_NAME             = "DCS-2132LB1",
                               DCS_930LB1_MODEL_NAME              = "DCS-930L_Rev_B",
                               CONFIGURATION_KEY_CAMERA_ADDRESSES = "Static camera addresses",
                               /*  ------------------------- */
                               /* -- Encoding Property values -- */
                               ENCODING_UTF_8 = "UTF-8";
    /*  ------------------------- */

    @Nonnull
    static final String        LIVE_VIDEO_DCS_930LB1_CONTENT_TYPE = "multipart/x-mixed-replace;boundary=video boundary--";

    /**
     * Throws even when reached through reflection, so no instance ever exists.
     */
    private DLinkConstants() {
        throw new UnsupportedOperationException();
    }

    /**
     * This creates a device identifier from the given parameters
     *
     * @param address
     *        The address of the device
     * @param modelName
     *        The model name of the device
     * @return The device identifier
     */
    @Nonnull
    public static String createDeviceIdentifier(@Nonnull final String address, @Nonnull final String modelName) {
        // Validate.notNull throws a NullPointerException carrying the given message; the model
        // name is checked before the address.
        Validate.notNull(modelName, "'modelName' must not be null");
        Validate.notNull(address, "'address' must not be null");
        // The model name comes first: model "DCS-2132LB1" at address "cam1" gives
        // "DCS-2132LB1@cam1".
        return String.format("%s@%s", modelName, address);
    }

}
