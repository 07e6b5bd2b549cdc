/*
 * Collects one driver group address through the visitor callbacks and turns it into a Calimero
 * GroupAddress. The visitor is a two-state machine. Before any visit, build throws
 * IllegalStateException. A visit of either the plain or the three-layered address swaps in a state
 * that holds a builder, and a later visit replaces that builder, so the last address visited wins.
 * The public visit and build methods are synchronized, so a state swap and a build on the same
 * visitor can't interleave.
 */
package de.syrazo.drivers.knx.communication.calimero.address;

import de.syrazo.drivers.knx.communication.GroupAddress;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class BuildingAddressVisitor implements GroupAddress.GroupAddressVisitor {

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(BuildingAddressVisitor.class);

    @Nonnull
    private VisitorState state = new NothingVisitedSate();

    /**
     * Called while visit already holds this object's lock. Java monitors are reentrant, so
     * re-acquiring it here cannot deadlock.
     */
    private synchronized void setState(@Nonnull final VisitorState newState) {
        LOGGER.trace("Switching from state '{}' to '{}'", this.state, newState);
        this.state = newState;
    }

    @Override
    public final synchronized void visit(@Nonnull final GroupAddress address) {
        this.state.visit(this, address);
    }

    @Override
    public final synchronized void visit(@Nonnull final GroupAddress.ThreeLayeredGroupAddress address) {
        this.state.visit(this, address);
    }

    @Nonnull
    final synchronized tuwien.auto.calimero.GroupAddress build() {
        return this.state.build();
    }

    @Override
    public final String toString() {
        return String.format("%s{state=%s}", this.getClass().getSimpleName(), this.state);
    }

    /**
     * Each state answers both address kinds and build. Which state is current decides whether
     * build succeeds or throws.
     */
    private interface VisitorState {
        void visit(@Nonnull final BuildingAddressVisitor context, @Nonnull final GroupAddress address);

        void visit(@Nonnull final BuildingAddressVisitor context,
                @Nonnull final GroupAddress.ThreeLayeredGroupAddress address);

        @Nonnull
        tuwien.auto.calimero.GroupAddress build();
    }

    private static final class NothingVisitedSate implements VisitorState {

        @Override
        public void visit(@Nonnull final BuildingAddressVisitor context, @Nonnull final GroupAddress address) {
            // A plain address sets no middle group, so the builder keeps its -1 marker and
            // produces a two-level address.
            context.setState(new VisitedState(new CalimeroGroupAddressBuilder(address.getMainGroup(),
                    address.getSubGroup())));
        }

        @Override
        public void visit(@Nonnull final BuildingAddressVisitor context,
                @Nonnull final GroupAddress.ThreeLayeredGroupAddress address) {
            // The builder constructor takes only main and sub group, so the middle group must be
            // set afterwards, before the builder is handed to the new state.
            final CalimeroGroupAddressBuilder builder = new CalimeroGroupAddressBuilder(address.getMainGroup(),
                    address.getSubGroup());
            builder.setMiddle(address.getMiddleGroup());
            context.setState(new VisitedState(builder));
        }

        @Nonnull
        @Override
        public tuwien.auto.calimero.GroupAddress build() {
            // Reached when build is called before any address was visited.
            throw new IllegalStateException("Disallowed before visitation");
        }

        @Override
        public String toString() {
            return "INCOMPLETE";
        }
    }

    private static final class VisitedState implements VisitorState {

        @Nonnull
        private final CalimeroGroupAddressBuilder builder;

        private VisitedState(@Nonnull final CalimeroGroupAddressBuilder builder) {
            this.builder = builder;
        }

        @Override
        public void visit(@Nonnull final BuildingAddressVisitor context, @Nonnull final GroupAddress address) {
            // Visiting again discards the earlier builder. For example, visiting 1/2/3 and then
            // 4/5 builds 4/5.
            context.setState(new VisitedState(new CalimeroGroupAddressBuilder(address.getMainGroup(),
                    address.getSubGroup())));
        }

        @Override
        public void visit(@Nonnull final BuildingAddressVisitor context,
                @Nonnull final GroupAddress.ThreeLayeredGroupAddress address) {
            final CalimeroGroupAddressBuilder builder = new CalimeroGroupAddressBuilder(address.getMainGroup(),
                    address.getSubGroup());
            builder.setMiddle(address.getMiddleGroup());
            context.setState(new VisitedState(builder));
        }

        @Nonnull
        @Override
        public tuwien.auto.calimero.GroupAddress build() {
            // Builds anew on each call from the same builder, so repeated builds give equal
            // addresses.
            return this.builder.build();
        }

        @Override
        public String toString() {
            return "COMPLETE";
        }
    }
}
