package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;

/**
 * General utility methods managing streams.
 */
public final class BufferSizes
{
    /**
     * The member called {@code bufferSize} contains the default size to be
     * used for internal buffers.
     */
    public static int bufferSize = 8 * 1024;

    public static int largeBufferSize = 128 * 1024;

    /** The largest response body read into memory at once before it is handed on. */
    public static final int MAX_PRELOAD_LENGTH = 128 * 1024;

    private static StreamProvider loader = new StreamProvider();

    public static void setLoader(StreamProvider classLoader)
    {
        loader = classLoader;
    }

    public static OutputStream openOutputStream( File outFile ) throws FileNotFoundException
    {
        return bufferOutput(new FileOutputStream(outFile));
    }

    public static BufferedInputStream bufferInput(InputStream is)
    {
        return new BufferedInputStream(is, bufferSize);
    }

    /** A large buffer in front of a stream read to its end (named in logs). */
    public static BufferedInputStream buffer(InputStream is, String name)
    {
        Logger.logDebugIfEnabled(name);
        return new BufferedInputStream(is, largeBufferSize);
    }

    private static BufferedOutputStream bufferOutput(OutputStream os)
    {
        return new BufferedOutputStream(os, bufferSize);
    }

    public static BufferedReader bufferReader(Reader r)
    {
        return new BufferedReader(r, bufferSize);
    }


    public static byte[] readUntil( InputStream newStream, String messageType )
    {
        return readUntilMarker(newStream, messageType.getBytes());
    }

    public static byte[] readUntilMarker(InputStream newStream, byte[] compareBytes)
    {
        try
        {
            int next;

            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            int matches = 0;

            while (true)
            {
                next = newStream.read();

                if ( next == -1 )
                {
                    if ( bao.size() == 0 )
                    {
                        throw new EOFException(EncodedStrings.decode("") + newStream);
                    }
                    else
                        throw new EOFException(EncodedStrings.decode("") + bao.size() + EncodedStrings.decode("")
                                + compareBytes.length + EncodedStrings.decode("") + ByteStrings.toString2( bao ) + EncodedStrings.decode("") + newStream);
                }

                // appends the last read byte to the result
                bao.write( next );

                if ( next == compareBytes[matches] ) matches ++;
                else matches = rematch( compareBytes, matches, next );

                if ( matches == compareBytes.length ) break;
            }

            if ( bao.size() < compareBytes.length )
                throw new IllegalStateException(EncodedStrings.decode("") + bao.size() + EncodedStrings.decode("") + compareBytes.length );

            // subtracts compareBytes.length to get rid of the compareString characters
            byte[] result = copyOf( bao.toByteArray(), bao.size() - compareBytes.length );
            return result;
        }
        catch (Throwable t)
        {
            throw rethrow(t);
        }
    }

    public static void copy(InputStream input, OutputStream output) throws IOException
    {
        byte buf[] = new byte[bufferSize];
        int rd;
        while (( rd = input.read( buf ) ) > 0)
        {
            output.write( buf, 0, rd );
        }
    }

    public static byte[] readBytes(InputStream is) throws IOException
    {
        return readAllBytes(is);
    }

    public static byte[] readAllBytes(InputStream is) throws IOException
    {
        return readToBuffer( is ).toByteArray();
    }

    public static ByteArrayOutputStream readToBuffer(InputStream is) throws IOException
    {
        ByteArrayOutputStream bao = new ByteArrayOutputStream();
        copy( is, bao );
        return bao;
    }

    public static InputStream decorateStream(InputStream original, String streamType) throws IOException
    {
        return loader.wrap(original, streamType);
    }

    public static ReadCursor openReader( String fileName ) throws IOException
    {
        InputStream fs = openAsset(fileName);
        return ReadCursor.fromStream(fs);
    }

    public static InputStream openStream(File xmlnsFiltersFile) throws IOException {
        String fullFileName = xmlnsFiltersFile.toString();
        return openAsset(fullFileName);
    }

    public static String decodeText(String path1, String path2)
    {
        return PathUtil.joinPath(path1, path2);
    }

    public static InputStream openAsset(String fullFileName) throws IOException {
        return loader.open(fullFileName);
    }

    // longest marker prefix that ends at the current byte after a partial match was broken
    private static int rematch(byte[] marker, int matched, int next)
    {
        for (int k = matched; k > 0; k--)
        {
            if ( marker[k - 1] != next ) continue;
            int i = 0;
            while (i < k - 1 && marker[i] == marker[matched - k + 1 + i]) i++;
            if ( i == k - 1 ) return k;
        }
        return 0;
    }

    private static byte[] copyOf(byte[] original, int length)
    {
        byte[] copy = new byte[length];
        System.arraycopy( original, 0, copy, 0, Math.min(original.length, length) );
        return copy;
    }

    // rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
