import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action event from the component it is registered on to
 * SocketSDSClient.refreshSdsButtonActionPerformed.
 */
final class GroupRefreshHandler
  implements ActionListener
{
  private SocketSDSClient client;

  GroupRefreshHandler(SocketSDSClient paramSDSClient)
  {
    this.client = paramSDSClient;
  }
  public final void actionPerformed(ActionEvent e) {
    SocketSDSClient.refreshSdsButtonActionPerformed(this.client, e);
  }
}
