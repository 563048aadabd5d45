package unnamed;

final class MetaStateHelper implements KeyModifierCheck {
    private static int normalizeMetaState(int metaState) {
       if ((metaState & 192) != 0) {
          metaState |= 1;
       }

       if ((metaState & 48) != 0) {
          metaState |= 2;
       }

       return metaState & 247;
    }

    private static int clearModifier(int metaState, int basicMask, int leftMask, int rightMask) {
       boolean wantsBasic;
       if ((basicMask & 1) != 0) {
          wantsBasic = true;
       } else {
          wantsBasic = false;
       }

       boolean wantsSided;
       if (((rightMask | leftMask) & 1) != 0) {
          wantsSided = true;
       } else {
          wantsSided = false;
       }

       if (wantsBasic) {
          if (wantsSided) {
             throw new IllegalArgumentException(StringDecoder.decode(""));
          } else {
             return metaState & ~(leftMask | rightMask);
          }
       } else {
          return wantsSided ? metaState & ~basicMask : metaState;
       }
    }

    public final boolean metaStateHasNoModifiers(int metaState) {
       return (normalizeMetaState(metaState) & 247) == 0;
    }

    public final boolean hasAnyModifier(int metaState) {
       metaState = normalizeMetaState(metaState) & 247;
       metaState = clearModifier(metaState, 1, 64, 128);
       metaState = clearModifier(metaState, 2, 16, 32);
       return metaState == 1;
    }
 }
