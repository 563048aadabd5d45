package unnamed;

import java.util.PriorityQueue;

/*
 * A stand-in for the codec standard's code tables: Huffman codes built here from a simple model, self-consistent
 * so that clips this app encodes decode here, but not interoperable with other clients.
 */
public final class HuffmanTables {

    /* region power deltas (0..23, 12 = no change): encode tables per region, trees as [node][bit], leaf = -delta */
    public static final int[][] regionPowerBits = new int[27][];
    public static final int[][] regionPowerCodes = new int[27][];
    public static final int[][][] regionPowerDecodeTree = new int[27][][];

    /* vectors per category 0..6: flat trees, node n at [2n], leaf = (indices << 1) | 1, first index in the low bits */
    public static final int[][] vectorCodeBits = new int[7][];
    public static final int[][] vectorCodes = new int[7][];
    public static final int[][] vectorDecodeTree = new int[7][];
    public static final int[] vectorIndexBits = new int[7];
    public static final float[][] vectorMagnitudes = new float[7][];

    /* noise fill level (times the region amplitude) from the coded energy count; half power for uncoded regions */
    public static final float noiseFactor7 = 0.70711F;
    public static final float[] noiseFactors5 = new float[81];
    public static final float[] noiseFactors6 = new float[21];

    static {
        double[] p = new double[24];
        for (int d = 0; d < 24; d++) {
            p[d] = Math.pow(0.7, Math.abs(d - 12));
        }
        int[] bits = codeLengths(p, 16);
        int[] codes = canonicalCodes(bits);
        int[][] tree = new int[23][2];
        int next = 0;
        for (int s = 0; s < 24; s++) {
            int node = 0;
            for (int i = bits[s] - 1; i > 0; i--) {
                int bit = (codes[s] >> i) & 1;
                if (tree[node][bit] <= 0) {
                    tree[node][bit] = ++next;
                }
                node = tree[node][bit];
            }
            tree[node][codes[s] & 1] = -s;
        }
        for (int r = 0; r < 27; r++) {
            regionPowerBits[r] = bits;
            regionPowerCodes[r] = codes;
            regionPowerDecodeTree[r] = tree;
        }

        for (int c = 0; c < 7; c++) {
            int kmax = AudioCodecTables.bandSplitTable[c];
            int width = AudioCodecTables.bandWidthTable[c];
            float step = 1.0F / AudioCodecTables.inverseSqrtTable[c];
            float g = AudioCodecTables.gainTable[c];
            vectorIndexBits[c] = 32 - Integer.numberOfLeadingZeros(kmax);
            vectorMagnitudes[c] = new float[1 << vectorIndexBits[c]];
            for (int i = 0; i < vectorMagnitudes[c].length; i++) {
                vectorMagnitudes[c][i] = i * step;
            }
            // index probabilities for a Laplacian coefficient of unit rms, quantized as encodeGroup does
            double lambda = Math.sqrt(2.0) * step;
            double[] pi = new double[kmax + 1];
            for (int i = 0; i <= kmax; i++) {
                pi[i] = Math.exp(-lambda * Math.max(0, i - g)) - (i == kmax ? 0 : Math.exp(-lambda * (i + 1 - g)));
            }
            int n = (int) Math.pow(kmax + 1, width);
            double[] ps = new double[n];
            int[] leaf = new int[n];
            for (int s = 0; s < n; s++) {
                ps[s] = 1.0;
                for (int l = width - 1, v = s; l >= 0; l--, v /= kmax + 1) {
                    ps[s] *= pi[v % (kmax + 1)];
                    leaf[s] |= (v % (kmax + 1)) << (l * vectorIndexBits[c]);
                }
            }
            // a region's bits must fit the encoder's 4 words, a vector's code and signs one word
            vectorCodeBits[c] = codeLengths(ps, c < 3 ? 10 : 20);
            vectorCodes[c] = canonicalCodes(vectorCodeBits[c]);
            int[] flat = new int[2 * (n - 1)];
            next = 0;
            for (int s = 0; s < n; s++) {
                int off = 0;
                for (int i = vectorCodeBits[c][s] - 1; i > 0; i--) {
                    int at = off + ((vectorCodes[c][s] >> i) & 1);
                    if (flat[at] == 0) {
                        flat[at] = next += 2;
                    }
                    off = flat[at];
                }
                flat[off + (vectorCodes[c][s] & 1)] = (leaf[s] << 1) | 1;
            }
            vectorDecodeTree[c] = flat;
        }

        // the power the coded values (about 4 and 8 times the region power each) leave for the zeroed ones
        for (int t = 0; t < 81; t++) {
            noiseFactors5[t] = noiseFactor7 * (float) Math.sqrt(Math.max(0, 20 - 4 * t) / 20.0);
        }
        for (int t = 0; t < 21; t++) {
            noiseFactors6[t] = noiseFactor7 * (float) Math.sqrt(Math.max(0, 20 - 8 * t) / 20.0);
        }
    }

    private HuffmanTables() {
    }

    /** Huffman code lengths, the weights flattened until no code is longer than limit. */
    private static int[] codeLengths(double[] p, int limit) {
        int n = p.length;
        for (double floor = 0; ; floor = floor == 0 ? 1e-9 : floor * 4) {
            double[] w = new double[2 * n - 1];
            int[] parent = new int[2 * n - 1];
            PriorityQueue<Integer> queue = new PriorityQueue<>((a, b) -> Double.compare(w[a], w[b]));
            for (int i = 0; i < n; i++) {
                w[i] = p[i] + floor;
                queue.add(i);
            }
            for (int m = n; m < 2 * n - 1; m++) {
                int a = queue.poll();
                int b = queue.poll();
                w[m] = w[a] + w[b];
                parent[a] = m;
                parent[b] = m;
                queue.add(m);
            }
            int[] len = new int[n];
            int max = 0;
            for (int i = 0; i < n; i++) {
                for (int j = i; j != 2 * n - 2; j = parent[j]) {
                    len[i]++;
                }
                max = Math.max(max, len[i]);
            }
            if (max <= limit) {
                return len;
            }
        }
    }

    /** Canonical code words for the given lengths, shorter codes first, then by symbol. */
    private static int[] canonicalCodes(int[] len) {
        int[] codes = new int[len.length];
        int code = 0;
        int prev = 0;
        for (int l = 1; l <= 32; l++) {
            for (int s = 0; s < len.length; s++) {
                if (len[s] == l) {
                    code <<= l - prev;
                    prev = l;
                    codes[s] = code++;
                }
            }
        }
        return codes;
    }
}
