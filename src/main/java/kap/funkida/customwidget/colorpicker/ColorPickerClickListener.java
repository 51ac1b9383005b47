/*
 * Callback receiving the dialog, the pressed button and the selected colors.
 */
package kap.funkida.customwidget.colorpicker;

import android.content.DialogInterface;

public interface ColorPickerClickListener {

	public void onClick(DialogInterface dialog, int which, Integer[] selectedColors);
	
}
