package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class ResourceReader
{

    public static byte[] getBytes(String path)
    {
        try
        {
            InputStream inStream = BufferSizes.openAsset(path);
            ByteArrayOutputStream dataBuffer = new ByteArrayOutputStream();
            byte chunk[] = new byte[1024];
            int bytesRead = 0;
            while((bytesRead = inStream.read(chunk)) != -1) 
                dataBuffer.write(chunk, 0, bytesRead);
            inStream.close();
            return dataBuffer.toByteArray();
        }
        catch(Exception e)
        {
            AppLogger2.logError(StringDecoder.lookupString("") + path, e);
        }
        return null;
    }
}
