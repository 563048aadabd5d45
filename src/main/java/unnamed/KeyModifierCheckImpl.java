package unnamed;

final class KeyModifierCheckImpl implements KeyModifierCheck {

    @Override
    public final boolean metaStateHasNoModifiers(int metaState) {
        return KeyMetaUtil.metaStateHasNoModifiers(metaState);
    }

    @Override
    public final boolean hasAnyModifier(int metaState) {
        return KeyMetaUtil.hasShift(metaState);
    }
}
