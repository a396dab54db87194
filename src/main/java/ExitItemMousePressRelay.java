import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse presses, not clicks, to SocketSDSClient.exitItemMousePressed, so it fires before any
 * release.
 */
final class ExitItemMousePressRelay extends MouseAdapter
{
  private SocketSDSClient client;

  ExitItemMousePressRelay(SocketSDSClient client)
  {
    this.client = client;
  }

  public final void mousePressed(MouseEvent e) {
    // A press still fires when the pointer moves before release, unlike a click.
    SocketSDSClient.exitItemMousePressed(this.client, e);
  }
}
