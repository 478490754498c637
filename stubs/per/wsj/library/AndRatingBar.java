// Stand-in for AndRatingBar (not served by a registry): a plain RatingBar with the constructors that layouts use.
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class AndRatingBar extends RatingBar {
    public AndRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
