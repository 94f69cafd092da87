/*
 * Robolectric tests for TeamOgiActivity. Each test builds a fresh activity through launch(), then
 * checks the launch result or the tap result.
 */
package jp.fennoren.teamogi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Window;
import android.widget.ImageView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TeamOgiActivityTest {
    /**
     * Holds the twelve drawable ids that start() must see. Because the sets are compared for
     * equality, a missing picture fails, and so does an unexpected one.
     */
    private static final Set<Integer> MEMBERS = Set.of(R.drawable.hirajima, R.drawable.kikuchi,
            R.drawable.kojima, R.drawable.komori, R.drawable.matsubara, R.drawable.minegishi,
            R.drawable.nakagawa, R.drawable.nonaka, R.drawable.oota, R.drawable.takahashi,
            R.drawable.urano, R.drawable.watanabe);

    private static TeamOgiActivity launch() {
        // setup() runs the activity through its create, start and resume steps, so the image view
        // already holds its drawable.
        return Robolectric.buildActivity(TeamOgiActivity.class).setup().get();
    }

    /** The launcher opens the activity: no title bar, a member's picture; over the starts, all twelve. */
    @Test
    public void start() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("jp.fennoren.teamogi");
        assertEquals(TeamOgiActivity.class.getName(), launcher.getComponent().getClassName());
        Set<Integer> shown = new HashSet<>();
        // Two hundred launches only cover all twelve pictures if the picture changes from launch
        // to launch.
        for (int i = 0; i < 200; i++) {
            TeamOgiActivity activity = launch();
            assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
            assertFalse(activity.isFinishing());
            ImageView view = activity.findViewById(R.id.kidouImgView);
            // Records the resource id the drawable was loaded from, so it can be compared with
            // MEMBERS.
            shown.add(shadowOf(view.getDrawable()).getCreatedFromResId());
        }
        assertEquals(MEMBERS, shown);
    }

    @Test
    public void tap() {
        TeamOgiActivity activity = launch();
        // performClick returns true only when the view has a click listener.
        assertTrue(activity.findViewById(R.id.kidouImgView).performClick());
        // Robolectric records the started intent instead of opening it, so the test can inspect
        // its action and URL.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://sp.fansite.example/", intent.getDataString());
    }
}
