package de.syrazo.common.requesthandler;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;

/**
 * HTTP request as processed by the SYRAZO framework. A request represented by this interface
 * contains the functional API for obtaining any aspect of the HTTP request.
 */
public interface SYRAZOHTTPRequest {

    /**
     * Get accepted charsets, i.e., mapping from the charset name to the quality value given in the
     * corresponding Accept-Charset header.
     *
     * @return Map with accepted/requested character sets. Never <code>null</code>, but can be
     *         empty.
     */
    Map<String, Double> getAcceptedCharsets();

    /**
     * Retrieves the value of the named attribute as an <code>Object</code>, or <code>null</code> if
     * no attribute of the given name exists.
     * <p>
     * Attribute names should follow the same conventions as package names. Names matching
     * <code>java.*</code>, <code>javax.*</code>, and <code>sun.*</code> are reserved.
     *
     * @param name a <code>String</code> specifying the name of the attribute
     * @return an <code>Object</code> containing the value of the attribute, or <code>null</code> if
     *         the attribute does not exist
     */
    Object getAttribute(String name);

    /**
     * Returns a set containing the names of the attributes available to this request.
     *
     * @return a set of strings containing the names of the request's attributes
     */
    Set<String> getAttributeNames();

    /**
     * Returns the name of the character encoding used in the body of this request. This method
     * returns <code>null</code> if the request does not specify a character encoding
     *
     * @return a <code>String</code> containing the name of the character encoding, or
     *         <code>null</code> if the request does not specify a character encoding
     */
    String getCharset();

    /**
     * Returns the body of the request as an <code>InputStream</code>.
     *
     * @return the body of the request as a stream
     */
    InputStream getContent();

    /**
     * Returns the length, in bytes, of the request body and made available by the input stream, or
     * -1 if the length is not known.
     *
     * @return an integer containing the length of the request body or -1 if the length is not known
     */
    int getContentLength();

    /**
     * Returns the Internet Media Type of the request body, or <code>null</code> if the type is not
     * known.
     */
    String getContentType();

    /**
     * <p>
     * Returns the portion of the request URI that indicates the context of the request. The context
     * path always comes first in a request URI. The path starts with a "/" character but does not
     * end with a "/" character. For servlets in the default (root) context, this method returns "".
     * </p>
     * <p>
     * The container does not decode this string.
     * </p>
     *
     * @return a <code>String</code> specifying the portion of the request URI that indicates the
     *         context of the request
     */
    String getContextPath();

    /**
     * Returns a map containing all of the cookies the client sent with this request. This method
     * returns an empty map if no cookies were sent.
     */
    Map<String, String> getCookies();

    /**
     * Returns the header key-value-pairs contained within the HTTP request.
     * 
     * @return All header keys and corresponding values. Never <code>null</code>, but can be empty.
     */
    Map<String, String> getHeaderKeyValuePairs();

    /**
     * Returns the value of a request parameter as a <code>String</code>, or <code>null</code> if the
     * parameter does not exist. Request parameters are extra information sent with the request. For
     * HTTP servlets, parameters are contained in the query string or posted form data.
     *
     * @param name a <code>String</code> specifying the name of the parameter
     *
     * @return a <code>String</code> representing the single value of the parameter
     *
     * @see #getHeaderKeyValuePairs
     */
    String getParameter(String name);

    /**
     * Returns a set of <code>String</code> objects containing the names of the parameters
     * contained in this request.
     *
     * @return a set of <code>String</code> objects, each <code>String</code> containing the name
     *         of a request parameter
     */
    Set<String> getParameterNames();

    /**
     * @return The HTTP request method, i.e. GET, POST, PUT, etc.
     */
    HTTPRequestMethod getRequestMethod();

    /**
     * Gets the request's URI.
     */
    String getRequestUri();

    /**
     * This function returns the raw session token value the client committed with this request.
     * Hence, it does not deliver, even not partially, user name, password or anything like that.
     * The token given here is a rather opaque/cryptic string that discriminates each user session
     * from any other. A session token MUST NOT be stored and sent back "from" anywhere but the
     * servlet's/Webapp's code.
     *
     * @return a <code>String</code> containing the session ID of a logged-in user; <code>null</code>
     *         , in case of no logged-in user
     */
    String getSessionToken();
}
