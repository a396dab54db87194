import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse presses, not clicks, to SocketSDSClient.mousePressed4800, so it fires before any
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
    this.client.mousePressed4800(e);
  }
}
