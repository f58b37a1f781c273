/*
 * Receives messages from a WebMessagePort, keeps only those whose first part matches the owner's
 * tag, parses the second part as JSON and hands the result to the message bus from the
 * ServiceLocator.
 */
package app.core;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

import json.JsonWriter;

import java.util.List;

public final class WebMessageHandler extends WebMessagePort.WebMessageCallback {
        public final MessageChannelOwner owner;

        public WebMessageHandler(MessageChannelOwner messageChannelOwner) {
            super();
            this.owner = messageChannelOwner;
        }

        @Override 
        public final void onMessage(WebMessagePort webMessagePort, WebMessage webMessage) {
            // Null messages and messages with null data are dropped without error.
            if (webMessage != null) {
                String data = webMessage.getData();
                if (data != null) {
                    // Messages look like "<tag>:<json>"
                    List parts = new ib.c_2(":").a(2, data);
                    // Anything other than exactly two parts, or a first part that does not match
                    // the tag, is ignored.
                    if (parts.size() == 2 && cb.h_2.a(parts.get(0), this.owner.tag)) {
                        JsonStore store = JsonWriter.parse((String) parts.get(1), null);
                        ServiceLocator.getInstance().getMessageBus().dispatch(store);
                    }
                }
            }
        }
}
