import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to SocketSDSClient.statusReadTableMouseClicked; presses and releases are ignored.
 */
final class StatusReadTableMouseRelay extends MouseAdapter
{
  private SocketSDSClient client;

  StatusReadTableMouseRelay(SocketSDSClient client)
  {
    this.client = client;
  }

  /**
   * Clicks arrive after press and release, by which time the row selection has changed.
   */
  public final void mouseClicked(MouseEvent e) {
    SocketSDSClient.statusReadTableMouseClicked(this.client, e);
  }
}
