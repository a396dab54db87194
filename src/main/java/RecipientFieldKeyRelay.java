import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key presses to SocketSDSClient.recipientFieldKeyTyped; all other key events are ignored.
 */
final class RecipientFieldKeyRelay extends KeyAdapter
{
  private SocketSDSClient client;

  RecipientFieldKeyRelay(SocketSDSClient client)
  {
    this.client = client;
  }

  public final void keyPressed(KeyEvent e) {
    // On keyPressed the typed character is not yet in the field's text.
    SocketSDSClient.recipientFieldKeyTyped(this.client, e);
  }
}
