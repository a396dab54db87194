import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from the component it is registered on to
 * SocketSDSClient.deleteStatusButtonActionPerformed.
 */
final class DeleteStatusButtonActionRelay
  implements ActionListener
{
  private SocketSDSClient client;

  DeleteStatusButtonActionRelay(SocketSDSClient client)
  {
    this.client = client;
  }
  public final void actionPerformed(ActionEvent e) {
    // Fires on click and on keyboard activation; the static handler gets the client explicitly.
    SocketSDSClient.deleteStatusButtonActionPerformed(this.client, e);
  }
}
