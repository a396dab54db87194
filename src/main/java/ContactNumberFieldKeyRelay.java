import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key presses to SocketSDSClient.contactNumberFieldKeyTyped; all other key events are
 * ignored.
 */
final class ContactNumberFieldKeyRelay extends KeyAdapter
{
  private SocketSDSClient client;

  ContactNumberFieldKeyRelay(SocketSDSClient paramSDSClient)
  {
    this.client = paramSDSClient;
  }

  public final void keyPressed(KeyEvent e) {
    SocketSDSClient.contactNumberFieldKeyTyped(this.client, e);
  }
}
