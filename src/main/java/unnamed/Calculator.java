package unnamed;

import java.util.StringTokenizer;

public final class Calculator {

    public static long evaluate(String in) {
        final StringTokenizer st = new StringTokenizer(in);
        if (st.countTokens() == 1) {
            return Long.valueOf(st.nextToken());
        }
        if (st.countTokens() == 3) {
            final long long1 = Long.valueOf(st.nextToken());
            final String op = st.nextToken();
            final long long2 = Long.valueOf(st.nextToken());
            if (op.equals("+")) {
                return long1 + long2;
            }
            else if (op.equals("-")) {
                return long1 - long2;
            }
            else if (op.equals("*")) {
                return long1 * long2;
            }
            else if (op.equals("/")) {
                return long1 / long2;
            }
            else if (op.equals("%")) {
                return long1 % long2;
            }
            else if (op.equals("^")) {
                return long1 ^ long2;
            }
        }
        throw new IllegalArgumentException(StringDecoder.lookupString("") + in);
    }
}
