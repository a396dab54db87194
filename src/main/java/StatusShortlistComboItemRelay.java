import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Forwards item selection changes to SocketSDSClient.statusShortlistComboItemStateChanged, both selection and
 * deselection events.
 */
final class StatusShortlistComboItemRelay
  implements ItemListener
{
  private SocketSDSClient client;

  StatusShortlistComboItemRelay(SocketSDSClient client)
  {
    this.client = client;
  }
  /**
   * Each selection change brings a DESELECTED then a SELECTED event; both are forwarded
   * unfiltered.
   */
  public final void itemStateChanged(ItemEvent e) {
    SocketSDSClient.statusShortlistComboItemStateChanged(this.client, e);
  }
}
