/*
 * Starts ItemActivity under Robolectric, checks that the frame container holds a DetailsFragment,
 * then clicks the toolbar's navigation button and expects the activity to be finishing.
 */
package com.ValriNo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.ValriNo.Activity.ItemActivity;
import com.ValriNo.Fragment.DetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemActivityTest {
    @Test
    public void showsDetailsAndToolbarNavigationFinishesWhenNothingIsLeft() {
        ItemActivity activity = Robolectric.setupActivity(ItemActivity.class);
        // Runs pending main-looper work so the fragment transaction has committed before the frame
        // is looked up.
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof DetailsFragment);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The navigation icon is an ImageButton child of the Toolbar with no fixed index, so every
        // child is scanned and each ImageButton is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
