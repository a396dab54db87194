import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to SocketSDSClient.connectionsWindowLabelMouseClicked; presses and releases are ignored.
 */
final class ClientMouseRelay2600 extends MouseAdapter
{
  private SocketSDSClient client;

  ClientMouseRelay2600(SocketSDSClient paramSDSClient)
  {
    this.client = paramSDSClient;
  }

  public final void mouseClicked(MouseEvent e) {
    SocketSDSClient.connectionsWindowLabelMouseClicked(this.client, e);
  }
}
