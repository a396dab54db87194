import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Forwards the main window's first opening to SocketSDSClient.formWindowOpened; closing is left to
 * the frame's own close operation.
 */
final class WindowOpenedRelay extends WindowAdapter
{
  private SocketSDSClient client;

  WindowOpenedRelay(SocketSDSClient client)
  {
    this.client = client;
  }

  /**
   * windowOpened fires only the first time the window is made visible.
   */
  public final void windowOpened(WindowEvent e) {
    SocketSDSClient.formWindowOpened(this.client, e);
  }
}
