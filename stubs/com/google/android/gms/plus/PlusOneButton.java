// Stand-in for the Google+ "+1" button (play-services-plus, retired): a plain button labelled "+1" that opens the page it was given.
package com.google.android.gms.plus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

public class PlusOneButton extends Button implements View.OnClickListener {
    public interface OnPlusOneClickListener {
        void onPlusOneClick(Intent intent);
    }

    private String url;
    private OnPlusOneClickListener listener;

    public PlusOneButton(Context context) {
        super(context);
        setText("+1");
        setOnClickListener(this);
    }

    /** 0 is small, anything else standard. */
    public void setSize(int size) {
        setTextSize(size == 0 ? 12 : 16);
    }

    public void setAnnotation(int annotation) {
    }

    public void setOnPlusOneClickListener(OnPlusOneClickListener listener) {
        this.listener = listener;
    }

    public void initialize(String url, OnPlusOneClickListener listener) {
        this.url = url;
        this.listener = listener;
    }

    public void onClick(View v) {
        if (listener != null && url != null) {
            listener.onPlusOneClick(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
