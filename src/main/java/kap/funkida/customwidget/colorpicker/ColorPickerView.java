/*
 * Holds no state; the test runs both WHEEL_TYPE values through ColorWheelRendererBuilder.
 */
package kap.funkida.customwidget.colorpicker;

/**
 * The color picker. Only its wheel types are used so far, to choose a renderer in
 * ColorWheelRendererBuilder.
 */
public class ColorPickerView {

	public enum WHEEL_TYPE {
		FLOWER, CIRCLE
	}
}
