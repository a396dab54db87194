import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Listener that sdsComposeAreaKeyTyped adds to the SDS text. It keeps no state; the handler writes
 * the character count itself.
 */
final class CharCountDocumentListener implements DocumentListener
{
    public void insertUpdate(DocumentEvent e)
    {
    }

    public void removeUpdate(DocumentEvent e)
    {
    }

    /**
     * This reports attribute changes only, never text edits, so it cannot affect the count.
     */
    public void changedUpdate(DocumentEvent e)
    {
    }
}
