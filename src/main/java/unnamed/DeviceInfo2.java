package unnamed;

import android.os.Build;

final class DeviceInfo2 {
    static final DeviceInfo2 CURRENT = new DeviceInfo2();
    static final DeviceInfo2 FALLBACK = new DeviceInfo2(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
    private String board;
    private String device;
    private String brand;

    DeviceInfo2() {
        this.board = Build.BOARD;
        this.device = Build.DEVICE;
        this.brand = Build.BRAND;
    }

    private DeviceInfo2(String board, String device, String brand) {
        this.board = board;
        this.device = device;
        this.brand = brand;
    }

    private static boolean equalOrBothNull(String s1, String s2) {
        return s1 != null ? s1.equals(s2) : s1 == s2;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = false;
        if (o instanceof DeviceInfo2) {
            DeviceInfo2 other = (DeviceInfo2) o;
            if (equalOrBothNull(this.board, other.board) && equalOrBothNull(this.device, other.device) && equalOrBothNull(this.brand, other.brand)) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        if (this.board != null) {
            hash = (0 + this.board.hashCode()) + 0;
        }
        if (this.device != null) {
            hash += this.device.hashCode();
        }
        return this.brand != null ? hash + this.brand.hashCode() : hash;
    }
}
