package unnamed;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.List;

public final class AppFileUtils extends ByteSizeFormatter {

    
    public static boolean ensureDirectory(final File dir) {
        return ensureDirectoryExists(dir, true);
    }
    
    public static boolean syncStream(final FileOutputStream out) {

        try {
            if (out != null) {
                out.getFD().sync();
            }
            return true;
        } catch (final IOException e) {
            return false;
        }

    }


    public static boolean ensureDirectoryExists(final File dirPath, final boolean info) {
        
        boolean exists = dirPath.exists();
        
        if (!exists) {
            
            dirPath.mkdirs();
            
            exists = dirPath.exists(); 
            
            if (!exists) {
            
                for (int i = 0; i < 5; i++) {
                    
                    ThreadUtils.sleep(100);
                    
                    if (dirPath.mkdir() || dirPath.mkdirs()) {
                        break;
                    }
                    
                }
                
                
                
            }
            
            exists = dirPath.exists();

            if (!exists) {
               

                if (!dirPath.canWrite() && PlatformInfo.isPlatformPrefix()) {
                    Logger.logError(StringDecoder.decode("") +
                            dirPath + 
                            StringDecoder.decode(""));
                }
                
                if (info) {

                    final String info1 = describePath(dirPath, "- ", "\n");
                    
                    final LogBuilder builder = new LogBuilder();
                    
                    builder.appendLine(StringDecoder.decode("") + dirPath);
                    builder.appendLine(StringDecoder.decode("") + dirPath.mkdir());
                    builder.appendLine(StringDecoder.decode("") + dirPath.mkdirs());
                    
                    builder.appendNewline();
                    
                    builder.appendLine(StringDecoder.decode("") + info1);
                    
                    builder.appendNewline();

                    try {
                        
                        final File fileTest = new File(dirPath, StringDecoder.decode(""));
                        final boolean create = fileTest.createNewFile();                   
                        
                        builder.appendLine(StringDecoder.decode("") + create);
                        
                    } catch (final Throwable t) {
                        
                        builder.appendLine(StringDecoder.decode("") + StackTraces.formatThrowable(t, "\t\t"));

                    }

                    builder.appendNewline();


                    builder.appendLine(StringDecoder.decode("") + describePath(dirPath, "- ", "\n"));

                    AppLogger2.logFatalMessageWithExtra(
                            StringDecoder.decode(""), 
                            builder.toString());
                    
                    

                    
                }

            }

            exists = dirPath.exists();
            
        }
        
        return exists;
    }

    public static String describeFile(final File file) {
        return file == null ? null : (file + StringDecoder.decode("") + file.length());
    }
    
    public static String describePath(final File file, final String prefix, final String newLine) {
        if (file == null) {
            return "";
        }
        
        try {

            final String path = describePath(file.getParentFile(), prefix, newLine);
            
            return 
                    prefix +
                    describeFileDetails(file) +
                    (path.length() > 0 ? newLine : "") +
                    (path);
                
        } catch (final Throwable t) {
            return StringDecoder.decode("") + t;
        }
    }
    
    public static String describeFileDetails(final File file) {
        final String hash = String.valueOf(file).replace(
                "@", 
                StringDecoder.decode(""));
        return hash +                             
                StringDecoder.decode("") + file.exists() +
                StringDecoder.decode("") + file.canWrite() +
                StringDecoder.decode("") + file.canRead() +

                StringDecoder.decode("") + describeFileReflectively(file)  +
                StringDecoder.decode("") + file.isDirectory() +
                StringDecoder.decode("") + file.isFile()
                + ")";
    }
    
    private static String describeFileReflectively(final File file) {
        String description;
        
        try {
            
            description = String.valueOf(
                    File.class
                    .getMethod(StringDecoder.decode(""))
                    .invoke(file));
            
            
            
        } catch (Throwable ignored) {
            description = StringDecoder.decode("");
        }
        
        return description;
    }
    
    public static PrintWriter openAppendWriter(final File file) 
            throws FileNotFoundException, UnsupportedEncodingException  {

        return createAppendWriter(file);
        
    }
    
