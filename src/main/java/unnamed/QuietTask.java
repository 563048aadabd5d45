package unnamed;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

final class QuietTask extends PeriodicTask {
    private ObjectRegistry task;

    QuietTask(ObjectRegistry task, String name) {
        super(name, 10);
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            this.task.releaseAll();
        } catch (ConcurrentModificationException e) {
        } catch (ArrayIndexOutOfBoundsException e2) {
        } catch (NoSuchElementException e3) {
        } catch (NullPointerException e4) {
        }
    }
}
