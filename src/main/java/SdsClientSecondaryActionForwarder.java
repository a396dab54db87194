import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes action events to SocketSDSClient.replyButtonActionPerformed, keeping them apart from the
 * primary handler.
 */
final class SdsClientSecondaryActionForwarder implements ActionListener {
	private SocketSDSClient	myParent;

	SdsClientSecondaryActionForwarder(SocketSDSClient parent) {
		myParent = parent;
	}

	@Override
	public final void actionPerformed(final ActionEvent event) {
		SocketSDSClient.replyButtonActionPerformed(myParent, event);
	}
}