    private static PrintWriter createAppendWriter(final File file)
            throws FileNotFoundException, UnsupportedEncodingException {

        final OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
                new FileOutputStream(file, true), ByteStrings.charsetName);
        final BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter,
                BufferSizes.bufferSize);
        return new PrintWriter(bufferedWriter, true);
        
    }

    public static String relativePath(final File file, final File base) {
        final String basePath = base.getAbsolutePath();
        final String filePath = file.getAbsolutePath();
        
        if (filePath.startsWith(basePath) && 
                filePath.length() > basePath.length() &&
                filePath.charAt(basePath.length()) == '/') {
            return filePath.substring(basePath.length() + 1);
        } else {
            return null; 
        }

    }
    

    public static boolean containsPathSeparator(final String part) {
        return part.indexOf('/') != -1 || 
                part.indexOf('\\') != -1;
    }
    
    public static boolean hasListedName(final File file) {
        final String f = file.getName();
        return 
        f.equalsIgnoreCase(StringDecoder.decode("")) ||
                f.equalsIgnoreCase(StringDecoder.decode("")) ||
                f.equalsIgnoreCase(StringDecoder.decode("")) || 
                f.equalsIgnoreCase(StringDecoder.decode("")) ||
                f.equalsIgnoreCase(StringDecoder.decode(""));
    }


    public static String getBaseName(final File file) {
        return getBaseName(file.getName());
    }


    public static boolean hasExtension(final File f, final String ext) {
        return StringUtil.equalsIgnoreCaseNullable(getExtension(f), ext);
    }


    public static boolean hasExtensionName(final String fileName, final String ext) {
        return StringUtil.equalsIgnoreCaseNullable(getExtension(fileName), ext);
    }
    

    public static String getExtension(final File file) {
        return getExtension(file.getName());
    }
    


    public static File uniqueFile(final File file) {
        
        int i = 1;
        
        File uniqueFile = file;
        
        final String baseName = getBaseName(file);
        final String ext = getExtension(file);
        
        final File parent = uniqueFile.getParentFile();
        
        while (uniqueFile.exists()) {

            uniqueFile = new File(parent,
                            baseName + " (" + i + ")" 
                                    + (ext.length() > 0 ? ("." + ext) : ""));

            i++;
        }
        
        if (parent != null) {
            parent.mkdirs();
        }
        
        
        return uniqueFile;
            
    }

    public static void collectFiles(
            final File dir,
            final List<File> list,
            final FileFilter fileFilter // can be null
    ) {

        final File [] files = dir.listFiles(fileFilter);
        if (files == null) {
            return;
        }

        for (final File file : files) {

            if (file.isDirectory()) { // just call collectFiles recursively on folders

                collectFiles(file, list, fileFilter);

            } else if (file.isFile()) {

                list.add(file);

            }

        }

    }


    public static String getExtension(final String filename) {

        return (filename.lastIndexOf(".") != -1) ? 
                filename.substring(filename
                    .lastIndexOf(".") + 1) : "";

    }
    
    private static String getBaseName(final String filename) {
        return (filename.lastIndexOf(".") != -1) ? 
                filename.substring(0, filename
                    .lastIndexOf(".")) : filename;
    }

    public static void writeFileSafely(final File file, final String string) {

        try {

            writeFileText(file, string);

        } catch (final Exception e) {

            AppLogger2.logError(
                    StringDecoder.decode("") + file.getAbsolutePath(),
                    e);

        }

    }

    public static void writeFileText(final File file, final String string) {
        
        if (file == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }

        if (file.getParentFile() == null) {
            throw new NullPointerException(StringDecoder.decode("") + file);
        }

        if (string == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }

        file.getParentFile().mkdirs();

        DataOutputStream writer = null;
        
        try {

            try {
                
                writer = new DataOutputStream(new FileOutputStream(file));
                
                writer.write(ByteStrings.getBytes(string));
                
            } finally {
                if (writer != null) {
                    writer.close();
                }
            }

        } catch (final IOException e) {
            throw rethrow(e);
        }
    }

    public static void writeBytes(final File file, final byte[] bytes) 
            throws IOException {

        if (file == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        
        if (file.getParentFile() == null) {
            throw new NullPointerException(StringDecoder.decode("") + file);
        }
        
        if (bytes == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }

        file.getParentFile().mkdirs(); 
        
        DataOutputStream writer = null;
        
        try {
            
            writer = new DataOutputStream(new FileOutputStream(file));
            writer.write(bytes);
            
            
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
        
    }
    
    public static String readFileAsString(final File file) {

        return readStringFromPath(file.toString());
        
    }

    private static String readStringFromPath(final String pathToFile) {
        return ByteStrings.toString(readBytes(pathToFile));
    }
    
    public static byte[] readBytes(String pathToFile) {

        if (isUrl(pathToFile)) {

            return UrlFetcher.fetch(pathToFile);

        } else {

            final File file = new File(pathToFile);

            return readFileBytes(file);

        }

    }

    public static boolean isNonEmptyFile(final String pathToFile) {

        return 
                pathToFile != null && isNonEmptyFile(new File(pathToFile));

    }

    public static boolean isNonEmptyFile(final File file) {

        return 
                file != null && file.length() > 0 && file.exists();

    }
    
    public static boolean isUrl(final String path) {
        return path != null && path.contains(StringDecoder.decode(""));
    }
    
    public static boolean hasListedExtension(final String filePath) {
        final String ext = getExtension(filePath);
        return 
                ext.equalsIgnoreCase(StringDecoder.decode("")) ||
                ext.equalsIgnoreCase(StringDecoder.decode(""));
    }

    public static byte[] readFileBytes(File file) {

        byte[] buff = null;

        if (file.exists()) {

            DataInputStream is = null;

            try {

                is = new DataInputStream(new FileInputStream(file));

                buff = new byte[is.available()];

                is.readFully(buff);

            } catch (final Exception e1) {  
                
                // a failed read yields null, not a partly filled buffer
                buff = null;

                AppLogger2.logException(e1);
                
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception ignored) {
                    }
                }
            }

        } else {
            
            System.err.println(
                    StringDecoder.decode("") + 
                    file);
            
        }

        return buff;

    }


    public static void deleteFileQuietly(final File file) {

        if (file.isFile()) {
            if (!file.delete()) {
                
                file.deleteOnExit();
                
            }
        }
    }

    public static boolean deleteRecursively(final File uberDir) {

        if (!uberDir.exists()) {
            return true;
        }

        if (uberDir.isDirectory()) {
            final File [] files = uberDir.listFiles();
            if (files == null) {
                return false;
            }
            for (final File child : files) {
                if (!deleteRecursively(child)) {
                    return false;
                }
            }
        }

        return uberDir.delete();
    }
    

    
    

    public static int bufferSizeFor(final long contentLengthBytes) {

        int bufferSize;

        if (Platform.isLowMemory()) {
            if (contentLengthBytes < 65536) {
                bufferSize = (int)contentLengthBytes;
            } else {
                bufferSize = 65536;
            }
        } else {
            if (contentLengthBytes < 65536) {
                bufferSize = (int)contentLengthBytes;
            } else if (contentLengthBytes < 1048576) {
                bufferSize = 65536;
            } else {
                bufferSize = 524288;
            }
        }
        return bufferSize;
    }

    public static String normalizeSeparators(final String relativePath) {
        return relativePath.replace('/', File.separatorChar).replace('\\', File.separatorChar);
    }


    public static File ensureWritableDir(final String dirPath) {

        final File dir = new File(dirPath);

        if (!dir.exists() && !dir.mkdirs()) {
            Logger.printStackIfEnabled(StringDecoder.decode("") + dirPath);
            return null;
        }

        if (!dir.canWrite()) {
            Logger.warning(StringDecoder.decode("") + dirPath);
            return null;
        }

        return dir;
    }


    public static long fileFingerprint(final String path) {
        long hash = 0;
        
        if (path != null) {
            final File file = new File(path);
            
            // path hash plus the file length shifted into the upper 32 bits
            hash += path.hashCode() + (file.length() << 32);
        }
        
        return hash;
        
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
