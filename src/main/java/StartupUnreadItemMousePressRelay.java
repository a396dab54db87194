import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse presses, not clicks, to SocketSDSClient.startupUnreadItemMousePressed, so it fires before any
 * release.
 */
final class StartupUnreadItemMousePressRelay extends MouseAdapter
{
  private SocketSDSClient client;

  StartupUnreadItemMousePressRelay(SocketSDSClient client)
  {
    this.client = client;
  }

  /**
   * Release and click events are dropped by MouseAdapter's empty defaults; only presses go on.
   */
  public final void mousePressed(MouseEvent e) {
    SocketSDSClient.startupUnreadItemMousePressed(this.client, e);
  }
}
