package unnamed;

final class AgentFactory extends CaseInsensitiveMap {
   AgentFactory() {
      this.putLowerCase(StringTable.lookupString(""), unnamed.ConnectionSession.class);
      this.putLowerCase(StringTable.lookupString(""), MediaDownloadTask.class);
      this.putLowerCase(StringTable.lookupString(""), unnamed.TransferHandler.class);
   }
}
