package unnamed;

/**
 * The window of the modulated lapped transform (320 coefficients) and the
 * encoder side: window, fold with the previous frame, then the DCT-IV.
 */
final class MdctWindow {
    static final float[] window = new float[320];

    static {
        for (int i = 0; i < 320; i++) {
            window[i] = (float) Math.sin((i + 0.5D) * Math.PI / 640.0D);
        }
    }

    private MdctWindow() {
    }

    // samples: 320 new samples; previous: the folded half kept from the last frame (160 used)
    static void inverseFold(float[] samples, float[] previous, float[] coefs) {
        for (int i = 0; i < 160; i++) {
            coefs[159 - i] = previous[159 - i];
            coefs[160 + i] = samples[i] * window[319 - i] - samples[319 - i] * window[i];
            previous[159 - i] = samples[319 - i] * window[319 - i] + samples[i] * window[i];
        }
        Mdct.transform(coefs, coefs);
    }
}
