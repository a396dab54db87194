import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to SocketSDSClient.logWindowLabelMouseClicked; presses and releases are ignored.
 */
final class ClientMouseRelay2700 extends MouseAdapter
{
  private SocketSDSClient client;

  ClientMouseRelay2700(SocketSDSClient paramSDSClient)
  {
    this.client = paramSDSClient;
  }

  public final void mouseClicked(MouseEvent e) {
    SocketSDSClient.logWindowLabelMouseClicked(this.client, e);
  }
}
