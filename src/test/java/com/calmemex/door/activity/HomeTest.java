/*
 * Robolectric tests of the home screen and the download page, run against the backend from
 * WithBackend. They check the header image and the three entry labels. They check that each entry
 * starts its own screen and that the screen's back button finishes only that screen. They also
 * cover the two-press exit and the download page's title, tips, steps and QR image.
 */
package com.calmemex.door.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmemex.door.R;
import com.calmemex.door.WithBackend;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends WithBackend {

    /**
     * Reads the resource id that Robolectric recorded when the drawable was created, so images are
     * compared by resource.
     */
    private static int drawableOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startsToTheHomeScreen() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(R.drawable.main_header, drawableOf(main.findViewById(R.id.mHeaderIv)));
        assertEquals("寄快递", ((TextView) main.findViewById(R.id.mSendLayout)).getText().toString());
        assertEquals("查快递", ((TextView) main.findViewById(R.id.mSearchLayout)).getText().toString());
        assertEquals("下载APP", ((TextView) main.findViewById(R.id.mDwonLayout)).getText().toString());
    }

    @Test
    public void eachEntryOpensItsScreenAndBackReturnsHome() {
        int[] entries = {R.id.mSendLayout, R.id.mSearchLayout, R.id.mDwonLayout};
        Class<?>[] screens = {SendExpressActivity.class, SearchExpressActivity.class, AppDownActivity.class};
        // A fresh MainActivity for each entry keeps the started intents apart, so
        // getNextStartedActivity returns the one that this click produced.
        for (int i = 0; i < entries.length; i++) {
            MainActivity main = Robolectric.setupActivity(MainActivity.class);
            click(main, entries[i]);
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // The screen is built from the very intent the click produced, so it sees the same
            // extras.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), started).setup().get();
            click(screen, R.id.backTv);
            assertTrue(screen.isFinishing());
            assertFalse(main.isFinishing());
        }
    }

    @Test
    public void backTwiceFinishesEveryOpenActivityOnceOnlyHints() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // A second activity is opened so the test can show that exiting also finishes activities
        // other than main.
        SearchExpressActivity search = Robolectric.setupActivity(SearchExpressActivity.class);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press is consumed and only shows the hint toast, so nothing is finished yet.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertFalse(search.isFinishing());

        // The second press finishes every registered activity, main and search alike.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
        assertTrue(search.isFinishing());
    }

    @Test
    public void downloadPageShowsTitleTipsStepsAndCode() {
        AppDownActivity down = Robolectric.setupActivity(AppDownActivity.class);
        assertEquals("下载APP", ((TextView) down.findViewById(R.id.titleTv)).getText().toString());
        assertTrue(((TextView) down.findViewById(R.id.mAppTipsTv)).getText().toString().startsWith("扫描下方二维码"));
        assertTrue(((TextView) down.findViewById(R.id.mAppStepTv)).getText().toString().contains("2. 下载完成后点击安装"));
        assertEquals(R.drawable.app_down_tong, drawableOf(down.findViewById(R.id.iv_download)));
    }
}
