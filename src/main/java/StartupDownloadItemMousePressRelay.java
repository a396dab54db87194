import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse presses, not clicks, to SocketSDSClient.startupDownloadItemMousePressed, so it fires before any
 * release.
 */
final class StartupDownloadItemMousePressRelay extends MouseAdapter
{
  private SocketSDSClient client;

  StartupDownloadItemMousePressRelay(SocketSDSClient client)
  {
    this.client = client;
  }

  /**
   * Clicks and releases reach MouseAdapter's empty methods, so only the press is forwarded.
   */
  public final void mousePressed(MouseEvent e) {
    SocketSDSClient.startupDownloadItemMousePressed(this.client, e);
  }
}
