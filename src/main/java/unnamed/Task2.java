package unnamed;

/// A named piece of work a TaskRunner2 runs on its own thread.
public interface Task2 {
    String getName();

    void run() throws Exception;
}
