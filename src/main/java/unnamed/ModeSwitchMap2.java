package unnamed;

final class ModeSwitchMap2 {
   static final int[] $SwitchMap$unnamed$ModeEnum = new int[ModeEnum.values().length];

   static {
      try {
         $SwitchMap$unnamed$ModeEnum[ModeEnum.APP_START.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         $SwitchMap$unnamed$ModeEnum[ModeEnum.SIGN_IN.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         $SwitchMap$unnamed$ModeEnum[ModeEnum.SIGN_OUT.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         $SwitchMap$unnamed$ModeEnum[ModeEnum.NETWORK_CHANGE.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         $SwitchMap$unnamed$ModeEnum[ModeEnum.RECONNECT.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
         ;
      }

   }
}
