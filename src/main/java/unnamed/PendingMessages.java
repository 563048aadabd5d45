package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PendingMessages
{
    public static List pendingMessages = new ArrayList();
}
