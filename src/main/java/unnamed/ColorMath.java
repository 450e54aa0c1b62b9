/*
 * Layers one ARGB color over another and rewrites a color's alpha byte, all in integer arithmetic
 * on 0–255 components.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;

public final class ColorMath {
    static { new ThreadLocal<>(); }

    /**
     * 将两个颜色进行 alpha 混合（第一个颜色叠在第二个颜色之上），并返回混合色。
     *
     * @return 混合后的颜色，也可能是透明色。
     */
    public static int blend(@ColorInt int backColor, @ColorInt int foreColor) {
        int foreAlpha = Color.alpha(foreColor);
        int backAlpha = Color.alpha(backColor);
        // 最终透明度使用全透明度公式
        int finalAlpha = 255 - ((255 - backAlpha) * (255 - foreAlpha)) / 255;
        return Color.argb(finalAlpha,
                blendChannel(Color.red(backColor), backAlpha, Color.red(foreColor), foreAlpha, finalAlpha),
                blendChannel(Color.green(backColor), backAlpha, Color.green(foreColor), foreAlpha, finalAlpha),
                blendChannel(Color.blue(backColor), backAlpha, Color.blue(foreColor), foreAlpha, finalAlpha));
    }

    /**
     * Weights each component by its alpha, then divides by 255 × the result alpha, with the
     * division truncating. Example: back red 255 at alpha 128 over opaque blue gives finalA 255,
     * red 255·255·128/(255·255) = 128 and blue 127·255·255/(255·255) = 127.
     */
    public static int blendChannel(int backC, int backA, int foreC, int foreA, int finalA) {
        if(finalA == 0) return 0; // 防止分母为0，完全透明时返回0
        return (255 * backC * backA + (255 - backA) * foreC * foreA) / (255 * finalA);
    }

    /**
     * Set the alpha component of {@code color} to be {@code alpha}.
     */
    public static @ColorInt int withAlpha(@ColorInt int color,
                                          @IntRange(from = 0, to = 255) int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // Keeps the RGB bits and replaces the top byte, so 0xFF336699 with alpha 0x80 becomes
        // 0x80336699. For alpha 128 and above the shift makes the int negative, which is still the
        // right bit pattern.
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
