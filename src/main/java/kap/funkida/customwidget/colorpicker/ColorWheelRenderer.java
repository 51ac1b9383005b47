/*
 * Color wheel painter contract: configure with initWith, then draw, then read the circles it
 * produced.
 */
package kap.funkida.customwidget.colorpicker;

import java.util.List;

public interface ColorWheelRenderer {

	float GAP_PERCENTAGE = 0.025f;

	void draw();

	void initWith(ColorWheelRenderOption colorWheelRenderOption);

	ColorWheelRenderOption getRenderOption();

    List<ColorCircle> getColorCircleList();

}
