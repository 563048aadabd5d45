package unnamed;

public final class BitstreamDecoder {

    /* ================= Core State ================= */

    private static short bs16;
    private static int bitsInReg;

    private static int[] bsbuf;
    private static int bsptr;

    /* ================= Low-level Bit Reader ================= */

    static int readBit() {

        if (bsbuf == null) return -1;

        if (bitsInReg == 0) {
            bs16 = (short) bsbuf[bsptr++];
            bitsInReg = 16;
        }

        bitsInReg--;
        return (bs16 >> bitsInReg) & 1;
    }

    static void setBitSource(int[] p) {
        bsptr = 0;
        bsbuf = p;
        bs16 = (short) bsbuf[0];
        bitsInReg = 0;
    }

    /* ================= Scale Factor Computation ================= */

    public static int computeScaleFactors(
            int nBands,
            float[] val,
            int[] vlc,
            int[] vval,
            int[] scf,
            int offset) {

        // power accumulation + threshold search
        for (int b = 0; b < nBands; b++) {

            float peak = 0.0F;

            // compute energy
            {
                int i = 0;
                while (i < 20) {
                    peak += val[b * 20 + i] * val[b * 20 + i];
                    i++;
                }
            }

            float thr = 0.05F * peak;

            // binary search over the power threshold table
            int lo = 0;
            int hi = 64;

            int it = 0;
            while (it < 6) {
                int mid = (lo + hi) / 2;

                if (!(AudioCodecTables.midpointTable[mid - 1] <= thr)) {
                    hi = mid;
                } else {
                    lo = mid;
                }
                it++;
            }

            scf[b] = lo - 24;
        }

        // monotonic constraint
        for (int b = nBands - 2; b >= 0; b--) {
            if (scf[b] < scf[b + 1] - 11) {
                scf[b] = scf[b + 1] - 11;
            }
        }

        // clamp first
        if (scf[0] < 1 - offset) {
            scf[0] = 1 - offset;
        }
        if (scf[0] > 31 - offset) {
            scf[0] = 31 - offset;
        }

        vlc[0] = 5;
        vval[0] = scf[0] + offset;

        // clamp rest
        for (int b = 1; b < nBands; b++) {
            if (scf[b] < -8 - offset) {
                scf[b] = -8 - offset;
            }
            if (scf[b] > 31 - offset) {
                scf[b] = 31 - offset;
            }
        }

        int total = 5;

        // delta coding
        for (int b = 0; b < nBands - 1; b++) {

            int diff = scf[b + 1] - scf[b] + 12;

            if (diff < 0) {
                diff = 0;
            }

            scf[b + 1] = diff + scf[b] - 12;

            vlc[b + 1] = HuffmanTables.regionPowerBits[b][diff];
            vval[b + 1] = HuffmanTables.regionPowerCodes[b][diff];
            total = total + vlc[b + 1];
        }

        return total;
    }

    /* ================= Decode Scale Factors ================= */

    public static int readScaleFactors(
            int nBand,
            float[] val,
            int[] vlc,
            int offset) {

        int bits = 5;

        int sf = 0;

        // read first
        {
            int i = 0;
            while (i < 5) {
                sf = (sf << 1) | readBit();
                i++;
            }
        }

        vlc[0] = sf - offset;
        val[0] = AudioCodecTables.amplitudeTable[vlc[0] + 24];

        // decode all bands
        for (int b = 1; b < nBand; b++) {

            int idx = 0;
            int code;

            // walk the decode tree until a leaf (non-positive index) is reached
            boolean cont = true;

            while (cont) {
                code = readBit();
                idx = HuffmanTables.regionPowerDecodeTree[b - 1][idx][code];

                bits++;

                if (idx > 0) {
                    cont = true;
                } else {
                    cont = false;
                }
            }

            vlc[b] = vlc[b - 1] - idx - 12;
            val[b] = AudioCodecTables.amplitudeTable[vlc[b] + 24];
        }

        return bits;
    }

    /* ================= Internal Encoding Step ================= */

