package de.syrazo.drivers.sonos.datapoint.media.utility;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Queue;
import java.util.function.Predicate;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.fourthline.cling.support.contentdirectory.DIDLParser;
import org.fourthline.cling.support.model.DIDLContent;
import org.fourthline.cling.support.model.container.Container;
import org.fourthline.cling.support.model.item.Item;

/**
 * Utility class for handling DIDL messages.
 */
public final class DidlParserUtility {

    /**
     * Error message if the xml field is {@code null}.
     */
    @Nonnull
    private static final String ERROR_MSG_XML_NULL = "xml must not be null";

    /**
     * Guards the shared search: items that the parser left as null entries never reach a
     * caller-supplied predicate, so selectors need no null checks.
     */
    @Nonnull
    private static final Predicate<Item> NON_NULL_PREDICATE = Objects::nonNull;

    /**
     * Prevents instantiation of {@link DidlParserUtility}.
     */
    private DidlParserUtility() {
        // Thrown as well as private, so even reflective instantiation fails.
        throw new UnsupportedOperationException("DIDLParserUtility is a utility class.");
    }

    /**
     * Singleton wrapper of {@link org.fourthline.cling.support.contentdirectory.DIDLParser}.
     */
    private enum DidlParser {
        /**
         * An enum singleton makes one lazily created, serialization-proof parser per class loader;
         * every call shares it, so concurrent parses all go through this one DIDLParser instance.
         */
        INSTANCE;

        /**
         * Encapsulated parser.
         */
        private final DIDLParser parser = new DIDLParser();

        /**
         * Parses the given DIDL string.
         *
         * @param xml the source DIDL string.
         * @return the parsed {@link DIDLContent}
         * @throws DidlParseException if any exception occurs during parsing.
         */
        @Nonnull
        DIDLContent parse(@Nonnull String xml) throws DidlParseException {
            try {
                return this.parser.parse(xml);
            } catch (Exception e) {
                // Any failure, checked or unchecked, is wrapped so callers handle one checked
                // type; the original stays reachable as the cause.
                throw new DidlParseException(e.getMessage(), e);
            }
        }

    }

    /**
     * Parses the given xml string to a {@link org.fourthline.cling.support.model.DIDLContent} object.
     *
     * @param xml the xml to parse.
     * @return the parsed {@link DIDLContent}.
     * @throws DidlParseException if any exception occurs during parsing.
     */
    @Nonnull
    public static DIDLContent parse(@Nonnull String xml) throws DidlParseException {
        // Checked here so a null fails fast with a clear message before reaching the parser.
        Validate.notNull(xml, ERROR_MSG_XML_NULL);
        return DidlParser.INSTANCE.parse(xml);
    }

    /**
     * Returns the first item from the given xml message. If no item was found in the given xml,
     * {@link Optional#empty()} is returned.
     *
     * @param xml the source xml string.
     * @return the first occurring item in the xml if there is any, {@link Optional#empty()} otherwise.
     * @throws DidlParseException if any exception occurs during parsing.
     */
    @Nonnull
    public static Optional<Item> getFirstItem(@Nonnull String xml) throws DidlParseException {
        Validate.notNull(xml, ERROR_MSG_XML_NULL);
        // Only top-level items are searched; items nested in containers are never returned here.
        return filterItem(NON_NULL_PREDICATE, parse(xml));
    }

    /**
     * Get's the first item from the given didl xml string matching the selector.
     *
     * @param selector the filter.
     * @param xml      the source xml string.
     * @return the first occurring item that matches the selector. If no item was found,
     *         {@link Optional#empty()} is returned.
     * @throws DidlParseException if an exception occurs during parsing.
     */
    @Nonnull
    public static Optional<Item> getItem(@Nonnull Predicate<Item> selector, @Nonnull String xml)
            throws DidlParseException {
        Validate.notNull(selector, "selector must not be null");
        Validate.notNull(xml, ERROR_MSG_XML_NULL);
        // The null check runs first, so the selector only ever sees non-null items.
        return filterItem(NON_NULL_PREDICATE.and(selector), parse(xml));
    }

