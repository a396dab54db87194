import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse presses, not clicks, to SocketSDSClient.startupUnreadItemMousePressed, so it fires before any
 * release.
 */
final class ClientMousePressRelay4800 extends MouseAdapter
{
  private SocketSDSClient client;

  ClientMousePressRelay4800(SocketSDSClient paramSDSClient)
  {
    this.client = paramSDSClient;
  }

  public final void mousePressed(MouseEvent e) {
    SocketSDSClient.startupUnreadItemMousePressed(this.client, e);
  }
}
