import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse presses, not clicks, to SocketSDSClient.infoItemMousePressed, so it fires before any
 * release.
 */
final class ClientMousePressRelay5100 extends MouseAdapter
{
  private SocketSDSClient client;

  ClientMousePressRelay5100(SocketSDSClient paramSDSClient)
  {
    this.client = paramSDSClient;
  }

  public final void mousePressed(MouseEvent e) {
    SocketSDSClient.infoItemMousePressed(this.client, e);
  }
}
