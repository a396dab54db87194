import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key presses to SocketSDSClient.statusRecipientFieldKeyTyped; all other key events are ignored.
 */
final class StatusRecipientFieldKeyRelay extends KeyAdapter
{
  private SocketSDSClient client;

  StatusRecipientFieldKeyRelay(SocketSDSClient client)
  {
    this.client = client;
  }

  /**
   * Runs on key press, before the typed character is inserted into the field's text.
   */
  public final void keyPressed(KeyEvent e) {
    SocketSDSClient.statusRecipientFieldKeyTyped(this.client, e);
  }
}
