package app.resources2;

/**
 * The values are close together but not in field order; resId2 holds the smallest.
 */
public final class ResIds3 {
    public static final int resId1 = 2131165302;
    public static final int resId2 = 2131165296;
    public static final int resId3 = 2131165303;
}
