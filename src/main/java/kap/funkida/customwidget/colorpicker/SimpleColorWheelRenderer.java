/*
 * Paints a color wheel onto the canvas held by the option given to initWith, which must be called
 * before draw. Each draw clears colorCircleList and refills it while drawing, so the list always
 * mirrors the last draw in drawing order, inner rings first. Subclasses change only getCircleSize,
 * and ring radius and circle count adapt to it.
 */
package kap.funkida.customwidget.colorpicker;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the wheel as density rings of filled circles around the canvas centre. The hue follows the
 * angle and the saturation grows from 0 at the centre to 1 at the rim; alpha and lightness come from
 * the option. Neighbours on a ring are GAP_PERCENTAGE of maxRadius apart.
 */
public class SimpleColorWheelRenderer implements ColorWheelRenderer {
	ColorWheelRenderOption colorWheelRenderOption;
	List<ColorCircle> colorCircleList = new ArrayList<ColorCircle>();
	Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);

	@Override
	public void draw() {
		ColorWheelRenderOption option = colorWheelRenderOption;
		// Without this clear, a second draw would append a second copy of every circle.
		colorCircleList.clear();
		float centreX = option.targetCanvas.getWidth() / 2f;
		float centreY = option.targetCanvas.getHeight() / 2f;
		float gap = option.maxRadius * GAP_PERCENTAGE;
		// One array is reused for every circle; only hue and saturation change per circle, and the
		// value stays at the option's lightness.
		float[] hsv = { 0, 0, option.lightness };
		for (int ring = 0; ring < option.density; ring++) {
			float part = ring / (option.density - 1f);
			float size = getCircleSize(part);
			// The outer ring's circles stay inside maxRadius.
			float radius = (option.maxRadius - size) * part;
			// This fits as many circles of diameter 2*size, plus the gap, as the ring's
			// circumference allows, with at least one. For ring 0 the radius is 0, so the product
			// is 0 and max gives a single centre circle; its saturation is 0, so it is white at
			// lightness 1.
			int count = Math.max(1, (int) (2 * Math.PI * radius / (2 * size + gap)));
			for (int i = 0; i < count; i++) {
				double angle = 2 * Math.PI * i / count;
				ColorCircle colorCircle = new ColorCircle();
				colorCircle.x = centreX + (float) (radius * Math.cos(angle));
				colorCircle.y = centreY + (float) (radius * Math.sin(angle));
				// The hue in degrees follows the circle's angle from the positive x axis; the
				// angle stays below 2π, so the hue stays below 360.
				hsv[0] = (float) Math.toDegrees(angle);
				hsv[1] = part;
				// Alpha runs from 0 to 1 and is scaled to 0..255; the cast truncates, so 1 gives
				// 255.
				colorCircle.color = Color.HSVToColor((int) (option.alpha * 255), hsv);
				fill.setColor(colorCircle.color);
				option.targetCanvas.drawCircle(colorCircle.x, colorCircle.y, size, fill);
				colorCircleList.add(colorCircle);
			}
		}
	}

	/**
	 * The radius of the circles on a ring; part is 0 at the centre and 1 at the rim.
	 */
	protected float getCircleSize(float part) {
		return colorWheelRenderOption.cSize;
	}

	@Override
	public void initWith(ColorWheelRenderOption colorWheelRenderOption) {
		this.colorWheelRenderOption = colorWheelRenderOption;
	}

	@Override
	public ColorWheelRenderOption getRenderOption() {
		return colorWheelRenderOption;
	}

	@Override
	public List<ColorCircle> getColorCircleList() {
		return colorCircleList;
	}
}
