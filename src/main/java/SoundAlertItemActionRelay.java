import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from the component it is registered on to
 * SocketSDSClient.soundAlertItemActionPerformed.
 */
final class SoundAlertItemActionRelay
  implements ActionListener
{
  private SocketSDSClient client;

  SoundAlertItemActionRelay(SocketSDSClient client)
  {
    this.client = client;
  }
  public final void actionPerformed(ActionEvent e) {
    // The client is fixed at construction, so every event reaches that one window's handler.
    SocketSDSClient.soundAlertItemActionPerformed(this.client, e);
  }
}
