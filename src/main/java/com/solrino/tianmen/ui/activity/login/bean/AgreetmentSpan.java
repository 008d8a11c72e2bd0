/*
 * Clickable text span that colours its text with the app's primary colour; subclasses supply
 * onClick. The Context given to the constructor is used only to look up that colour.
 */
package com.solrino.tianmen.ui.activity.login.bean;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

import com.solrino.tianmen.R;

public abstract class AgreetmentSpan extends ClickableSpan {

    Context context;

    public AgreetmentSpan(Context context) {
        this.context = context;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Only the colour is set, so the underline a ClickableSpan normally draws is not applied.
        ds.setColor(context.getResources().getColor(R.color.colorPrimary));
    }
}
