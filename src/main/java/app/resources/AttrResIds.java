/*
 * Holds one int constant whose name repeats its literal value.
 */
package app.resources;

public final class AttrResIds {
    public static final int resId2130772007 = 2130772007;
}
