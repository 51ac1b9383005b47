/*
 * A Dialog whose only content is a plain ProgressBar, built when the dialog first creates its
 * view; AlphabetsTest expects it to be showing while Alphabets loads.
 */
package kap.funkida.customwidget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * A dialog that shows only a spinning progress bar while work runs.
 */
public class CustomProgressDialog extends Dialog {

	public CustomProgressDialog(Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set here rather than in the constructor, so the caller's requestWindowFeature comes
		// before any content.
		setContentView(new ProgressBar(getContext()));
	}
}
