import javax.swing.ImageIcon;

/**
 * Runnable for a new SDS-4 message that came without an index: it plays the alert when the Sound
 * Alert item shows ON. The indication is accepted but not kept; the caller downloads the message.
 */
final class NewMessageAlertTask
  implements Runnable
{
  private SocketSDSClient client;

  NewMessageAlertTask(SocketSDSClient client, String indication)
  {
    this.client = client;
  }

  public final void run()
  {
    // This throws if the icon is not an ImageIcon or its description is null.
    String description = ((ImageIcon) this.client.soundAlertItem.getIcon()).getDescription();
    // The match ignores case, so "sound_on.png" also plays; a description under six characters
    // throws.
    if (description.substring(description.length() - 6, description.length()).equalsIgnoreCase("ON.png"))
    {
      AppUtils.playMessageSound();
    }
  }
}
