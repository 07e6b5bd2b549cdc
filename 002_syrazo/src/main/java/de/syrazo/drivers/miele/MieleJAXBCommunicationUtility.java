/*
 * Builds request URLs for device actions by filling positional placeholders and opens them as
 * input streams, turning bad URLs and connection failures into unchecked exceptions. execute fills
 * the action's URL template through encodeParameters and passes the result to sendRequest. The
 * caller reads and closes the returned stream.
 */
package de.syrazo.drivers.miele;

import de.syrazo.drivers.miele.jxb.Action;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public final class MieleJAXBCommunicationUtility {

  private MieleJAXBCommunicationUtility() {
    throw new UnsupportedOperationException();
  }

  private static String encodeParameters(String url, String... parameters) {
    if (parameters == null) {
      return url;
    }
    String newURL = url;
    for (int i = 0; i < parameters.length; i++) {
      newURL = newURL.replace("%" + (i + 1), parameters[i]);
    }
    return newURL;
  }

  public static InputStream sendRequest(String urlString) throws IOException {
    if (urlString == null) {
      throw new IllegalArgumentException("urlString is null");
    }

    URL url;
    try {
      url = new URL(urlString);
    } catch (MalformedURLException e) {
      throw new IllegalArgumentException("Wrong HTTP URL: " + urlString, e);
    }

    // A checked IOException from opening the stream reaches the caller unchanged; only runtime
    // errors are rewrapped here.
    try {
      return url.openStream();
    } catch (RuntimeException e) {
      throw new IllegalArgumentException("Failed to send request to " + urlString, e);
    }
  }

  public static InputStream execute(Action action, String... parameters) {
    if (action == null) {
      throw new IllegalArgumentException("action is null");
    }

    String actionURL = encodeParameters(action.getURL(), parameters);
    try {
      return sendRequest(actionURL);
    } catch (IOException e) {
      throw new IllegalStateException("Failed to connect to action URL: " + actionURL, e);
    }
  }

}
