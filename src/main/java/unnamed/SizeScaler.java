package unnamed;

public final class SizeScaler
  {
    public static int halfSize ( int size )
      { return scaleSize( size, 0.5f ); }
    
    public static int fullSize ( int size )
      { return scaleSize( size, 1.0f ); }
    
    public static int unitSize ( int size )
      { return scaleSize( size, 1.0f ); }
    
    public static int doubleSize ( int size )
      { return scaleSize( size, 2.0f ); }
    
    private static int scaleSize ( int size, float factor )
      {
        int result = ( int ) ( ( float ) size * factor );
        if ( result <= 0 )
          return 1;
        return result;
      }
    
    public static int fifthSize ( int px )
      {
        int size = DeviceInfo3.toPixels( px );
        return scaleSize( size, 0.2f );
      }
    
    public static int twoFifthsSize ( int size )
      { return scaleSize( size, 0.4f ); }
    
    public static int halfSizeClamped ( int size )
      { return scaleSize( size, 0.5f ); }
  }
