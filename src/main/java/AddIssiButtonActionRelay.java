import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from the component it is registered on to
 * SocketSDSClient.addIssiButtonActionPerformed.
 */
final class AddIssiButtonActionRelay
  implements ActionListener
{
  /**
   * The handler is static, so the relay keeps the client to pass with each event.
   */
  private SocketSDSClient client;

  AddIssiButtonActionRelay(SocketSDSClient client)
  {
    this.client = client;
  }
  public final void actionPerformed(ActionEvent e) {
    // Fires on click and on keyboard activation; the event reaches the handler unchanged.
    SocketSDSClient.addIssiButtonActionPerformed(this.client, e);
  }
}
