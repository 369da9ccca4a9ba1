/* Stand-in for the fast-scroll index library (not served here): a RecyclerView that draws its
 * adapter's sections (SectionIndexer) as letters in a bar along the right edge; touching a letter
 * scrolls that section's first row to the top. */
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SectionIndexer;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class IndexFastScrollRecyclerView extends RecyclerView {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int barColor = Color.BLACK;
    private float barAlpha = 0.6f;

    /**
     * In this stub the constructor reads no layout attributes for the index bar, so the bar is
     * always black at 0.6 alpha, 24dp wide, with 12sp white letters until the setters run, unlike
     * the library, which takes these from XML attributes.
     */
    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        letterPaint.setColor(Color.WHITE);
        letterPaint.setTextAlign(Paint.Align.CENTER);
        letterPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** Takes a colour resource id. */
    public void setIndexBarColor(int colorRes) {
        barColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    public void setIndexBarTransparentValue(float value) {
        barAlpha = value;
        invalidate();
    }

    private Object[] sections() {
        return getAdapter() instanceof SectionIndexer
                ? ((SectionIndexer) getAdapter()).getSections() : new Object[0];
    }

    private RectF bar() {
        return new RectF(getWidth() - 24 * density, 0, getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Object[] sections = sections();
        if (sections.length == 0) {
            return;
        }
        RectF bar = bar();
        barPaint.setColor(barColor);
        barPaint.setAlpha(Math.round(255 * barAlpha));
        canvas.drawRect(bar, barPaint);
        float height = bar.height() / sections.length;
        for (int i = 0; i < sections.length; i++) {
            canvas.drawText(sections[i].toString(), bar.centerX(),
                    bar.top + height * i + (height + letterPaint.getTextSize()) / 2, letterPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return bar().contains(event.getX(), event.getY()) || super.onInterceptTouchEvent(event);
    }

    /**
     * Touching a letter only scrolls in this stub; the library also shows an enlarged preview of
     * the touched letter.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        RectF bar = bar();
        Object[] sections = sections();
        if (!bar.contains(event.getX(), event.getY()) || sections.length == 0) {
            return super.onTouchEvent(event);
        }
        int section = Math.min(sections.length - 1, (int) ((event.getY() - bar.top) / (bar.height() / sections.length)));
        int position = ((SectionIndexer) getAdapter()).getPositionForSection(section);
        if (getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
        return true;
    }
}
