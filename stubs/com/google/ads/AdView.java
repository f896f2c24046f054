// AdMob (old SDK) stand-in: a solid-colour banner with the word "Ad".
package com.google.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View implements Ad {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(30, 60, 120));
        paint.setColor(Color.WHITE);
        paint.setTextSize(32);
    }

    // The banner has no listener to tell; its look stays the same.
    public void loadAd(AdRequest adRequest) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawText("Ad", 16, getHeight() / 2f + 12, paint);
    }
}
