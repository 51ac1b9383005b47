/*
 * A plain record that SimpleColorWheelRenderer fills per drawn circle and returns from
 * getColorCircleList.
 */
package kap.funkida.customwidget.colorpicker;

/**
 * One circle drawn by a ColorWheelRenderer: its centre on the target canvas and its color.
 */
public class ColorCircle {
	public float x;
	public float y;
	public int color;
}
