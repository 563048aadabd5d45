package unnamed;

public final class FloatPair
{
    float first;
    float second;
}
