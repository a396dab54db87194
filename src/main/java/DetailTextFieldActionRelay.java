import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Adapter that lets SocketSDSClient receive action events without itself implementing
 * ActionListener: events go to SocketSDSClient.detailTextFieldActionPerformed.
 */
final class DetailTextFieldActionRelay implements ActionListener {
	private SocketSDSClient	myParent;

	DetailTextFieldActionRelay(SocketSDSClient parent) {
		myParent = parent;
	}

	@Override
	public final void actionPerformed(final ActionEvent event) {
		// A text field fires this when Enter is pressed in it; the handler is static, so the
		// parent is passed.
		SocketSDSClient.detailTextFieldActionPerformed(myParent, event);
	}
}
