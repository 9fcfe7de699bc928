/*
 * Hosts a DetailsFragment in the R.id.frame container and provides a static helper that swaps
 * fragments into that container through a shared Handler. The toolbar's navigation icon hides the
 * keyboard and then acts as back. Back presses pop the fragment back stack and finish the activity
 * once it is empty. loadHomeFragment posts its work so it runs on a later pass of the handler's
 * loop, and replaces the fragment only when the tagged fragment is not already in the frame.
 */
package com.ValriNo.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ValriNo.Fragment.DetailsFragment;
import com.ValriNo.R;
import com.ValriNo.Utils.Config;
import com.ValriNo.Utils.Utility;

public class ItemActivity extends AppCompatActivity {

    /**
     * Created with the no-argument constructor when the class is initialised, so it posts to the
     * looper of the thread that first loads ItemActivity.
     */
    private static Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utility.hideKeyboard(ItemActivity.this);
                onBackPressed();
            }
        });

        // The first fragment is also added to the back stack. With one entry, a single back press
        // pops it, the count drops to 0, and the activity finishes.
        ItemActivity.loadHomeFragment(new DetailsFragment(), getSupportFragmentManager());

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The count is read after super.onBackPressed, so it reflects the stack after the pop.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count == 0) {
            finish();
        }
    }

    public static void loadHomeFragment(Fragment frag, FragmentManager fragmentManager) {
        Runnable mPendingRunnable = new Runnable() {
            @Override
            public void run() {
                // update the main content by replacing fragments
                fragmentManager.executePendingTransactions();
                // Executing pending transactions first lets findFragmentById see fragments whose
                // commits were still queued.
                Fragment addedFragment = fragmentManager.findFragmentById(R.id.frame);

                // Every replace reuses Config.CURRENT_TAG, so the tag lookup finds the most
                // recently added fragment. The replace is skipped only when that fragment is
                // already the one in the frame.
                if (fragmentManager.findFragmentByTag(Config.CURRENT_TAG) == null ||
                        fragmentManager.findFragmentByTag(Config.CURRENT_TAG) != addedFragment) {

                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(
                            R.anim.slide_out, R.anim.slide_in,
                            R.anim.slide_out, R.anim.slide_in);

                    fragmentTransaction.replace(R.id.frame, frag, Config.CURRENT_TAG);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }
            }
        };
        // Posting defers the transaction to a later pass of the handler's loop instead of running
        // it inside the caller.
        mHandler.post(mPendingRunnable);
    }
}
