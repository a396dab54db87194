import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to SocketSDSClient.sdsInboxTableMouseClicked; presses and releases are
 * ignored.
 */
final class SdsInboxTableMouseRelay extends MouseAdapter
{
  private SocketSDSClient client;

  SdsInboxTableMouseRelay(SocketSDSClient client)
  {
    this.client = client;
  }

  public final void mouseClicked(MouseEvent e) {
    // Fires only if press and release land on the same spot; getClickCount() separates double
    // clicks.
    SocketSDSClient.sdsInboxTableMouseClicked(this.client, e);
  }
}
