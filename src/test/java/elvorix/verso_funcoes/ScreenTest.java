package elvorix.verso_funcoes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Drives a screen as a user does: taps buttons, types into fields, reads what is shown. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    protected Activity screen;

    /** Taps the button with id buttonId on from and opens the screen it starts. */
    static <T extends Activity> T open(Activity from, int buttonId, Class<T> target) {
        from.findViewById(buttonId).performClick();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(target.getName(), started.getComponent().getClassName());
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
}
