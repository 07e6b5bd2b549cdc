package de.syrazo.drivers.knx.util.observable;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Function;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;

/**
 * <p>
 * Links a left and a right subject of two forms of one state.
 * </p>
 * <p>
 * While attached, a change of the left subject is told to the left observers and, converted, to the right
 * observers. A change of the right subject is told, converted, to the left observers only, so a right observer
 * that pushes values back to the right side's source is not fed its own changes.
 * </p>
 */
public class SynchronizedSubject<L, R> {
    @Nonnull
    private final Subject<L> left;
    @Nonnull
    private final Subject<R> right;
    /**
     * Copy-on-write sets let observers attach or detach during a notification, and an observer
     * added twice is kept once.
     */
    @Nonnull
    private final Set<SubjectObserver<L>> leftObservers = new CopyOnWriteArraySet<>();
    @Nonnull
    private final Set<SubjectObserver<R>> rightObservers = new CopyOnWriteArraySet<>();
    @Nonnull
    private final SubjectObserver<L> leftLink;
    @Nonnull
    private final SubjectObserver<R> rightLink;

    /**
     * Construction links nothing; no observer hears a change until attach() is called.
     */
    public SynchronizedSubject(@Nonnull final Subject<L> leftSubject, @Nonnull final Subject<R> rightSubject,
        @Nonnull final Function<L, R> leftToRight, @Nonnull final Function<R, L> rightToLeft) {
        this.left = Validate.notNull(leftSubject, "leftSubject must not be null");
        this.right = Validate.notNull(rightSubject, "rightSubject must not be null");
        Validate.notNull(leftToRight, "leftToRight must not be null");
        Validate.notNull(rightToLeft, "rightToLeft must not be null");
        // Left observers are told before converting, so they still get the value if leftToRight
        // throws; the conversion runs once per change, even with no right observers.
        this.leftLink = value -> {
            leftObservers.forEach(observer -> observer.update(value));
            final R converted = leftToRight.apply(value);
            rightObservers.forEach(observer -> observer.update(converted));
        };
        this.rightLink = value -> {
            final L converted = rightToLeft.apply(value);
            leftObservers.forEach(observer -> observer.update(converted));
        };
    }

    /**
     * Links both subjects.
     */
    public final void attach() {
        left.attach(leftLink);
        right.attach(rightLink);
    }

    /**
     * Unlinks both subjects.
     */
    public final void detach() {
        // Only the links are removed; observers added to this object stay and are told again after
        // the next attach().
        left.detach(leftLink);
        right.detach(rightLink);
    }

    public final boolean attachLeftObserver(@Nonnull final SubjectObserver<L> observer) {
        return leftObservers.add(Validate.notNull(observer, "observer must not be null"));
    }

    public final boolean attachRightObserver(@Nonnull final SubjectObserver<R> observer) {
        return rightObservers.add(Validate.notNull(observer, "observer must not be null"));
    }

    public final boolean detachRightObserver(@Nonnull final SubjectObserver<R> observer) {
        return rightObservers.remove(observer);
    }

    @Override
    public final String toString() {
        return String.format("%s{leftObservers=%s, rightObservers=%s}", getClass().getSimpleName(),
            leftObservers.size(), rightObservers.size());
    }
}
