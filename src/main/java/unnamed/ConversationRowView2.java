package unnamed;

import android.graphics.Typeface;
import im.mercury.android.debug.ScrollTrackingListView;
import im.mercury.android.msn.contactlist.ContactListActivity;
import im.mercury.android.msn.convo.ConversationController;
import im.mercury.android.msn.resources.emoticons.EmoticonManager;

public final class ConversationRowView2 extends ContactRowView2 {
  private ConversationController conversation;

  public ConversationRowView2(ContactListActivity activity, ScrollTrackingListView listView, PropertyStore prefs) {
    super(activity, listView, prefs);
  }

  @Override
  protected final void refreshContent() {
    activity.openChat(conversation, StringDecoder.lookupString(""), "");
  }

  public final void bindConversation(ConversationController conversation) {
    if (conversation == null) {
      throw new NullPointerException(StringDecoder.lookupString(""));
    }
    if (conversation.getClient() == null) {
      throw new NullPointerException(StringDecoder.lookupString(""));
    }
    if (!conversation.getClient().isAlive()) {
      return;
    }
    this.conversation = conversation;
    MemberList members = conversation.getItemSet();
    if (members.hasFlagged()) {
      return;
    }
    int actives = conversation.getActiveCount();
    ItemData lastParticipant = conversation.getLastParticipant();
    nameView.setTypeface(null, Typeface.BOLD_ITALIC);
    try {
      nameView.setText(EmoticonManager.toEmoticonText(
        getContext(),
        (actives > 0 ? "(" + actives + ") " : "") +
        members.getNamesText(),
        showExtra));
    } catch (NullPointerException e) {
      /* do nothing */
    }
    avatarView.setImage(conversation.isSingleItem() ? conversation.getCurrentItem() : null);
    if (lastParticipant != null) {
      iconView.setImageResource(
        (lastParticipant.getOrigin().isLocal() ?
          R.drawable.speechbubble_ltr : R.drawable.speechbubble_rtl));
      try {
        String msg = lastParticipant.getRawMessage();
        subtitleView.setText(EmoticonManager.toEmoticonText(getContext(), msg, showExtra));
      } catch (NullPointerException e) {
        // do nothing
      }
      titleView.setText(ConversationController.formatTimestamp(lastParticipant.getDate()));
    } else {
      iconView.setImageDrawable(null);
      subtitleView.setText("");
      titleView.setText("");
    }
  }
}
