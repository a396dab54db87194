import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from the component it is registered on to
 * SocketSDSClient.actionPerformed200.
 */
final class ClientActionRelay200
  implements ActionListener
{
  private SocketSDSClient client;

  ClientActionRelay200(SocketSDSClient paramSDSClient)
  {
    this.client = paramSDSClient;
  }
  public final void actionPerformed(ActionEvent e) {
    this.client.actionPerformed200(e);
  }
}
