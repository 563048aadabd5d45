package im.mercury.android.core;

import unnamed.ErrorCodes;
import unnamed.Response;
import unnamed.Task;

final class TaskRunnable extends Task {

    private ErrorCodes task;
    private Response argument;

    TaskRunnable(ErrorCodes runnable, Response result) {
        this.task = runnable;
        this.argument = result;
    }

    @Override
    public final void run() {
        ResponseDispatcher.dispatch(task, argument);
    }
}
