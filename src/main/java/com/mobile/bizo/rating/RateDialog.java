/*
 * Alert dialog without a title whose body is an inflated layout holding a message TextView and a
 * RatingBar. The getters expose both so the owning activity can set the message and read the
 * chosen rating. Both getters return null until onCreate has run.
 */
package com.mobile.bizo.rating;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public class RateDialog extends AlertDialog {

	private TextView messageTextView;
	private RatingBar ratingBar;

	protected RateDialog(Context context) {
		super(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		LayoutInflater layoutInflater = (LayoutInflater) this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout customContentView = (LinearLayout) layoutInflater.inflate(LayoutIds.rate_dialog, null);
		messageTextView = (TextView) customContentView.findViewById(ViewIds.rate_dialog_message);
		ratingBar = (RatingBar) customContentView.findViewById(ViewIds.rate_dialog_rating_bar);
		// The view and the no-title feature are set before super.onCreate, because a window
		// feature must be requested before the dialog installs its content.
		setView(customContentView);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
	}

	public TextView getMessageTextView() {
		return messageTextView;
	}

	public RatingBar getRatingBar() {
		return ratingBar;
	}

}
