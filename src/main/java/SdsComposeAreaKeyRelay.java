import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key presses to SocketSDSClient.sdsComposeAreaKeyTyped; all other key events are ignored.
 */
final class SdsComposeAreaKeyRelay extends KeyAdapter
{
  private SocketSDSClient client;

  SdsComposeAreaKeyRelay(SocketSDSClient client)
  {
    this.client = client;
  }

  public final void keyPressed(KeyEvent e) {
    // On keyPressed the typed character is not yet in the area's text.
    SocketSDSClient.sdsComposeAreaKeyTyped(this.client, e);
  }
}
