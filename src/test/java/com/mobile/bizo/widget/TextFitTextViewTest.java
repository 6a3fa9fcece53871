package com.mobile.bizo.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextFitTextViewTest {

    private static int height(TextFitTextView view, float sp, int width) {
        TextPaint paint = new TextPaint();
        paint.setTypeface(view.getTypeface());
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, view.getResources().getDisplayMetrics()));
        StaticLayout layout = new StaticLayout(view.getText(), paint, width, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true);
        return layout.getLineCount() <= 2 ? layout.getLineTop(layout.getLineCount()) : Integer.MAX_VALUE;
    }

    @Test
    public void textShrinksToTheLargestSizeThatFits() {
        TextFitTextView view = new TextFitTextView(RuntimeEnvironment.getApplication());
        view.setMaxSize(40f);
        view.setMaxLines(2);
        final float[] reported = {0};
        view.setOnTextSizeChangedListener(new OnTextSizeChangedListener() {
            @Override
            public void onTextSizeChanged(float size) {
                reported[0] = size;
            }
        });
        view.setText("A rather long line of text that will not fit at forty sp");
        view.setPadding(0, 0, 0, 0);
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 80);

        float sp = view.getTextSize() / view.getResources().getDisplayMetrics().scaledDensity;
        assertTrue(sp < 40f);
        assertEquals(sp, reported[0], 0.01f);
        int width = (int) (300 * 0.95f);
        assertTrue(height(view, sp, width) <= 80);
        assertTrue(height(view, sp + 1, width) > 80);
    }
}
