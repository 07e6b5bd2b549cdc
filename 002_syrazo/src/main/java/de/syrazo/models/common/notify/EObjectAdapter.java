package de.syrazo.models.common.notify;

import de.syrazo.models.common.notify.strategy.DefaultNotificationStrategyFactory;
import de.syrazo.models.common.notify.strategy.ManyFeatureNotificationStrategyFactory;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An {@link org.eclipse.emf.common.notify.Adapter Adapter} that differentiates between single-feature and many-feature
 * changes. The notification is passed to the feature adapter that a {@link FeatureAdapterMultiton} provides for the
 * changed {@link EStructuralFeature}.
 */
public final class EObjectAdapter extends AdapterImpl {

    /** Factory that gets a strategy to process notifications depending on their type. */
    @Nonnull
    private static final ManyFeatureNotificationStrategyFactory FACTORY = new DefaultNotificationStrategyFactory();

    /** The logger. */
    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(EObjectAdapter.class);

    /** The multiton that creates or gives the adapter for a certain notification feature. */
    private final FeatureAdapterMultiton adapterMultiton;

    /**
     * Constructor.
     *
     * @param featureAdapterMultiton
     *            the multiton that gets or creates the feature adapter for a certain notification feature
     */
    public EObjectAdapter(@Nonnull final FeatureAdapterMultiton featureAdapterMultiton) {
        this.adapterMultiton = Validate.notNull(featureAdapterMultiton, "'featureAdapterMultiton' must not be null");
    }

    @Override
    public void notifyChanged(final Notification msg) {
        Object feature = msg.getFeature();

        // The notification feature can be any Object, so anything other than an EStructuralFeature
        // is logged and dropped rather than cast.
        if (!(feature instanceof EStructuralFeature)) {
            EObjectAdapter.LOGGER.error("Got notification '{}' with feature '{}' that is not an {}", msg, feature,
                    EStructuralFeature.class.getSimpleName());
            return;
        }

        EStructuralFeature eStructuralFeature = (EStructuralFeature) feature;

        // isMany decides which adapter the multiton supplies; many-valued changes also need a
        // strategy chosen per notification.
        if (eStructuralFeature.isMany()) {
            this.processManyFeatureNotification(this.adapterMultiton.forManyFeature(eStructuralFeature), msg);
        } else {
            this.processSingleFeatureNotification(this.adapterMultiton.forSingleFeature(eStructuralFeature), msg);
        }
    }

    /**
     * Processes a notification for a feature with multiple values.
     *
     * @param featureAdapter
     *            the many-feature adapter for this notification
     * @param msg
     *            the notification
     */
    private void processManyFeatureNotification(@Nonnull final ManyFeatureAdapter featureAdapter,
            @Nonnull final Notification msg) {
        // The factory is static and shared by every adapter, so it must be usable from several
        // threads at once.
        EObjectAdapter.FACTORY.getStrategy(msg).process(featureAdapter, msg);
    }

    /**
     * Processes a notification for a feature with a single value.
     *
     * @param featureAdapter
     *            the single-feature adapter for this notification
     * @param msg
     *            the notification
     */
    private void processSingleFeatureNotification(@Nonnull final SingleFeatureAdapter featureAdapter,
            @Nonnull final Notification msg) {
        Object newValue = msg.getNewValue();
        Object oldValue = msg.getOldValue();
        // A change from null to null carries nothing to report and is ignored. A change to null
        // goes to nullValueSet with the old value, and any non-null new value goes to newValueSet,
        // whose old value may be null.
        if (newValue == null) {
            if (oldValue == null) {
                return;
            }
            featureAdapter.nullValueSet(oldValue);
        } else {
            featureAdapter.newValueSet(oldValue, newValue);
        }
    }

}
