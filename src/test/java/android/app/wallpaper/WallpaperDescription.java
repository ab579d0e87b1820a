// Host shim, not app code: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16 class
// in its method signatures, and SDK 35 lacks it, so WallpaperManager cannot even be loaded under
// Robolectric without it. Nothing calls it.
package android.app.wallpaper;

/**
 * Left empty: the shadow's signatures only need the type to exist.
 */
public class WallpaperDescription {
}
