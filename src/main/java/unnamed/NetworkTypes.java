package unnamed;

import android.net.NetworkInfo;

/**
 * Helpers for network type and subtype codes.
 */
public final class NetworkTypes {

    public static String describeNetwork(int type, int subtype) {
        StringBuilder sb = new StringBuilder();
        sb.append(getTypeName(type));

        if (subtype != -1) {
            sb.append(" (").append(getSubtypeName(subtype)).append(")");
        }

        return sb.toString();
    }

    public static boolean isMobileNetwork(NetworkInfo info) {
        return info != null && isMobileType(info.getType());
    }

    public static boolean isMobileType(int type) {
        boolean result;
        switch (type) {
            case 0:
            case 2:
            case 3:
            case 4:
            case 5:
            case 10:
            case 11:
            case 12:
                result = true;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    public static boolean isBroadbandType(int type) {
        int category = getNetworkCategory(type);
        return category == 2 || category == 3;
    }

    // Sorts a code into group 1, 2 or 3; any other code gives 0.
    private static int getNetworkCategory(int type) {
        int result;
        switch (type) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                result = 1;
                break;
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                result = 2;
                break;
            case 13:
                result = 3;
                break;
            default:
                result = 0;
                break;
        }
        return result;
    }

    public static boolean isWifiOrLte(int type) {
        return type == 1 || type == 13;
    }

    public static boolean isWimaxType(int type) {
        return type == 6;
    }

    public static boolean isEthernetType(int type) {
        return type == 9;
    }

    public static boolean isNetworkConnected(NetworkInfo info) {
        return info != null && info.isConnected();
    }

    public static boolean isHighSpeedType(int type) {
        boolean result;
        switch (type) {
            case 5:
            case 6:
            case 12:
                result = true;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    private static String getTypeName(int type) {
        String name;
        switch (type) {
            case 0:
                name = StringDecoder.decode("");
                break;
            case 1:
                name = StringDecoder.decode("");
                break;
            case 2:
                name = StringDecoder.decode("");
                break;
            case 3:
                name = StringDecoder.decode("");
                break;
            case 4:
                name = StringDecoder.decode("");
                break;
            case 5:
                name = StringDecoder.decode("");
                break;
            case 6:
                name = StringDecoder.decode("");
                break;
            case 7:
                name = StringDecoder.decode("");
                break;
            case 8:
                name = StringDecoder.decode("");
                break;
            case 9:
                name = StringDecoder.decode("");
                break;
            case 10:
                name = StringDecoder.decode("");
                break;
            case 11:
                name = StringDecoder.decode("");
                break;
            case 12:
                name = StringDecoder.decode("");
                break;
            case 13:
                name = StringDecoder.decode("");
                break;
            default:
                name = Integer.toString(type);
                break;
        }
        return name;
    }

    private static String getSubtypeName(int subtype) {
        String name;
        switch (subtype) {
            case 1:
                name = StringDecoder.decode("");
                break;
            case 2:
                name = StringDecoder.decode("");
                break;
            case 3:
                name = StringDecoder.decode("");
                break;
            case 4:
                name = StringDecoder.decode("");
                break;
            case 5:
                name = StringDecoder.decode("");
                break;
            case 6:
                name = StringDecoder.decode("");
                break;
            case 7:
                name = StringDecoder.decode("");
                break;
            case 8:
                name = StringDecoder.decode("");
                break;
            case 9:
                name = StringDecoder.decode("");
                break;
            case 10:
                name = StringDecoder.decode("");
                break;
            case 11:
                name = StringDecoder.decode("");
                break;
            case 12:
                name = StringDecoder.decode("");
                break;
            case 13:
                name = StringDecoder.decode("");
                break;
            case 14:
                name = StringDecoder.decode("");
                break;
            case 15:
                name = StringDecoder.decode("");
                break;
            default:
                name = StringDecoder.decode("");
                break;
        }
        return name;
    }
}
