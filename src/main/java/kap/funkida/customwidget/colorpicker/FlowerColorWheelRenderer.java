/*
 * Overrides only the size hook, so the inherited draw loop places and spaces the rings by these
 * growing sizes.
 */
package kap.funkida.customwidget.colorpicker;

/**
 * Draws the wheel like SimpleColorWheelRenderer, with circles that grow from half of cSize at the
 * centre to one and a half times cSize at the rim.
 */
public class FlowerColorWheelRenderer extends SimpleColorWheelRenderer {

	@Override
	protected float getCircleSize(float part) {
		// With cSize 6, part 0 gives 3 and part 1 gives 9.
		return colorWheelRenderOption.cSize * (0.5f + part);
	}
}
