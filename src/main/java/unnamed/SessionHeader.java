package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

public final class SessionHeader {
   public int bandCount;
   public int gainLevel;
   public int formantLevel;
   public IntPair headerInfo = new IntPair();
   public PayloadWriter encodedFrames;
   public int pitchValue;
   public int amplitudeValue;
   public int pllStartPeriod;
   public int pllCurrentPeriod;
   public int pllVoiceEstimate;

   public SessionHeader() {
      this.encodedFrames = new PayloadWriter();
   }

   public final void writeTo(DataOutputStream out) throws IOException {
      BinaryWriter.writeInt(out, this.headerInfo.first);
      BinaryWriter.writeInt(out, this.headerInfo.second);
      BinaryWriter.writeInt(out, this.bandCount);
      BinaryWriter.writeInt(out, this.gainLevel);
      BinaryWriter.writeInt(out, this.formantLevel);
      this.encodedFrames.write(out);
      BinaryWriter.writeInt(out, this.pitchValue);
      BinaryWriter.writeInt(out, this.amplitudeValue);
      BinaryWriter.writeInt(out, this.pllStartPeriod);
      BinaryWriter.writeInt(out, this.pllCurrentPeriod);
      BinaryWriter.writeInt(out, this.pllVoiceEstimate);
   }
}
