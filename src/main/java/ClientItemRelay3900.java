import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards item selection changes to SocketSDSClient.itemStateChanged3900, both selection and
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
    this.client.itemStateChanged3900(e);
  }
}
