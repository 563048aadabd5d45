package unnamed;

/**
 * The decoder side of the lapped transform: DCT-IV of the coefficients, then
 * overlap with the half kept from the previous frame (one frame of delay).
 */
final class FrameSynthesizer {
    private FrameSynthesizer() {
    }

    // overlap keeps the upper half of the last transform (160 used)
    static void synthesize(float[] coefs, float[] overlap, float[] samples) {
        float[] folded = new float[320];
        Mdct.transform(coefs, folded);
        float[] w = MdctWindow.window;
        for (int i = 0; i < 160; i++) {
            float a = overlap[i];
            float b = folded[159 - i];
            samples[i] = w[319 - i] * a + w[i] * b;
            samples[319 - i] = w[319 - i] * b - w[i] * a;
            overlap[i] = folded[160 + i];
        }
    }
}
