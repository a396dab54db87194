import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse presses, not clicks, to SocketSDSClient.openSds4ItemMousePressed, so it fires before any
 * release.
 */
final class ClientMousePressRelay4100 extends MouseAdapter
{
  private SocketSDSClient client;

  ClientMousePressRelay4100(SocketSDSClient paramSDSClient)
  {
    this.client = paramSDSClient;
  }

  public final void mousePressed(MouseEvent e) {
    SocketSDSClient.openSds4ItemMousePressed(this.client, e);
  }
}
