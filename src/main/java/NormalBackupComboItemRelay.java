import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards item selection changes to SocketSDSClient.normalBackupComboItemStateChanged, both selection and
 * deselection events.
 */
final class NormalBackupComboItemRelay
  implements ItemListener
{
  private SocketSDSClient client;

  NormalBackupComboItemRelay(SocketSDSClient client)
  {
    this.client = client;
  }
  public final void itemStateChanged(ItemEvent e) {
    // One selection change gives two events, DESELECTED for the old item and SELECTED for the new.
    SocketSDSClient.normalBackupComboItemStateChanged(this.client, e);
  }
}
