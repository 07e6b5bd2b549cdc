/*
 * Listens on a UDP multicast group for text datagrams of the form key=value&key=value, parses each
 * one into a message and hands it to registered observers. The constructor binds and joins, and
 * run loops on its own thread receiving, decoding, parsing and notifying. disposeHook closes the
 * socket, which makes the blocked receive fail, and run then sees isDisposed and returns.
 * Datagrams that fail to parse are logged and skipped rather than ending the loop.
 */
package de.syrazo.drivers.miele;

import de.syrazo.utilities.disposeable.AbstractDisposeable;
import de.syrazo.utilities.observer.Notifier;
import de.syrazo.utilities.observer.Observer;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class MieleMulticastReceiver extends AbstractDisposeable
    implements Runnable {

  static Logger LOG = LoggerFactory.getLogger(MieleMulticastReceiver.class);

  /**
   * Holds one parsed datagram; id and type are required and read out of the property map, and
   * every property, those two included, stays readable through getPropertyValue.
   */
  public static final class MieleMulticastMessage {

    private static final String DELIMETER_PROPERTY = "&";
    private static final char DELIMETER_KEY_VALUE = '=';

    private static final String KEY_ID = "id";
    private static final String KEY_TYPE = "type";

    /**
     * Splits on '&' and then on the first '=' of each part, so "id=A1&type=T&x=a=b" yields id
     * "A1", type "T" and x "a=b". Empty parts are skipped by the tokenizer, and a repeated key
     * keeps its last value.
     */
    static MieleMulticastMessage parse(String data) {
      if (data == null) {
        throw new IllegalArgumentException("'data' argument must not be null");
      }

      StringTokenizer propertyTokenizer = new StringTokenizer(data,
          DELIMETER_PROPERTY);
      Map<String, String> properties = new HashMap<String, String>();

      while (propertyTokenizer.hasMoreElements()) {
        String propertyToken = propertyTokenizer.nextToken();
        int indexOfKeyValueDelimeter = propertyToken
            .indexOf(DELIMETER_KEY_VALUE);
        // A part without '=' carries no property, so it is logged and dropped instead of failing
        // the whole message.
        if (indexOfKeyValueDelimeter < 0) {
          LOG.warn(
              "Ignoring part of multicast message '{}' because it does not hold a property",
              propertyToken);
          continue;
        }
        if (indexOfKeyValueDelimeter == propertyToken.length()) {
          properties.put(
              propertyToken.substring(0, indexOfKeyValueDelimeter), "");
          continue;
        }
        // A part like "state=" ends up here with an empty value, because the substring after a
        // trailing '=' is empty.
        properties.put(propertyToken.substring(0, indexOfKeyValueDelimeter),
            propertyToken.substring(indexOfKeyValueDelimeter + 1));
      }

      return new MieleMulticastMessage(properties);
    }

    private final long timestamp;
    private final String type;
    private final String id;

    private MieleMulticastMessage(Map<String, String> messageProperties) {
      if (messageProperties == null) {
        throw new IllegalArgumentException(
            "'messageProperties' argument must not be null");
      }

      this.timestamp = System.currentTimeMillis();
      this.type = messageProperties.get(KEY_TYPE);
      if (this.type == null) {
        throw new IllegalArgumentException("'" + KEY_TYPE
            + "' property must not be null");
      }
      this.id = messageProperties.get(KEY_ID);
      if (this.id == null) {
        throw new IllegalArgumentException("'" + KEY_ID
            + "' property must not be null");
      }
      properties.putAll(messageProperties);
    }

    /**
     * Although declared below the constructor, this initialiser runs before the constructor body,
     * so putAll finds the map ready.
     */
    private final Map<String, String> properties = new HashMap<String, String>();

    public final String getPropertyValue(String key) {
      if (key == null) {
        throw new IllegalArgumentException("'key' argument must not be null");
      }
      return properties.get(key);
    }

    public String getId() {
      return id;
    }

    public long getTimestamp() {
      return timestamp;
    }

    public String getType() {
      return type;
    }

  }

  public static final String MULTICAST_ADDRESS_MIELE = "239.255.68.139";
  public static final int MULTICAST_PORT_MIELE = 2810;

  private static final String ENCODING_NAME_UTF_8 = "UTF-8";

  private final MulticastSocket socket;
  private final InetAddress multicastAddress;

  public MieleMulticastReceiver() throws IOException {
    this(MULTICAST_ADDRESS_MIELE, MULTICAST_PORT_MIELE);
  }

  /**
   * Binding and joining happen here, before run is started; a failing name lookup or join surfaces
   * as an IOException from this constructor.
   */
  public MieleMulticastReceiver(String address, int port) throws IOException {
    if (address == null) {
      throw new IllegalArgumentException("'address' argument must not be null");
    }
    this.multicastAddress = InetAddress.getByName(address);

    socket = new MulticastSocket(port);
    socket.joinGroup(multicastAddress);
  }

  private final Notifier<MieleMulticastMessage> notifier = new Notifier<MieleMulticastMessage>();

  void addObserver(Observer<MieleMulticastMessage> observer) {
    notifier.addObserver(observer);
  }

  void removeObserver(Observer<MieleMulticastMessage> observer) {
    notifier.removeObserver(observer);
  }


  /**
   * notifyAll needs this object's monitor, so the hook takes it itself. Closing the socket unblocks
   * receive() in run().
   */
  @Override
  protected void disposeHook() {
    LOG.debug("Disposing Miele multicast message receiver");
    notifier.removeAllObservers();
    synchronized (this) {
      notifyAll();
    }

    try {
      socket.leaveGroup(multicastAddress);
    } catch (IOException e) {
      LOG.warn(
          "Ignoring unexpected I/O error while leaving multicast group: {}",
          e.getMessage(), e);
    } finally {
      // The finally block makes the close happen even if leaveGroup fails.
      socket.close();
    }
    LOG.debug("Miele multicast message receiver disposed");
  }

  @Override
  @SuppressFBWarnings(value = "DM_DEFAULT_ENCODING", justification = "Default encoding is used only as fallback if UTF-8 is not supported.")
  public void run() {
    // One 1024-byte buffer is reused for every datagram; bytes beyond its length in a longer
    // datagram are discarded by the socket.
    final byte[] buf = new byte[1024];

    while (!isDisposed()) {
      DatagramPacket packet = new DatagramPacket(buf, buf.length);
      try {
        socket.receive(packet);
      } catch (IOException e) {
        // After disposal, a failed receive is the expected way out of the loop; any other I/O
        // error is logged, and the loop waits for the next datagram.
        if (isDisposed()) {
          LOG.warn(
              "Failed to receive multicast packet because the receiver has been disposed. Error was: {}",
              e.getMessage());
          return;
        } else {
          LOG.warn(
              "Failed to receive multicast packet due to error: {}",
              e.getMessage(), e);
        }
        continue;
      }

      String messageData;

      try {
        // Only getLength() bytes are decoded, since the shared buffer can still hold the tail of
        // an earlier, longer datagram.
        messageData = new String(packet.getData(), 0, packet.getLength(),
            ENCODING_NAME_UTF_8);
      } catch (UnsupportedEncodingException e) {
        LOG.error(
            "Failed to encode message data as {}. Falling back to default platform encoding.",
            ENCODING_NAME_UTF_8, e);
        messageData = new String(packet.getData(), 0, packet.getLength());
      }

      // A datagram missing id or type, or an IllegalArgumentException thrown by an observer, is
      // logged and skipped so the loop keeps running.
      try {
        final MieleMulticastMessage mieleMulticastMessage = MieleMulticastMessage
            .parse(messageData);
        notifier.notifyObservers(mieleMulticastMessage);
      } catch (IllegalArgumentException e) {
        LOG.warn(
            "Ignoring multicast message '{}' because it is not a valid Miele multicast message. Error: {}",
            messageData, e.getMessage(), e);
      }
    }

  }

  /**
   * Demo entry point: logs every received message's properties for 60 seconds on a separate
   * thread, then disposes the receiver and waits for that thread to end.
   */
  public static void main(String[] args) throws IOException,
  InterruptedException {
    final MieleMulticastReceiver mieleMulticastReceiver = new MieleMulticastReceiver();
    mieleMulticastReceiver.addObserver(new Observer<MieleMulticastMessage>() {
      @Override
      public void notify(MieleMulticastMessage event) {
        LOG.debug("Miele multicast event: {}", event.properties);
      }
    });
    Thread receiverThread = new Thread(mieleMulticastReceiver);
    receiverThread.start();

    Thread.sleep(60 * 1000L);
    mieleMulticastReceiver.dispose();
    receiverThread.join();
  }

}
