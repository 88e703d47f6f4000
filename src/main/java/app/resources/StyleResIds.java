/*
 * Holds a single int constant named after its literal value.
 */
package app.resources;

public final class StyleResIds {
    public static final int resId2131886840 = 2131886840;
}
