package unnamed;

public final class Mdct {
   private static float[] cosTableLong = new float[100];
   private static float[] cosTableShort = new float[100];
   private static FloatPair[] twiddles5 = new FloatPair[5];
   private static FloatPair[] twiddles10 = new FloatPair[10];
   private static FloatPair[] twiddles20 = new FloatPair[20];
   private static FloatPair[] twiddles40 = new FloatPair[40];
   private static FloatPair[] twiddles80 = new FloatPair[80];
   private static FloatPair[] twiddles160 = new FloatPair[160];
   private static FloatPair[] twiddles320 = new FloatPair[320];
   private static FloatPair[] twiddles640 = new FloatPair[640];
   private static FloatPair[][] twiddleTable = new FloatPair[][]{twiddles5, twiddles10, twiddles20, twiddles40, twiddles80, twiddles160, twiddles320, twiddles640};

   // Five stages split the input into sum and difference halves, each block of ten
   // then goes through a cosine transform, and the blocks are recombined with the twiddle factors.
   static void transform(float[] input, float[] output) {
      float[] front = new float[640];
      float[] back = new float[640];
      float[] cosTable = cosTableLong;
      int readPos = 0;
      int level = 0;
      float[] sumTarget = front;
      float[] current = front;

      while (level <= 4) {
         int block = 0;
         while (block < 1 << level) {
            int low = block * (320 >> level);
            int high = (block + 1) * (320 >> level);

            while (true) {
               int secondPos = readPos + 1;
               float first = input[readPos];
               readPos = secondPos + 1;
               float second = input[secondPos];
               int nextLow = low + 1;
               sumTarget[low] = first + second;
               high--;
               front[high] = first - second;
               if (nextLow >= high) {
                  block++;
                  break;
               }
               low = nextLow;
            }
         }

         readPos = 0;
         level++;
         front = back;
         sumTarget = back;
         input = current;
         float[] previous = current;
         current = back;
         back = previous;
      }

      for (int group = 0; group < 32; group++) {
         for (int k = 0; k < 10; k++) {
            current[group * 10 + k] = input[group * 10] * cosTable[k * 10] + input[group * 10 + 1] * cosTable[k * 10 + 1] + input[group * 10 + 2] * cosTable[k * 10 + 2] + input[group * 10 + 3] * cosTable[k * 10 + 3] + input[group * 10 + 4] * cosTable[k * 10 + 4] + input[group * 10 + 5] * cosTable[k * 10 + 5] + input[group * 10 + 6] * cosTable[k * 10 + 6] + input[group * 10 + 7] * cosTable[k * 10 + 7] + input[group * 10 + 8] * cosTable[k * 10 + 8] + input[group * 10 + 9] * cosTable[k * 10 + 9];
         }
      }

      int stage = 4;
      int twiddleLevel = 0;
      float[] other = current;

      while (stage >= 0) {
         twiddleLevel++;

         for (int block = 0; block < 1 << stage; block++) {
            int twiddle = 0;
            int writeLow;
            float[] dest;
            if (stage == 0) {
               writeLow = block * (320 >> stage);
               dest = output;
            } else {
               writeLow = block * (320 >> stage);
               dest = back;
            }

            int writeHigh = (320 >> stage) + writeLow;
            int readLow = block * (320 >> stage);
            int readHigh = (320 >> stage + 1) + readLow;

            do {
               int nextWrite = writeLow + 1;
               dest[writeLow] = current[readLow] * twiddleTable[twiddleLevel][twiddle].first - current[readHigh] * twiddleTable[twiddleLevel][twiddle].second;
               writeHigh--;
               int nextHigh = readHigh + 1;
               float product = current[readHigh] * twiddleTable[twiddleLevel][twiddle].first;
               int nextLowRead = readLow + 1;
               dest[writeHigh] = product + current[readLow] * twiddleTable[twiddleLevel][twiddle].second;
               twiddle++;
               writeLow = nextWrite + 1;
               dest[nextWrite] = current[nextLowRead] * twiddleTable[twiddleLevel][twiddle].first + current[nextHigh] * twiddleTable[twiddleLevel][twiddle].second;
               writeHigh--;
               readLow = nextLowRead + 1;
               float lowValue = current[nextLowRead];
               float scaled = twiddleTable[twiddleLevel][twiddle].second * lowValue;
               readHigh = nextHigh + 1;
               dest[writeHigh] = scaled - current[nextHigh] * twiddleTable[twiddleLevel][twiddle].first;
               twiddle++;
            } while (writeLow < writeHigh);
         }

         stage--;
         current = back;
         float[] swap = other;
         other = back;
         back = swap;
      }

   }

   static {
      int tableCount = twiddleTable.length;

      for (int i = 0; i < tableCount; ++i) {
         FloatPair[] pairs = twiddleTable[i];

         for (int j = 0; j < pairs.length; ++j) {
            pairs[j] = new FloatPair();
         }
      }

      double longScale = (float)Math.sqrt(0.00625D);
      double shortScale = (float)Math.sqrt(0.003125D);

      for (int row = 0; row < 10; ++row) {
         double angle = (float)((row + 0.5D) * 3.141592502593994D);

         for (int col = 0; col < 10; ++col) {
            cosTableLong[row * 10 + col] = (float)(Math.cos((col + 0.5D) * angle / 10.0D) * longScale);
            cosTableShort[row * 10 + col] = (float)(Math.cos((col + 0.5D) * angle / 10.0D) * shortScale);
         }
      }

      for (int level = 0; level < 8; ++level) {
         double step = 3.1415925F / (5 << level << 2);

         for (int k = 0; k < 5 << level; ++k) {
            double phase = (float)(k + 0.5D) * step;
            twiddleTable[level][k].first = (float)Math.cos(phase);
            twiddleTable[level][k].second = (float)(-Math.sin(phase));
         }
      }

   }
}
