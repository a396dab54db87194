/*
 * Keeps one SocketSDSClient and passes it, with each event, to that class's static handler, which
 * takes the client as its first argument.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes action events to SocketSDSClient.replyButtonActionPerformed.
 */
final class ReplyButtonActionRelay implements ActionListener {
	private SocketSDSClient	myParent;

	ReplyButtonActionRelay(SocketSDSClient parent) {
		myParent = parent;
	}

	@Override
	public final void actionPerformed(final ActionEvent event) {
		SocketSDSClient.replyButtonActionPerformed(myParent, event);
	}
}
