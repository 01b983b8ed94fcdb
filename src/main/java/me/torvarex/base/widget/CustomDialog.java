/*
 * Wraps one content view in an Android Dialog and lets callers wire up its children by view id.
 * The constructor inflates or receives the view, but onCreate is what attaches it, so the chained
 * setters can run before show(). Each setter finds the child with findViewById on that view. If
 * the id is missing or the view has the wrong type, the setter does nothing, and every setter
 * returns the dialog so calls can be chained.
 */
package me.torvarex.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import me.torvarex.base.R;

/**
 * 可定制的dialog
 * */

public class CustomDialog extends Dialog{

	/**
	 * Root of the dialog's content. It is inflated with a null parent, so the root layout
	 * parameters in the XML are not applied.
	 */
	protected View container ;

	public CustomDialog(@NonNull Context context, int layoutId) {
		super(context, R.style.MyDialog);
		container = LayoutInflater.from(getContext()).inflate(layoutId, null);
	}

	public CustomDialog(@NonNull Context context, int layoutId, int styletheme) {
		super(context, styletheme);
		container = LayoutInflater.from(getContext()).inflate(layoutId, null);
	}

	public CustomDialog(@NonNull Context context, View view) {
		super(context, R.style.MyDialog);
		container = view;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(container);
	}

	/**
	 * The listener receives this dialog as its DialogInterface. The click does not dismiss the
	 * dialog, and calling again with the same id replaces the earlier listener.
	 */
	public CustomDialog setOnCustomClickListener(int id, final OnDialogClickListener listener) {
		if (container != null) {
			View customView = container.findViewById(id);
			if (customView != null) {
				customView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (listener != null) {
							listener.onClick(CustomDialog.this);
						}
					}
				});
			}
		}
		return this;
	}

	public CustomDialog setCustomTextView(int id, int msgId) {
		if (container != null) {
			View customView = container.findViewById(id);
			if (customView != null && customView instanceof TextView) {
				((TextView) customView).setText(msgId);
			}
		}
		return this;
	}

	public CustomDialog setCustomTextView(int id, String msg) {
		if (container != null) {
			View customView = container.findViewById(id);
			if (customView != null && customView instanceof TextView) {
				((TextView) customView).setText(msg);
			}
		}
		return this;
	}

	public CustomDialog setCustomButtonText(int id, String msg) {
		if (container != null) {
			View customView = container.findViewById(id);
			// Only Button views are changed here. Button extends TextView, so setCustomTextView
			// also sets a button's text.
			if (customView != null && customView instanceof Button) {
				((Button) customView).setText(msg);
			}
		}
		return this;
	}

	public CustomDialog setCustomButtonText(int id, int msgId) {
		if (container != null) {
			View customView = container.findViewById(id);
			if (customView != null && customView instanceof Button) {
				((Button) customView).setText(msgId);
			}
		}
		return this;
	}

	@Override
	public void show() {
		// Any exception thrown while showing is caught and dropped, so callers never see a failed
		// show.
		try {
			super.show();
		}catch (Exception e) {

		}
	}

	public interface OnDialogClickListener {
		void onClick(DialogInterface dialog);
	}

}
