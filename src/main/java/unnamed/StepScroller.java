package unnamed;

/**
 * A view scrolled in whole steps by horizontal drags.
 */
interface StepScroller {
    /** The drag distance, in pixels, below which nothing scrolls. */
    int getScrollThreshold();

    /** The drag distance, in pixels, of one step. */
    int getStepSize();

    /** Scrolls by the given number of steps; false when it cannot. */
    boolean scrollSteps(int steps);
}
