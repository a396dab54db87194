import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to SocketSDSClient.sdsSentTableMouseClicked; presses and releases are ignored.
 */
final class SdsSentTableMouseRelay extends MouseAdapter
{
  private SocketSDSClient client;

  SdsSentTableMouseRelay(SocketSDSClient client)
  {
    this.client = client;
  }

  public final void mouseClicked(MouseEvent e) {
    // Fires only if press and release land on the same spot; getClickCount() separates double
    // clicks.
    SocketSDSClient.sdsSentTableMouseClicked(this.client, e);
  }
}
