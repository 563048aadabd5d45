package unnamed;

import java.io.File;

final class FileDownloadCallback extends AsyncLoader {
  private Downloader owner;
  private File file;

  FileDownloadCallback(Downloader downloader, ChannelSession conversationInfo, String s, File file) {
    super(conversationInfo, s);
    owner = downloader;
    this.file = file;
  }

  @Override
  public final void onData(ChatRoom caches) {
    if (caches.getQueue() == null) {
      AppLogger2.logMessage(StringDecoder.decode("")); //$NON-NLS-1$
    } else {
      String s = caches.getQueue().saveFile(owner.fileKey, file,
          StringDecoder.decode("")); //$NON-NLS-1$
      if (s == null) {
        owner.complete();
      } else {
        owner.getClient().getEventLog().fireFileEvent(owner.getContact(), FileEvent.COMPLETED);
      }
    }
  }

  @Override
  public final void onEmpty() {
    conversation.showStatus(ResourceLookup.getFormatted(StringDecoder.decode(""), //$NON-NLS-1$
        conversation.getContactName(conversation.getContact())));
  }
}
