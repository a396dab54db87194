import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to SocketSDSClient.logWindowLabelMouseClicked; presses and releases are ignored.
 */
final class LogWindowLabelMouseRelay extends MouseAdapter
{
  private SocketSDSClient client;

  LogWindowLabelMouseRelay(SocketSDSClient client)
  {
    this.client = client;
  }

  public final void mouseClicked(MouseEvent e) {
    // Fires only if press and release land on the same spot; getClickCount() separates double
    // clicks.
    SocketSDSClient.logWindowLabelMouseClicked(this.client, e);
  }
}
