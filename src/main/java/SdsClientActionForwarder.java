import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Adapter that lets SocketSDSClient receive action events without itself implementing
 * ActionListener.
 */
final class SdsClientActionForwarder implements ActionListener {
	private SocketSDSClient	myParent;

	SdsClientActionForwarder(SocketSDSClient parent) {
		myParent = parent;
	}

	@Override
	public final void actionPerformed(final ActionEvent event) {
		myParent.actionPerformed_(event);
	}
}
