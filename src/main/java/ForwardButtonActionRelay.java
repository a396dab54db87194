import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from the component it is registered on to
 * SocketSDSClient.forwardButtonActionPerformed.
 */
final class ForwardButtonActionRelay
  implements ActionListener
{
  private SocketSDSClient client;

  ForwardButtonActionRelay(SocketSDSClient client)
  {
    this.client = client;
  }
  public final void actionPerformed(ActionEvent e) {
    // Fires on click and on keyboard activation; the static handler gets the client explicitly.
    SocketSDSClient.forwardButtonActionPerformed(this.client, e);
  }
}
