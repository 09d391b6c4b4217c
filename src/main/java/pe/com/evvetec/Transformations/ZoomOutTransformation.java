/*
 * Fades and shrinks ViewPager pages by their offset from the centre, and makes pages beyond one
 * page width fully transparent.
 */
package pe.com.evvetec.Transformations;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutTransformation implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.65f;
    private static final float MIN_ALPHA = 0.3f;

    @Override
    public void transformPage(View view, float position) {
        if(position < -1){
            view.setAlpha(0);
        } else if(position <= 1){
            // Scale falls with distance from the centre but never drops below MIN_SCALE: position
            // 0.2 gives 0.8, while position 0.5 gives max(0.65, 0.5) = 0.65.
            view.setScaleX(Math.max(MIN_SCALE, 1 - Math.abs(position)));
            view.setScaleY(Math.max(MIN_SCALE, 1 - Math.abs(position)));
            view.setAlpha(Math.max(MIN_ALPHA, 1 - Math.abs(position)));
        } else {
            view.setAlpha(0);
        }
    }
}
