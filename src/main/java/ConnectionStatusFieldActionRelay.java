import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from the component it is registered on to
 * SocketSDSClient.connectionStatusFieldActionPerformed.
 */
final class ConnectionStatusFieldActionRelay
  implements ActionListener
{
  private SocketSDSClient client;

  ConnectionStatusFieldActionRelay(SocketSDSClient client)
  {
    this.client = client;
  }
  public final void actionPerformed(ActionEvent e) {
    // A text field fires this when Enter is pressed in it, not on every edit.
    SocketSDSClient.connectionStatusFieldActionPerformed(this.client, e);
  }
}
