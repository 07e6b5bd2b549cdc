package de.syrazo.common.requesthandler;

import de.syrazo.common.identifier.EntityIdentifier;

/**
 * Handler the web server hands the requests of its mapping to.
 */
public interface SYRAZOHTTPRequestHandler {

    /**
     * @param request the request
     * @param callerEntityID the calling entity, may be <code>null</code>
     * @param subPath the request path below the handler's mapping
     * @return the response to send back
     */
    SYRAZOHTTPResponse handleRequest(SYRAZOHTTPRequest request, EntityIdentifier callerEntityID, String subPath);

    /**
     * Called when the handler was removed from its mapping.
     */
    void handlerRemoved(String mapping, EntityIdentifier entityID);
}
