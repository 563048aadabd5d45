package unnamed;

final class SampleSlot {

    float offsetX;
    float offsetY;
    int position;

}
