import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse presses, not clicks, to SocketSDSClient.startupDownloadItemMousePressed, so it fires before any
 * release.
 */
final class ClientMousePressRelay4900 extends MouseAdapter
{
  private SocketSDSClient client;

  ClientMousePressRelay4900(SocketSDSClient paramSDSClient)
  {
    this.client = paramSDSClient;
  }

  public final void mousePressed(MouseEvent e) {
    SocketSDSClient.startupDownloadItemMousePressed(this.client, e);
  }
}
