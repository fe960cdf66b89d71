/*
 * Base class for Robolectric tests that drive app screens the way a user does. open clicks a
 * button, reads the Intent that the click recorded, and builds the target activity from it.
 * openFromMenu does this from MainActivity and stores the result in screen, which every helper
 * below reads, so it must run before them. assertPlot checks that the graph's first series follows
 * a function and that each later series holds one expected point.
 */
package elvorix.verso_funcoes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPointInterface;
import com.jjoe64.graphview.series.LineGraphSeries;
import com.jjoe64.graphview.series.PointsGraphSeries;
import com.jjoe64.graphview.series.Series;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Iterator;
import java.util.List;
import java.util.function.DoubleUnaryOperator;

/** Drives a screen as a user does: taps buttons, types into fields, reads what is shown. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    /**
     * Null until openFromMenu or a subclass assigns it, so the helpers would throw
     * NullPointerException before then.
     */
    protected Activity screen;

    /** Taps the button with id buttonId on from and opens the screen it starts. */
    static <T extends Activity> T open(Activity from, int buttonId, Class<T> target) {
        from.findViewById(buttonId).performClick();
        // If the click started no activity, this is null and the next line throws.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(target.getName(), started.getComponent().getClassName());
        // setup runs the lifecycle through resume, so the screen's views exist when it is
        // returned.
        return Robolectric.buildActivity(target, started).setup().get();
    }

    /** Opens target from the launcher's menu button. */
    protected void openFromMenu(int buttonId, Class<? extends Activity> target) {
        screen = open(Robolectric.buildActivity(MainActivity.class).setup().get(), buttonId, target);
    }

    protected String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected void type(int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    protected void click(int id) {
        screen.findViewById(id).performClick();
    }

    protected int visibility(int id) {
        return screen.findViewById(id).getVisibility();
    }

    protected GraphView graph() {
        return screen.findViewById(R.id.graficoafim);
    }

    /** Checks that the shown graph is a curve on f followed by the given marked points; returns the curve. */
    protected LineGraphSeries<?> assertPlot(DoubleUnaryOperator f, double[]... marked) {
        List<Series> series = graph().getSeries();
        assertEquals(View.VISIBLE, visibility(R.id.graficoafim));
        // One curve plus one series per marked point, so two marked points means three series.
        assertEquals(1 + marked.length, series.size());
        LineGraphSeries<?> curve = (LineGraphSeries<?>) series.get(0);
        // Asking for the range from the lowest to the highest x yields every stored point of the
        // curve.
        Iterator<? extends DataPointInterface> points = curve.getValues(curve.getLowestValueX(), curve.getHighestValueX());
        while (points.hasNext()) {
            DataPointInterface p = points.next();
            double y = f.applyAsDouble(p.getX());
            // The tolerance is relative for large values: y = 500 allows 0.5, while |y| ≤ 1 allows
            // 0.001.
            assertEquals(y, p.getY(), 1e-3 * Math.max(1, Math.abs(y)));
        }
        for (int i = 0; i < marked.length; i++) {
            // The huge range takes in any point, and only the first point of each marked series is
            // compared.
            DataPointInterface p = ((PointsGraphSeries<?>) series.get(i + 1)).getValues(-1e9, 1e9).next();
            assertEquals(marked[i][0], p.getX(), 1e-9);
            assertEquals(marked[i][1], p.getY(), 1e-9);
        }
        return curve;
    }
}
