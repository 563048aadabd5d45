package unnamed;

final class ObfuscatedPasswordToken extends ReportPanel {
   private SessionLoader account;

   ObfuscatedPasswordToken(SessionLoader account, ProtocolClient session, String challenge) {
      super(session, challenge);
      this.account = account;
   }

   @Override
   public final String getPayload() {
      return StringUtil.replace(super.getPayload(), XmlElement.escapeText(this.account.credentials.getPassword()), StringUtil.starsOf(this.account.credentials.getPassword()));
   }
}
