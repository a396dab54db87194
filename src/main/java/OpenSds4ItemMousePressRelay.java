import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse presses, not clicks, to SocketSDSClient.openSds4ItemMousePressed, so it fires before any
 * release.
 */
final class OpenSds4ItemMousePressRelay extends MouseAdapter
{
  private SocketSDSClient client;

  OpenSds4ItemMousePressRelay(SocketSDSClient client)
  {
    this.client = client;
  }

  public final void mousePressed(MouseEvent e) {
    // A press still fires when the pointer moves before release, unlike a click.
    SocketSDSClient.openSds4ItemMousePressed(this.client, e);
  }
}
