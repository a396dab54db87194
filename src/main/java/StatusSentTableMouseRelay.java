import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to SocketSDSClient.statusSentTableMouseClicked; presses and releases are ignored.
 */
final class StatusSentTableMouseRelay extends MouseAdapter
{
  private SocketSDSClient client;

  StatusSentTableMouseRelay(SocketSDSClient client)
  {
    this.client = client;
  }

  /**
   * The row selection is already set when the click arrives, after press and release.
   */
  public final void mouseClicked(MouseEvent e) {
    SocketSDSClient.statusSentTableMouseClicked(this.client, e);
  }
}
