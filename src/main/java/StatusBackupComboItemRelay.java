import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards item selection changes to SocketSDSClient.statusBackupComboItemStateChanged, both selection and
 * deselection events.
 */
final class StatusBackupComboItemRelay
  implements ItemListener
{
  private SocketSDSClient client;

  StatusBackupComboItemRelay(SocketSDSClient client)
  {
    this.client = client;
  }
  /**
   * A JComboBox selection change fires DESELECTED for the old item, then SELECTED for the new one.
   */
  public final void itemStateChanged(ItemEvent e) {
    SocketSDSClient.statusBackupComboItemStateChanged(this.client, e);
  }
}
