/*
 * Wraps an AlertDialog.Builder around a vertical form with a name field above a phone-number
 * field, and turns the dialog's button clicks into calls on two small listener interfaces. Callers
 * set the title and the buttons, then call create to get the dialog to show.
 */
package com.sg.ixvotia;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * An AlertDialog asking for a name and a mobile number.
 */
public class InputBuilder {
	private final AlertDialog.Builder builder;
	private final EditText nameText;
	private final EditText mobileText;

	public InputBuilder(Context context) {
		builder = new AlertDialog.Builder(context);
		nameText = new EditText(context);
		nameText.setHint("姓名");
		mobileText = new EditText(context);
		mobileText.setHint("手机号码");
		// The phone input type asks the soft keyboard for a dial-pad style layout for this field
		// only.
		mobileText.setInputType(InputType.TYPE_CLASS_PHONE);
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		layout.addView(nameText);
		layout.addView(mobileText);
		builder.setView(layout);
	}

	public void setTitle(String title) {
		builder.setTitle(title);
	}

	public void setPositiveButton(String text, final InputBuilder.PositiveListener listener) {
		builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// Both fields are read and trimmed only when the button is pressed, so the
				// listener gets the text as it stands then; an untouched field arrives as an empty
				// string.
				listener.positive(nameText.getText().toString().trim(), mobileText.getText().toString().trim());
			}
		});
	}

	public void setNegativeButton(String text, final InputBuilder.NegativelListener listener) {
		builder.setNegativeButton(text, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				listener.negative();
			}
		});
	}

	public AlertDialog create() {
		return builder.create();
	}

	public static interface PositiveListener {
		void positive(String name, String mobile);
	}

	public static interface NegativelListener {
		void negative();
	}
}
