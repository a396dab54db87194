/**
 * Its constructor creates a ColumnEditorFrame without showing it, and main does nothing.
 */
public class ColumnsName
{
  public ColumnsName()
  {
    new ColumnEditorFrame();
  }

  public static void main(String[] args)
  {
  }
}
