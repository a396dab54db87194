import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse presses, not clicks, to SocketSDSClient.infoItemMousePressed, so it fires before any
 * release.
 */
final class InfoItemMousePressRelay extends MouseAdapter
{
  private SocketSDSClient client;

  InfoItemMousePressRelay(SocketSDSClient client)
  {
    this.client = client;
  }

  public final void mousePressed(MouseEvent e) {
    // A press still fires when the pointer moves before release, unlike a click.
    SocketSDSClient.infoItemMousePressed(this.client, e);
  }
}
