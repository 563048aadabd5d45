package unnamed;

import android.view.View;

/// A named long-press action: runs execute() and reports what it throws under its name.
public abstract class TaskBase implements View.OnLongClickListener {
    private String name;

    public TaskBase(String name) {
        this.name = name;
    }

    public abstract void execute();

    @Override
    public final boolean onLongClick(View view) {
        try {
            execute();
        } catch (Throwable e) {
            AppLogger2.logError(StringDecoder.lookupString("") + name, e);
        }
        return true;
    }
}
