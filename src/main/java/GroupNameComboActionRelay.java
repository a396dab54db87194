import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from the component it is registered on to
 * SocketSDSClient.groupNameComboActionPerformed.
 */
final class GroupNameComboActionRelay
  implements ActionListener
{
  private SocketSDSClient client;

  GroupNameComboActionRelay(SocketSDSClient client)
  {
    this.client = client;
  }
  public final void actionPerformed(ActionEvent e) {
    // JComboBox also fires this when code calls setSelectedItem, not only on user choice.
    SocketSDSClient.groupNameComboActionPerformed(this.client, e);
  }
}
