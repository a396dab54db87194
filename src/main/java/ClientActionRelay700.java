import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from the component it is registered on to
 * SocketSDSClient.phonebookNameComboActionPerformed.
 */
final class ClientActionRelay700
  implements ActionListener
{
  private SocketSDSClient client;

  ClientActionRelay700(SocketSDSClient paramSDSClient)
  {
    this.client = paramSDSClient;
  }
  public final void actionPerformed(ActionEvent e) {
    SocketSDSClient.phonebookNameComboActionPerformed(this.client, e);
  }
}
