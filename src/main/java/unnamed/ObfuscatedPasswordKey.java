package unnamed;

final class ObfuscatedPasswordKey extends ReportPanel {
   private SessionLoader account;

   ObfuscatedPasswordKey(SessionLoader account, ProtocolClient session, String credentials) {
      super(session, credentials);
      this.account = account;
   }

   @Override
   public final String getPayload() {
      return StringUtil.replace(super.getPayload(), XmlElement.escapeText(this.account.credentials.getPassword()), StringUtil.starsOf(this.account.credentials.getPassword()));
   }
}
