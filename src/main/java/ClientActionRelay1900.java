import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from the component it is registered on to
 * SocketSDSClient.deleteReadButtonActionPerformed.
 */
final class ClientActionRelay1900
  implements ActionListener
{
  private SocketSDSClient client;

  ClientActionRelay1900(SocketSDSClient paramSDSClient)
  {
    this.client = paramSDSClient;
  }
  public final void actionPerformed(ActionEvent e) {
    SocketSDSClient.deleteReadButtonActionPerformed(this.client, e);
  }
}
