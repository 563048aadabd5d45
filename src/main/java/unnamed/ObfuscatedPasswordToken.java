package unnamed;

final class ObfuscatedPasswordToken extends ReportPanel {
   private SessionLoader account;

   ObfuscatedPasswordToken(SessionLoader account, ProtocolClient session, String challenge) {
      super(session, challenge);
      this.account = account;
   }

   @Override
   public final String getPayload() {
      return StringUtil.mixSecret(super.getPayload(), XmlElement.encodeChars(this.account.credentials.getPassword()), StringUtil.deriveKey(this.account.credentials.getPassword()));
   }
}
