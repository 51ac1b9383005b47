package kap.funkida.customwidget.colorpicker;

/**
 * Listener that receives the chosen color as one int value.
 */
public interface OnColorSelectedListener {
	/**
	 * Fires when color is selected
	 * @param selectedColor selected color value
	 */
	void onColorSelected(int selectedColor);
}
