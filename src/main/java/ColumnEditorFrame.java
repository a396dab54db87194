/*
 * Frame subclass whose constructor creates buttons, two combo boxes, a file chooser, a text field
 * and labels for database, table and column names, without assigning any of them to a field or
 * adding them to the frame.
 */
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

final class ColumnEditorFrame extends JFrame
{
  public ColumnEditorFrame() {
    new JButton("Close");
    new JButton("Update");
    new JButton("Delete");
    new JButton("New");
    new JButton("Browse");
    new JButton("Change Column");
    new JButton("Close");
    new JButton("Insert");
    new JButton("Change Primary Key");

    // No items are passed, so both combo boxes start with an empty default model.
    new JComboBox();
    new JComboBox();

    new JButton("Change Column Name");
    new JButton("Change Primary Key");

    new JFileChooser();

    new JTextField();
    new JLabel("New Column Name :");
    new JLabel("Old Column Name :");
    new JLabel("Select Data Base Name : ");
    new JLabel("Select Table Name : ");
  }
}
