import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from the component it is registered on to
 * SocketSDSClient.sendStatusButtonActionPerformed.
 */
final class SendStatusButtonActionRelay
  implements ActionListener
{
  private SocketSDSClient client;

  SendStatusButtonActionRelay(SocketSDSClient client)
  {
    this.client = client;
  }
  public final void actionPerformed(ActionEvent e) {
    // Fires on click and on keyboard activation; the static handler gets the client explicitly.
    SocketSDSClient.sendStatusButtonActionPerformed(this.client, e);
  }
}
