package app.resources2;

/**
 * This is a compile-time constant, so callers keep the inlined value until they are recompiled.
 */
public final class ResIds4 {
    public static final int resId1 = 2131886840;
}
