import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse presses, not clicks, to SocketSDSClient.noSaveCredentialsItemMousePressed, so it fires before any
 * release.
 */
final class NoSaveCredentialsItemMousePressRelay extends MouseAdapter
{
  private SocketSDSClient client;

  NoSaveCredentialsItemMousePressRelay(SocketSDSClient client)
  {
    this.client = client;
  }

  public final void mousePressed(MouseEvent e) {
    // A press still fires when the pointer moves before release, unlike a click.
    SocketSDSClient.noSaveCredentialsItemMousePressed(this.client, e);
  }
}
