import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from the component it is registered on to
 * SocketSDSClient.refreshStatusButtonActionPerformed.
 */
final class ClientActionRelay2500
  implements ActionListener
{
  private SocketSDSClient client;

  ClientActionRelay2500(SocketSDSClient paramSDSClient)
  {
    this.client = paramSDSClient;
  }
  public final void actionPerformed(ActionEvent e) {
    SocketSDSClient.refreshStatusButtonActionPerformed(this.client, e);
  }
}
