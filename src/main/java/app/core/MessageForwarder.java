/*
 * Sends each received message back to the host hub, wrapped together with that hub in a new
 * ForwardedMessage.
 */
package app.core;

public final class MessageForwarder implements MessageListener {
    public final MessageHub host;

    public MessageForwarder(final MessageHub host) {
        this.host = host;
    }

    @Override
    public void onMessage(final Message message) {
        this.host.send(new ForwardedMessage(message, this.host));
    }
}
