import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from the component it is registered on to
 * SocketSDSClient.addIssiButtonActionPerformed.
 */
final class ClientActionRelay800
  implements ActionListener
{
  private SocketSDSClient client;

  ClientActionRelay800(SocketSDSClient paramSDSClient)
  {
    this.client = paramSDSClient;
  }
  public final void actionPerformed(ActionEvent e) {
    SocketSDSClient.addIssiButtonActionPerformed(this.client, e);
  }
}
