/*
 * Stand-in for the runtime's UPnP device: what the host's control point stand-in read from a UPnP device
 * description document. Its identifier is its UDN. Its services are those of the device and of its
 * embedded devices.
 */
package de.syrazo.stubs.host.upnp;

import de.syrazo.common.discovery.upnp.Service;
import de.syrazo.common.discovery.upnp.UPnPDevice;

import java.io.ByteArrayInputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

final class HostUPnPDevice implements UPnPDevice {

    @Nonnull
    private final Element device;
    @Nonnull
    private final String hostAddress;
    @Nonnull
    private final List<HostService> services = new ArrayList<>();

    private HostUPnPDevice(@Nonnull final HostUPnPControlPoint controlPoint, @Nonnull final URI url, @Nonnull final Element root) {
        device = child(root, "device");
        hostAddress = url.getHost() + (url.getPort() == -1 ? "" : ":" + url.getPort());
        final NodeList serviceElements = root.getElementsByTagNameNS("*", "service");
        for (int i = 0; i < serviceElements.getLength(); i++) {
            final Element service = (Element) serviceElements.item(i);
            services.add(new HostService(controlPoint, text(service, "serviceType"),
                url.resolve(text(service, "controlURL")), url.resolve(text(service, "eventSubURL"))));
        }
    }

    /** Reads a device from its description document, fetched from the given URL. */
    @Nonnull
    static HostUPnPDevice read(@Nonnull final HostUPnPControlPoint controlPoint, @Nonnull final String url, @Nonnull final String xml)
            throws Exception {
        final Element root = DocumentBuilderFactory.newDefaultNSInstance().newDocumentBuilder()
            .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
        final HostUPnPDevice device = new HostUPnPDevice(controlPoint, URI.create(url), root);
        if (device.getUDN().isEmpty()) {
            throw new IllegalArgumentException("Device description without UDN");
        }
        return device;
    }

    @Nonnull
    @Override
    public ServiceFinder findService() {
        // "AVTransport" matches urn:schemas-upnp-org:service:AVTransport:1
        return serviceType -> services.stream().filter(service -> service.getServiceType().equals(serviceType)
            || service.getServiceType().contains(":service:" + serviceType + ":")).collect(Collectors.toSet());
    }

    @Override
    public String getDeviceType() {
        return text(device, "deviceType");
    }

    @Override
    public String getFriendlyName() {
        return text(device, "friendlyName");
    }

    @Override
    public String getHostAddress() {
        return hostAddress;
    }

    @Nonnull
    @Override
    public String getIdentifier() {
        return getUDN();
    }

    @Override
    public String getManufacturer() {
        return text(device, "manufacturer");
    }

    @Override
    public String getModelName() {
        return text(device, "modelName");
    }

    @Nonnull
    @Override
    public String getUDN() {
        return text(device, "UDN");
    }

    @Override
    public String toString() {
        return String.format("%s{udn=%s, deviceType=%s, hostAddress=%s}", getClass().getSimpleName(), getUDN(), getDeviceType(), hostAddress);
    }

    /** The text of the first child element with that name, "" if there is none. */
    @Nonnull
    private static String text(@Nonnull final Element parent, @Nonnull final String name) {
        final Element child = child(parent, name);
        return child == null ? "" : child.getTextContent().trim();
    }

    private static Element child(@Nonnull final Element parent, @Nonnull final String name) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && name.equals(node.getLocalName())) {
                return (Element) node;
            }
        }
        return null;
    }
}
