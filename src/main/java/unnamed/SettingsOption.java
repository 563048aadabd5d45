package unnamed;

public class SettingsOption extends FlagHolder {
   private DhParameters settings;

   protected SettingsOption(boolean flag, DhParameters settings) {
      super(flag);
      this.settings = settings;
   }

   public final DhParameters getSettings() {
      return this.settings;
   }

   @Override
   public boolean equals(Object other) {
      boolean equal = false;
      if (other instanceof SettingsOption && ((SettingsOption)other).isEnabled() == this.isEnabled()) {
         SettingsOption option = (SettingsOption)other;
         if (this.settings == null) {
            if (option.getSettings() == null) {
               equal = true;
            }
         } else {
            equal = this.settings.equals(option.getSettings());
         }
      }

      return equal;
   }

   @Override
   public int hashCode() {
      int hash;
      if (this.isEnabled()) {
         hash = 0;
      } else {
         hash = 1;
      }

      if (this.settings != null) {
         hash ^= this.settings.hashCode();
      }

      return hash;
   }
}
