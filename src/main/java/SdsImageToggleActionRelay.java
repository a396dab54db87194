import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from the component it is registered on to
 * SocketSDSClient.sdsImageToggleActionPerformed.
 */
final class SdsImageToggleActionRelay
  implements ActionListener
{
  private SocketSDSClient client;

  SdsImageToggleActionRelay(SocketSDSClient client)
  {
    this.client = client;
  }
  public final void actionPerformed(ActionEvent e) {
    // A toggle button fires this on each change, both selecting and deselecting.
    SocketSDSClient.sdsImageToggleActionPerformed(this.client, e);
  }
}
