/*
 * Checks the main screen's bottom tabs and its double-back exit. visible() scans the fragment
 * manager for pages in frame_container that are not hidden and asserts there is at most one, so
 * every tab check also proves the other pages are hidden. The first test keeps its
 * ActivityController so it can recreate the activity and repeat the checks on the restored
 * fragments.
 */
package com.solrino.tianmen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.orhanobut.hawk.Hawk;
import com.solrino.tianmen.ui.activity.GuideActivity;
import com.solrino.tianmen.ui.activity.MainActivity;
import com.solrino.tianmen.ui.activity.homepage.NewHomePageFragment;
import com.solrino.tianmen.ui.activity.my.NewMyFragment;
import com.solrino.tianmen.ui.activity.service.ServiceFragment;

import java.util.List;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class MainJobsTest extends AppTestBase {

    @Test
    public void m1_startShowsTabsAndGuideOnFirstRun() {
        // Setting is_first makes the start open the guide, and the main screen clears the flag
        // once it has done so.
        Hawk.put("is_first", true);
        ActivityController<MainActivity> controller = startApp();
        MainActivity main = controller.get();

        GuideActivity guide = next(main, GuideActivity.class);
        assertNotNull("the guide opens on the first run", guide);
        assertFalse(Hawk.get("is_first", true));
        assertTrue(visible(main) instanceof NewHomePageFragment);

        click(main, R.id.ll_service);
        assertTrue(visible(main) instanceof ServiceFragment);
        assertEquals(ContextCompat.getColor(main, R.color.main_text_color), ((TextView) main.findViewById(R.id.tv_service)).getCurrentTextColor());
        // The selected tab's label takes the main text colour, and the others fall back to the sub
        // text colour.
        assertEquals(ContextCompat.getColor(main, R.color.sub_text_color), ((TextView) main.findViewById(R.id.tv_homepage)).getCurrentTextColor());

        click(main, R.id.ll_feature);
        Fragment feature = visible(main);
        // The feature tab also shows a ServiceFragment; only the class is compared.
        assertTrue(feature instanceof ServiceFragment);

        click(main, R.id.ll_my);
        assertTrue(visible(main) instanceof NewMyFragment);

        // recreated, e.g. on rotation: the restored pages are reused, still one at a time
        main = controller.recreate().get();
        // After recreation the home page is shown again, not the my tab that was selected before.
        assertTrue(visible(main) instanceof NewHomePageFragment);
        click(main, R.id.ll_service);
        assertTrue(visible(main) instanceof ServiceFragment);
    }

    @Test
    public void m2_backTwiceWithinTwoSecondsExits() {
        ActivityController<MainActivity> controller = startApp();
        MainActivity main = controller.get();

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出天门通", lastToast());
        // Waiting 2500 ms, past the two-second window, makes the second press count as a first one
        // again. Only the third press, inside the window, finishes the activity.
        later(2500);
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse("a press after the window only hints again", main.isFinishing());

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    private static Fragment visible(MainActivity main) {
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        Fragment shown = null;
        for (Fragment fragment : fragments) {
            if (fragment.getId() == R.id.frame_container && !fragment.isHidden()) {
                assertTrue("one page shows at a time", shown == null);
                shown = fragment;
            }
        }
        // Null when no page in the container is shown.
        return shown;
    }
}
