package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public final class AvatarStore extends SelectionListener {
    private MsnSession owner;

    public AvatarStore(MsnSession owner) {
        this.owner = owner;
    }

    private static void log(String msg) {
        AppLogger.avatarLog.logDebug(msg);
    }

    private File avatarFile() {
        return new File(this.owner.getFileStore().getDirFor(FileCategory.AVATAR, this.owner.getSelf()), StringDecoder.lookupString(""));
    }

    private byte[] encodeBitmap(Bitmap bitmap) {
        Bitmap scaled = BitmapUtils.fitThumbnail(bitmap, ScaleType.fromValue(this.owner.getSettings().avatarSize.getValue()));
        return BitmapUtils.toPngBytes(scaled);
    }

    @Override
    public final void onSelected(String contact) {
        if (!this.owner.getSettings().avatarDownloads.isEnabled()) {
            Logger.warning(StringDecoder.lookupString(""));
        } else if (!this.owner.getSettings().downloadedAvatars.contains(contact)) {
            log(StringDecoder.lookupString("") + contact);
            File file = avatarFile();
            file.delete();
            try {
                UrlFetcher.downloadTo(contact + StringDecoder.lookupString("") + DomainType.legacy.getHost(), file);
            } catch (Exception e) {
                Logger.logException(StringDecoder.lookupString(""), e);
                return;
            }
            refreshAvatar();
            this.owner.getSettings().downloadedAvatars.add(contact);
        }
    }

    public final void refreshAvatar() {
        log(StringDecoder.lookupString(""));
        File file = avatarFile();
        try {
            if (file == null) {
                throw new NullPointerException(StringDecoder.lookupString(""));
            }
            BitmapCache.setLogPrefix(this.owner.getSelf().getId());
            if (file.exists()) {
                Bitmap bitmap = BitmapUtils.loadScaledBitmapSafe(file.toString(), 192, 192);
                if (bitmap != null) {
                    log(StringDecoder.lookupString("") + file + ": " + bitmap.getWidth() + "," + bitmap.getHeight());
                    byte[] b;
                    try {
                        b = encodeBitmap(bitmap);
                    } catch (Exception ex) {
                        AppLogger2.logErrorWithExtra(StringDecoder.lookupString(""), ex, StringDecoder.lookupString("") + file + ", " + file.length());
                        return;
                    }
                    if (b == null) {
                        throw new NullPointerException(StringDecoder.lookupString(""));
                    }
                    log(StringDecoder.lookupString("") + b.length);
                    if (this.owner == null) {
                        throw new NullPointerException(StringDecoder.lookupString(""));
                    }
                    if (this.owner.isLoggedIn()) {
                        StateDispatcher stateDispatcher = this.owner.getDispatcher();
                        if (stateDispatcher == null) {
                            throw new NullPointerException(StringDecoder.lookupString(""));
                        }
                        stateDispatcher.writeBytes(b);
                    }
                    return;
                }
            }
            try {
                if (this.owner == null) {
                    throw new NullPointerException(StringDecoder.lookupString(""));
                }
                if (this.owner.isLoggedIn()) {
                    byte[] b2 = ResourceReader.getBytes(StringDecoder.lookupString(""));
                    StateDispatcher stateDispatcher2 = this.owner.getDispatcher();
                    if (stateDispatcher2 == null) {
                        throw new NullPointerException(StringDecoder.lookupString(""));
                    }
                    stateDispatcher2.writeBytes(b2);
                }
            } catch (Exception ex2) {
                AppLogger2.logError(StringDecoder.lookupString(""), ex2);
            }
        } catch (Throwable t) {
            AppLogger2.logErrorWithExtra(StringDecoder.lookupString(""), t, AppFileUtils.describeFile(file));
        }
    }

    /** Sends the saved picture once the account is signed in. */
    public final void disconnect() {
        refreshAvatar();
    }

    public final void signOut() {
        clearAvatar();
    }

    public final void setAvatar(Bitmap bitmap) {
        writeAvatar(bitmap);
    }

    public final void clearAvatar() {
        writeAvatar(null);
    }

    public final void setAvatarFromUri(Uri imageUri) {
        log(StringDecoder.lookupString("") + imageUri);
        Bitmap bitmap = BitmapUtils.loadScaledBitmapSafe(String.valueOf(imageUri), 192, 192);
        writeAvatar(bitmap);
    }

    public final void writeAvatar(Bitmap bitmap) {
        File file = avatarFile();
        if (file == null) {
            throw new NullPointerException(StringDecoder.lookupString(""));
        }
        if (file.exists()) {
            file.delete();
        }
        if (bitmap != null) {
            try {
                log(StringDecoder.lookupString("") + bitmap.getWidth() + ", " + bitmap.getHeight() + StringDecoder.lookupString("") + file);
                OutputStream fout = BufferSizes.openOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout);
                fout.close();
            } catch (IOException e) {
            } catch (Exception e2) {
                AppLogger2.logError(StringDecoder.lookupString(""), e2);
            }
        }
        refreshAvatar();
    }
}
