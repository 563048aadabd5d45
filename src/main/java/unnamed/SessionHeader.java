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
      StreamUtils.writeInt(out, this.headerInfo.first);
      StreamUtils.writeInt(out, this.headerInfo.second);
      StreamUtils.writeInt(out, this.bandCount);
      StreamUtils.writeInt(out, this.gainLevel);
      StreamUtils.writeInt(out, this.formantLevel);
      this.encodedFrames.write(out);
      StreamUtils.writeInt(out, this.pitchValue);
      StreamUtils.writeInt(out, this.amplitudeValue);
      StreamUtils.writeInt(out, this.pllStartPeriod);
      StreamUtils.writeInt(out, this.pllCurrentPeriod);
      StreamUtils.writeInt(out, this.pllVoiceEstimate);
   }
}
