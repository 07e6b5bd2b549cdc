package de.syrazo.models.common.notify.strategy;

import java.util.List;

import javax.annotation.Nonnull;

import org.eclipse.emf.common.notify.Notification;

/**
 * Splits list notifications (add, remove, set, move, each also for many elements) into single element additions and
 * removals; other notifications are ignored.
 */
public final class DefaultNotificationStrategyFactory implements ManyFeatureNotificationStrategyFactory {

    /** Strategy for notifications that change no element. */
    @Nonnull
    private static final ManyFeatureNotificationStrategy IGNORE = (adapter, msg) -> {
    };

    @Nonnull
    @Override
    public ManyFeatureNotificationStrategy getStrategy(@Nonnull final Notification msg) {
        switch (msg.getEventType()) {
        case Notification.ADD:
            return (adapter, m) -> adapter.added(m.getNewValue(), m.getPosition());
        case Notification.ADD_MANY:
            return (adapter, m) -> {
                // Elements get consecutive indices from the insert position: position 2 with [a,
                // b] reports a at 2, then b at 3.
                int index = m.getPosition();
                for (final Object element : (List<?>) m.getNewValue()) {
                    adapter.added(element, index++);
                }
            };
        case Notification.REMOVE:
            return (adapter, m) -> adapter.removed(m.getOldValue(), m.getPosition());
        case Notification.REMOVE_MANY:
            // Removed from the last to the first, so each index is still valid when reported. Without positions the
            // whole list was cleared.
            return (adapter, m) -> {
                final List<?> elements = (List<?>) m.getOldValue();
                final int[] positions = (int[]) m.getNewValue();
                for (int i = elements.size() - 1; i >= 0; i--) {
                    adapter.removed(elements.get(i), positions == null ? i : positions[i]);
                }
            };
        case Notification.SET:
            return (adapter, m) -> {
                // A replaced element is reported as a removal, then an addition at the same index,
                // so the adapter never holds both.
                adapter.removed(m.getOldValue(), m.getPosition());
                adapter.added(m.getNewValue(), m.getPosition());
            };
        case Notification.MOVE:
            return (adapter, m) -> {
                // For a move, the old value holds the former index as an Integer. The element is
                // removed there, then added at its new position.
                adapter.removed(m.getNewValue(), (Integer) m.getOldValue());
                adapter.added(m.getNewValue(), m.getPosition());
            };
        default:
            return IGNORE;
        }
    }
}
