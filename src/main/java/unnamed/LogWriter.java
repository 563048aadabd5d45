package unnamed;

import im.mercury.android.msn.convo.ConversationController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Appends the lines of a conversation to the contact's chat log file.
 */
public final class LogWriter {
    private final File file;
    private final Writer writer;

    public LogWriter(ConversationController conversation) throws IOException {
        this.file = getLogFile(conversation.getClient(), conversation.getCurrentItem());
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        this.writer = new OutputStreamWriter(new FileOutputStream(file, true), ByteStrings.charsetName);
    }

    public static File getLogFile(Object context, Listing contact) {
        return FileResolver.resolveFile(StringDecoder.decode(""), contact.getAccount(), contact.getId());
    }

    public final void append(String text) throws IOException {
        writer.write(text);
        writer.write('\n');
        writer.flush();
    }

    public final void closeWriter() throws IOException {
        writer.close();
    }

    public final File getFile() {
        return file;
    }
}
