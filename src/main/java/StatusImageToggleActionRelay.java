import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from the component it is registered on to
 * SocketSDSClient.statusImageToggleActionPerformed.
 */
final class StatusImageToggleActionRelay
  implements ActionListener
{
  private SocketSDSClient client;

  StatusImageToggleActionRelay(SocketSDSClient client)
  {
    this.client = client;
  }
  /**
   * No state beyond the client, so one instance could serve several components alike.
   */
  public final void actionPerformed(ActionEvent e) {
    SocketSDSClient.statusImageToggleActionPerformed(this.client, e);
  }
}
