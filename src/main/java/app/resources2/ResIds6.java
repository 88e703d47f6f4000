package app.resources2;

public final class ResIds6 {
    public static final int resId1 = 2131492937;
    public static final int resId2 = 2131492901;
    public static final int resId3 = 2131493055;
    /**
     * This value, 2131492908, sits in a run with resId9 at 2131492907, resId6 at 2131492909 and
     * resId12 at 2131492910.
     */
    public static final int resId4 = 2131492908;
    public static final int resId5 = 2131492990;
    public static final int resId6 = 2131492909;
    public static final int resId7 = 2131492950;
    public static final int resId8 = 2131492939;
    public static final int resId9 = 2131492907;
    public static final int resId10 = 2131492935;
    public static final int resId11 = 2131492973;
    public static final int resId12 = 2131492910;
    public static final int resId13 = 2131492949;
    public static final int resId14 = 2131492977;
    public static final int resId15 = 2131492899;
    public static final int resId16 = 2131492903;
    public static final int resId17 = 2131492948;
    public static final int resId18 = 2131492936;
    public static final int resId19 = 2131492988;
    public static final int resId20 = 2131492913;
    public static final int resId21 = 2131492985;
    public static final int resId22 = 2131492904;
}
