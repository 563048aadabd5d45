package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class TaskRunner2 {
    private List tasks;
    private int settingCount;
    private Exception completionException;

    public TaskRunner2() {
        this.tasks = Collections.synchronizedList(new ArrayList());
        this.settingCount = 0;
    }

    final void runGuarded() {
        try {
            this.doWork();
        }
        catch (Throwable tex) {
            AppLogger2.logError(StringDecoder.lookupString(""), tex);
        }
    }

    private void runAndAwait(int timeout) {
        try {
            this.runGuarded();
            Task2[] taskArray = (Task2[])this.tasks.toArray(new Task2[0]);
            for (int i = 0; i < taskArray.length; i++) {
                Task2 task = taskArray[i];
                this.startWorker(task);
            }
            while (true) {
                if (this.tasks.isEmpty()) {
                    if (this.completionException != null) {
                        throw this.completionException;
                    }
                    this.runGuarded();
                    return;
                }
                else {
                    final int sleep = 100;
                    Thread.sleep(sleep);
                    if (this.completionException != null) {
                        throw this.completionException;
                    }
                    if ((timeout -= sleep) <= 0) {
                        throw new RuntimeException(StringDecoder.lookupString(""));
                    }
                }
            }
        }
        catch (Throwable tex) {
            throw TaskRunner2.sneakyThrow(tex);
        }
    }

    protected abstract void doWork();

    protected void startWorker(Task2 worker) {
        final TaskRunner worker2 = new TaskRunner(this, worker);
        new Thread(worker2, worker.getName()).start();
    }

    protected void recordError(Exception ex) {
        if (this.completionException == null) {
            this.completionException = ex;
        }
    }

    public final void register(Task2 worker) {
        ++this.settingCount;
        this.tasks.add(worker);
    }

    public final void unregister(Task2 worker) {
        this.tasks.remove(worker);
    }

    public final int getCompletedCount() {
        return this.settingCount - this.tasks.size();
    }

    public final int getTotalCount() {
        return this.settingCount;
    }

    public final void start() {
        this.runAndAwait(Integer.MAX_VALUE);
    }

    /* Rethrows any throwable without declaring it */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
