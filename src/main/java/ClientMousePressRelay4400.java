import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse presses, not clicks, to SocketSDSClient.mousePressed4400, so it fires before any
 * release.
 */
final class ClientMousePressRelay4400 extends MouseAdapter
{
  private SocketSDSClient client;

  ClientMousePressRelay4400(SocketSDSClient paramSDSClient)
  {
    this.client = paramSDSClient;
  }

  public final void mousePressed(MouseEvent e) {
    this.client.mousePressed4400(e);
  }
}
