import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from the component it is registered on to
 * SocketSDSClient.statusShortlistComboActionPerformed.
 */
final class StatusShortlistComboActionRelay
  implements ActionListener
{
  private SocketSDSClient client;

  StatusShortlistComboActionRelay(SocketSDSClient client)
  {
    this.client = client;
  }
  /**
   * A JComboBox fires an action event on each selection change, besides its item events.
   */
  public final void actionPerformed(ActionEvent e) {
    SocketSDSClient.statusShortlistComboActionPerformed(this.client, e);
  }
}
