package unnamed;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public abstract class FieldBinder {
    public final void bindFields(final Map<String, String> params)
            throws BindingException {
        // collect bindable fields
        final Map<String, Field> fields = new HashMap<String, Field>();
        for (final Field field : getClass().getFields()) {
            final BindField ann = field.getAnnotation(BindField.class);
            if (ann != null) {
                fields.put(ann.name(), field);
            }
        }
        if (fields.isEmpty()) {
            Logger2.warning(
                    StringDecoder.decode(""));
        }
        
        // load params into matching fields
        for (final Map.Entry<String, String> entry : params.entrySet()) {
            final Field field = fields.remove(entry.getKey());
            if (field != null) {
                try {
                    field.set(this, entry.getValue());
                } catch (final IllegalAccessException e) {
                    Logger2.error(StringDecoder.decode("") + entry
                            .getKey()
                            + StringDecoder.decode(""));
                } catch (final IllegalArgumentException e) {
                    Logger2.error(StringDecoder.decode("") + entry
                            .getKey()
                            + StringDecoder.decode(""));
                }
            } else {
                Logger2.warning(StringDecoder.decode("") + entry
                        .getKey()
                        + StringDecoder.decode("") + entry
                        .getValue()
                        + "'");
            }
        }
        
        // throw an exception about any missing required fields
        String missing = null;
        for (final Field field : fields.values()) {
            if (field.getAnnotation(BindField.class)
                    .required()) {
                Logger2.error(
                        StringDecoder.decode("") + field
                                .getAnnotation(BindField.class)
                                .name());
                missing =
                        (missing == null ? "" : missing + ", ")
                                + field.getAnnotation(BindField.class)
                                .name();
            }
        }
        if (missing != null) {
            throw new BindingException(
                    StringDecoder.decode("") + missing);
        }
    }
}
