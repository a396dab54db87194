import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse clicks to SocketSDSClient.sdsSentTableMouseClicked; presses and releases are ignored.
 */
final class ClientMouseRelay2100 extends MouseAdapter
{
  private SocketSDSClient client;

  ClientMouseRelay2100(SocketSDSClient paramSDSClient)
  {
    this.client = paramSDSClient;
  }

  public final void mouseClicked(MouseEvent e) {
    SocketSDSClient.sdsSentTableMouseClicked(this.client, e);
  }
}
