package de.syrazo.drivers.openzwave.device.database;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;

/**
 * A {@code ProductIdentifier} unambiguously identifies a particular sub-product within the Z-Wave network. Depending on
 * what is supported by a device three IDs can be combined to describe one specific product.
 * <ul>
 * <li>The {@code manufacturerId} represents the creator of a product</li>
 * <li>The {@code manufacturerId} with {@code productType} further specifies a family of devices produced by the same
 * manufacturer</li>
 * <li>The {@code productId} specifies individual products in a product family</li>
 * </ul>
 * 
 */
public class ProductIdentifier {

    /**
     * Device manufacturer ID.
     */
    @Nonnull
    private final String manufacturerId;

    /**
     * Device type ID. Hex-encoded device type.
     */
    @Nonnull
    private final String productType;

    /**
     * Product ID of the individual product. Hex-encoded device ID.
     */
    @Nonnull
    private final String productId;

    /**
     * Constructor with values of interest.
     * 
     * @param manufacturer
     *            Device manufacturer ID
     * @param type
     *            Device type ID
     * @param product
     *            Product ID of the individual product
     */
    public ProductIdentifier(@Nonnull final String manufacturer, @Nonnull final String type, @Nonnull final String product) {

        // Empty strings are rejected as well as null, so the isProduct checks never compare
        // against an empty id.
        manufacturerId = Validate.notEmpty(manufacturer, "manufacturer must not be empty");
        productType = Validate.notEmpty(type, "type must not be empty");
        productId = Validate.notEmpty(product, "product must not be empty");
    }

    /**
     * Check whether values match these sub-values.
     * 
     * @param manufacturer
     *            possible device manufacturer ID or {@code null}, which never matches
     * @param type
     *            possible device type ID or {@code null}, which never matches
     * 
     * @return {@code true} when all values match and {@code false} otherwise
     */
    public final boolean isProduct(@Nullable final String manufacturer, @Nullable final String type) {

        // A null argument is treated as a mismatch rather than an error, because profile fields
        // read from JSON may be absent.
        if (manufacturer == null || type == null) {

            return false;
        }

        // Comparison is exact and case sensitive, so "0x86" and "0086" are different ids; the JSON
        // must use the same spelling the caller builds.
        return manufacturerId.equals(manufacturer) && productType.equals(type);
    }

    /**
     * Check whether values match these sub-values.
     * 
     * @param manufacturer
     *            possible device manufacturer ID or {@code null}, which never matches
     * @param type
     *            possible device type ID or {@code null}, which never matches
     * @param product
     *            possible product ID or {@code null}, which never matches
     * 
     * @return {@code true} when all values match and {@code false} otherwise
     */
    public final boolean isProduct(@Nullable final String manufacturer, @Nullable final String type, @Nullable final String product) {

        if (manufacturer == null || type == null || product == null) {

            return false;
        }

        return manufacturerId.equals(manufacturer) && productType.equals(type) && productId.equals(product);
    }

    /**
     * Gets the manufacturer id of this product identifications.
     * 
     * @return the manufacturer id
     */
    @Nonnull
    public final String getManufacturerId() {

        return manufacturerId;
    }

    /**
     * Returns the product type of this product identifications.
     * 
     * @return the product type
     */
    @Nonnull
    public final String getProductType() {

        return productType;
    }

    /**
     * Gets the product id of this product identifications.
     * 
     * @return the product id
     */
    @Nonnull
    public final String getProductId() {

        return productId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String toString() {

        return String.format("ProductIdentifier{manufacturerId=%s, productType=%s, productId=%s}", manufacturerId,
            productType,
            productId);
    }
}
