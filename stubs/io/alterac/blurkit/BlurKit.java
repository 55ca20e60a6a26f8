// Stand-in for the BlurKit library (not served here): blur draws the view into a bitmap and
// blurs it by shrinking it by the radius and scaling it back with filtering.
package io.alterac.blurkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class BlurKit {
    private static BlurKit instance;

    public static synchronized void init(Context context) {
        if (instance == null) instance = new BlurKit();
    }

    public static synchronized BlurKit getInstance() {
        if (instance == null) throw new IllegalStateException("BlurKit.init must be called first");
        return instance;
    }

    public Bitmap blur(View view, int radius) {
        int width = Math.max(1, view.getWidth()), height = Math.max(1, view.getHeight());
        Bitmap shot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        if (radius < 1) return shot;
        Bitmap small = Bitmap.createScaledBitmap(shot, Math.max(1, width / (radius + 1)), Math.max(1, height / (radius + 1)), true);
        return Bitmap.createScaledBitmap(small, width, height, true);
    }
}
