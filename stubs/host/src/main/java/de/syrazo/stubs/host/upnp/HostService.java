/*
 * Stand-in for the runtime's UPnP service: a service of a device read by the host's control point
 * stand-in. Actions go out as SOAP POST to the control URL; string subscriptions as GENA SUBSCRIBE to
 * the event URL (see HostUPnPControlPoint).
 */
package de.syrazo.stubs.host.upnp;

import de.syrazo.common.discovery.upnp.NoSuchValueException;
import de.syrazo.common.discovery.upnp.Service;
import de.syrazo.common.discovery.upnp.action.Callback;
import de.syrazo.common.discovery.upnp.action.InvokableAction;
import de.syrazo.common.discovery.upnp.action.Result;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.Nonnull;
import javax.xml.parsers.DocumentBuilderFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

final class HostService implements Service {

    @Nonnull
    private static final Logger LOGGER = LoggerFactory.getLogger(HostService.class);

    @Nonnull
    private final HostUPnPControlPoint controlPoint;
    @Nonnull
    private final String serviceType;
    @Nonnull
    private final URI controlUrl;
    @Nonnull
    private final URI eventUrl;

    HostService(@Nonnull final HostUPnPControlPoint controlPoint, @Nonnull final String serviceType, @Nonnull final URI controlUrl,
            @Nonnull final URI eventUrl) {
        this.controlPoint = controlPoint;
        this.serviceType = serviceType;
        this.controlUrl = controlUrl;
        this.eventUrl = eventUrl;
    }

    @Nonnull
    @Override
    public Subscriber createSubscriber() {
        return stateVariable -> callback -> controlPoint.subscribe(eventUrl, stateVariable, callback);
    }

    @Nonnull
    @Override
    public InvokableAction findAction(@Nonnull final String actionName) {
        return new Action(actionName);
    }

    @Nonnull
    String getServiceType() {
        return serviceType;
    }

    @Override
    public String toString() {
        return String.format("%s{serviceType=%s, controlUrl=%s}", getClass().getSimpleName(), serviceType, controlUrl);
    }

    /** An action with the input arguments assigned so far, invoked one after the other on the control point. */
    private final class Action implements InvokableAction {

        @Nonnull
        private final String name;
        @Nonnull
        private final Map<String, String> arguments = new LinkedHashMap<>();

        private Action(@Nonnull final String name) {
            this.name = name;
        }

        @Nonnull
        @Override
        public ParameterAssignment withParameter(@Nonnull final String parameterName) {
            return value -> {
                arguments.put(parameterName, value);
                return this;
            };
        }

        @Override
        public void invoke() {
            invokeOnSuccess(result -> { });
        }

        @Override
        public void invoke(@Nonnull final Callback callback) {
            final Map<String, String> input = new LinkedHashMap<>(arguments);
            controlPoint.execute(() -> call(input, callback));
        }

        @Override
        public void invokeOnSuccess(@Nonnull final Consumer<Result> resultConsumer) {
            invoke(new Callback() {
                @Override
                public void onSuccess(@Nonnull final Result result) {
                    resultConsumer.accept(result);
                }

                @Override
                public void onFailure(final int statusCode, @Nonnull final String message) {
                    LOGGER.warn("Action '{}' of {} failed ({}): {}", name, HostService.this, statusCode, message);
                }
            });
        }

        /** Sends the SOAP request and hands the output arguments, or the UPnP error, to the callback. */
        private void call(@Nonnull final Map<String, String> input, @Nonnull final Callback callback) {
            final StringBuilder body = new StringBuilder("<?xml version=\"1.0\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:" + name + " xmlns:u=\"" + serviceType + "\">");
            input.forEach((key, value) -> body.append('<').append(key).append('>').append(escape(value)).append("</").append(key).append('>'));
            body.append("</u:").append(name).append("></s:Body></s:Envelope>");
            final Map<String, String> output = new HashMap<>();
            final int status;
            try {
                final HttpResponse<String> response = controlPoint.send(HttpRequest.newBuilder(controlUrl)
                    .header("Content-Type", "text/xml; charset=\"utf-8\"").header("SOAPACTION", "\"" + serviceType + "#" + name + "\"")
                    .POST(HttpRequest.BodyPublishers.ofString(body.toString())));
                status = response.statusCode();
                final Element soapBody = (Element) DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder()
                    .parse(new ByteArrayInputStream(response.body().getBytes(StandardCharsets.UTF_8))).getDocumentElement()
                    .getElementsByTagNameNS("*", "Body").item(0);
                // the response element holds the output arguments, a fault holds them in detail/UPnPError
                final Node holder = status == 200 ? firstElement(soapBody.getFirstChild()) : soapBody.getElementsByTagNameNS("*", "UPnPError").item(0);
                for (Node arg = holder == null ? null : firstElement(holder.getFirstChild()); arg != null; arg = firstElement(arg.getNextSibling())) {
                    output.put(arg.getLocalName(), arg.getTextContent());
                }
            } catch (Exception e) {
                callback.onFailure(-1, e.toString());
                return;
            }
            if (status == 200) {
                callback.onSuccess(argument -> {
                    final String value = output.get(argument);
                    if (value == null) {
                        throw new NoSuchValueException("Action '" + name + "' returned no '" + argument + "'");
                    }
                    return value;
                });
            } else {
                callback.onFailure(Integer.parseInt(output.getOrDefault("errorCode", String.valueOf(status)).trim()),
                    output.getOrDefault("errorDescription", "HTTP status " + status));
            }
        }
    }

    private static Node firstElement(Node node) {
        while (node != null && node.getNodeType() != Node.ELEMENT_NODE) {
            node = node.getNextSibling();
        }
        return node;
    }

    private static String escape(@Nonnull final String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
