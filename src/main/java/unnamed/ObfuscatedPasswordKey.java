package unnamed;

final class ObfuscatedPasswordKey extends ReportPanel {
   private SessionLoader account;

   ObfuscatedPasswordKey(SessionLoader account, ProtocolClient session, String credentials) {
      super(session, credentials);
      this.account = account;
   }

   @Override
   public final String getPayload() {
      return StringUtil.mixSecret(super.getPayload(), XmlElement.encodeChars(this.account.credentials.getPassword()), StringUtil.deriveKey(this.account.credentials.getPassword()));
   }
}
