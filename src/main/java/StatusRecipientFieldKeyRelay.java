import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key presses to SocketSDSClient.statusRecipientFieldKeyTyped; all other key events are ignored.
 */
final class StatusRecipientFieldKeyRelay extends KeyAdapter
{
  private SocketSDSClient client;

  StatusRecipientFieldKeyRelay(SocketSDSClient paramSDSClient)
  {
    this.client = paramSDSClient;
  }

  public final void keyPressed(KeyEvent e) {
    SocketSDSClient.statusRecipientFieldKeyTyped(this.client, e);
  }
}
