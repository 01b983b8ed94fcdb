/*
 * Dialog dimmed to 0.7 that the back key cannot cancel. By default it uses the spin_dialog layout
 * and the SpinDialog style.
 */
package me.torvarex.base.widget;

import android.content.Context;
import android.support.annotation.NonNull;

import me.torvarex.base.R;

public class SpinDialog extends CustomDialog {
	public SpinDialog(@NonNull Context context, int layoutId, int styletheme) {
		super(context, layoutId, styletheme);
		getWindow().setDimAmount(0.7f);
		setCancelable(false);
	}

	public SpinDialog(@NonNull Context context) {
		this(context, R.layout.spin_dialog,R.style.SpinDialog);

	}


}
