package unnamed;

public final class ToastStyle {

    final int duration;

    final int backgroundColor;

    final int textColor;

    final int cornerRadius;

    final int gravity;

    final int marginX;

    final int marginY;
    
    
    static {

        new ToastBuilder()
                .setDuration(5 * 1000)
                .setTextColor(-48060)
                .wrapContent()
                .build();

        new ToastBuilder()
                .setDuration(3 * 1000)
                .setTextColor(-6697984)
                .wrapContent()
                .build();

        new ToastBuilder()
                .setDuration(3 * 1000)
                .setTextColor(-13388315)
                .wrapContent()
                .build();

    }

    ToastStyle(final ToastBuilder builder) {

        duration = builder.duration;
        backgroundColor = builder.backgroundColor;
        textColor = builder.defaultColor;
        cornerRadius = builder.width;
        gravity = builder.gravity;
        marginX = builder.padding;
        marginY = builder.textColor;
        
    }

}
