import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to SocketSDSClient.sdsReadTableMouseClicked; presses and releases are ignored.
 */
final class SdsReadTableMouseRelay extends MouseAdapter
{
  private SocketSDSClient client;

  SdsReadTableMouseRelay(SocketSDSClient client)
  {
    this.client = client;
  }

  public final void mouseClicked(MouseEvent e) {
    // Fires only if press and release land on the same spot; getClickCount() separates double
    // clicks.
    SocketSDSClient.sdsReadTableMouseClicked(this.client, e);
  }
}
