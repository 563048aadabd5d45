package unnamed;

import java.util.Date;

/**
 * A notice event stamped with the time it was created.
 */
public final
class TimestampedItem extends NoticeEvent {
    //----------------------------------------------------
    // Public member functions
    //----------------------------------------------------
    public
    TimestampedItem(ProtocolClient protocolClient, String messageText) {
        super ( protocolClient, messageText ) ;
        setDate(new Date());
    }

    //----------------------------------------------------

}
