import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse presses, not clicks, to SocketSDSClient.startupNoReadItemMousePressed, so it fires before any
 * release.
 */
final class StartupNoReadItemMousePressRelay extends MouseAdapter
{
  private SocketSDSClient client;

  StartupNoReadItemMousePressRelay(SocketSDSClient client)
  {
    this.client = client;
  }

  /**
   * Only the press is forwarded; the inherited release and click methods do nothing.
   */
  public final void mousePressed(MouseEvent e) {
    SocketSDSClient.startupNoReadItemMousePressed(this.client, e);
  }
}
