package unnamed;

/// A named piece of work a TaskRunner2 runs on its own thread.
public abstract class Task2 {
    public abstract String getName();

    public abstract void run() throws Exception;
}
