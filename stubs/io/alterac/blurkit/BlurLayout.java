// Stand-in for BlurKit's BlurLayout (not served here): a plain frame; what lies behind it is not
// blurred.
package io.alterac.blurkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurLayout extends FrameLayout {
    public BlurLayout(Context context) { super(context); }

    public BlurLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public void startBlur() { }

    public void pauseBlur() { }
}
