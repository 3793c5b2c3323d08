// Stand-in for AndroidX IconCompat: an icon of a given type (1 = bitmap) holding its object in b.
package androidx.core.graphics.drawable;

public class IconCompat {
    public static final int TYPE_BITMAP = 1;

    public final int mType;
    public Object b;

    public IconCompat(int type) {
        mType = type;
    }
}
