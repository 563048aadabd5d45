package unnamed;

public class AudioCodecTables {
   private static int[] bitCostTable = new int[]{52, 47, 43, 37, 29, 22, 16, 0};
   public static final int[] bandWidthTable = new int[]{2, 2, 2, 4, 4, 5, 5, 1};
   public static final int[] bandStepTable = new int[]{10, 10, 10, 5, 5, 4, 4, 20};
   public static final float[] gainTable = new float[]{0.3F, 0.33F, 0.36F, 0.39F, 0.42F, 0.45F, 0.5F, 0.5F};
   public static final int[] bandSplitTable = new int[]{13, 9, 6, 4, 3, 2, 1, 1};
   private static float[] sqrtTwoTable = new float[]{0.3536F, 0.5F, 0.7071F, 1.0F, 1.4142F, 2.0F, 2.8284F, 2.8284F};
   public static final float[] amplitudeTable = new float[64];
   public static final float[] inverseAmplitudeTable = new float[64];
   public static final float[] midpointTable = new float[63];
   public static final float[] inverseSqrtTable = new float[8];

   static {
      // 10^(x * log10(2)) is 2^x
      for(int i = 0; i < 64; ++i) {
         amplitudeTable[i] = (float)Math.sqrt((float)Math.pow(10.0, (i - 24) * 0.3010299957));
         inverseAmplitudeTable[i] = 1.0F / amplitudeTable[i];
      }

      for(int i = 0; i < 63; ++i) {
         midpointTable[i] = (float)Math.pow(10.0, (i - 24 + 0.5) * 0.3010299957);
      }

      for(int i = 0; i < 8; ++i) {
         inverseSqrtTable[i] = 1.0F / sqrtTwoTable[i];
      }
   }

   public AudioCodecTables() {
   }

   static int allocateBits(int bandCount, int bitBudget, int[] bandEnergy, int[] bitAllocation, int[] bandOrder) {
      int raiseIndex = 0;
      int lowerIndex = 0;
      int[] higherRate = new int[28];
      int[] lowerRate = new int[28];
      int[] order = new int[64];
      int maxIterations;
      if (bandCount == 14) {
         maxIterations = 16;
         if (bitBudget > 320) {
            bitBudget = (bitBudget - 320) * 5 / 8 + 320;
         }
      } else {
         maxIterations = 32;
         if (bandCount == 28 && bitBudget > 640) {
            bitBudget = (bitBudget - 640) * 5 / 8 + 640;
         }
      }

      int currentMax = -32;

      // Binary search for the offset whose estimated bit count stays just within the budget
      for(int i = 32; bandCount > 0 && i > 0; i /= 2) {
         int totalBits = 0;

         for(int j = 0; j < bandCount; ++j) {
            int bitsNeeded = (i + currentMax - bandEnergy[j]) >> 1;
            if (bitsNeeded > 7) {
               bitsNeeded = 7;
            } else if (bitsNeeded < 0) {
               bitsNeeded = 0;
            }

            bitAllocation[j] = bitsNeeded;
            totalBits += bitCostTable[bitsNeeded];
         }

         if (totalBits >= bitBudget - 32) {
            currentMax += i;
         }
      }

      int higherRateBits = 0;

      for(int j = 0; j < bandCount; ++j) {
         int bitsNeeded = (currentMax - bandEnergy[j]) >> 1;
         if (bitsNeeded > 7) {
            bitsNeeded = 7;
         } else if (bitsNeeded < 0) {
            bitsNeeded = 0;
         }

         bitAllocation[j] = bitsNeeded;
         lowerRate[j] = bitsNeeded;
         higherRate[j] = bitsNeeded;
         higherRateBits += bitCostTable[bitsNeeded];
      }

      int higherRatePointer = maxIterations;
      int lowerRatePointer = maxIterations;
      int lowerRateBits = higherRateBits;

      // Move single bands one step up or down, recording the order of the changes
      for(int i = 0; i < maxIterations - 1; ++i) {
         if (lowerRateBits + higherRateBits > bitBudget << 1) {
            int maxSplit = -99;

            for(int j = bandCount - 1; j >= 0; --j) {
               if (lowerRate[j] < 7) {
                  int score = currentMax - bandEnergy[j] - lowerRate[j] * 2;
                  if (score > maxSplit) {
                     maxSplit = score;
                     lowerIndex = j;
                  }
               }
            }

            order[lowerRatePointer++] = lowerIndex;
            lowerRateBits = bitCostTable[lowerRate[lowerIndex] + 1] - bitCostTable[lowerRate[lowerIndex]] + lowerRateBits;
            ++lowerRate[lowerIndex];
         } else {
            int minSplit = 99;

            for(int j = 0; j < bandCount; ++j) {
               if (higherRate[j] > 0) {
                  int score = currentMax - bandEnergy[j] - higherRate[j] * 2;
                  if (score < minSplit) {
                     minSplit = score;
                     raiseIndex = j;
                  }
               }
            }

            order[--higherRatePointer] = raiseIndex;
            higherRateBits = bitCostTable[higherRate[raiseIndex] - 1] - bitCostTable[higherRate[raiseIndex]] + higherRateBits;
            --higherRate[raiseIndex];
         }
      }

      for(int i = 0; i < bandCount; ++i) {
         bitAllocation[i] = higherRate[i];
      }

      for(int i = 0; i < maxIterations - 1; ++i) {
         bandOrder[i] = order[higherRatePointer++];
      }

      return 0;
   }

   public static void configureCodec(int sampleRate, SlotValues config) {
      config.slot0 = 320;
      config.slot1 = 2;
      config.slot2 = 4;
      config.slot3 = 16;
      config.slot4 = 4;
      config.slot5 = -2;
      config.slot6 = 1;
      config.slot7 = 14;
      if (sampleRate == 16000) {
         config.slot8 = 1;
      } else if (sampleRate == 24000) {
         config.slot8 = 2;
      } else {
         if (sampleRate != 32000) {
            throw new RuntimeException(StringDecoder.decode("") + sampleRate);
         }

         config.slot8 = 3;
      }

      config.slot9 = sampleRate / 50;
   }
}
