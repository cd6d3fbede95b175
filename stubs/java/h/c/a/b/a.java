package h.c.a.b;

/**
 * Stand-in for the TextDrawable library's colour chooser (not served here), under the short
 * names the app calls: {@code a.b} is the shared chooser, {@code b(key)} gives the same colour
 * for the same key, picked from dark shades that keep white letters readable.
 */
public class a {
    public static final a b = new a(new int[]{
            0xFF1565C0, 0xFF2E7D32, 0xFFC62828, 0xFF6A1B9A,
            0xFFEF6C00, 0xFF00695C, 0xFF283593, 0xFF4E342E});

    private final int[] colors;

    private a(int[] colors) {
        this.colors = colors;
    }

    public int b(String key) {
        int hash = key == null ? 0 : key.hashCode();
        return colors[Math.abs(hash % colors.length)];
    }
}
