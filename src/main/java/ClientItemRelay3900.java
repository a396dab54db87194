import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards item selection changes to SocketSDSClient.statusBackupComboItemStateChanged, both selection and
 * deselection events.
 */
final class ClientItemRelay3900
  implements ItemListener
{
  private SocketSDSClient client;

  ClientItemRelay3900(SocketSDSClient paramSDSClient)
  {
    this.client = paramSDSClient;
  }
  public final void itemStateChanged(ItemEvent e) {
    SocketSDSClient.statusBackupComboItemStateChanged(this.client, e);
  }
}
