/*
 * Robolectric test run for both wheel types. Each renderer comes from ColorWheelRendererBuilder
 * and draws onto a 200 by 200 bitmap canvas, and its ColorCircle list is compared with the circles
 * the shadow canvas recorded. The test checks order from the centre outward, hue following angle,
 * saturation rising to 1 and a white centre. It also checks that only CIRCLE keeps one circle
 * size.
 */
package kap.funkida.customwidget.colorpicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

@RunWith(RobolectricTestRunner.class)
public class ColorWheelRendererTest {

	@Test
	public void eachTypeDrawsRingsWithHueByAngleAndSaturationByDistance() {
		for (ColorPickerView.WHEEL_TYPE type : ColorPickerView.WHEEL_TYPE.values()) {
			ColorWheelRenderer renderer = ColorWheelRendererBuilder.getRenderer(type);
			ColorWheelRenderOption option = new ColorWheelRenderOption();
			option.density = 8;
			option.alpha = 1;
			option.lightness = 1;
			option.maxRadius = 100;
			option.strokeWidth = 2;
			option.cSize = 6;
			option.targetCanvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
			renderer.initWith(option);
			renderer.draw();

			List<ColorCircle> circles = renderer.getColorCircleList();
			ShadowCanvas canvas = shadowOf(option.targetCanvas);
			// Each recorded circle must match one drawCircle call, so the list and the canvas stay
			// in step.
			assertEquals(circles.size(), canvas.getCirclePaintHistoryCount());
			assertTrue(circles.size() > 50);
			float[] hsv = new float[3];
			float lastDistance = 0;
			float lastSaturation = 0;
			for (ColorCircle circle : circles) {
				Color.colorToHSV(circle.color, hsv);
				// The point 100,100 is the centre of the 200 by 200 canvas, where the renderer
				// puts ring 0.
				float distance = (float) Math.hypot(circle.x - 100, circle.y - 100);
				// Distance and saturation must not fall along the list, since rings are drawn
				// inner first; the small tolerances absorb float and 8-bit rounding.
				assertTrue(distance >= lastDistance - 0.01);
				assertTrue(hsv[1] >= lastSaturation - 0.02);
				lastDistance = distance;
				lastSaturation = hsv[1];
				// Hue is compared only above 0.5 saturation, because near grey the hue read back
				// from 8-bit channels is imprecise.
				if (hsv[1] > 0.5) {
					double angle = (Math.toDegrees(Math.atan2(circle.y - 100, circle.x - 100)) + 360) % 360;
					// Wraps the hue-minus-angle difference into -180..180, so a hue of 359 against
					// an angle of 1 counts as -2 degrees; up to 3 degrees is allowed.
					assertEquals(0, ((hsv[0] - angle) % 360 + 540) % 360 - 180, 3);
				}
			}
			// Ring 0 has saturation 0 with lightness 1 at full alpha, so its color is exactly
			// white.
			assertEquals(Color.WHITE, circles.get(0).color);
			assertEquals(1, lastSaturation, 0.01);

			float innerSize = canvas.getDrawnCircle(0).radius;
			float outerSize = canvas.getDrawnCircle(circles.size() - 1).radius;
			// With cSize 6, CIRCLE draws radius 6 throughout, while FLOWER grows from 3 to 9.
			assertEquals(type == ColorPickerView.WHEEL_TYPE.CIRCLE, innerSize == outerSize);
			assertTrue(outerSize >= innerSize);
		}
	}
}
