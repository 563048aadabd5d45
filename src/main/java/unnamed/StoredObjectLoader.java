package unnamed;

import im.mercury.android.core.AppInfo;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;

public final class StoredObjectLoader
{
  public static void loadObject(CachedBlob paramBlob)
  {
    if (!paramBlob.isActive())
    {
      File localFile = paramBlob.getSession().getDataStore().resolveDescriptorFile(paramBlob);
      byte[] arrayOfByte = AppFileUtils.readFileBytes(localFile);
      try
      {
        byte[] arrayOfByte2 = AudioRouting.stripHeader(RiffDataRewriter.rewriteWithDataAlt(arrayOfByte));
        AudioPlayback.playPcm(arrayOfByte2);
      }
      catch (EOFException localEOFException) {}
      catch (IOException localIOException)
      {
        AppLogger2.logError(StringDecoder.lookupString(""), localIOException);
      }
      catch (RuntimeException localRuntimeException)
      {
        LogBuilder localLogBuilder = new LogBuilder();
        localLogBuilder.appendLine(StringDecoder.lookupString("") + AppFileUtils.describeFile(localFile));
        if ((AppInfo.isAccountPremium()) && (localFile.length() < 10000L))
        {
          localLogBuilder.appendNewline();
          localLogBuilder.appendLine(Base64Util.encode(AppFileUtils.readFileBytes(localFile)));
        }
        AppLogger2.logErrorWithExtra(StringDecoder.lookupString(""), localRuntimeException, localLogBuilder.toString());
      }
    }
  }
}
