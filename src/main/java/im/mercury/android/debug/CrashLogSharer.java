package im.mercury.android.debug;

import android.app.Activity;

import java.io.File;

import im.mercury.android.core.AppInfo;
import im.mercury.android.core.BaseActivity;

import unnamed.CrashLogFiles;
import unnamed.DataFileProvider;
import unnamed.IntentFormatter;
import unnamed.Logger;
import unnamed.StringDecoder;
import unnamed.ZipArchiver;

/**
 * Helper class that zips crash log files and sends them by e-mail.
 */
public final class CrashLogSharer {

    /**
     * Zips the specified crash log files and sends the archive by e-mail.
     * 
     * @param baseCtx Android context object (activity).
     * @param files Files to send.
     * @param logFile Crash log file to create and send.
     * @param details Crash details for the subject.
     */
    public static void shareCrashLog(Activity baseCtx, File[] files, File logFile, String details) {
        zipFiles(files, logFile);
        startEmailIntent(baseCtx, StringDecoder.decode("") + details + ")", StringDecoder.decode(""), logFile);
    }

    /**
     * Zips the current crash log files and sends the archive by e-mail.
     * 
     * @param baseCtx Android context object (activity).
     */
    public static void sendCrashLog(BaseActivity baseCtx) {
        File[] files = CrashLogFiles.getFiles();
        File file = DataFileProvider.getDataFile();
        zipFiles(files, file);
        startEmailIntent(baseCtx, StringDecoder.decode(""), StringDecoder.decode(""), file);
    }

    private static String getVersionString() {
        return AppInfo.getAppName() + " " + AppInfo.getVersionName() + " (" + AppInfo.getAccountId()+ ")";
    }

    private static void startEmailIntent(Activity baseCtx, String message, String details, File file) {
        IntentFormatter.sendMail(baseCtx, StringDecoder.decode(""), getVersionString() + " - " + message, details, file); 
    }
    
    /*
     * Adds the specified logfiles to the specified archive file.
     */
    private static void zipFiles(File[] files, File logFile) {
        if (logFile.exists()) {
            logFile.delete();
        }

        if (files.length > 0) {
            try {
                ZipArchiver archiver = new ZipArchiver(logFile);
                archiver.open();
                for (File file : files) {
                    archiver.addFile(file);
                }
                archiver.close();
            } catch(Exception ex) {
                Logger.logException(StringDecoder.decode(""), ex);
                // do not leave the potentially broken logfile on disk.
                logFile.delete();
            }
        }
    }

}
