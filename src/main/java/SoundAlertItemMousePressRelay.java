import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Forwards mouse presses, not clicks, to SocketSDSClient.soundAlertItemMousePressed, so it fires before any
 * release.
 */
final class SoundAlertItemMousePressRelay extends MouseAdapter
{
  private SocketSDSClient client;

  SoundAlertItemMousePressRelay(SocketSDSClient client)
  {
    this.client = client;
  }

  /**
   * Only mousePressed is overridden; releases and clicks fall through to MouseAdapter's empty
   * methods.
   */
  public final void mousePressed(MouseEvent e) {
    SocketSDSClient.soundAlertItemMousePressed(this.client, e);
  }
}
