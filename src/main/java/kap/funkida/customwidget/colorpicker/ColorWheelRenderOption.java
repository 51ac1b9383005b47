/*
 * Drawing settings and target canvas handed to a wheel renderer through initWith.
 */
package kap.funkida.customwidget.colorpicker;

import android.graphics.Canvas;

public class ColorWheelRenderOption {
	public int density;
	public float alpha;
	public float lightness;
	public float maxRadius; // max radius of color wheel
	public float strokeWidth;
	public float cSize;
	public Canvas targetCanvas;
}
