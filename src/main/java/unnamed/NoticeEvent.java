package unnamed;

import java.util.Date;

public class NoticeEvent extends ItemData {

    protected NoticeEvent(final ProtocolClient client, final Listing listing) {
        super(client, listing);
    }
    
    protected NoticeEvent(final ProtocolClient client, final String message) {
        super(client, client.getSelfNode());
        setMessage(message);
        setDate(new Date());
    }

    @Override
    public boolean isRecoverable() {
        return true;
    }

    
    
}
