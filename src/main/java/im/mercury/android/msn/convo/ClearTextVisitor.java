package im.mercury.android.msn.convo;

import unnamed.ConversationItem2;
import unnamed.ResultListener2;
import unnamed.SnapshotList;
import unnamed.ViewItem;

final class ClearTextVisitor implements
        ResultListener2 {
    @Override
    public final void onResult(SnapshotList items) {
        for (ViewItem item : (ViewItem[]) items
                .toTypedArray(new ViewItem[0])) {
            if (item instanceof ConversationItem2) {
                ((ConversationItem2) item)
                        .setLabel(null);
            }
        }
    }
}
