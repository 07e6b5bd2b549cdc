package de.syrazo.models.common.xmi;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Template implementation for {@link XMLDocumentPatch XML document patches} which are applied to {@link Node
 * XML nodes}.
 * <p/>
 * Requires the implementation of the method {@link #apply(org.w3c.dom.Node) apply(Node)}.
 */
public abstract class XMLNodePatchTemplate implements XMLDocumentPatch {

    /**
     * Logger.
     */
    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(XMLNodePatchTemplate.class);

    /**
     * Yields the nodes to patch for each top-level child of the document; set once and never null.
     */
    @Nonnull
    private final Selector<NodeList> selector;

    /**
     * Constructor.
     *
     * @param nodeSelector The component which selects {@link Node nodes} for a patch.
     */
    protected XMLNodePatchTemplate(@Nonnull Selector<NodeList> nodeSelector) {
        // Fails fast on null so that apply never has to check the selector.
        selector = Validate.notNull(nodeSelector, "'nodeSelector' must not be null");
    }

    /**
     * Selects all {@link Node nodes} for a patch from a given document.
     *
     * @param document The document to patch.
     * @param selector The {@link Selector} component for selection of nodes to patch.
     * @return A {@link Collection} of {@link Node Nodes} selected for a patch operation. Returns an empty {@link
     * Collection} when no applicable {@link Node nodes} are found.
     * @throws XMLDocumentPatchException If an error occurs during the selection process.
     */
    @Nonnull
    protected static Collection<Node> selectNodesToPatch(@Nonnull Document document, @Nonnull Selector<NodeList> selector) throws
            XMLDocumentPatchException {

        Validate.notNull(document, "'document' must not be null");
        Validate.notNull(selector, "'selector' must not be null");

        // A set, so a node returned for more than one top-level child is patched only once;
        // iteration order is not the document order.
        final Set<Node> allApplicableNodes = new HashSet<>();

        // Only the document's direct children are handed to the selector (the root element plus
        // any top-level comments or processing instructions); the selector has to descend on its
        // own.
        final NodeList childNodes = document.getChildNodes();
        for (int i = 0; i < childNodes.getLength(); i++) {
            final Node childNode = childNodes.item(i);
            // A null from item() within the reported length means the list changed or is broken;
            // this aborts instead of passing null to the selector.
            if (childNode == null) {
                throw new XMLDocumentPatchException("Got null child from document element");
            }

            // The selector may return an empty list; that adds nothing and is not an error.
            addAll(selector.select(childNode), allApplicableNodes);
        }

        return allApplicableNodes;
    }

    /**
     * Adds all {@link Node nodes} of a {@link NodeList} to a {@link Collection}.
     *
     * @param nodes The node list.
     * @param collection The collection.
     * @throws XMLDocumentPatchException If an error occurs during the process.
     */
    private static void addAll(@Nonnull NodeList nodes, @Nonnull Collection<? super Node> collection) throws XMLDocumentPatchException {
        for (int i = 0; i < nodes.getLength(); i++) {

            Node node = nodes.item(i);
            // Checks each entry so that null never reaches the collection, which would later be
            // handed to apply(Node).
            if (node == null) {
                throw new XMLDocumentPatchException("Got null in node list to patch");
            }

            collection.add(nodes.item(i));
        }
    }

    @Override
    @Nonnull
    public final Result apply(@Nonnull Document document) throws XMLDocumentPatchException {
        Validate.notNull(document, "'document' must not be null");

        // select the nodes which should be updated
        final Collection<Node> nodesToPatch = selectNodesToPatch(document);
        // An empty selection yields PatchNotApplicable and apply(Node) is never called.
        if (nodesToPatch.size() < 1) {
            // nothing to patch -> no result
            return Result.PatchNotApplicable;
        }

        // patch the selected nodes
        for (Node node : nodesToPatch) {
            // Runs once for each selected node; an exception thrown here stops the loop and leaves
            // the nodes already patched changed.
            apply(node);
        }

        // Reported even if apply(Node) changed nothing; any non-empty selection counts as success.
        return Result.PatchSuccess;
    }

    /**
     * Patches a {@link Node node}.
     *
     * @param node The node to patch.
     * @throws XMLDocumentPatchException If an error occurs during the process.
     */
    protected abstract void apply(@Nonnull Node node) throws XMLDocumentPatchException;

    /**
     * Selects all {@link Node nodes} for a patch from a given document.
     *
     * @param document The document to patch.
     * @return A {@link Collection} of {@link Node Nodes} selected for a patch operation. Returns an empty {@link
     * Collection} when no applicable {@link Node nodes} are found.
     * @throws XMLDocumentPatchException If an error occurs during the selection process.
     */
    @Nonnull
    private Collection<Node> selectNodesToPatch(@Nonnull Document document) throws XMLDocumentPatchException {

        final Collection<Node> allApplicableNodes = selectNodesToPatch(document, selector);

        // Logged at info level on every apply, including when zero nodes are found.
        LOGGER.info("Found {} nodes applicable for patch '{}'", allApplicableNodes.size(), this.getClass().getSimpleName());

        return allApplicableNodes;
    }

    /**
     * Component which selects {@link Node nodes} for a patch.
     */
    public interface Selector<E> {

        @Nonnull
        public E select(@Nonnull Node node) throws XMLDocumentPatchException;
    }
}
