import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse presses, not clicks, to SocketSDSClient.soundAlertItemMousePressed, so it fires before any
 * release.
 */
final class ClientMousePressRelay4500 extends MouseAdapter
{
  private SocketSDSClient client;

  ClientMousePressRelay4500(SocketSDSClient paramSDSClient)
  {
    this.client = paramSDSClient;
  }

  public final void mousePressed(MouseEvent e) {
    SocketSDSClient.soundAlertItemMousePressed(this.client, e);
  }
}
