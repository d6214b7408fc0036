// Stand-in for the alhazmy13 image-filter library's ImageFilter: applyFilter returns a new bitmap computed
// pixel by pixel from the input, one short rule per filter the app names.
package net.alhazmy13.imagefilter;

import android.graphics.Bitmap;

/**
 * Each filter here is one short per-pixel rule in plain Java, so pictures need not match what the
 * library's filters produce.
 */
public class ImageFilter {
    public enum Filter { GRAY, TV, BLOCK, OLD, SHARPEN, LIGHT, LOMO, HDR, GAUSSIAN_BLUR, SOFT_GLOW, SKETCH, MOTION_BLUR, GOTHAM }

    private ImageFilter() {}

    /** Options: LIGHT (centerX, centerY, radius), LOMO (radius), GAUSSIAN_BLUR (sigma), SOFT_GLOW (amount), MOTION_BLUR (length, direction). */
    public static Bitmap applyFilter(Bitmap bitmap, Filter filter, Object... options) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] src = new int[w * h];
        int[] dst = new int[w * h];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = src[y * w + x];
                int a = p >>> 24, r = (p >> 16) & 255, g = (p >> 8) & 255, b = p & 255;
                int grey = (r * 77 + g * 150 + b * 29) >> 8;
                int[] o; // the new r, g, b
                switch (filter) {
                    case GRAY: o = rgb(grey, grey, grey); break;
                    case TV: { int k = y % 3 == 0 ? 2 : 5; o = rgb(r * k / 5, g * k / 5, b * k / 5); break; } // dark scan lines
                    case BLOCK: { int v = grey >= 128 ? 255 : 0; o = rgb(v, v, v); break; } // black and white
                    case OLD: o = rgb((r * 393 + g * 769 + b * 189) / 1000, (r * 349 + g * 686 + b * 168) / 1000,
                            (r * 272 + g * 534 + b * 131) / 1000); break; // sepia
                    case SHARPEN: o = kernel(src, w, h, x, y, new int[] {0, -1, 0, -1, 5, -1, 0, -1, 0}, 1); break;
                    case LIGHT: { // brightens around (cx, cy) within radius
                        double d = Math.hypot(x - num(options, 0, w / 2), y - num(options, 1, h / 2));
                        double rad = Math.max(1, num(options, 2, Math.min(w, h) / 2));
                        int add = d < rad ? (int) (150 * (1 - d / rad)) : 0;
                        o = rgb(r + add, g + add, b + add); break;
                    }
                    case LOMO: { // darkens outside the radius (vignette)
                        double d = Math.hypot(x - w / 2.0, y - h / 2.0);
                        double rad = Math.max(1, num(options, 0, Math.min(w, h) / 2));
                        double k = d <= rad ? 1 : Math.max(0, 1 - (d - rad) / rad);
                        o = rgb((int) (r * k), (int) (g * k), (int) (b * k)); break;
                    }
                    case HDR: o = rgb(contrast(r, 1.5), contrast(g, 1.5), contrast(b, 1.5)); break;
                    case GAUSSIAN_BLUR: o = kernel(src, w, h, x, y, new int[] {1, 2, 1, 2, 4, 2, 1, 2, 1}, 16); break;
                    case SOFT_GLOW: { // screen blend with the blurred picture
                        int[] s = kernel(src, w, h, x, y, new int[] {1, 2, 1, 2, 4, 2, 1, 2, 1}, 16);
                        double k = num(options, 0, 0.6);
                        o = rgb(screen(r, s[0], k), screen(g, s[1], k), screen(b, s[2], k)); break;
                    }
                    case SKETCH: { // white paper, dark where the grey changes
                        int edge = Math.abs(grey - greyAt(src, w, h, x + 1, y)) + Math.abs(grey - greyAt(src, w, h, x, y + 1));
                        int v = 255 - Math.min(255, edge * 3);
                        o = rgb(v, v, v); break;
                    }
                    case MOTION_BLUR: { // average over `length` pixels, direction 1 = horizontal, otherwise vertical
                        int len = Math.max(1, (int) num(options, 0, 5));
                        boolean horizontal = (int) num(options, 1, 1) == 1;
                        int sr = 0, sg = 0, sb = 0;
                        for (int i = 0; i < len; i++) {
                            int q = at(src, w, h, horizontal ? x + i : x, horizontal ? y : y + i);
                            sr += (q >> 16) & 255; sg += (q >> 8) & 255; sb += q & 255;
                        }
                        o = rgb(sr / len, sg / len, sb / len); break;
                    }
                    case GOTHAM: o = rgb(contrast(grey, 1.3) * 9 / 10, contrast(grey, 1.3), contrast(grey, 1.3) * 6 / 5); break; // cold, contrasty
                    default: o = rgb(r, g, b);
                }
                dst[y * w + x] = (a << 24) | (o[0] << 16) | (o[1] << 8) | o[2];
            }
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(dst, 0, w, 0, 0, w, h);
        return out;
    }

    private static int clamp(int v) { return v < 0 ? 0 : Math.min(255, v); }

    private static int[] rgb(int r, int g, int b) { return new int[] {clamp(r), clamp(g), clamp(b)}; }

    private static int contrast(int v, double k) { return clamp((int) ((v - 128) * k + 128)); }

    private static int screen(int v, int s, double k) { return clamp((int) (255 - (255 - v) * (255 - s * k) / 255)); }

    private static double num(Object[] options, int i, double fallback) {
        return options != null && i < options.length && options[i] instanceof Number ? ((Number) options[i]).doubleValue() : fallback;
    }

    /** The pixel at (x, y), edges repeated. */
    private static int at(int[] src, int w, int h, int x, int y) {
        return src[Math.max(0, Math.min(h - 1, y)) * w + Math.max(0, Math.min(w - 1, x))];
    }

    private static int greyAt(int[] src, int w, int h, int x, int y) {
        int p = at(src, w, h, x, y);
        return (((p >> 16) & 255) * 77 + ((p >> 8) & 255) * 150 + (p & 255) * 29) >> 8;
    }

    /** A 3x3 convolution of the neighbourhood of (x, y), divided by div. */
    private static int[] kernel(int[] src, int w, int h, int x, int y, int[] k, int div) {
        int sr = 0, sg = 0, sb = 0;
        for (int j = -1; j <= 1; j++) {
            for (int i = -1; i <= 1; i++) {
                int q = at(src, w, h, x + i, y + j), f = k[(j + 1) * 3 + i + 1];
                sr += f * ((q >> 16) & 255); sg += f * ((q >> 8) & 255); sb += f * (q & 255);
            }
        }
        return rgb(sr / div, sg / div, sb / div);
    }
}
