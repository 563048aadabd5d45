package unnamed;

public final class TextSanitizer {
   private static final StringTransform sanitizer = new XmlPrettyPrinter();

   public static String sanitize(String text) {
      try {
         if (text != null && text.length() != 0) {
            text = sanitizer.transform(text);
         }
      } catch (Throwable e) {
         Logger.logWarningException(StringDecoder.decode(""), e);
      }

      return text;
   }
}
