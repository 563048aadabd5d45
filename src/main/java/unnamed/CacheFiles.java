package unnamed;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Responsible for discovering, locating, and deleting timestamped files within
 * the application's cache directory.
 */
public final class CacheFiles {

    /**
     * Returns the relevant cache files. If the app has been up for less than
     * 15 minutes, this returns the files of the two latest timestamps.
     * Otherwise, this returns the files stamped with the app's start time.
     *
     * @return The list of all the relevant cache files.
     */
    public static File[] getCacheFiles() {
        return RuntimeInfo.getUptimeMillis() < 15 * 60 * 1000 ? recentFiles() : filesForTime(RuntimeInfo.getStartTime());
    }

    /**
     * Starts the background worker thread.
     */
    public static void startWorker() {
        new WorkerThread(StringDecoder.lookupString("")).start();
    }

    /**
     * Deletes cache files older than the configured retention
     * period. Returns the number of files deleted.
     *
     * @return Number of deleted files.
     */
    public static int deleteOldFiles() {
        Long[] timestamps = listTimestamps();
        int filteredFiles = 0;
        for (long timestamp : timestamps) {
            int numDaysToDeletion = Math.max(0, AppSettings.getIntOrDefault(StringDecoder.lookupString("")));
            int numDaysSince = (int) ((RuntimeInfo.getStartTime() - timestamp) / 1000 / 60 / 60 / 24);
            if (numDaysSince >= numDaysToDeletion) {
                File[] daysOldFiles = filesForTime(timestamp);
                for (File file : daysOldFiles) {
                    Logger.logVerboseIfEnabled(StringDecoder.lookupString("") + file + " (" + numDaysSince + StringDecoder.lookupString("") + numDaysToDeletion + ")");
                    file.delete();
                    ++filteredFiles;
                }
            }
        }
        return filteredFiles;
    }

    /**
     * Returns all cache files produced at a given timestamp.
     *
     * @param time The timestamp in milliseconds.
     * @return The list of all cache files produced then.
     */
    private static File[] filesForTime(long time) {
        time -= time % 1000;
        List<File> result = new ArrayList<File>();
        File[] files = FileResolver.getFile(StringDecoder.lookupString("")).listFiles();
        if (files != null) {
            for (File file : files) {
                try {
                    long timestamp = parseTimestamp(file);
                    if (timestamp > 0 && timestamp == time) {
                        result.add(file);
                    }
                } catch (Exception e) {
                    Logger.logException(StringDecoder.lookupString(""), e);
                }
            }
        }
        return result.toArray(new File[0]);
    }

    /**
     * Attempts to resolve the timestamp of a cache file.
     *
     * @param file The cache file to parse.
     * @return The timestamp of the cache file.
     */
    private static long parseTimestamp(File file) {
        String cacheFilename = AppFileUtils.getBaseName(file);
        //Drop a trailing " (n)" suffix
        if (cacheFilename.contains(" (")) {
            cacheFilename = cacheFilename.substring(0, cacheFilename.indexOf(" ("));
        }
        if (cacheFilename.startsWith(StringDecoder.lookupString(""))) {
            cacheFilename = cacheFilename.substring(cacheFilename.indexOf("_") + 1);
        } else if (cacheFilename.startsWith(StringDecoder.lookupString(""))) {
            cacheFilename = cacheFilename.substring(cacheFilename.indexOf("_") + 1);
            cacheFilename = cacheFilename.substring(0, cacheFilename.lastIndexOf("_"));
        } else if (cacheFilename.startsWith(StringDecoder.lookupString(""))) {
            cacheFilename = cacheFilename.substring(cacheFilename.indexOf("_") + 1);
            cacheFilename = cacheFilename.substring(cacheFilename.indexOf("_") + 1);
            cacheFilename = cacheFilename.substring(0, cacheFilename.lastIndexOf("_"));
        } else if (cacheFilename.startsWith(StringDecoder.lookupString(""))) {
            cacheFilename = cacheFilename.substring(cacheFilename.indexOf("_") + 1);
        } else if (cacheFilename.startsWith(StringDecoder.lookupString(""))) {
            cacheFilename = cacheFilename.substring(cacheFilename.indexOf("_") + 1);
            cacheFilename = cacheFilename.substring(0, cacheFilename.lastIndexOf("_"));
            cacheFilename = cacheFilename.substring(0, cacheFilename.lastIndexOf("_"));
        } else if (cacheFilename.startsWith(StringDecoder.lookupString(""))) {
            cacheFilename = cacheFilename.substring(cacheFilename.indexOf("_") + 1);
        } else {
            Logger.warning(StringDecoder.lookupString("") + cacheFilename);
            return -1;
        }
        long timestamp = -2;
        try {
            timestamp = DateUtils.dateFormat.parse(cacheFilename).getTime();
        } catch (ParseException e) {
            //Unparseable date: return -2
        }
        return timestamp;
    }

    /**
     * Returns the timestamps of every cache file available.
     *
     * @return The array of timestamps of the cache files,
     * sorted with {@link Comparator2}.
     */
    private static Long[] listTimestamps() {
        List<Long> timestamps = new ArrayList<Long>();
        File[] files = FileResolver.getFile(StringDecoder.lookupString("")).listFiles();
        if (files != null) {
            for (File file : files) {
                try {
                    long timestamp = parseTimestamp(file);
                    if (timestamp >= 0 && !timestamps.contains(timestamp)) {
                        timestamps.add(timestamp);
                    }
                } catch (Exception e) {
                    Logger.logException(StringDecoder.lookupString(""), e);
                }
            }
        }
        Collections.sort(timestamps, new Comparator2());
        return timestamps.toArray(new Long[0]);
    }

    /**
     * Returns the last two timestamps of the sorted cache file timestamps.
     *
     * @return The array of timestamps of the cache files,
     * last one first, and no longer than size 2.
     */
    private static Long[] latestTimestamps() {
        List<Long> latest = new ArrayList<Long>();
        Long[] timestamps = listTimestamps();
        for (int i = timestamps.length - 1; i >= 0 && latest.size() < 2; --i) {
            latest.add(timestamps[i]);
        }
        return latest.toArray(new Long[0]);
    }

    /**
     * Compiles the list of cache files stamped with the latest timestamps.
     *
     * @return The array of all cache files of the latest timestamps.
     */
    private static File[] recentFiles() {
        List<File> result = new ArrayList<File>();
        Long[] timestamps = latestTimestamps();
        for (long timestamp : timestamps) {
            result.addAll(Arrays.<File>asList(filesForTime(timestamp)));
        }
        return result.toArray(new File[0]);
    }

    /**
     * Creates a new output file with the given type and label.
     *
     * @param fileType     The type of the output file, placed at the
     *                     end of the file name.
     * @param fileLabel    The label attached to the file name.
     * @return The newly created file.
     */
    public static File cacheFile(String fileType, String fileLabel) {
        return AppFileUtils.uniqueFile(new File(FileResolver.getFile(StringDecoder.lookupString("")), StringDecoder.lookupString("") + fileLabel + "_" + RuntimeInfo.getPlatformName() + "_" + fileType + StringDecoder.lookupString("")));
    }
}
