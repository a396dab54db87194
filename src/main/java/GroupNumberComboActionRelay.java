import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from the component it is registered on to
 * SocketSDSClient.groupNumberComboActionPerformed.
 */
final class GroupNumberComboActionRelay
  implements ActionListener
{
  private SocketSDSClient client;

  GroupNumberComboActionRelay(SocketSDSClient client)
  {
    this.client = client;
  }
  public final void actionPerformed(ActionEvent e) {
    // JComboBox also fires this when code calls setSelectedItem, not only on user choice.
    SocketSDSClient.groupNumberComboActionPerformed(this.client, e);
  }
}
