package unnamed;

import android.content.Context;

public final class ChatMessageBinder extends MessageRowBinder {
   public ChatMessageBinder(Context context, BitmapCache cache) {
      super(context, cache);
   }

   public final void bind(ConversationItem item) {
      ConversationMessage message = (ConversationMessage)item;
      avatarView.setContact(message.getSender());
      this.textView.setText(message.getText());
      this.dateView.setText(im.mercury.android.msn.convo.DateFormatter.formatDate(item.getDate()));
   }
}
