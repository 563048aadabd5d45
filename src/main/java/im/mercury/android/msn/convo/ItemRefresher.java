package im.mercury.android.msn.convo;

import java.io.IOException;
import java.util.List;

import unnamed.ResultListener2;
import unnamed.SnapshotList;
import unnamed.StringDecoder;
import unnamed.ViewItem;
import unnamed.XmlWriter;

final class ItemRefresher implements
        ResultListener2 {
    private XmlWriter writer;

    ItemRefresher(XmlWriter eltContent) {
        this.writer = eltContent;
    }

    @Override
    public final void onResult(SnapshotList items) {
        for (ViewItem item : (List<ViewItem>) items.subList(
                items.size()
                        - Math.min(50, items.size()),
                items.size())) {
            try {
                item.writeXml(this.writer);
            } catch (IOException e) {
                throw new RuntimeException(
                        StringDecoder
                                .lookupString(""),
                        e);
            }
        }
    }
}
