import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Forwards key presses to SocketSDSClient.sdsComposeAreaKeyTyped; all other key events are ignored.
 */
final class ClientKeyRelay100 extends KeyAdapter
{
  private SocketSDSClient client;

  ClientKeyRelay100(SocketSDSClient paramSDSClient)
  {
    this.client = paramSDSClient;
  }

  public final void keyPressed(KeyEvent e) {
    SocketSDSClient.sdsComposeAreaKeyTyped(this.client, e);
  }
}
