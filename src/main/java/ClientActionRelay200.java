import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from the component it is registered on to
 * SocketSDSClient.sdsShortlistComboActionPerformed.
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
    SocketSDSClient.sdsShortlistComboActionPerformed(this.client, e);
  }
}
