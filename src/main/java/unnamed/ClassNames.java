package unnamed;

public final class ClassNames {

    public static String simpleNameOfObject(final Object instance) {
        return simpleNameOfClass(instance == null ? null : instance.getClass());
    }

    public static String simpleNameOfClass(final Class type) {
        return type != null ? stripPackage(type.getName()) : null;
    }

    public static String stripPackage(final String shortName) {
        return shortName != null && shortName.contains(".") ? shortName.substring(shortName.lastIndexOf(".") + 1) : shortName;
    }
}
