package android.app.wallpaper;

/**
 * Host shim: Robolectric 4.18.1's WallpaperManager shadow names this API 36 class in a signature,
 * and SDK 35 lacks it, so the shadow could not load. Nothing uses it.
 */
public final class WallpaperDescription {
}
