/*
 * Default drawing-style values: a white main color, a black shadow, a blur radius of 30 and a line
 * width of 1.
 */
package unnamed;

/**
 * Holds color related settings.
 */
public final class ColorSettings {

    public int colorRed = 0xff;
    public int colorGreen = 0xff;
    public int colorBlue = 0xff;

    public int shadowRed = 0x00;
    public int shadowGreen = 0x00;
    public int shadowBlue = 0x00;

    public int blurRadius = 30;
    public int lineWidth = 1;
}
