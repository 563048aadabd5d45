package unnamed;

import android.os.SystemClock;

import java.util.Iterator;
import java.util.LinkedList;

public final class LoadTimingTracker
{

    // Counters shared by all trackers
    private static long sessionCount = 0;
    private static long retryCount = 0;
    private static long failureCount = 0;
    private static long errorCount = 0;

    private static long baseTime = -1;

    // Current URL
    private String url;

    // Request timing related variables
    private long startTime;
    private long loadEndTime;
    private long responseTime;

    private long requestMarkTime;

    private boolean finished = false;

    private boolean closed = false;

    private final LinkedList requestTimes;
    private final LinkedList responseTimes;

    private final LinkedList latencies;
    private final LinkedList states;

    public LoadTimingTracker()
    {
        requestTimes = new LinkedList();
        responseTimes = new LinkedList();
        latencies = new LinkedList();
        states = new LinkedList();
        reset();
    }

    protected static long getSessionCount()
    {
        return sessionCount;
    }

    public static long getElapsedMillis()
    {
        long time = 0;
        if (baseTime == -1)
        {
            baseTime = SystemClock.elapsedRealtime();
        }
        else
        {
            time = SystemClock.elapsedRealtime() - baseTime;
        }

        return time;
    }

    public final void setUrl(String url)
    {
        Logger2.verbose(StringDecoder.lookupString("") + url);
        this.url = url;
    }

    protected final void markRequestStart()
    {
        Logger2.verbose(StringDecoder.lookupString(""));
        requestTimes.add(SystemClock.elapsedRealtime());
    }

    protected final void markResponseStart()
    {
        Logger2.verbose(StringDecoder.lookupString(""));
        responseTime = SystemClock.elapsedRealtime();
    }

    public final synchronized String getLatencyString()
    {
        StringBuilder latencyString = new StringBuilder();
        for (Iterator i = latencies.iterator(); i.hasNext();)
        {
            long latency = ((Long) i.next()).longValue();
            if (latencyString.length() > 0)
            {
                latencyString.append(",");
            }
            latencyString.append(latency);
        }

        return latencyString.toString();
    }

    public final synchronized String getStateString()
    {
        StringBuilder stateString = new StringBuilder();
        for (Iterator i = states.iterator(); i.hasNext();)
        {
            com.google.ads.AdapterResult state = (com.google.ads.AdapterResult) i.next();
            if (stateString.length() > 0)
            {
                stateString.append(",");
            }
            stateString.append(state.ordinal());
        }

        return stateString.toString();
    }

    protected final void markLoadStart()
    {
        Logger2.verbose(StringDecoder.lookupString(""));
        startTime = SystemClock.elapsedRealtime();
        sessionCount++;
    }

    protected final synchronized void incrementFailures()
    {
        failureCount++;
    }

    protected final synchronized void resetFailures()
    {
        failureCount = 0;
    }

    protected final synchronized void incrementErrors()
    {
        errorCount++;
    }

    protected final synchronized void resetErrors()
    {
        errorCount = 0;
    }

    protected final void markClosed()
    {
        Logger2.verbose(StringDecoder.lookupString(""));
        closed = true;
    }

    public final void markResponseEnd()
    {
        Logger2.verbose(StringDecoder.lookupString(""));
        responseTimes.add(SystemClock.elapsedRealtime());
    }

    public final synchronized void recordState(com.google.ads.AdapterResult state)
    {
        long latency = SystemClock.elapsedRealtime() - requestMarkTime;
        latencies.add(latency);
        states.add(state);
    }

    protected final synchronized void markLoadEnd()
    {
        Logger2.verbose(StringDecoder.lookupString(""));
        loadEndTime = SystemClock.elapsedRealtime();
    }

    protected final long getRequestCount()
    {
        if (requestTimes.size() != responseTimes.size())
        {
            return -1;
        }
        else
        {
            return requestTimes.size();
        }
    }

    protected final String getRequestDurations()
    {
        if (requestTimes.isEmpty() || (requestTimes.size() != responseTimes.size()))
        {
            return null;
        }
        else
        {
            StringBuilder durationString = new StringBuilder();
            for (int i = 0; i < requestTimes.size(); i++)
            {
                if (i != 0)
                {
                    durationString.append(",");
                }
                durationString.append(Long.toString(((Long) responseTimes.get(i)).longValue()
                        - ((Long) requestTimes.get(i)).longValue()));
            }
            return durationString.toString();
        }
    }

    protected final String getRequestOffsets()
    {
        if (requestTimes.isEmpty())
        {
            return null;
        }
        else
        {
            StringBuilder offsetString = new StringBuilder();
            for (int i = 0; i < requestTimes.size(); i++)
            {
                if (i != 0)
                {
                    offsetString.append(",");
                }
                offsetString.append(Long.toString(((Long) requestTimes.get(i)).longValue() - responseTime));
            }

            return offsetString.toString();
        }
    }

    protected final long getResponseDuration()
    {
        return responseTime - startTime;
    }

    protected final synchronized long getLoadTime()
    {
        return loadEndTime - startTime;
    }

    protected final synchronized long getRetryCount()
    {
        return retryCount;
    }

    protected final synchronized void incrementRetries()
    {
        Logger2.verbose(StringDecoder.lookupString(""));
        retryCount++;
    }

    protected final synchronized void resetRetries()
    {
        retryCount = 0;
    }

    protected final synchronized long getFailureCount()
    {
        return failureCount;
    }

    protected final synchronized long getErrorCount()
    {
        return errorCount;
    }

    protected final boolean isFinished()
    {
        return finished;
    }

    protected final void markFinished()
    {
        Logger2.verbose(StringDecoder.lookupString(""));
        finished = true;
    }

    protected final boolean isClosed()
    {
        return closed;
    }

    protected final String getUrl()
    {
        return url;
    }

    protected final synchronized void reset()
    {
        requestTimes.clear();
        responseTime = 0;
        loadEndTime = 0;
        startTime = 0;
        responseTimes.clear();
        requestMarkTime = -1;
        latencies.clear();
        states.clear();

        finished = false;
        closed = false;
    }

    public final synchronized void clearLatencies()
    {
        latencies.clear();
        states.clear();
    }

    public final synchronized void markRequest()
    {
        requestMarkTime = SystemClock.elapsedRealtime();
    }
}
