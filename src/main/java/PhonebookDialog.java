import java.awt.Frame;

import javax.swing.JDialog;

/**
 * Dialog that the constructor creates and never shows.
 */
final class PhonebookDialog extends JDialog
{
    PhonebookDialog(Frame owner, boolean modal)
    {
        // When modal, setVisible(true) blocks its caller until the dialog closes.
        super(owner, modal);
    }
}
