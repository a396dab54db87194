import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards item selection changes to SocketSDSClient.normalBackupComboItemStateChanged, both selection and
 * deselection events.
 */
final class ClientItemRelay3700
  implements ItemListener
{
  private SocketSDSClient client;

  ClientItemRelay3700(SocketSDSClient paramSDSClient)
  {
    this.client = paramSDSClient;
  }
  public final void itemStateChanged(ItemEvent e) {
    SocketSDSClient.normalBackupComboItemStateChanged(this.client, e);
  }
}
