package unnamed;

interface KeyModifierCheck {

  boolean metaStateHasNoModifiers(int metaState);

  boolean hasAnyModifier(int metaState);

}
