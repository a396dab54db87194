import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key presses to SocketSDSClient.recipientFieldKeyTyped; all other key events are ignored.
 */
final class ClientKeyRelay500 extends KeyAdapter
{
  private SocketSDSClient client;

  ClientKeyRelay500(SocketSDSClient paramSDSClient)
  {
    this.client = paramSDSClient;
  }

  public final void keyPressed(KeyEvent e) {
    SocketSDSClient.recipientFieldKeyTyped(this.client, e);
  }
}
