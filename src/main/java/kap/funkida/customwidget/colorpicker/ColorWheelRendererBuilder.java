/*
 * Picks a new renderer per wheel type, flower or simple circle; any other type throws
 * IllegalArgumentException.
 */
package kap.funkida.customwidget.colorpicker;

public class ColorWheelRendererBuilder {

	public static ColorWheelRenderer getRenderer(ColorPickerView.WHEEL_TYPE wheelType) {

		switch (wheelType) {
		case FLOWER:
			return new FlowerColorWheelRenderer();
		case CIRCLE:
			return new SimpleColorWheelRenderer();
		default:
			throw new IllegalArgumentException("wrong WHEEL_TYPE");
		}
	}
}
