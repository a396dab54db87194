import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from the component it is registered on to
 * SocketSDSClient.deleteAllStatusMsgJButtonActionPerformed.
 */
final class ClientActionRelay4000
  implements ActionListener
{
  private SocketSDSClient client;

  ClientActionRelay4000(SocketSDSClient paramSDSClient)
  {
    this.client = paramSDSClient;
  }
  public final void actionPerformed(ActionEvent e) {
    SocketSDSClient.deleteAllStatusMsgJButtonActionPerformed(this.client, e);
  }
}
