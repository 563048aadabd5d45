package unnamed;

import java.io.File;

final class FileDownloadCallback extends AsyncLoader {
  private AbstractDownloadTask owner;
  private File file;

  FileDownloadCallback(AbstractDownloadTask downloader, ChannelSession conversationInfo, String s, File file) {
    super(conversationInfo, s);
    owner = downloader;
    this.file = file;
    load();
  }

  @Override
  public final void onData(ChatRoom caches) {
    if (caches.getQueue() == null) {
      AppLogger2.logMessage(StringDecoder.decode("")); //$NON-NLS-1$
    } else {
      MediaDownloadTask s = caches.getQueue().findFileAgent(owner.taskId, file,
          StringDecoder.decode("")); //$NON-NLS-1$
      if (s == null) {
        owner.complete();
      } else {
        owner.getClient().getEventLog().fireFileEvent(owner.getListing(), FileEvent.COMPLETED);
      }
    }
  }

  @Override
  public final void onEmpty() {
    host.showStatus(ResourceLookup.getFormatted(StringDecoder.decode(""), //$NON-NLS-1$
        host.getDisplayName(host.getContact())));
  }
}
