package app.resources2;

/**
 * The compiler inlines these constant values, so changing one requires recompiling every class
 * that reads it.
 */
public final class ResIds7 {
    public static final int resId1 = 2131820846;
    public static final int resId2 = 2131821063;
    public static final int resId3 = 2131821089;
    public static final int resId4 = 2131821003;
    public static final int resId5 = 2131821148;
    public static final int resId6 = 2131820833;
    public static final int resId7 = 2131820875;
    public static final int resId8 = 2131820888;
}
