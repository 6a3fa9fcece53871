package com.mobile.bizo.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.AttributeSet;
import android.view.View;

import com.mobile.bizo.liveeffects.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextFitButtonTest {

    @Test
    public void paddingFromAttributesIsAFractionOfTheSize() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.defaultPaddingAttr, "0.05")
                .addAttribute(R.attr.paddingLeftAttr, "0.25")
                .build();
        TextFitButton button = new TextFitButton(RuntimeEnvironment.getApplication(), attrs);

        button.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        button.layout(0, 0, 200, 100);

        assertEquals(50, button.getPaddingLeft());
        assertEquals(5, button.getPaddingTop());
        assertEquals(10, button.getPaddingRight());
        assertEquals(5, button.getPaddingBottom());
    }

    @Test
    public void moreLineBreaksThanTheLineLimitStillEndTheFit() throws Exception {
        final TextFitButton button = new TextFitButton(RuntimeEnvironment.getApplication());
        button.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        button.layout(0, 0, 200, 100);

        // a fit that never ends would hold the test, so the text is set on a thread of its own
        Thread fit = new Thread(() -> button.setText("On\nOff"));
        fit.setDaemon(true);
        fit.start();
        fit.join(20000);

        assertFalse(fit.isAlive());
        assertTrue(button.getTextSize() > 0);
    }
}
