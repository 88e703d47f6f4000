package app.resources2;

/**
 * These are compile-time constants with distinct values, so all seven can be switch case labels.
 */
public final class ResIds2 {
    public static final int resId1 = 2131099682;
    public static final int resId2 = 2131099984;
    public static final int resId3 = 2131100035;
    public static final int resId4 = 2131099850;
    public static final int resId5 = 2131099648;
    public static final int resId6 = 2131099684;
    public static final int resId7 = 2131099822;
}
