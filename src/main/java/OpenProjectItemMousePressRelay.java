import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse presses, not clicks, to SocketSDSClient.openProjectItemMousePressed, so it fires before any
 * release.
 */
final class OpenProjectItemMousePressRelay extends MouseAdapter
{
  private SocketSDSClient client;

  OpenProjectItemMousePressRelay(SocketSDSClient client)
  {
    this.client = client;
  }

  public final void mousePressed(MouseEvent e) {
    // A press still fires when the pointer moves before release, unlike a click.
    SocketSDSClient.openProjectItemMousePressed(this.client, e);
  }
}
