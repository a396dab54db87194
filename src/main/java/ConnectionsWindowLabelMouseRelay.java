import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to SocketSDSClient.connectionsWindowLabelMouseClicked; presses and releases are ignored.
 */
final class ConnectionsWindowLabelMouseRelay extends MouseAdapter
{
  private SocketSDSClient client;

  ConnectionsWindowLabelMouseRelay(SocketSDSClient client)
  {
    this.client = client;
  }

  public final void mouseClicked(MouseEvent e) {
    // Fires only if press and release land on the same spot; getClickCount() separates double
    // clicks.
    SocketSDSClient.connectionsWindowLabelMouseClicked(this.client, e);
  }
}
