package kap.funkida.customwidget.colorpicker;

/**
 * One callback serves both the alpha and lightness controls.
 */
public interface OnValueChangedListener {
	/**
	 * Callback interface for alpha and light value changes
	 * @param value value of alpha or light value
	 */
	void onValueChanged(float value);
}
