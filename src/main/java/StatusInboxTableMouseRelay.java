import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to SocketSDSClient.statusInboxTableMouseClicked; presses and releases are ignored.
 */
final class StatusInboxTableMouseRelay extends MouseAdapter
{
  private SocketSDSClient client;

  StatusInboxTableMouseRelay(SocketSDSClient client)
  {
    this.client = client;
  }

  /**
   * A click comes after press and release, so the table selection is already updated.
   */
  public final void mouseClicked(MouseEvent e) {
    SocketSDSClient.statusInboxTableMouseClicked(this.client, e);
  }
}