    private static int encodeGroup(
            int bits_per_sample,
            int scf,
            float[] val,
            int offset,
            int[] target,
            int toff) {

        int bits = 0;

        float scale =
                AudioCodecTables.inverseAmplitudeTable[scf] *
                AudioCodecTables.inverseSqrtTable[bits_per_sample];

        int pos = offset;

        int bitCount = 32;
        int packed = 0;
        int toffLocal = toff;

        int step = 0;

        // outer loop
        while (step < AudioCodecTables.bandStepTable[bits_per_sample]) {

            int tmp = 0;
            int magNeg = 0;
            int symbol = 0;

            // inner loop
            int k = 0;
            while (k < AudioCodecTables.bandWidthTable[bits_per_sample]) {

                int bs =
                        (int)((Math.abs(val[pos]) * scale) +
                              AudioCodecTables.gainTable[bits_per_sample]);

                if (bs != 0) {

                    tmp <<= 1;
                    magNeg += 1;

                    if (val[pos] > 0.0F) {
                        tmp += 1;
                    }

                    if (bs > AudioCodecTables.bandSplitTable[bits_per_sample]) {
                        bs = AudioCodecTables.bandSplitTable[bits_per_sample];
                    }

                    if (bs < 0) {
                        bs = AudioCodecTables.bandSplitTable[bits_per_sample];
                    }
                }

                pos++;

                symbol *= AudioCodecTables.bandSplitTable[bits_per_sample] + 1;
                symbol += bs;

                k++;
            }

            bits += HuffmanTables.vectorCodeBits[bits_per_sample][symbol] + magNeg;
            bitCount -= HuffmanTables.vectorCodeBits[bits_per_sample][symbol] + magNeg;

            // the code word spills over into the next 32-bit word
            if (bitCount < 0) {

                target[toffLocal] =
                        packed +
                        (((HuffmanTables.vectorCodes[bits_per_sample][symbol] << magNeg) + tmp)
                        >> -bitCount);

                bitCount += 32;

                packed =
                        ((HuffmanTables.vectorCodes[bits_per_sample][symbol] << magNeg) + tmp)
                        << bitCount;

                toffLocal++;

            } else {

                packed +=
                        ((HuffmanTables.vectorCodes[bits_per_sample][symbol] << magNeg) + tmp)
                        << bitCount;
            }

            step++;
        }

        target[toffLocal] = packed;

        return bits;
    }

    /* ================= Adjust Bit Allocation ================= */

    public static int adjustBitAllocation(
            int nBand,
            int bits_per_sample,
            int max_frame_bits,
            float[] sample_values,
            int[] scf,
            int[] bits_per_band,
            int[] indices,
            int[] actual_bits_per_band,
            int[] out_buffer) {

        int size = 0;

        int pos = 0;
        while (pos < (bits_per_sample >> 1) - 1) {
            bits_per_band[indices[pos]]++;
            pos++;
        }

        // encode groups
        {
            int b = 0;
            while (b < nBand) {

                if (bits_per_band[b] > 6) {
                    actual_bits_per_band[b] = 0;
                } else {
                    actual_bits_per_band[b] = encodeGroup(
                            bits_per_band[b], scf[b],
                            sample_values, b * 20,
                            out_buffer, b << 2);
                }

                size += actual_bits_per_band[b];
                b++;
            }
        }

        // underflow branch
        while (size < max_frame_bits && pos > 0) {

            pos--;
            int id = indices[pos];

            bits_per_band[id]--;
            if (bits_per_band[id] < 0) {
                bits_per_band[id] = 0;
            }

            size -= actual_bits_per_band[id];

            if (bits_per_band[id] > 6) {
                actual_bits_per_band[id] = 0;
            } else {
                actual_bits_per_band[id] = encodeGroup(
                        bits_per_band[id], scf[id],
                        sample_values, id * 20,
                        out_buffer, id << 2);
            }

            size += actual_bits_per_band[id];
        }

        // overflow branch
        while (size > max_frame_bits && pos < bits_per_sample - 1) {

            int id = indices[pos];

            bits_per_band[id]++;
            size -= actual_bits_per_band[id];

            if (bits_per_band[id] > 6) {
                actual_bits_per_band[id] = 0;
            } else {
                actual_bits_per_band[id] = encodeGroup(
                        bits_per_band[id], scf[id],
                        sample_values, id * 20,
                        out_buffer, id << 2);
            }

            size += actual_bits_per_band[id];
            pos++;
        }

        return pos;
    }

