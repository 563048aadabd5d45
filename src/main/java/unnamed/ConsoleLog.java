package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;

public final class ConsoleLog {
    static OutputStream logStream;
    static final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""));
    static final boolean debugEnabled = TrialInfo.getInstalled();
    static final boolean platformFlag = Platform.isEnabled();
    static final PrintStream stdout;
    
    private static File logFile() {
        return new File(FileResolver.resolve(StringDecoder.decode("")), StringDecoder.decode("") +RuntimeInfo.getPlatformName() +StringDecoder.decode(""));
    }

    public static void redirectOutput() throws FileNotFoundException, UnsupportedEncodingException {
        logStream = BufferSizes.openOutputStream(logFile());
        System.setErr(new LogStream(StringDecoder.decode("")));
        System.setOut(new LogStream(StringDecoder.decode("")));
    }
    
    static {
        stdout = System.out;
    }
}
