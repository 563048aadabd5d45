package unnamed;

/**
 * Told when a pager starts moving to a page, while it moves, and when the move ends.
 */
public interface ProgressListener {
    void onStart(int position);

    void onProgress(int position, float offset, int offsetPixels);

    void onEnd(int state);
}
