import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from the component it is registered on to
 * SocketSDSClient.sendStatusButtonActionPerformed.
 */
final class ClientActionRelay3500
  implements ActionListener
{
  private SocketSDSClient client;

  ClientActionRelay3500(SocketSDSClient paramSDSClient)
  {
    this.client = paramSDSClient;
  }
  public final void actionPerformed(ActionEvent e) {
    SocketSDSClient.sendStatusButtonActionPerformed(this.client, e);
  }
}
