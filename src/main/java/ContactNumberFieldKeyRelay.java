import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key presses to SocketSDSClient.contactNumberFieldKeyTyped; all other key events are
 * ignored.
 */
final class ContactNumberFieldKeyRelay extends KeyAdapter
{
  private SocketSDSClient client;

  ContactNumberFieldKeyRelay(SocketSDSClient client)
  {
    this.client = client;
  }

  public final void keyPressed(KeyEvent e) {
    // On keyPressed the typed character is not yet in the field's text.
    SocketSDSClient.contactNumberFieldKeyTyped(this.client, e);
  }
}