    /* ================= Random Bit Generator ================= */

    private static int nextRandomBit(SpeechDecoder dec) {

        int next = dec.channels + dec.pitchLag;

        if ((next & 0x8000) != 0) {
            next++;
        }

        dec.channels = dec.blockCount;
        dec.blockCount = dec.bandCount;
        dec.bandCount = dec.pitchLag;
        dec.pitchLag = next;

        return next;
    }

    /* ================= Spectrum Decoder ================= */

    public static int decodeSpectrum(
            SpeechDecoder dec,
            int nGrp,
            int nBits,
            float[] scf,
            int[] bitsPerSample,
            float[] specrums,
            int scale) {

        boolean err = false;

        for (int g = 0; g < nGrp; g++) {

            int coding_method = bitsPerSample[g];
            int group_base = g * 20;

            // normal coded groups
            if (coding_method < 7) {

                {
                    int idx = coding_method;

                    int[] tree_array = HuffmanTables.vectorDecodeTree[idx];
                    int j = 0;
                    int k = 0;

                    while (j < AudioCodecTables.bandStepTable[idx]) {

                        k = 0;
                        do {
                            if (nBits <= 0) {
                                err = true;
                                break;
                            }
                            k = tree_array[k + readBit()];
                            nBits--;

                        } while ((k & 1) == 0);

                        int proccessing = k >> 1;

                        if (err || nBits < 0) {
                            err = true;
                            break;
                        }

                        int l = 0;
                        while (l < AudioCodecTables.bandWidthTable[idx]) {

                            float a = HuffmanTables.vectorMagnitudes[idx][
                                    ((1 << HuffmanTables.vectorIndexBits[idx]) - 1) &
                                    proccessing];

                            proccessing >>= HuffmanTables.vectorIndexBits[idx];

                            if (a != 0.0F) {
                                if (readBit() == 0) {
                                    a = -a * scf[g];
                                } else {
                                    a = a * scf[g];
                                }
                                nBits--;
                            }

                            specrums[group_base++] = a * scale;
                            l++;
                        }

                        j++;
                    }

                    if (err) {
                        for (int q = g + 1; q < nGrp; q++) {
                            bitsPerSample[q] = 7;
                        }
                        coding_method = 7;
                    }
                }
            }

idx: {
    // noise level for groups coded with method 5, 6 or 7
    int temp = 0;
    float x = 0.0f, y = scf[g];
    int i = g * 20;
    
    if(coding_method == 5) {
        for (int j = 0; j < 20; j++, i++) {
            if (specrums[i] != 0.0f) {
                temp++;
                x = Math.abs(specrums[i]);
                if (x > 2.0 * y)
                    temp += 3;
            }
        }
        x = HuffmanTables.noiseFactors5[temp] * y;
    } else if(coding_method == 6) {
        for (int j = 0; j < 20; j++, i++)
            if (specrums[i] != 0.0f) temp++;
        x = HuffmanTables.noiseFactors6[temp] * y;
    } else if(coding_method == 7) {
        x = HuffmanTables.noiseFactor7 * y;
    } else {
        break idx;
    }
    // fill coefficients with random-sign noise
    i = g * 20;
    temp = nextRandomBit(dec);
    int ii = nextRandomBit(dec);
	for (int j = 0; j < 10; j++) {
        if(coding_method == 7 || specrums[i] == 0.0f) {
            if((temp & 1) != 0)
                specrums[i] = x;
            else
                specrums[i] = -x;
        }
        i++;
        temp >>= 1;
        if(coding_method == 7 || specrums[i] == 0.0f) {
            if((ii & 1) != 0)
                specrums[i] = x;
            else
                specrums[i] = -x;
        }
        i++;
        ii >>= 1;
    }
}

        }

        return err ? -1 : nBits;
    }
}
