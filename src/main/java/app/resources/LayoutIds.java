/*
 * Collects int constants that other code can refer to by name; each value is a literal equal to
 * the digits in its name, and the fields run in ascending order.
 */
package app.resources;

/**
 * Being static final fields set from literals, these are compile-time constants that Java copies
 * into each class that reads them, so a changed value only takes effect once those classes are
 * recompiled.
 */
public final class LayoutIds {
    public static final int resId2131492893 = 2131492893;
    public static final int resId2131492895 = 2131492895;
    public static final int resId2131492896 = 2131492896;
    public static final int resId2131492898 = 2131492898;
    public static final int resId2131492905 = 2131492905;
    public static final int resId2131492906 = 2131492906;
    public static final int resId2131492914 = 2131492914;
    public static final int resId2131492919 = 2131492919;
    public static final int resId2131492920 = 2131492920;
    public static final int resId2131492923 = 2131492923;
    public static final int resId2131492938 = 2131492938;
    public static final int resId2131492941 = 2131492941;
    public static final int resId2131492947 = 2131492947;
    public static final int resId2131492978 = 2131492978;
    public static final int resId2131492979 = 2131492979;
    public static final int resId2131492980 = 2131492980;
    public static final int resId2131492981 = 2131492981;
    public static final int resId2131492982 = 2131492982;
    public static final int resId2131492986 = 2131492986;
    public static final int resId2131492987 = 2131492987;
    public static final int resId2131492989 = 2131492989;
    public static final int resId2131493079 = 2131493079;
}
