/*
 * Holds integer attribute resource ids, named mostly for font-provider and typeface settings.
 * Because drawerLayoutStyle is assigned in the static initializer, it is not a compile-time
 * constant. Callers therefore read it from this class at run time instead of copying its value in.
 */
package app.resources;

public final class AttrIds {
    public static final int alpha = 0x7f03002d;
    public static final int drawerLayoutStyle;
    public static final int elevation = 0x7f030152;
    public static final int font = 0x7f03019a;
    public static final int fontProviderAuthority = 0x7f03019c;
    public static final int fontProviderCerts = 0x7f03019d;
    public static final int fontProviderFetchStrategy = 0x7f03019e;
    public static final int fontProviderFetchTimeout = 0x7f03019f;
    public static final int fontProviderPackage = 0x7f0301a0;
    public static final int fontProviderQuery = 0x7f0301a1;
    public static final int fontStyle = 0x7f0301a3;
    public static final int fontVariationSettings = 0x7f0301a4;
    public static final int fontWeight = 0x7f0301a5;
    public static final int ttcIndex = 0x7f0303ee;

    static {
        drawerLayoutStyle = 0x7f03014b;
    }
}
