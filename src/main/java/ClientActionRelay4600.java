import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from the component it is registered on to
 * SocketSDSClient.soundAlertItemActionPerformed.
 */
final class ClientActionRelay4600
  implements ActionListener
{
  private SocketSDSClient client;

  ClientActionRelay4600(SocketSDSClient paramSDSClient)
  {
    this.client = paramSDSClient;
  }
  public final void actionPerformed(ActionEvent e) {
    SocketSDSClient.soundAlertItemActionPerformed(this.client, e);
  }
}
