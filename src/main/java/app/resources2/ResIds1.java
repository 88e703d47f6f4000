/*
 * Holds two int constants that callers look up by name.
 */
package app.resources2;

public final class ResIds1 {
    public static final int resId1 = 2131558403;
    public static final int resId2 = 2131558402;
}
