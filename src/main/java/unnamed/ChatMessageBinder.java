package unnamed;

import android.content.Context;

public final class ChatMessageBinder extends ListRowView {
   public ChatMessageBinder(Context context, BitmapCache cache) {
      super(context, cache);
   }

   public final void bind(ListEntry item) {
      DialogEntry message = (DialogEntry)item;
      iconView.setImage(message.getSender());
      this.titleView.setText(message.getText());
      this.subtitleView.setText(im.mercury.android.msn.convo.TimeFormatter.format(item.getDate()));
   }
}
