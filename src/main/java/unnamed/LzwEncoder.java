package unnamed;

import java.io.IOException;
import java.io.OutputStream;

final class LzwEncoder
  {
    private int width;
    private int height;
    private int codeSize;
    private int[] hashCheck;
    private int[] hashCodes;
    private int hashTableSize;
    private int clearCode;
    private int endCode;
    private int currentCodeSize;
    private int maxCode;
    private int codeShift;
    private int maxTableSize;
    private int nextCode;
    private boolean clearPending;
    private int bitBuffer;
    private int bitCount;
    private int[] bitMasks;
    private byte[] pixels;
    private int bytesRemaining;
    private int readPos;
    private int packetLength;
    private byte[] packet;
    private int minCodeSize;
    
    LzwEncoder ( int imageWidth, int imageHeight, byte[] pixels, int colorDepth )
      {
        this.codeShift = 12;
        this.maxTableSize = 1 << this.codeShift;
        this.hashCheck = new int[ 5003 ];
        this.hashCodes = new int[ 5003 ];
        this.hashTableSize = 5003;
        this.nextCode = 0;
        this.clearPending = false;
        this.bitBuffer = 0;
        this.bitCount = 0;
        this.bitMasks = new int[] { 0, 1, 3, 7, 15, 31, 63, 127, 255, 511, 1023, 2047, 4095, 8191, 16383, 32767, 65535 };
        this.packet = new byte[ 256 ];
        this.width = imageWidth;
        this.height = imageHeight;
        this.pixels = pixels;
        this.minCodeSize = Math.max( 2, colorDepth );
      }
    
    private void addPacketByte ( byte c, OutputStream stream ) throws IOException
      {
        this.packet[ this.packetLength++ ] = c;
        if ( this.packetLength >= 254 )
          flushPacket( stream );
      }
    
    private void emitClear ( OutputStream stream ) throws IOException
      {
        clearHashTable( this.hashTableSize );
        this.nextCode = this.clearCode + 2;
        this.clearPending = true;
        writeCode( this.clearCode, stream );
      }

    private void clearHashTable ( int value )
      {
        for ( int i = 0; i < value; ++i )
          this.hashCheck[ i ] = -1;
      }
    
    private void compressPixels ( int startCodeSize, OutputStream outputStream ) throws IOException
      {
        this.codeSize = startCodeSize;
        this.clearPending = false;
        this.currentCodeSize = this.codeSize;
        this.maxCode = maxCodeForBits( this.currentCodeSize );
        this.clearCode = 1 << startCodeSize - 1;
        this.endCode = this.clearCode + 1;
        this.nextCode = this.clearCode + 2;
        this.packetLength = 0;
        int nextPixel;
        int index;
        int prefix = readNextPixel();
        for ( index = 0, nextPixel = this.hashTableSize; nextPixel < 65536; nextPixel *= 2 )
          ++index;
        int hashShift = 8 - index;
        int hashValue = this.hashTableSize;
        clearHashTable( hashValue );
        writeCode( this.clearCode, outputStream );
        outer:
        while ( ( nextPixel = readNextPixel() ) != -1 )
          {
            int fcode = ( nextPixel << this.codeShift ) + prefix;
            int hashIndex = ( nextPixel << hashShift ) ^ prefix;
            if ( this.hashCheck[ hashIndex ] == fcode )
              {
                prefix = this.hashCodes[ hashIndex ];
                continue;
              }
            if ( this.hashCheck[ hashIndex ] >= 0 )
              {
                // secondary probe until a match or a free slot is found
                int disp = hashValue - hashIndex;
                if ( hashIndex == 0 )
                  disp = 1;
                do
                  {
                    if ( ( hashIndex -= disp ) < 0 )
                      hashIndex += hashValue;
                    if ( this.hashCheck[ hashIndex ] == fcode )
                      {
                        prefix = this.hashCodes[ hashIndex ];
                        continue outer;
                      }
                  }
                while ( this.hashCheck[ hashIndex ] >= 0 );
              }
            writeCode( prefix, outputStream );
            prefix = nextPixel;
            if ( this.nextCode < this.maxTableSize )
              {
                this.hashCodes[ hashIndex ] = this.nextCode++;
                this.hashCheck[ hashIndex ] = fcode;
              }
            else
              emitClear( outputStream );
          }
        writeCode( prefix, outputStream );
        writeCode( this.endCode, outputStream );
      }

    private void flushPacket ( OutputStream stream ) throws IOException
      {
        if ( this.packetLength > 0 )
          {
            stream.write( this.packetLength );
            stream.write( this.packet, 0, this.packetLength );
            this.packetLength = 0;
          }
      }

    private static int maxCodeForBits ( int n_bits )
      { return ( 1 << n_bits ) - 1; }

    private int readNextPixel()
      {
        if ( this.bytesRemaining == 0 )
          return -1;
        --this.bytesRemaining;
        byte pix = this.pixels[ this.readPos++ ];
        return pix & 255;
      }

    private void writeCode ( int code, OutputStream stream ) throws IOException
      {
        this.bitBuffer &= this.bitMasks[ this.bitCount ];
        if ( this.bitCount > 0 )
          this.bitBuffer |= code << this.bitCount;
        else
          this.bitBuffer = code;
        this.bitCount += this.currentCodeSize;
        while ( this.bitCount >= 8 )
          {
            addPacketByte( ( byte ) this.bitBuffer, stream );
            this.bitBuffer >>= 8;
            this.bitCount -= 8;
          }
        if ( this.nextCode > this.maxCode || this.clearPending )
          {
            if ( this.clearPending )
              {
                this.currentCodeSize = this.codeSize;
                this.maxCode = maxCodeForBits( this.currentCodeSize );
                this.clearPending = false;
              }
            else
              {
                ++this.currentCodeSize;
                if ( this.currentCodeSize == this.codeShift )
                  this.maxCode = this.maxTableSize;
                else
                  this.maxCode = maxCodeForBits( this.currentCodeSize );
              }
          }
        if ( code == this.endCode )
          {
            while ( this.bitCount > 0 )
              {
                addPacketByte( ( byte ) this.bitBuffer, stream );
                this.bitBuffer >>= 8;
                this.bitCount -= 8;
              }
            flushPacket( stream );
          }
      }
    
    final void encode ( OutputStream stream ) throws IOException
      {
        stream.write( this.minCodeSize );
        this.bytesRemaining = this.width * this.height;
        this.readPos = 0;
        compressPixels( this.minCodeSize + 1, stream );
        stream.write( 0 );
      }
  }
