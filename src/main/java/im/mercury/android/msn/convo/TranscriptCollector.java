package im.mercury.android.msn.convo;

import java.util.List;

import unnamed.ChatListItemFactory;
import unnamed.ConversationItem2;
import unnamed.DateUtils;
import unnamed.DeviceInfo3;
import unnamed.ResourceLookup;
import unnamed.ResultListener2;
import unnamed.SnapshotList;
import unnamed.StringDecoder;
import unnamed.StringUtil;
import unnamed.ViewItem;

final class TranscriptCollector implements
        ResultListener2 {
    private List lines;
    private int maxLines;

    TranscriptCollector(List lines2) {
        this.lines = lines2;
        this.maxLines = 5;
    }

    @Override
    public final void onResult(SnapshotList items) {
        for (int index = items.size() - 1; index >= 0; index--) {
            ViewItem item = (ViewItem) items
                    .getItem(index);
            if (item instanceof ConversationItem2) {
                ConversationItem2 msgItem = (ConversationItem2) item;
                StringBuffer lineBuffer = new StringBuffer();
                lineBuffer.append(new StringBuilder()
                        .append('[')
                        .append(DeviceInfo3
                                .isSystemSettingEnabled() ? DateUtils.compactDateFormat
                                .format(msgItem.getDate())
                                : DateUtils.isoTimeFormat
                                .format(msgItem.getDate()))
                        .append("] ").toString());
                if (msgItem.isOwnContact()) {
                    lineBuffer.append(ResourceLookup
                            .translate(StringDecoder
                                    .lookupString("")));
                } else {
                    String displayName = msgItem
                            .getContactDisplay();
                    lineBuffer.append(StringUtil
                            .truncateWithSuffix(
                                    displayName, 9,
                                    StringDecoder
                                            .lookupString("")));
                }
                lineBuffer
                        .append(": ")
                        .append(msgItem
                                .getMessageText());
                this.lines.add(lineBuffer.toString());
                if (this.lines.size() >= this.maxLines) {
                    return;
                }
            } else if (item instanceof ChatListItemFactory) {
                return;
            }
        }
    }
}
