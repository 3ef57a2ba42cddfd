package helpers;

/** The screen width in pixels, stored by StartActivity. */
public final class ScreenInfo {
    public static int screenWidth;
}
