package unnamed;

enum SlideMode {
	READY, ANIMATING, FLINGING, TRACKING
}
