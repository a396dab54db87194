import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse presses, not clicks, to SocketSDSClient.openStatusItemMousePressed, so it fires before any
 * release.
 */
final class OpenStatusItemMousePressRelay extends MouseAdapter
{
  private SocketSDSClient client;

  OpenStatusItemMousePressRelay(SocketSDSClient client)
  {
    this.client = client;
  }

  public final void mousePressed(MouseEvent e) {
    // A press still fires when the pointer moves before release, unlike a click.
    SocketSDSClient.openStatusItemMousePressed(this.client, e);
  }
}
