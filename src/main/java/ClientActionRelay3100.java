import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from the component it is registered on to
 * SocketSDSClient.actionPerformed3100.
 */
final class ClientActionRelay3100
  implements ActionListener
{
  private SocketSDSClient client;

  ClientActionRelay3100(SocketSDSClient paramSDSClient)
  {
    this.client = paramSDSClient;
  }
  public final void actionPerformed(ActionEvent e) {
    this.client.actionPerformed3100(e);
  }
}