    /**
     * Finds the first item in the given xml message that matches the filter, searching the top-level
     * items first and then the containers breadth-first.
     *
     * @param filter the custom filter to match to the item. Items with {@code null} value are rejected.
     * @param xml    the didl xml message to search in.
     * @return the first occurring item matching the custom filter if there is any.
     * @throws DidlParseException if an exception occurs during parsing.
     */
    @Nonnull
    public static Optional<Item> findFirstItem(@Nonnull Predicate<Item> filter, @Nonnull String xml)
            throws DidlParseException {
        Validate.notNull(filter, "filter must not be null");
        Validate.notNull(xml, ERROR_MSG_XML_NULL);

        final DIDLContent content = parse(xml);
        final Predicate<Item> filterPredicate = NON_NULL_PREDICATE.and(filter);
        // Top-level items take priority: a matching top-level item wins over any match inside a
        // container.
        Optional<Item> item = filterItem(filterPredicate, content);
        if (item.isPresent()) {
            return item;
        }

        final List<Container> initialContainers = content.getContainers();
        if (initialContainers == null || initialContainers.isEmpty()) {
            return Optional.empty();
        }

        // A FIFO queue gives breadth-first order: all containers at one depth are searched before
        // their children, so a shallower match wins over a deeper one.
        final Queue<Container> containers = new LinkedList<>(initialContainers);
        while (!containers.isEmpty()) {
            final Container container = containers.poll();
            // Unlike findFirstContainer, null containers are not skipped; with assertions off, a
            // null entry fails with a NullPointerException in filterItem.
            assert container != null;
            final Optional<Item> containerItem = filterItem(filterPredicate, container);
            if (containerItem.isPresent()) {
                return containerItem;
            }

            final List<Container> childContainers = container.getContainers();
            if (childContainers != null) {
                // Children are appended after the current level, keeping the order breadth-first;
                // a container that lists an ancestor as a child would loop forever.
                containers.addAll(childContainers);
            }
        }
        return Optional.empty();
    }

    /**
     * Finds the first {@link Container} that matches the selector in the given xml message.
     *
     * @param filter the filter to apply.
     * @param xml    the Didl xml message to parse.
     * @return the first occurring container matching the filter.
     * @throws DidlParseException if un exception occurs during the parsing process.
     */
    @Nonnull
    public static Optional<Container> findFirstContainer(@Nonnull Predicate<Container> filter, @Nonnull String xml)
            throws DidlParseException {
        Validate.notNull(filter, "filter must not be null");
        Validate.notNull(xml, ERROR_MSG_XML_NULL);

        final DIDLContent content = parse(xml);
        final List<Container> initialContainers = content.getContainers();
        if (initialContainers == null || initialContainers.isEmpty()) {
            return Optional.empty();
        }

        final Queue<Container> containers = new LinkedList<>(initialContainers);
        while (!containers.isEmpty()) {
            final Container container = containers.poll();
            // Null entries from the parsed lists are skipped rather than passed to the filter.
            if (container == null) {
                continue;
            }
            // A container is tested before its children are queued, so a parent that matches wins
            // over its descendants.
            if (filter.test(container)) {
                return Optional.of(container);
            }
            final List<Container> children = container.getContainers();
            if (children == null) {
                continue;
            }
            containers.addAll(children);
        }
        return Optional.empty();
    }

    /**
     * Filters through all items in the {@link DIDLContent} and returns the first occurring item
     * matching the predicate. In case of no matching item,
     * {@link Optional#empty()} is returned.
     *
     * @param predicate the matcher to apply.
     * @param content   the {@link DIDLContent} to filter through.
     * @return the first matching item if any, {@link Optional#empty()} otherwise.
     */
    @Nonnull
    private static Optional<Item> filterItem(@Nonnull final Predicate<Item> predicate,
                                             @Nonnull DIDLContent content) {
        final List<Item> items = content.getItems();
        // A missing item list counts the same as an empty one.
        return (items == null)
        ? Optional.empty()
        : filterItem(predicate, items);
    }

    /**
     * Filters through all items in the {@link Container} and returns the first occurring item
     * matching the predicate. In case of no matching item,
     * {@link Optional#empty()} is returned.
     *
     * @param predicate the matcher to apply.
     * @param container the {@link Container} to filter through.
     * @return the first matching item if any, {@link Optional#empty()} otherwise.
     */
    @Nonnull
    private static Optional<Item> filterItem(@Nonnull final Predicate<Item> predicate,
                                             @Nonnull Container container) {
        final List<Item> items = container.getItems();
        return (items == null)
        ? Optional.empty()
        : filterItem(predicate, items);
    }

    /**
     * Filters through the given collection of items and returns the first occurring item
     * matching the predicate.
     * In case of no matching item, {@link Optional#empty()} is returned.
     *
     * @param predicate the matcher to apply.
     * @param items     the items to filter through.
     * @return the first matching item if any, {@link Optional#empty()} otherwise.
     */
    @Nonnull
    private static Optional<Item> filterItem(@Nonnull final Predicate<Item> predicate,
                                             @Nonnull Collection<Item> items) {
        // findFirst keeps document order, so the earliest match is returned.
        return items.stream().filter(predicate)
                .findFirst();
    }

}
