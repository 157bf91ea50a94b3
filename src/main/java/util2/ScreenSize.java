/*
 * Abstraction over a screen's width and height in pixels.
 */
package util2;

public interface ScreenSize {
    int getWidthPixels();
    int getHeightPixels();
}
