package rm.com.audiowave;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the audio-wave library (not served): a bar that draws how far playback has gone,
 * the played part in a strong colour over the rest.
 */
public class AudioWaveView extends View {
    private final Paint played = new Paint();
    private final Paint rest = new Paint();
    private float progress;

    public AudioWaveView(Context context) {
        this(context, null);
    }

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        played.setColor(Color.rgb(0x1e, 0x88, 0xe5));
        rest.setColor(Color.rgb(0xc0, 0xc0, 0xc0));
    }

    /**
     * @param progress percent played, 0 to 100
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float split = getWidth() * progress / 100f;
        canvas.drawRect(0, 0, split, getHeight(), played);
        canvas.drawRect(split, 0, getWidth(), getHeight(), rest);
    }
}
